package unnamed;

import android.graphics.PointF;

/** Reads a point written as an array [x, y, ...] or an object {"x": .., "y": ..}, scaled by a factor. */
public final class JsonPointReader {
    private JsonPointReader() {
    }

    public static PointF readPoint(JsonTokenReader reader, float scale) {
        int kind = reader.peek();
        if (kind == JsonTokens.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after the pair, such as a z coordinate, are skipped.
            while (reader.peek() != JsonTokens.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        if (kind == JsonTokens.BEGIN_OBJECT) {
            float x = 0f;
            float y = 0f;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = readCoordinate(reader);
                } else if (name.equals("y")) {
                    y = readCoordinate(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        }
        if (kind == JsonTokens.NUMBER) {
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + JsonTokens.describe(kind));
    }

    // A coordinate is a number, or an array whose first value is used.
    private static float readCoordinate(JsonTokenReader reader) {
        int kind = reader.peek();
        if (kind == JsonTokens.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (kind == JsonTokens.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + JsonTokens.describe(kind));
    }
}
