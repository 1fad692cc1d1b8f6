/*
 * Turns written characters into debug log lines under the "FragmentManager" tag. Characters
 * collect in the buffer, and each newline emits them as one line and is itself dropped.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
  public final StringBuilder buffer = new StringBuilder(128);

  public final void flushBuffer() {
    // An empty buffer logs nothing, so blank lines and repeated flushes are silent.
    if (this.buffer.length() > 0) {
      Log.d("FragmentManager", this.buffer.toString());
      StringBuilder sb = this.buffer;
      sb.delete(0, sb.length());
    }
  }

  @Override
  public final void close() {
    flushBuffer();
  }

  @Override
  public final void flush() {
    flushBuffer();
  }

  @Override
  public final void write(char[] chars, int offset, int count) {
    for (int i = 0; i < count; i++) {
      char c = chars[offset + i];
      if (c == '\n') {
        flushBuffer();
      } else {
        this.buffer.append(c);
      }
    }
  }
}
