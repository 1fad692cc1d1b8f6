/*
 * Integer division rounded toward positive infinity: the rounding mode is fixed to CEILING, so the
 * other cases of the switch are never reached.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class IntMath {
    public static int divide(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        // Division by zero throws before any rounding; Integer.MIN_VALUE divided by -1 overflows
        // to Integer.MIN_VALUE with a remainder of 0 and is returned as is.
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - (divisor * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // -1 when the signs of dividend and divisor differ, otherwise 1
        int signum = 1 | ((dividend ^ divisor) >> 31);
        switch (roundingMode) {
            case UNNECESSARY:
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                return quotient;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                // With an inexact result, signum 1 adds one and signum -1 keeps the truncated
                // quotient: 7/2 gives 3 + 1 = 4, while -7/2 gives -3.
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int absRemainder = Math.abs(remainder);
                int cmpRemHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder);
                if (cmpRemHalfDivisor == 0) {
                    return quotient;
                }
                if (cmpRemHalfDivisor <= 0) {
                    return quotient;
                }
                break;
            default:
                throw new AssertionError();
        }
        return quotient + signum;
    }
}
