package unnamed;

import android.content.Context;

/** Gives access to a repository within a context. */
public final class RepositoryClient {
    public final Context context;
    public final Object repository;

    public RepositoryClient(Context context, Object repository) {
        this.context = context;
        this.repository = repository;
    }
}
