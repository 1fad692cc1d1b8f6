/*
 * Reads one JSON object of text-style properties into a new TextDocument. Each key is matched by
 * its position in NAMES and stored in a local, and unknown keys are skipped along with their
 * values. Once the object closes, every local is copied over, so absent keys keep the defaults set
 * at the top of parse. Only the two point values, ps and sz, are multiplied by scale; numbers such
 * as s, lh, ls and sw are stored as read.
 */
package unnamed;

import android.graphics.PointF;

public final class TextStyleParser implements JsonValueParser {
    public static final TextStyleParser INSTANCE = new TextStyleParser();
    /**
     * A key's position here is its case number in parse, so reordering or inserting names would
     * send values to the wrong field.
     */
    public static final ActionCallback NAMES = ActionCallback.fromNames("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonTokenReader reader, float scale) {
        TextDocument documentData;
        // The reader must be at the start of an object, and parse consumes it through its closing
        // brace.
        reader.beginObject();
        String text = null;
        String fontName = null;
        float size = 0f;
        float lineHeight = 0f;
        float baselineShift = 0f;
        float strokeWidth = 0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Defaults for absent keys are null text, font and box points, zero numbers and colors,
        // strokeOverFill true and justification 3.
        boolean strokeOverFill = true;
        int justification = 3;
        PointF boxPosition = null;
        PointF boxSize = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationInt = reader.nextInt();
                    // Inputs 0, 1 and 2 index the array from Analytics.ordinals(3); any other
                    // number, such as -1 or 5, yields 3, the same as an absent key.
                    justification = justificationInt <= 2 && justificationInt >= 0
                            ? Analytics.ordinals(3)[justificationInt]
                            : 3;
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Colors are read through JsonColors.readColor rather than as a plain number.
                    fillColor = JsonColors.readColor(reader);
                    break;
                case 8:
                    strokeColor = JsonColors.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Each point array gives x then y, both scaled; for example, [10, 20] with
                    // scale 2 becomes (20, 40).
                    boxPosition = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    reader.endArray();
                    break;
                // An unmatched key is skipped together with its value, so the loop stays aligned
                // on the next name.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        TextDocument documentData2 = new TextDocument();
        documentData2.text = text;
        documentData2.fontName = fontName;
        documentData2.size = size;
        documentData2.justification = justification;
        documentData2.tracking = tracking;
        documentData2.lineHeight = lineHeight;
        documentData2.baselineShift = baselineShift;
        documentData2.fillColor = fillColor;
        documentData2.strokeColor = strokeColor;
        documentData2.strokeWidth = strokeWidth;
        documentData2.strokeOverFill = strokeOverFill;
        documentData2.boxPosition = boxPosition;
        documentData2.boxSize = boxSize;
        documentData = documentData2;
        return documentData;
    }
}
