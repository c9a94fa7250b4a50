package app.headers;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.internal.Internal;

import okio.BufferedSource;

public final class HeaderReader {
  public final BufferedSource source;

  public long headerLimit;

  /** Reads header lines up to the first empty line, charging each line against the remaining byte budget. */
  public final Headers readHeaders() throws IOException {
    Headers.Builder builder = new Headers.Builder();
    while (true) {
      String line = source.readUtf8LineStrict(headerLimit);
      // The budget shrinks by each line's length, including the empty line.
      headerLimit -= line.length();
      // An empty line ends the block.
      if (line.length() == 0) {
        return builder.build();
      }
      int index = StringsKt.indexOf(line, ':', 1, false);
      if (index != -1) {
        Internal.addHeaderLenient(builder, line.substring(0, index), line.substring(index + 1));
        continue;
      }
      // A leading colon is dropped, and the rest is stored under an empty name.
      if (line.charAt(0) == ':') {
        line = line.substring(1);
      }
      Internal.addHeaderLenient(builder, "", line);
    }
  }

  public HeaderReader(BufferedSource source) {
    this.source = source;
    // 256 KiB limit for all header lines together
    headerLimit = 262144;
  }
}
