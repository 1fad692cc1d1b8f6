/*
 * Moves an index in an Editable forward or backward by a number of code points, counting a
 * high-low surrogate pair as one step and any other char as one. Both methods return -1 for an
 * index outside 0..length, a negative count or a broken pair. When the count runs past the end or
 * start between code points, they clamp to that end. A count of 0 returns the index unchanged.
 */
package unnamed;

import android.text.Editable;

public abstract class TextOffsetUtils {

    public static int offsetByCodePointsForward(Editable text, int index, int codePointCount)
    {
        int length = text.length();

        if (index < 0 || length < index || codePointCount < 0) {
            return -1;
        }

        // i is 1 after a high surrogate has been consumed while its low partner is still expected.
        int i = 0;
        while (codePointCount != 0) {

            // Running off the end between code points clamps to length, but running off it inside
            // a pair gives -1.
            if (index >= length) {
                if (i != 0) {
                    return -1;
                }
                return length;
            }

            // Example on 'a', high, low, 'b' from index 0 with count 2: 'a' gives index 1 and
            // count 1, the high surrogate gives index 2 with i set to 1, and the low surrogate
            // gives count 0 and index 3, which is returned.
            char ch = text.charAt(index);

            if (i != 0) {
                if (!Character.isLowSurrogate(ch)) {
                    return -1;
                }

                --codePointCount;
                ++index;
                i = 0;
            } else if (!Character.isSurrogate(ch)) {
                --codePointCount;
                ++index;
            } else if (Character.isLowSurrogate(ch)) {
                return -1;
            } else {
                ++index;
                i = 1;
            }
        }

        return index;
    }

    public static int offsetByCodePointsBackward(Editable text, int index, int codePointCount)
    {
        int length = text.length();

        if (index < 0 || length < index || codePointCount < 0) {
            return -1;
        }

        // i is 1 after a low surrogate has been seen while its high partner is still expected.
        int i = 0;
        while (codePointCount != 0) {
            // The index moves first, so each step reads the char just before the current offset,
            // and reaching the start between code points clamps to 0.
            --index;

            if (index < 0) {
                if (i != 0) {
                    return -1;
                }
                return 0;
            }

            char ch = text.charAt(index);

            // Example on the same 'a', high, low, 'b' from index 3 with count 1: index 2 is the
            // low surrogate and sets i, and index 1 is the high surrogate that ends the pair, so 1
            // is returned.
            if (i != 0) {
                if (!Character.isHighSurrogate(ch)) {
                    return -1;
                }

                --codePointCount;
                i = 0;
            }
            else if (!Character.isSurrogate(ch)) {
                --codePointCount;
            }
            else if (Character.isHighSurrogate(ch)) {
                return -1;
            }
            else {
                i = 1;
            }
        }

        return index;
    }
}
