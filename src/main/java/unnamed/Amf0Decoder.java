/*
 * Decodes AMF0 values from an AmfInput. readValue is given a type marker that the caller has
 * already read, and it dispatches on that marker. Objects, ECMA arrays and strict arrays read
 * their own nested markers and call back into readValue for each element, so the input position
 * moves through the whole nested value in order. readString reads a length-prefixed run of bytes.
 * Markers that are not handled decode to null, and the containers leave those values out.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Decoder extends TypedValue2 {

    public long timestampMs;

    public long[] offsets;

    public long[] sizes;

    /**
     * An unknown marker reads nothing more and returns null. Each container case reads its own
     * children's markers before recursing.
     */
    public static Serializable readValue(int type, AmfInput input) {
        switch (type) {
            case 0: // Number
                // The eight bytes are reinterpreted as an IEEE 754 double. For example, the bits
                // 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(input.readLong());
            case 1: // Boolean
                // Only a byte of exactly 1 is true. A byte of 2, or any other value, reads as
                // false.
                return input.readUnsignedByte() == 1;
            case 2: // String
                return readString(input);
            case 3: // Object
                HashMap<String, Serializable> object = new HashMap<>();
                while (true) {
                    // The key is read before the marker is checked, so the key that comes before
                    // end marker 9 is consumed along with it.
                    String key = readString(input);
                    int valueType = input.readUnsignedByte();
                    if (valueType == 9) { // End marker
                        break;
                    }
                    Serializable value = readValue(valueType, input);
                    // A property with an unhandled marker is left out of the map. A repeated key
                    // keeps the value read last.
                    if (value != null) {
                        object.put(key, value);
                    }
                }
                return object;
            case 8: // ECMA array
                return readEcmaArray(input);
            case 10: // Strict array
                // The count is a four-byte int. A zero or negative count gives an empty list
                // without reading any elements.
                int arrayLength = input.readInt();
                ArrayList<Serializable> array = new ArrayList<>();
                for (int i = 0; i < arrayLength; i++) {
                    int valueType = input.readUnsignedByte();
                    Serializable value = readValue(valueType, input);
                    // Because null elements are skipped, the list can be shorter than the declared
                    // count.
                    if (value != null) {
                        array.add(value);
                    }
                }
                return array;
            case 11: // Date
                // The double number of milliseconds is cast to long, truncating toward zero. The
                // two bytes after it are skipped and not used.
                long msDate = (long) Double.longBitsToDouble(input.readLong());
                input.skipBytes(2);
                return new Date(msDate);
            default:
                return null;
        }
    }

    public static HashMap<String, Serializable> readEcmaArray(AmfInput input) {
        // Entries are read by the declared count only, with no end-marker check. Nothing after the
        // last entry is consumed here.
        int ecmaArrayLength = input.readInt();
        HashMap<String, Serializable> result = new HashMap<>();
        for (int i = 0; i < ecmaArrayLength; i++) {
            String key = readString(input);
            int type = input.readUnsignedByte();
            Serializable value = readValue(type, input);
            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }

    public static String readString(AmfInput input) {
        // The length is an unsigned 16-bit prefix, so a string is at most 65535 bytes. The text is
        // built with the platform default charset from the backing array, starting at the position
        // saved before the skip.
        int length = input.readUnsignedShort();
        int offset = input.position;
        input.skipBytes(length);
        return new String(input.data, offset, length);
    }

    public Amf0Decoder(int t, Object r) {
        super(t, r);
    }

}
