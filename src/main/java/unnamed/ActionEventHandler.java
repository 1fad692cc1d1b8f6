/*
 * Lifecycle callbacks for an action; dispatch forwards each event to handle unless overridden.
 */
package unnamed;

public interface ActionEventHandler {
    void start();
    void update(ActionEvent event);
    void handle(ActionEvent event);
    void finish();
    void cancel(ActionEvent event);
    default void dispatch(ActionEvent event) {
        handle(event);
    }
}
