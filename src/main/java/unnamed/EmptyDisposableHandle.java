/*
 * A shared do-nothing handle: dispose has no effect, getParent returns null, handleException
 * always returns false, and toString returns NonDisposableHandle.
 */
package unnamed;

public final class EmptyDisposableHandle implements Disposable2, ChildLink {
   public static final EmptyDisposableHandle INSTANCE = new EmptyDisposableHandle();
   @Override
   public final void dispose() {
   }
   @Override
   public final ParentHandle getParent() {
      return null;
   }
   @Override
   public final boolean handleException(Throwable exception) {
      return false;
   }
   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
