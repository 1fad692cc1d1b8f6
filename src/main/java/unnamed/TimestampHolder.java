/*
 * Mutable holder of a date and a count, with a kind fixed at construction; getDate returns the
 * same stored date for every kind, and getCount and getTotal both return count.
 */
package unnamed;

import java.util.Date;

public final class TimestampHolder {
    public int count;
    public Date date;
    public final int kind;

    public TimestampHolder(int i) {
        this.kind = i;
    }

    public final Date getDate() {
        switch(this.kind) {
            case 0:
                return this.date;
            default:
                return this.date;
        }
    }

    public int getCount() {
        return this.count;
    }

    public int getTotal() {
        return this.count;
    }
}
