/*
 * Encodes rules over integer chat states: which states are final, and which moves from one state
 * to another are rejected.
 */
package unnamed;

public abstract class ChatStateRules {

    /**
     * True only for states 2, 7 and 3; every other value, negatives included, gives false.
     */
    public static boolean isFinalState(int toState) {
        if (toState == 2) {
            return true;
        }

        if (toState == 7) {
            return true;
        }

        if (toState == 3) {
            return true;
        }

        return false;
    }

    /**
     * Returns true when a move is rejected: from 5 only to 5, from 6 only to 6 or 5, from 4 only
     * to 4, from 3 never to 2, 7, 1 or 8, and from 2 never to 1 or 8. Any other starting state
     * accepts every target. For example, 6 to 5 passes the check at 38 and ends false, while 3 to
     * 2 gives true.
     */
    public static boolean isInvalidTransition(int state, int toState) {

        if (state == 5) {
            if (toState != 5) {
                return true;
            }
            state = 5;
        }

        if (state == 6) {
            if (toState != 6
                    && toState != 5) {
                return true;
            }
            state = 6;
        }

        if (state == 4) {
            if (toState != 4) {
                return true;
            }
        }

        if (state == 3) {
            if (toState == 2
                    || toState == 7
                    || toState == 1
                    || toState == 8) {
                return true;
            }
        }

        return state == 2 && (toState == 1 || toState == 8);
    }
}
