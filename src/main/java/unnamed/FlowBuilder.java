/*
 * Wraps the context and block in a v70 with 7 and fp0.DEFAULT, then hands it to nz5.a.
 */
package unnamed;

public abstract class FlowBuilder {
    public static y20 launchFlow(uo0 context, uu1 block) {
        return nz5.a(new v70(7, context, fp0.DEFAULT, block));
    }
}
