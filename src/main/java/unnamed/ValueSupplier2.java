/*
 * Computes one of four values on invoke(), with kind deciding how payload is cast and used: 0
 * builds a SQLite open helper from database settings, 1 turns a preferences file into a path after
 * checking its extension, 2 delegates to RangeChecker, and any other kind queries a WorkDatabase
 * by work spec id.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.Objects;

public final class ValueSupplier2 extends KeyedEnumValue implements ValueComputation {
    public final int kind;
    public final Object payload;

    public ValueSupplier2(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int sectionType = kind;
        Object obj = payload;
        switch (sectionType) {
            case 0:
                LazyDatabaseHelper builder = (LazyDatabaseHelper) obj;
                Context context = builder.context;
                String str = builder.name;
                SQLiteOpenHelper helper;
                // A null name or a disabled no-backup option passes the name through unchanged;
                // otherwise the database file goes in the app's no-backup directory, and
                // requireNonNull throws if that directory is null.
                if (str == null || !builder.useNoBackupDirectory) {
                    helper = new DatabaseOpenHelper(context, builder.name, new ComponentHolder(16), builder.callback, builder.allowDataLossOnRecovery);
                } else {
                    helper = new DatabaseOpenHelper(context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()), str).getAbsolutePath(), new ComponentHolder(16), builder.callback, builder.allowDataLossOnRecovery);
                }
                helper.setWriteAheadLoggingEnabled(builder.writeAheadLoggingEnabled);
                return helper;
            case 1:
                File file = (File) ((FileSource) obj).getFile();
                String name = file.getName();
                name.getClass();
                String fileExtension;
                int dotIndex = StringTrimmer.indexOf(name, '.', 0, 6);
                // Without a dot the extension stays empty and the check below fails; for
                // "data.preferences_pb" the text after the dot is "preferences_pb", which passes.
                if (dotIndex == -1) {
                    fileExtension = "";
                } else {
                    dotIndex++;
                    fileExtension = name.substring(dotIndex, name.length());
                }
                if (fileExtension.equals("preferences_pb")) {
                    String separator = FilePath.SEPARATOR;
                    File absoluteFile = file.getAbsoluteFile();
                    absoluteFile.getClass();
                    return FilePathFactory.fromFile(absoluteFile);
                }
                ThrowingDispatcher.throwIllegalStateFormatted(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                return null;
            case 2:
                return RangeChecker.check((RangeInput) obj);
            default:
                RoomLock lock = (RoomLock) obj;
                String workSpecId = lock.getWorkSpecId();
                WorkDatabase workDatabase = (WorkDatabase) lock.database;
                // getClass() here only forces a NullPointerException when the database is null.
                workDatabase.getClass();
                workDatabase.a();
                workDatabase.b();
                return workDatabase.h().u().f(workSpecId);
        }
    }
}
