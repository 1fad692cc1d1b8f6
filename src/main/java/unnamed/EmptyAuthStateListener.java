/*
 * Auth state listener whose start, stop and auth-change callbacks all do nothing.
 */
package unnamed;

public final class EmptyAuthStateListener implements AuthStateListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onAuthChanged() {
    }
}
