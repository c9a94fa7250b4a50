/* Stand-in for a shrunk okio name: a buffered source (okio.BufferedSource). U reads one line of at most limit bytes through
   readUtf8LineStrict, and fails as okio does (java.io.EOFException) when no line end comes within the limit. */
package aa;

import java.io.IOException;

import okio.BufferedSource;

public final class g_2 {
    public final BufferedSource source;

    public g_2(BufferedSource source) {
        this.source = source;
    }

    public String U(long limit) {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            // Kotlin declares no checked exceptions, so callers compiled against okio see none: rethrown as it is.
            throw g_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
