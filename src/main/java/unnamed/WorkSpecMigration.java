/*
 * Adds one column to the WorkSpec table, with both the version pair given to q23 and the SQL
 * chosen by the constructor argument.
 */
package unnamed;

// Variant 0 migrates 20 -> 21 (adds required_network_request), any other variant 22 -> 23 (adds trace_tag).
public final class WorkSpecMigration extends q23 {
    public final int variant;

    public WorkSpecMigration(int i) {
        // Only argument 1 selects versions 22 and 23; every other value gives 20 and 21.
        super(i == 1 ? 22 : 20, i == 1 ? 23 : 21);
        variant = i;
    }

    @Override
    public final void a(tt1 database) {
        switch (variant) {
            case 0:
                // x'' is an empty blob literal, so existing rows get an empty value that satisfies
                // NOT NULL.
                database.X.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
                return;
            default:
                database.X.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
        }

    }

}
