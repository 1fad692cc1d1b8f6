package unnamed;

/** Abstract class for the specific splice commands. */
public abstract class SpliceCommand implements x13 {

  @Override
  public String toString() {
    // Uses the runtime subclass name, so subclasses need not override this.
    return "SCTE-35 splice command: type=" + getClass().getSimpleName();
  }
}
