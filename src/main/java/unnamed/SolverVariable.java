/*
 * Keeps one solver variable's state and a list of mh clauses that refer to it, deduplicated by
 * identity and held in an array that starts at 16 slots and doubles when full. updateClauses and
 * removeFromClauses call back into every listed clause with the kn2 system and then empty the
 * list; reset returns the object to a blank state for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int id = -1;
    public int clusterId = -1;
    public int type;
    public boolean inGoal;
    public float constant;

    public int usageCount = 0;
    public boolean isNew = false;
    public final float[] coefficients = new float[9];
    public final float[] scratchCoefficients = new float[9];


    public final void updateClauses(kn2 system, float v) {
        constant = v;
        isNew = true;
        // The count is read once, and the list is emptied only after every clause has been called.
        int count = clauseCount;
        clusterId = -1;
        for (int i = 0; i < count; i++) {
            clauses[i].h(system, this, false);
        }
        clauseCount = 0;
    }

    public final void removeFromClauses(kn2 system, mh definition) {
        int count = clauseCount;
        for (int i = 0; i < count; i++) {
            clauses[i].i(system, definition, false);
        }
        clauseCount = 0;
    }

    public mh[] clauses = new mh[16];
    public int clauseCount = 0;

    public int pivotCount = 0;

    public final void addClause(mh clause) {
        int i = 0, clauseCount = this.clauseCount;
        for (; i < clauseCount; i++) {
            if (clauses[i] == clause) {
                return;
            }
        }
        // Growth doubles capacity: adding a 17th clause copies 16 slots into a 32-slot array.
        if (this.clauseCount >= clauses.length) {
            clauses = Arrays.copyOf(clauses, clauses.length * 2);
        }
        this.clauses[this.clauseCount] = clause;
        this.clauseCount++;
    }

    public final void removeClause(mh clause) {
        for (int i = 0, clauseCount = this.clauseCount; i < clauseCount; i++) {
            if (clauses[i] == clause) {
                // Later entries shift left one place to keep the list dense and in order; a clause
                // not in the list leaves it unchanged.
                for (int j = i; j < clauseCount - 1; j++) {
                    clauses[j] = clauses[j + 1];
                }
                this.clauseCount--;
                return;
            }
        }
    }

    public SolverVariable(int type) {
        this.type = type;
    }

    public final void reset() {
        type = 5;
        usageCount = 0;
        id = -1;
        clusterId = -1;
        constant = 0;
        isNew = false;
        final int count = clauseCount;
        for (int i = 0; i < count; i++) {
            clauses[i] = null;
        }
        clauseCount = 0;
        pivotCount = 0;
        inGoal = false;
        Arrays.fill(scratchCoefficients, 0);
    }
    @Override
    public final String toString() {
        return id + "";
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by ascending id: ids 3 and 7 compare as -4.
        return id - ((SolverVariable) o).id;
    }

}
