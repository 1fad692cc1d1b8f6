/*
 * Immutable bundle of lookup arrays and table nodes with a root node. The constructor keeps the
 * given arrays by reference, and size is fixed to the length of indices at construction.
 */
package unnamed;

public final class PackedTable {
    public final int[] indices;
    public final TableNode[] nodes;
    public final int[][][] grid;
    public final int[] offsets;
    public final TableNode root;
    public final int size;
    public PackedTable(int[] indices, TableNode[] nodes, int[] offsets, int[][][] grid, TableNode root) {
        this.indices = indices;
        this.nodes = nodes;
        this.grid = grid;
        this.offsets = offsets;
        this.root = root;
        this.size = indices.length;
    }
}
