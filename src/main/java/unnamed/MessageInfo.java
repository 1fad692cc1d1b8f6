/*
 * Holds a message's default instance, its info string and its object table, and decodes a flags
 * number from the start of the info string. getLayout maps two bits of that number to a layout
 * number.
 */
package unnamed;

public final class MessageInfo {

    public final LiteMessage defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public MessageInfo(LiteMessage messageDefaultInstance, String info, Object[] objects) {
        this.defaultInstance = messageDefaultInstance;
        this.info = info;
        this.objects = objects;
        // Characters from U+D800 up carry 13 bits each; the first lower one ends the value.
        char c = info.charAt(0);
        if (c < 55296) {
            this.flags = c;
            return;
        }
        // Example: an info string starting with 0xE001 and then 5 gives 1 | 5 << 13 = 40961.
        int result = c & 8191;
        int index = 1;
        for (int shift = 13; ; shift += 13) {
            char c2 = info.charAt(index);
            if (c2 >= 55296) {
                result |= (c2 & 8191) << shift;
                index++;
            } else {
                this.flags = result | (c2 << shift);
                return;
            }
        }
    }

    /**
     * Bit 1 takes priority and gives 1; otherwise bit 4 gives 3, and neither bit gives 2. Flags of
     * 5 give 1, 4 give 3 and 0 give 2.
     */
    public final int getLayout() {
        int value = this.flags;
        if ((value & 1) != 0) {
            return 1;
        }
        return (value & 4) == 4 ? 3 : 2;
    }
}
