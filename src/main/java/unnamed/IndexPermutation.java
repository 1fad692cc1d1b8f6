package unnamed;

import java.util.Arrays;
import java.util.Random;

/** A permutation of integers that supports inserting new elements at random positions. */
public final class IndexPermutation {
    /** Entry i holds the value that index i is mapped to. */
    public final int[]  permutation;
    /** Inverse of the permutation: inverse[permutation[i]] == i. */
    public final int[]  inverse;
    /** Source of entropy for generating random permutations/insertions. */
    public final Random random;

    /**
     * Creates a new permutation
     */
    public IndexPermutation() {
        this(new Random());
    }

    /**
     * Creates a new permutation that uses the given random instance as a source of entropy
     * @param random source of entropy for random permutations/insertions
     */
    public IndexPermutation(Random random) {
        this(new int[0], random);
    }

    /**
     * Creates a permutation from a given array
     * @param permutation given array
     * @param random source of entropy for random permutations/insertions
     */
    public IndexPermutation(int[] permutation, Random random) {
        // The array is kept as given, not copied. Every entry must lie in 0..length-1 and be
        // distinct, or building the inverse throws or gives a wrong inverse.
        this.permutation = permutation;
        this.random = random;
        this.inverse = new int[permutation.length];
        for (int i = 0; i < permutation.length; i++) {
            inverse[permutation[i]] = i;
        }
    }

    /**
     * Generates a new permutation by inserting N new elements
     * @param elements number of new elements to insert
     * @return newly generated permutation
     */
    public final IndexPermutation withRandomInsertions(int elements) {
        // Shifts every old value up by elements and places the new values 0..elements-1 at random
        // gaps. For example, [1,0] with one insertion at position 1 and value 0 gives [2,0,1].
        int[] newPermutation = new int[permutation.length + elements];
        int[] insertionPositions = new int[elements];
        int[] insertionValues = new int[elements];
        for (int i = 0; i < elements; i++) {
            // Position p means "before old index p", and p == length appends at the end. Several
            // insertions may share a position; they then land next to each other.
            insertionPositions[i] = random.nextInt((permutation.length + 1));
            int swapi = random.nextInt((i+1));
            // Fisher-Yates shuffle to generate random ordering of insertionValues
            // Basically inserts values 0, 1, 2, 3, 4, 5, ..., this way these
            // values can then be inserted into a set at the corresponding
            // random indices specified by insertionPositions
            insertionValues[i] = insertionValues[swapi];
            insertionValues[swapi] = i;
        }
        // The merge below walks old indices in increasing order and matches one position at a
        // time, so the positions must be sorted.
        Arrays.sort(insertionPositions);
        int newi = 0, oldi = 0;
        for (int i = 0; newi < permutation.length + elements; newi++) {
            // Insertions are checked before copying, so all insertions at the same position go in
            // before oldi advances. Positions equal to length are reached after the last old
            // element.
            if ((i < elements) && (oldi == insertionPositions[i])) {
                newPermutation[newi] = insertionValues[i];
                i++;
            } else {
                newPermutation[newi] = permutation[oldi++];
                if (newPermutation[newi] >= 0) {
                    newPermutation[newi] += elements;
                }
            }
        }
        // The result gets its own Random seeded from this one, so repeated calls give different
        // permutations, yet a seeded source stays reproducible.
        return new IndexPermutation(newPermutation, new Random(random.nextLong()));
    }
}
