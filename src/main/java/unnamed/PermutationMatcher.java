/*
 * Holds stored slots and matches them one-to-one to a same-sized list of stats. Each stat must get
 * a slot of the same type whose limit value is at least the stat's own. findMatch tries every
 * permutation of slot indexes and returns the first that fits, so the work grows with n factorial.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList<Slot> results = new ArrayList();

    // Adds every ordering of 0..n-1 (filling current from position on) to result.
    public static final void generatePermutations(ArrayList<int[]> result, int n, int[] current, int position) {
        // current is reused across branches, so each finished ordering is cloned; for n 2 the
        // result gets [0,1] and then [1,0].
        if (position >= current.length) {
            result.add(current.clone());
            return;
        }

        for (int num = 0; num < n; num++) {
            boolean used = false;
            for (int i = 0; i < position; i++) {
                if (num == current[i]) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                current[position] = num;
                generatePermutations(result, n, current, position + 1);
            }
        }
    }

    public final void addSlot(Slot slot) {
        this.results.add(slot);
    }

    /**
     * Empty stats give an empty list; a size mismatch or no fitting permutation gives null.
     * Example: slots A (limit 5) and B (limit 2) of one type, and stats with limits 4 and 1.
     * Permutation [0,1] fits and returns [A, B].
     */
    public final List<Slot> findMatch(List<Slot> stats) {
        List<Slot> list;
        if(stats.isEmpty()) {
            list = new ArrayList<>();
            return list;
        }

        if(stats.size() != this.results.size()) {
            return null;
        }

        int n = this.results.size();
        ArrayList<int[]> permutations = new ArrayList();
        int[] curr = new int[n];
        generatePermutations(permutations, n, curr, 0);
        Slot[] results = new Slot[stats.size()];
        boolean valid = true;

        for (Iterator itr = permutations.iterator(); itr.hasNext();) {
            int[] arr = (int[]) itr.next();
            valid = true;

            for (int index = 0; index < this.results.size(); index++) {
                if (arr[index] < stats.size()) {
                    valid = valid && (stats.get(arr[index]).limit.value <= this.results.get(index).limit.value) && stats.get(arr[index]).type == this.results.get(index).type;
                    if (valid) {
                        // The slot is stored at the position of the stat it serves; a valid
                        // permutation rewrites all n entries left by failed ones.
                        results[arr[index]] = this.results.get(index);
                    } else {
                        break;
                    }
                }
            }

            if (valid) {
                return Arrays.asList(results);
            }
        }

        return (List) null;
    }
}
