package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the settings list and the text of WebVTT cues. */
public final class VttCueParser {
    /** One "name:value" cue setting. */
    public static final Pattern PATTERN = Pattern.compile("(\\S+?):(\\S+)");

    private VttCueParser() {
    }

    /** Parses a settings list such as "align:start line:0 position:10%" into builder. */
    public static void parseCue(String settings, CueSettingsBuilder builder) {
        Matcher matcher = PATTERN.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                if ("line".equals(name)) {
                    parseLine(value, builder);
                } else if ("align".equals(name)) {
                    builder.textAlignment = alignmentOf(value);
                } else if ("position".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        builder.positionAnchor = anchorOf(value.substring(comma + 1));
                        value = value.substring(0, comma);
                    }
                    builder.position = percentage(value);
                } else if ("size".equals(name)) {
                    builder.size = percentage(value);
                } else if ("vertical".equals(name)) {
                    if ("rl".equals(value)) {
                        builder.verticalType = 1;
                    } else if ("lr".equals(value)) {
                        builder.verticalType = 2;
                    } else {
                        Log.w("WebvttCueParser", "Invalid 'vertical' value: " + value);
                    }
                } else {
                    Log.w("WebvttCueParser", "Unknown cue setting " + name + ":" + value);
                }
            } catch (NumberFormatException e) {
                Log.w("WebvttCueParser", "Skipping bad cue setting: " + matcher.group());
            }
        }
    }

    private static void parseLine(String value, CueSettingsBuilder builder) {
        int comma = value.indexOf(',');
        if (comma != -1) {
            builder.lineAnchor = anchorOf(value.substring(comma + 1));
            value = value.substring(0, comma);
        }
        if (value.endsWith("%")) {
            builder.line = percentage(value);
            builder.lineType = CueSettingsBuilder.LINE_TYPE_FRACTION;
        } else {
            builder.line = Integer.parseInt(value);
            builder.lineType = CueSettingsBuilder.LINE_TYPE_NUMBER;
        }
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    private static int anchorOf(String value) {
        switch (value) {
            case "start":
                return CueSettingsBuilder.ANCHOR_START;
            case "center":
            case "middle":
                return CueSettingsBuilder.ANCHOR_MIDDLE;
            case "end":
                return CueSettingsBuilder.ANCHOR_END;
            default:
                Log.w("WebvttCueParser", "Invalid anchor value: " + value);
                return CueBuilder.TYPE_UNSET;
        }
    }

    private static int alignmentOf(String value) {
        switch (value) {
            case "start":
                return CueSettingsBuilder.ALIGN_START;
            case "left":
                return CueSettingsBuilder.ALIGN_LEFT;
            case "center":
            case "middle":
                return CueSettingsBuilder.ALIGN_CENTER;
            case "end":
                return CueSettingsBuilder.ALIGN_END;
            case "right":
                return CueSettingsBuilder.ALIGN_RIGHT;
            default:
                Log.w("WebvttCueParser", "Invalid alignment value: " + value);
                return CueSettingsBuilder.ALIGN_CENTER;
        }
    }

    /**
     * Turns cue text into styled text: b, i and u tags become bold, italic and underline spans,
     * other tags (c, v, lang, ruby, timestamps) are dropped with their markup, and the entities
     * &lt; &gt; &amp; &nbsp; are decoded. The id and styles are not used for these tags.
     */
    public static CharSequence parseText(String id, String markup, List styles) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Deque<String> openTags = new ArrayDeque<>();
        Deque<Integer> openStarts = new ArrayDeque<>();
        int pos = 0;
        while (pos < markup.length()) {
            char c = markup.charAt(pos);
            if (c == '<') {
                int end = markup.indexOf('>', pos + 1);
                if (end == -1) {
                    end = markup.length();
                }
                String tag = markup.substring(pos + 1, end).trim();
                pos = end + 1;
                if (tag.isEmpty()) {
                    continue;
                }
                boolean closing = tag.charAt(0) == '/';
                String name = (closing ? tag.substring(1) : tag).split("[ .]", 2)[0];
                if (closing) {
                    // Tags close in reverse order; closing an outer tag also closes inner ones.
                    while (!openTags.isEmpty()) {
                        String open = openTags.pop();
                        applySpan(out, open, openStarts.pop());
                        if (open.equals(name)) {
                            break;
                        }
                    }
                } else if (!Character.isDigit(name.isEmpty() ? ' ' : name.charAt(0))) {
                    openTags.push(name);
                    openStarts.push(out.length());
                }
            } else if (c == '&') {
                int semi = markup.indexOf(';', pos + 1);
                int space = markup.indexOf(' ', pos + 1);
                if (semi == -1 || (space != -1 && space < semi)) {
                    out.append(c);
                    pos++;
                    continue;
                }
                String entity = markup.substring(pos + 1, semi);
                switch (entity) {
                    case "lt":
                        out.append('<');
                        break;
                    case "gt":
                        out.append('>');
                        break;
                    case "amp":
                        out.append('&');
                        break;
                    case "nbsp":
                        out.append(' ');
                        break;
                    default:
                        Log.w("WebvttCueParser", "ignoring unsupported entity: '&" + entity + ";'");
                        break;
                }
                pos = semi + 1;
            } else {
                out.append(c);
                pos++;
            }
        }
        while (!openTags.isEmpty()) {
            applySpan(out, openTags.pop(), openStarts.pop());
        }
        return new android.text.SpannedString(out);
    }

    private static void applySpan(SpannableStringBuilder out, String tag, int start) {
        int end = out.length();
        switch (tag) {
            case "b":
                out.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "i":
                out.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "u":
                out.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
    }
}
