/*
 * A table node that holds a data object, a symbol and a terminal bit count, built in one of three
 * ways: as an empty array of 256 child tables, from a string with a width and a bit value, or as a
 * leaf holding a symbol.
 */
package flutter.bridge;

import java.io.Serializable;
import java.nio.ByteBuffer;

public final class SlotTable {
  public final Serializable data;
  public final int symbol;
  public final int terminalBits;

  public SlotTable() {
    // All 256 entries start as null until they are filled in.
    this.data = new SlotTable[256];
    this.symbol = 0;
    this.terminalBits = 0;
  }

  public SlotTable(int width, String paint, double r, double g, double b, double a, int wiggleBit, int complexBits,
                   ByteBuffer offsets) {
    this.data = paint;
    this.symbol = width;
    this.terminalBits = wiggleBit;
  }

  /**
   * Keeps only the low three bits of the count; for example 13 gives 5, and 16 gives 0, which
   * becomes 8.
   */
  public SlotTable(int symbol, int bits) {
    this.data = null;
    this.symbol = symbol;
    // A remainder of zero stands for a full byte.
    int terminalBits = bits & 7;
    if (terminalBits == 0) {
      terminalBits = 8;
    }
    this.terminalBits = terminalBits;
  }
}
