package unnamed;

/**
 * Pops a fragment manager's back stack: to the entry with the given id (-1 for none) and, with
 * flags 1 (inclusive), that entry too; -1 with flags 1 clears the whole stack.
 */
public final class PopBackStackAction implements Runnable {
    public final FragmentManagerImpl fragmentManager;
    public final int id;
    public final int flags;

    public PopBackStackAction(FragmentManagerImpl fragmentManager, int id, int flags) {
        this.fragmentManager = fragmentManager;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (id >= 0) {
            fragmentManager.manager.popBackStack(id, flags);
        } else {
            fragmentManager.manager.popBackStack(null, flags);
        }
    }
}
