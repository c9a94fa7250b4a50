package app.headers;

import aa.g_2;

import f9.n_2;

import o9.p_2;

public final class HeaderReader {
  public final g_2 source;

  public long position;

  /** Reads header lines up to the first empty line, charging each line against the remaining byte budget. */
  public final p_2 readHeaders() {
    p_2.a_2 builder = new p_2.a_2();
    while (true) {
      String line = source.U(position);
      // The budget shrinks by each line's length, including the empty line.
      position -= (long) line.length();
      // An empty line ends the block.
      if (line.length() == 0) {
        return builder.c();
      }
      int index = n_2.g0(line, ':', 1, false, 4);
      if (index != -1) {
        builder.b(line.substring(0, index), line.substring(index + 1));
        continue;
      }
      // A leading colon is dropped, and the rest is stored under an empty name.
      if (line.charAt(0) == ':') {
        line = line.substring(1);
      }
      builder.b("", line);
    }
  }

  public HeaderReader(g_2 source) {
    this.source = source;
    // 256 KiB limit for all header lines together
    position = 262144;
  }
}
