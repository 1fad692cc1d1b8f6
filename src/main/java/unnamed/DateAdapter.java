/*
 * Date adapter whose read returns the given Date unchanged.
 */
package unnamed;

import java.util.Date;

public final class DateAdapter extends TypeAdapterBase {

    public DateAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Date read(Date date) {
        return date;
    }

}
