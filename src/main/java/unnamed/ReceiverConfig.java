package unnamed;

/** Settings a receiver holder passes to IntentParser with each broadcast. */
public class ReceiverConfig {
}
