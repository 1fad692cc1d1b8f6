/*
 * Declares seven public static final int values in a final class with no methods; as compile-time
 * constants, they are copied into any code that reads them when it is compiled.
 */
package com.airbnb.lottie.eh.ohidecnzeedfonoitcgigoi;

public final class ajalusllwuqpulpwwusjlwpqsjraj {
    public static final int HXFZBKNAQR = 963805773;
    public static final int INMNTANACF = 701406031;
    public static final int NLGJOXUMNW = 1388853593;
    public static final int PESJUSWTNV = -1167249304;
    public static final int QHGLLGXIXG = -1537038788;
    public static final int SCBHTZNLAV = 1923944972;
    public static final int YNQUNWHMKJ = 2055814744;
}
