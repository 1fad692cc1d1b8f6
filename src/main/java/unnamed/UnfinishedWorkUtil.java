/*
 * When ConfigChecker allows it for the context and configuration, launches a coroutine in the
 * given scope. The coroutine watches the workspec table for unfinished work and passes each
 * emitted value to a ContextFunction bound to the app context. The query is observed on the
 * workspec table, so changes to that table re-run it. The resulting flow is wrapped by operators
 * with an ExceptionHandler and a buffer using DROP_OLDEST, then collected.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkUtil {
  public static final String TAG = Logger3.createTag("UnfinishedWorkListener");

  /**
   * One hour, that is 3,600,000 ms.
   */
  public static final long INTERVAL_MS = TimeUnit.HOURS.toMillis(1);

  public static final void runUnfinishedWorkCheck(CoroutineScopeHolder scope, Context appContext, WorkConfiguration configuration,
    WorkDatabase workDatabase) {
    // Returns before any query or coroutine is created when the check fails.
    if (!ConfigChecker.isEnabled(appContext, configuration)) {
      return;
    }

    WorkSpecQueries workDao = workDatabase.t();

    // Observe whether any work is still unfinished and react on every distinct change.
    SqlQuery query = SqlQuery.acquire(0, "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
    WorkDatabase_Impl database = workDao.database;
    // Changes to the listed table are what re-run the query.
    String[] tables = {"workspec"};
    QueryCallable callable = new QueryCallable(workDao, 0, query);
    ObservedQueryBlock queryBlock = new ObservedQueryBlock(database, tables, callable, null);
    BlockFlow unfinishedWorkLeft = new BlockFlow(queryBlock);
    ExceptionHandler handler = new ExceptionHandler(4, null);
    FlowOperator caught = new FlowOperator(unfinishedWorkLeft, 1, handler);
    // A fusible operator creates its own buffered flow through fuse; otherwise a FlowWrapper gets
    // the same empty context, capacity 0 and DROP_OLDEST.
    boolean fusible = (Object) caught instanceof BufferableFlow;
    EmptyContext context = EmptyContext.INSTANCE;
    OverflowPolicy overflow = OverflowPolicy.DROP_OLDEST;
    FlowSource distinct = FlowNullChecker.toFlow(fusible
      ? ((BufferableFlow) (Object) caught).fuse(context, 0, overflow)
      : new FlowWrapper(caught, context, 0, overflow, 1));
    ContextFunction onChange = new ContextFunction(appContext, null);
    FlowOperator collected = new FlowOperator(distinct, 3, onChange);
    ViewBindings.launchOrDefer(scope, null, null, new CoroutineBlock(collected, null, 1), 3);
  }
}
