/*
 * One row of a linear equation system, kept as key = constant + sum of coefficient times variable,
 * with the coefficients held in a VariableTable. The init methods seed a row from three variables
 * and a signed amount. findPivot picks the variable with the most negative eligible coefficient,
 * and pivot solves the row for a variable. The update methods substitute a known variable or
 * another row into this one and flag the system when a row empties.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
    public RowVariable key = null;
    public float constant = 0;
    public final ArrayList pending = new ArrayList<>();
    /**
     * Set when a substitution leaves no terms, at the same time the owning system's hasEmptyRow is
     * raised.
     */
    public boolean solved = false;
    public final VariableTable cells;
    
    public SolverRow(AppRepository cache) {
        cells = new VariableTable(this, cache);
    }
    
    public final void initUpperBound(RowVariable sv, RowVariable ga, RowVariable cb, int type) {
        boolean ft = false;
        // A nonzero type sets the constant to its size, and a negative type flips every sign: type
        // -5 gives constant 5 and coefficients +1, -1, +1. Type 0 keeps the constant.
        if (type != 0) {
            if (type < 0) {
                type *= -1;
                ft = true;
            }
            this.constant = type;
        }
        if (!ft) {
            cells.put(sv, -1);
            cells.put(ga, 1);
            cells.put(cb, -1);
        } else {
            cells.put(sv, 1);
            cells.put(ga, -1);
            cells.put(cb, 1);
        }
    }
    
    public RowVariable pickPivotCandidate(boolean[] excludeCandidates) {
        return this.findPivot(excludeCandidates, null);
    }
    
    public final void initLowerBound(RowVariable variable, RowVariable sv, RowVariable cb, int type) {
        boolean ft = false;
        if (type != 0) {
            if (type < 0) {
                type *= -1;
                ft = true;
            }
            this.constant = type;
        }
        // Same sign rule as initUpperBound, but here the first variable gets -1 and the other two
        // +1 for a non-negative type.
        if (!ft) {
            cells.put(variable, -1);
            cells.put(sv, 1);
            cells.put(cb, 1);
        } else {
            cells.put(variable, 1);
            cells.put(sv, -1);
            cells.put(cb, -1);
        }
    }
    
    public boolean isEmpty() {
        return key == null && constant == 0 && cells.getCurrentSize() == 0;
    }
    
    public final RowVariable findPivot(boolean[] excludeRow, RowVariable exclude) {
        final VariableTable cells = this.cells;
        int currentSize = cells.getCurrentSize();
        RowVariable candidate = null;
        float cv = 0;
        // Only negative coefficients can win, because cv starts at 0. Among variables of type 3 or
        // 4 not excluded by id or identity, the most negative wins, and a tie keeps the earlier
        // one: with -1 and -2.5 the second is chosen, and with none the result is null.
        for (int i = 0; i < currentSize; i++) {
            final float a_j = cells.getValue(i);
            if (a_j < 0) {
                final RowVariable v = cells.getVariable(i);
                if (excludeRow == null || !excludeRow[v.id]) {
                    if (v != exclude) {
                        if (v.type == 3 || v.type == 4) {
                            if (a_j < cv) {
                                cv = a_j;
                                candidate = v;
                            }
                        }
                    }
                }
            }
        }
        return candidate;
    }
    
    public final void addError(EquationSystem system, int type) {
        // Two separate error variables of the same type are added with opposite signs.
        final RowVariable error = system.createErrorVariable(type);
        this.cells.put(error, 1);
        this.cells.put(system.createErrorVariable(type), -1);
    }
    
    public final void pivot(RowVariable v) {
        // An existing key is moved into the body with coefficient -1, turning the row into 0 =
        // constant + terms.
        if (key != null) {
            cells.put(key, -1);
            key.clusterId = -1;
            key = null;
        }
        // Worked example: pivoting 0 = 6 + 2x - 3y on y removes -3, so amount is 3, and dividing
        // gives y = 2 + 0.667x.
        final float amount = cells.remove(v, true) * -1;
        key = v;
        if (amount == 1) {
            return;
        }
        constant /= amount;
        // walk the linked entries of the table and scale each value
        int current = cells.head;
        int counter = 0;
        for (; current != -1 && counter < cells.currentSize; current = cells.next[current], counter++) {
            cells.values[current] /= amount;
        }
    }
    
    public final void updateWithVariable(EquationSystem system, RowVariable variable, boolean removeFromDefinition) {
        // Only variables flagged isNew are substituted; for others the row is left unchanged.
        if (!variable.isNew) {
            return;
        }
        float amount = cells.get(variable);
        // Folds the variable's value in: a coefficient of 2 on a variable with constant 4 adds 8
        // to the row's constant before the term is removed.
        constant += (amount * variable.constant);
        cells.remove(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.removeClause(this);
        }
        if (cells.getCurrentSize() == 0) {
            solved = true;
            system.hasEmptyRow = true;
        }
    }
    
    public void updateFromRow(EquationSystem system, SolverRow definition, boolean removeFromDefinition) {
        // Substitutes the definition row for its key. With 3k here and k = 1 + 2x, the k term is
        // removed, 6x is added and the constant grows by 3.
        float amount = this.cells.get(definition.key);
        this.cells.remove(definition.key, removeFromDefinition);
        final VariableTable definitionCells = definition.cells;
        final int count = definitionCells.getCurrentSize();
        for (int i = 0; i < count; i++) {
            RowVariable v = definitionCells.getVariable(i);
            this.cells.add(v, definitionCells.get(v) * amount, removeFromDefinition);
        }
        constant += definition.constant * amount;
        if (removeFromDefinition) {
            definition.key.removeClause(this);
        }
        // Unlike updateWithVariable, an emptied row counts as solved only when it has a key.
        if (key != null && cells.getCurrentSize() == 0) {
            solved = true;
            system.hasEmptyRow = true;
        }
    }

    @Override
    public String toString() {
        // Renders rows like k = 2.0 + x - 0.5 y. Unit coefficients drop the number, zero terms are
        // skipped, and a row with nothing prints 0 = 0.0.
        String result = (key == null) ? "0" : "" + key;
        result += " = ";
        boolean addedFirstVariable = false;
        if (constant != 0) {
            result += constant;
            addedFirstVariable = true;
        }
        final int count = cells.getCurrentSize();
        for (int i = 0; i < count; i++) {
            RowVariable v = cells.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = cells.getValue(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();      
            if (addedFirstVariable == false) {
                if (amount < 0) {
                    result += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }
            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }
            addedFirstVariable = true;
        }
        if (!addedFirstVariable) {
            return result + "0.0";
        }
        return result;
    }
}
