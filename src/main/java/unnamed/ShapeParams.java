/*
 * Holds parameters tied to a root, a mode and an inverted flag, all three fixed at construction.
 * The mm0 links start null, the counters and weight start at zero, and the boolean flags start
 * false. All of these are public and mutable.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeParams {
   public float weight;
   public final mm0 root;
   public final int mode;
   public final boolean inverted;
   public mm0 first;
   public mm0 firstVisible;
   public mm0 last;
   public mm0 lastVisible;
   public mm0 head;
   public mm0 firstMatched;
   public ArrayList matched;
   public int count;
   public int matchedCount;
   public boolean optimizable = false;
   public boolean undefinedWeights;
   public boolean definedWeights = false;
   public boolean complexWeights;

   public ShapeParams(mm0 root, int mode, boolean inverted) {
      this.weight = 0.0F;
      this.undefinedWeights = false;
      this.complexWeights = false;
      this.root = root;
      this.mode = mode;
      this.inverted = inverted;
   }
}
