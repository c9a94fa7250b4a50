/*
 * Checks HeaderReader, which reads header lines from an okio source up to the first empty line and
 * returns them as okhttp Headers. Each line's text is charged against a budget of 256 KiB, and the
 * amount left is kept in headerLimit. The tests cover value trimming, name lookup in either case,
 * lines without a usable colon, spending the budget exactly, and going over it by one byte, which
 * fails with okio's own message.
 */
package app.headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.IOException;

import okhttp3.Headers;
import okio.Buffer;

import org.junit.Test;

public class HeaderReaderTest {

    /**
     * 262144 bytes, the budget a new reader starts with.
     */
    private static final int BUDGET = 256 * 1024;

    private static HeaderReader reader(Buffer source) {
        return new HeaderReader(source);
    }

    private static String line(char c, int length) {
        return String.valueOf(c).repeat(length);
    }

    @Test
    public void readsHeadersUpToTheEmptyLine() throws IOException {
        Buffer source = new Buffer().writeUtf8("Content-Type: text/plain\r\nContent-Length:  5 \r\n\r\nhello");
        HeaderReader reader = reader(source);

        Headers headers = reader.readHeaders();

        assertEquals(2, headers.size());
        assertEquals("text/plain", headers.get("content-type"));
        assertEquals("5", headers.get("Content-Length"));
        // Only line text is charged: 24 for the first line and 19 for the second, spaces included,
        // though the value is trimmed to 5. Line ends and the empty line cost nothing.
        assertEquals(BUDGET - "Content-Type: text/plain".length() - "Content-Length:  5 ".length(), reader.headerLimit);
        // Reading stops after the empty line, leaving the body in the source.
        assertEquals("hello", source.readUtf8());
    }

    @Test
    public void aLineWithoutAColonGoesUnderAnEmptyName() throws IOException {
        Headers headers = reader(new Buffer().writeUtf8("no colon\n:leading\n:x:y\n\n")).readHeaders();

        assertEquals(3, headers.size());
        assertEquals("", headers.name(0));
        assertEquals("no colon", headers.value(0));
        // Only a leading colon with no other colon after it is dropped.
        assertEquals("", headers.name(1));
        assertEquals("leading", headers.value(1));
        assertEquals(":x", headers.name(2));
        assertEquals("y", headers.value(2));
    }

    @Test
    public void linesMayUseTheWholeBudget() throws IOException {
        String first = "a:" + line('1', 200_000);
        // second is 262144 minus 200002 long, so the two lines spend the budget exactly and
        // headerLimit ends at 0.
        String second = "b:" + line('2', BUDGET - first.length() - 2);
        HeaderReader reader = reader(new Buffer().writeUtf8(first + "\r\n" + second + "\r\n\r\n"));

        Headers headers = reader.readHeaders();

        assertEquals(2, headers.size());
        assertEquals(second.substring(2), headers.get("b"));
        assertEquals(0, reader.headerLimit);
    }

    @Test
    public void aLinePastTheBudgetFailsAsOkioDoes() {
        String first = "a:" + line('1', 200_000);
        // One character more than the remaining budget, so reading the second line fails.
        String second = "b:" + line('2', BUDGET - first.length() - 1);
        HeaderReader reader = reader(new Buffer().writeUtf8(first + "\r\n" + second + "\r\n\r\n"));

        EOFException failure = assertThrows(EOFException.class, reader::readHeaders);

        // The limit in the message is what the first line left: 262144 minus 200002, which is
        // 62142.
        assertTrue(failure.getMessage(), failure.getMessage().startsWith("\\n not found: limit=" + (BUDGET - first.length())));
    }
}
