/*
 * Work constraint controller that treats the network as blocking unless it is connected and not
 * roaming, and applies to work whose required network type is 4.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintControllerBase {
   static {
      WorkLogger.makeTag("NetworkNotRoamingCtrlr");
   }

   public NetworkNotRoamingController(CachedValueHolder holder) {
      super(holder);
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkState state = (NetworkState)value;
      // Returns true (constrained) when disconnected or roaming; only a connected, non-roaming
      // state is unconstrained.
      return !state.isConnected() || !state.isNotRoaming();
   }

   @Override
   public final int getType() {
      return 7;
   }

   @Override
   public final boolean isMet(WorkSpecBuilder workSpec) {
      return workSpec.constraints.getRequiredNetworkType() == 4;
   }
}
