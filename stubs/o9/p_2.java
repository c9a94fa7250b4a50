/* Stand-in for a shrunk okhttp name: a block of headers (okhttp3.Headers), held in headers. Its builder a_2 adds a name
   and value as okhttp adds a received line (b: the value trimmed, any name allowed) and builds the block (c). */
package o9;

import okhttp3.Headers;
import okhttp3.internal.Internal;

public final class p_2 {
    public final Headers headers;

    public p_2(Headers headers) {
        this.headers = headers;
    }

    public static final class a_2 {
        public final Headers.Builder builder = new Headers.Builder();

        public a_2 b(String name, String value) {
            Internal.addHeaderLenient(builder, name, value);
            return this;
        }

        public p_2 c() {
            return new p_2(builder.build());
        }
    }
}
