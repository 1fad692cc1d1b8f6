/*
 * Each constant carries a fixed int code from 0 to 3 in its value field.
 */
package unnamed;

/** State of the application process.*/
public enum ProcessState {
  APPLICATION_PROCESS_STATE_UNKNOWN(0),

  FOREGROUND(1),

  BACKGROUND(2),

  FOREGROUND_BACKGROUND(3);
  
  public final int value;

  private ProcessState(int value) {
    this.value = value;
  }
}
