/*
 * Adds nothing to BaseSettingsDelegate; it only passes the message on to the super constructor.
 */
package unnamed;

public final class CallWrapper extends BaseSettingsDelegate {

    public CallWrapper(GeneratedMessageBase genC) {
        super(genC);
    }

}
