package unnamed;

public final class AppSingleton extends BaseExecutor {
    public static volatile AppSingleton instance;

    public final static ExecutorAdapter DEFAULT = new ExecutorAdapter(0);

    /**
     * Double-checked locking. The volatile field lets other threads see the instance only once it
     * is fully constructed.
     */
    public static AppSingleton getInstance(){
        if(instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

    public final ServiceHelper helper = new ServiceHelper();
}
