/*
 * Handler that passes 3 and an entry to its base; d does nothing, f always returns true and g
 * returns null, so all its work is in h, which forwards the context's e and its own b to the
 * owner's a.
 */
package unnamed;

public final class ChannelRouteHandler extends gl5 {
    public final dl5 owner;

    public ChannelRouteHandler(dl5 owner, in4 entry) {
        super(3, entry);
        this.owner = owner;
    }

    @Override
    public final void d(zk3 state, boolean flag) {
    }

    @Override
    public final boolean f(uk5 context) {
        return true;
    }

    @Override
    public final mi1[] g(uk5 context) {
        return null;
    }

    @Override
    public final void h(uk5 routeContext) {
        this.owner.a.l(routeContext.e, this.b);
        cp2 key = ((ep2) this.owner.a.Z).c;
        // A null key skips the put, so the context's i map only gains an entry for the owner when
        // a's Z yields a key.
        if (key != null) {
            routeContext.i.put(key, this.owner);
        }
    }
}
