package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The SQLite store of queued events and of counts of dropped events. wallClock stamps rows,
 * clock measures the metrics window.
 */
public final class MetricsStore implements Closeable {
    public final TimeSource wallClock;
    public final TimeSource clock;
    public final EventStoreConfig config;
    public final DatabaseSchema schema;
    public final InstanceProvider packageName;

    public MetricsStore(TimeSource wallClock, TimeSource clock, EventStoreConfig config, DatabaseSchema schema, InstanceProvider packageName) {
        this.wallClock = wallClock;
        this.clock = clock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    /** A list such as "(1, 2, 3)" for an IN clause; the ids are the store's own row ids. */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<?> it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public SQLiteDatabase getDatabase() {
        return this.schema.getWritableDatabase();
    }

    /**
     * Up to limit events queued for the context's backend at its priority, oldest first, without
     * their metadata.
     */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        String[] args = {context.backendName, Integer.toString(context.priority.ordinal())};
        try (Cursor cursor = db.query("events", new String[]{"_id", "transport_name"}, "backend_name = ? AND priority = ?",
                args, null, null, "_id", Integer.toString(limit))) {
            while (cursor.moveToNext()) {
                events.add(new PersistedEvent(cursor.getLong(0), context, new EventRecord(cursor.getString(1), new HashMap<>())));
            }
        }
        return events;
    }

    /** Adds count to the dropped-event tally of the source and reason. */
    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        db.beginTransaction();
        try {
            boolean exists;
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args)) {
                exists = cursor.getCount() > 0;
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.ordinal()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The backends and priorities that have events waiting to be sent. */
    public List<EventContext> loadActiveContexts() {
        List<EventContext> contexts = new ArrayList<>();
        try (Cursor cursor = getDatabase().rawQuery("SELECT DISTINCT backend_name, priority FROM events", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new EventContext(cursor.getString(0), Priority.values()[cursor.getInt(1)]));
            }
        }
        return contexts;
    }

    /** Runs section in one transaction of the store, so no other store work interleaves with it. */
    public void enqueue(Runnable section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            section.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void close() {
        this.schema.close();
    }
}
