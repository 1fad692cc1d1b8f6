/*
 * Final subclass that only passes its WrapperSource to BaseWrapper's constructor.
 */
package unnamed;

public final class DelegatingWrapper extends BaseWrapper {

    public DelegatingWrapper(WrapperSource wrapperSource) {
        super(wrapperSource);
    }
}
