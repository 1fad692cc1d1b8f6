/*
 * Runs one data-source lookup as a Callable, choosing the lookup by operation. Every call first
 * runs prepare() on the app component, then fetches the data source and passes the three strings
 * in constructor order.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final AppComponentHolder component;
    public final int operation;

    public QueryTask(AppComponentHolder component, String query, String arg1, String arg2, int op) {
        operation = op;
        firstArg = query;
        secondArg = arg1;
        thirdArg = arg2;
        this.component = component;
    }

    @Override
    public final Object call() {
        int op = operation;
        String arg2 = thirdArg;
        String arg1 = secondArg;
        String query = firstArg;
        AppComponentHolder component = this.component;
        // Operation 0 runs query; 1 and every other value run queryAll, so op 7 behaves like op 1.
        switch (op) {
            case 0: {
                component.getAppComponent().prepare();
                return component.getAppComponent().getDataSource()
                    .query(query, arg1, arg2);
            }
            case 1: {
                component.getAppComponent().prepare();
                return component.getAppComponent().getDataSource()
                    .queryAll(query, arg1, arg2);
            }
            default: {
                component.getAppComponent().prepare();
                return component.getAppComponent().getDataSource()
                    .queryAll(query, arg1, arg2);
            }
        }
    }
}
