/*
 * Observable view-model holding a unit label (default "U") and a last-update counter.
 */
package unnamed;

public class SettingsRecord extends ObservableViewModel {

    public String unitLabel = "U";

    public long lastUpdated = 0;

}
