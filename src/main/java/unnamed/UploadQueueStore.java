package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The upload_queue table: measurement batches waiting for a client upload. Used on the worker only. */
public final class UploadQueueStore {
    public final Object owner;
    private final SQLiteOpenHelper helper;
    private Thread workerThread;

    public UploadQueueStore(AnalyticsCore owner, Context context) {
        this.owner = owner;
        this.helper = new SQLiteOpenHelper(context, "upload_queue.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS upload_queue (rowId INTEGER PRIMARY KEY, app_id TEXT NOT NULL,"
                        + " measurement_batch BLOB NOT NULL, upload_uri TEXT NOT NULL, upload_headers TEXT NOT NULL,"
                        + " upload_type INTEGER NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0,"
                        + " creation_timestamp INTEGER NOT NULL, associated_row_id INTEGER,"
                        + " last_upload_timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The first thread that uses the store becomes its worker; any other thread is refused. */
    public synchronized void checkOnWorkerThread() {
        Thread current = Thread.currentThread();
        if (workerThread == null) {
            workerThread = current;
        } else if (workerThread != current) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        AnalyticsCore.checkInitialized(helper);
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public QueuedBatch createQueuedBatch(String appId, long rowId, byte[] batch, String destination, String headers,
                                         int uploadType, int retryCount, long creationTimestamp,
                                         long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(appId, rowId, batch, destination, headers, uploadType, retryCount,
                creationTimestamp, associatedRowId, lastUploadTimestamp);
    }

    public void deleteQueuedBatch(Long rowId) {
        checkOnWorkerThread();
        checkReady();
        getDatabase().delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        checkOnWorkerThread();
        checkReady();
        getDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?",
                new Object[]{rowId});
    }
}
