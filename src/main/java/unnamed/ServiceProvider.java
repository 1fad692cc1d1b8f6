/*
 * Builds one of three objects from the Context held in the module's Y field, cast to ek5: kind 0
 * gives an sg5, kind 1 a ji5 and any other kind a pj5. Each call to buildComponent creates a new
 * instance.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ComponentBuilder {
    public final int kind;
    public final a83 module;

    public ServiceProvider(a83 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object buildComponent() {
        switch (this.kind) {
            case 0: {
                Context context = ((ek5) this.module.Y).a;
                sg5 helper = new sg5();
                context.getPackageName();
                return helper;
            }
            case 1: {
                Context context = ((ek5) this.module.Y).a;
                return new ji5(context);
            }
            default: {
                Context context = ((ek5) this.module.Y).a;
                return new pj5(context);
            }
        }
    }
}
