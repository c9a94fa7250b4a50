/* Stand-in for a shrunk ExoPlayer name: the failure to parse media data (ParserException). */
package w4;

import java.io.IOException;

public class t0_2 extends IOException {
    public t0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
