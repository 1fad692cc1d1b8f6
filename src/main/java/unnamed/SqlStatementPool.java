/*
 * Records SQL argument bindings in typed arrays and replays them onto another SqlBinder. Instances
 * are recycled through a static pool keyed by capacity. acquire takes the smallest pooled
 * statement whose capacity covers the needed argument count, or builds a new one. Callers bind
 * values, bindTo copies them in index order, and release returns the statement to the pool. All
 * pool access is synchronized on the TreeMap itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlStatementPool implements SqlStatement, SqlBinder {
    public static final TreeMap pool = new TreeMap();
    public int argCount;
    public volatile String sql;
    /**
     * Slot type per index: 1 null, 2 long, 3 double, 4 string, 5 blob; bindTo skips any other
     * value, such as an unbound 0.
     */
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public final int capacity;

    public SqlStatementPool(int capacity) {
        this.capacity = capacity;
        // One extra slot is added because argument indices start at 1, so index capacity must fit;
        // slot 0 is never written by bindTo.
        int i = capacity + 1;
        this.types = new int[i];
        this.longs = new long[i];
        this.doubles = new double[i];
        this.strings = new String[i];
        this.blobs = new byte[i][];
    }

    public static SqlStatementPool acquire(int i, String str) {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest capacity not below i, e.g. with pooled capacities 4
            // and 10, a request for 5 reuses the 10. The entry is removed so no other caller gets
            // the same statement.
            Map.Entry ceilingEntry = treeMap.ceilingEntry(i);
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                SqlStatementPool sqlStatementPool = (SqlStatementPool) ceilingEntry.getValue();
                sqlStatementPool.getClass();
                sqlStatementPool.sql = str;
                // argCount is the requested count, not the capacity, so a larger reused statement
                // still binds only indices 1..i.
                sqlStatementPool.argCount = i;
                return sqlStatementPool;
            }
        }
        // Built outside the lock when no pooled statement is big enough.
        SqlStatementPool sqlStatementPool2 = new SqlStatementPool(i);
        sqlStatementPool2.sql = str;
        sqlStatementPool2.argCount = i;
        return sqlStatementPool2;
    }

    @Override
    public final String getSql() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        ThrowHelpers.checkFailed("Required value was null.");
        return null;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindTo(SqlBinder sqlBinder) {
        int i = this.argCount;
        // Walks indices 1 through argCount inclusive, so argCount 0 binds nothing. A null string
        // or blob calls requireFailed and returns without binding any later index.
        if (1 <= i) {
            int i2 = 1;
            while (true) {
                int[] iArr = this.types;
                int i3 = iArr[i2];
                if (i3 == 1) {
                    sqlBinder.bindNull(i2);
                } else if (i3 == 2) {
                    sqlBinder.bindLong(i2, this.longs[i2]);
                } else if (i3 == 3) {
                    sqlBinder.bindDouble(i2, this.doubles[i2]);
                } else if (i3 == 4) {
                    String str = this.strings[i2];
                    if (str != null) {
                        sqlBinder.bindString(i2, str);
                    } else {
                        ThrowHelpers.requireFailed("Required value was null.");
                        return;
                    }
                } else if (i3 == 5) {
                    byte[] bArr = this.blobs[i2];
                    if (bArr != null) {
                        sqlBinder.bindBlob(i2, bArr);
                    } else {
                        ThrowHelpers.requireFailed("Required value was null.");
                        return;
                    }
                }
                if (i2 == i) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }

    @Override
    public final void bindString(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public final void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    // Returns this statement to the pool and trims the pool when it grows too large.
    public final void release() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // The pool is keyed by capacity, so releasing a statement whose capacity is already
            // pooled replaces that entry.
            Integer key = Integer.valueOf(this.capacity);
            treeMap.put(key, this);
            // Past 15 entries, the largest capacities are evicted in descending key order until 10
            // remain, e.g. 16 entries drop the 6 biggest.
            if (treeMap.size() > 15) {
                int size = treeMap.size() - 10;
                Iterator it = treeMap.descendingKeySet().iterator();
                it.getClass();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override
    public final void bindNull(int i) {
        // Only the type changes; a leftover value in the other arrays is ignored because bindTo
        // checks the type first.
        this.types[i] = 1;
    }
}
