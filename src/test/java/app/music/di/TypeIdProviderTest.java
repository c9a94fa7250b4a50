/*
 * Checks that TypeIdProvider reports the four ASCII characters "strf" packed little-endian, with
 * the first character in the lowest byte; a default Format is enough, so the id does not depend on
 * the format's fields.
 */
package app.music.di;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TypeIdProviderTest {

    @Test
    public void reportsTheStreamFormatType() {
        Format format = new Format.Builder().build();
        TypeIdSource source = new TypeIdProvider(format);

        int strf = ByteBuffer.wrap("strf".getBytes(StandardCharsets.US_ASCII)).order(ByteOrder.LITTLE_ENDIAN).getInt();
        assertEquals(strf, source.typeId());
    }
}
