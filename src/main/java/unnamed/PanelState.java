/*
 * Lists three panel states: Middle, Open and Close.
 */
package unnamed;

public enum PanelState {
    Middle, 
    Open, 
    Close;
}
