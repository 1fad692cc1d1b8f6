package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Walks the pieces of a text between separators, like a string splitter: empty pieces are kept
 * and a text without separators is one piece. The separator is the target of the strategy: a
 * Character, a CharSequence (matched literally) or a Pattern.
 */
public final class SplitIterator implements Iterator<String> {
    public final ImageActionListener strategy;
    public final ViewHolderRef splitter;
    public final CharSequence text;
    private int offset;
    private boolean done;

    public SplitIterator(ImageActionListener strategy, ViewHolderRef splitter, CharSequence text) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int[] separator = findSeparator(offset);
        if (separator != null && separator[1] == offset && offset < text.length()) {
            separator = findSeparator(offset + 1);
        }
        String piece;
        if (separator == null) {
            piece = text.subSequence(offset, text.length()).toString();
            done = true;
        } else {
            piece = text.subSequence(offset, separator[0]).toString();
            // An empty separator match at the offset is searched again one character on, so the walk always ends.
            offset = separator[1];
            if (separator[1] == separator[0] && offset == text.length()) {
                done = true;
            }
        }
        return piece;
    }

    /** Returns {start, end} of the next separator at or after from, or null when there is none. */
    private int[] findSeparator(int from) {
        Object separator = strategy.target;
        if (separator instanceof Character) {
            char c = (Character) separator;
            for (int i = from; i < text.length(); i++) {
                if (text.charAt(i) == c) {
                    return new int[]{i, i + 1};
                }
            }
            return null;
        }
        if (separator instanceof Pattern) {
            Matcher matcher = ((Pattern) separator).matcher(text);
            return matcher.find(from) ? new int[]{matcher.start(), matcher.end()} : null;
        }
        String literal = String.valueOf(separator);
        int index = text.toString().indexOf(literal, from);
        return index == -1 ? null : new int[]{index, index + literal.length()};
    }
}
