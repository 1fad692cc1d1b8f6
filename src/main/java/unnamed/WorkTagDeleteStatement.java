/*
 * Room shared statement that deletes every worktag row for a single work spec id, which is bound
 * to the one ? parameter.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;

public final class WorkTagDeleteStatement extends SharedSQLiteStatement {
    public WorkTagDeleteStatement(WorkDatabase_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
