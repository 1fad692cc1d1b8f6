package unnamed;

/** DVB colour look-up table: the ARGB entries for 2-, 4- and 8-bit pixel codes. */
public final class DvbColorTable {
    public final int id;
    public final int[] twoBitEntries;
    public final int[] fourBitEntries;
    public final int[] eightBitEntries;

    public DvbColorTable(int id, int[] twoBitEntries, int[] fourBitEntries, int[] eightBitEntries) {
        this.id = id;
        this.twoBitEntries = twoBitEntries;
        this.fourBitEntries = fourBitEntries;
        this.eightBitEntries = eightBitEntries;
    }
}
