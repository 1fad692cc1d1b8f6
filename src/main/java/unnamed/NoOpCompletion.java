/*
 * A completion tied to a parent scope whose completion callback does nothing.
 */
package unnamed;

public final class NoOpCompletion extends AbstractCompletion {
   @Override
   public final void onCompleted() {
   }

   public NoOpCompletion(ParentScope scope) {
      super(scope);
   }
}
