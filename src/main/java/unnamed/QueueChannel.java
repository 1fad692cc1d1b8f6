package unnamed;

import java.util.ArrayDeque;

/** An event channel that queues what is sent until it is closed. */
public class QueueChannel implements EventChannel {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public TerminalEvent terminal;

    public synchronized void send(Object value) {
        if (terminal == null) {
            queue.add(value);
        }
    }

    public synchronized void close(TerminalEvent event) {
        terminal = event;
    }
}
