/*
 * Goal row that holds a growable list of variables, each carrying nine strength values in f0 that
 * are compared from index 8 down to index 0. Variables enter through addVariable, which sets their
 * X flag, and leave through removeVariable, which clears it. i folds another row's variable into
 * this list and d chooses a variable from it. The shared solverVariables holder acts as a scratch
 * slot: its Y is pointed at the variable being read or written before each access.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends mh
{
    /**
     * Only the first size entries are live; the array doubles when a new variable would overflow
     * it.
     */
    public de4[] items;
    public zk3 solverVariables;
    public int size;

    public GoalRow(final oe5 cache) {
        super(cache);
    }

    /**
     * There is no duplicate check; i keeps variables from being listed twice by only adding those
     * whose X is false. After the write, the row is passed to the variable's a.
     */
    public final void addVariable(final de4 variable) {
        // Example: with 8 slots and size 8, the array grows to 16 before the ninth variable is
        // stored.
        if (this.size + 1 > this.items.length) {
            this.items = Arrays.copyOf(this.items, this.items.length * 2);
            Arrays.copyOf(this.items, this.items.length * 2);
        }
        this.items[this.size] = variable;
        if (++this.size > 1) {
            int id = variable.Y;
        }
        variable.X = true;
        variable.a(this);
    }

    // Picks the lowest-ranked variable, comparing the nine strengths from the highest down
    @Override
    public final de4 d(final boolean[] array) {
        int pivot = -1;
        for (int i = 0; i < this.size; ++i) {
            final de4 variable = this.items[i];
            // A variable is skipped when its entry in array, indexed by its Y, is true.
            if (!array[variable.Y]) {
                this.solverVariables.Y = variable;
                if (pivot != -1) {
                    final de4 current = this.items[pivot];
                    // The candidate is compared against the current pick from strength 8 down; the
                    // first unequal pair decides, and only a strictly smaller value takes over, so
                    // ties keep the earlier variable. Example: the pick has f0[8]=0 and f0[7]=2,
                    // the candidate has f0[8]=0 and f0[7]=-1, so the candidate wins.
                    for (int j = 8; j >= 0; --j) {
                        final float currentValue = current.f0[j];
                        final float value = ((de4) this.solverVariables.Y).f0[j];
                        if (value == currentValue) {
                            continue;
                        }
                        if (value < currentValue) {
                            pivot = i;
                        }
                        break;
                    }
                }
                else {
                    // With no pick yet, a variable qualifies only if its highest non-zero strength
                    // is negative; an all-zero variable, or one led by a positive value, is passed
                    // over. Example: f0[8]=0 and f0[7]=-3 qualifies, while f0[8]=1 does not.
                    for (int k = 8; k >= 0; --k) {
                        final float value = ((de4) this.solverVariables.Y).f0[k];
                        if (value > 0.0f) {
                            break;
                        }
                        if (value < 0.0f) {
                            pivot = i;
                            break;
                        }
                    }
                }
            }
        }
        // The result is null when no unskipped variable ever qualified.
        if (pivot == -1) {
            return null;
        }
        return this.items[pivot];
    }

    /**
     * Substitutes row's variable a out of this goal: for each term (variable e, coefficient f) of
     * row.d, a's strengths times f are added into e. If a is null, nothing happens.
     */
    @Override
    public final void i(final kn2 linearSystem, final mh row, final boolean b) {
        final de4 a = row.a;
        if (a == null) {
            return;
        }
        final float[] strengths = a.f0;
        final eh d = row.d;
        for (int count = d.d(), i = 0; i < count; ++i) {
            final de4 e = d.e(i);
            final float f = d.f(i);
            this.solverVariables.Y = e;
            // If e is already in the goal, n3*f is added to each of its strengths, and any
            // magnitude under 1e-4 snaps to 0. If all nine end at zero, e is removed from the
            // GoalRow held in solverVariables.Z. Example: 0.5 plus a strength of 1 times f=-0.5
            // gives 0.
            if (e.X) {
                int j = 1;
                for (int n = 0; n < 9; ++n) {
                    final float[] strengths2 = ((de4) this.solverVariables.Y).f0;
                    final float n2 = strengths2[n];
                    final float n3 = strengths[n];
                    strengths2[n] = n3 * f + n2;
                    if (Math.abs(strengths2[n]) < 1.0E-4f) {
                        ((de4) this.solverVariables.Y).f0[n] = 0.0f;
                    }
                    else {
                        j = 0;
                    }
                }
                if (j != 0) {
                    ((GoalRow) this.solverVariables.Z).removeVariable((de4) this.solverVariables.Y);
                }
            }
            else {
                // If e is new to the goal, its strengths are overwritten with a's strengths times
                // f, tiny products snap to 0, and e is then appended.
                for (int k = 0; k < 9; ++k) {
                    final float n4 = strengths[k];
                    if (n4 != 0.0f) {
                        final float n5 = n4 * f;
                        if (Math.abs(n5) < 1.0E-4f) {
                            ((de4) this.solverVariables.Y).f0[k] = 0.0f;
                        }
                        else {
                            ((de4) this.solverVariables.Y).f0[k] = n5;
                        }
                    }
                    else {
                        ((de4) this.solverVariables.Y).f0[k] = 0.0f;
                    }
                }
                this.addVariable(e);
            }
            // The constant b gains row.b times each term's coefficient, once per term.
            this.b = row.b * f + this.b;
        }
        // a is removed last, after its strengths have been read for every term.
        this.removeVariable(a);
    }

    @Override
    public final boolean e() {
        return this.size == 0;
    }

    /**
     * Builds " goal -> (b) : " followed by each live variable, each printed through
     * solverVariables after its Y is pointed at that variable.
     */
    @Override
    public final String toString() {
        String string = " goal -> (" + this.b + ") : ";
        for (int i = 0; i < this.size; ++i) {
            this.solverVariables.Y = this.items[i];
            final StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(this.solverVariables);
            sb.append(" ");
            string = sb.toString();
        }
        return string;
    }

    /**
     * Searches by identity and removes the first match by shifting the tail left, so order is
     * kept; an absent variable leaves the list and its X untouched.
     */
    public final void removeVariable(final de4 variable) {
        for (int i = 0; i < this.size; ++i) {
            final de4[] items = this.items;
            if (items[i] == variable) {
                for (int j = i; j < this.size - 1; ++j) {
                    items[j] = items[j + 1];
                }
                --this.size;
                variable.X = false;
                return;
            }
        }
    }
}
