/*
 * Holds one string and uses it in three roles: as the separator when joining iterator items into a
 * StringBuilder, as the required value when building an IdentifierSpec, and as the text a span
 * must equal in matches. The single-argument String constructor and setIdentifier reject null,
 * while the other constructors can leave the field null.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Identifier implements SpanCallback
{

    public String identifier;

    public Identifier(String identifier)
    {
        // getClass() on a null argument throws NullPointerException, so this constructor never
        // stores null.
        identifier.getClass();
        this.identifier = identifier;
    }

    public static IdentifierBuilder builder()
    {
        return new IdentifierBuilder();
    }

    /**
     * The first item is appended with no separator and every later item is preceded by the
     * identifier; with items a, b, c and identifier "," the result is "a,b,c". An empty iterator
     * appends nothing, non-CharSequence items use toString(), and a null item throws
     * NullPointerException.
     */
    public void appendJoined(StringBuilder stringBuilder, Iterator iterator)
    {
        try
        {
            if (iterator.hasNext())
            {
                Object obj = iterator.next();
                Objects.requireNonNull(obj);
                CharSequence cs1 = obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
                ((Appendable) stringBuilder).append(cs1);

                while (iterator.hasNext())
                {
                    ((Appendable) stringBuilder).append((CharSequence) this.identifier);
                    Object obj2 = iterator.next();
                    Objects.requireNonNull(obj2);
                    CharSequence cs2 = obj2 instanceof CharSequence ? (CharSequence) obj2 : obj2.toString();
                    ((Appendable) stringBuilder).append(cs2);
                }
            }
            return;
        }
        catch (IOException e)
        {
            // The catch exists because Appendable.append declares IOException, although a
            // StringBuilder does not throw it.
            ThrowHelpers.wrapIOException(e);
            return;
        }
    }

    public IdentifierSpec buildIdentifier()
    {
        // A null identifier is reported through ThrowHelpers.illegalState with the
        // missing-property message instead of building an IdentifierSpec.
        if (this.identifier != null) {
            return new IdentifierSpec(this.identifier);
        }
        ThrowHelpers.illegalState("Missing required properties: identifier");
        return null;
    }

    @Override
    public Object getSelf()
    {
        return this;
    }

    public String getIdentifier()
    {
        return this.identifier;
    }

    @Override
    public boolean matches(CharSequence sequence, int j, int k, GlyphMetadata metadata)
    {
        // The span from j up to but not including k must equal the identifier exactly;
        // TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(sequence.subSequence(j, k), this.identifier))
        {
            // On a match, bits 0 and 1 of flags are kept, bit 2 is set, and every higher bit is
            // cleared; flags 11 becomes (11 & 3) | 4 = 7. A non-match leaves flags untouched and
            // returns true.
            metadata.flags = (metadata.flags & 3 | 4);
            return false;
        } else {
            return true;
        }
    }

    public void setIdentifier(String identifier)
    {
        // A null argument goes to ThrowHelpers.nullValue and the stored identifier stays as it
        // was.
        if (identifier != null) {
            this.identifier = (identifier);
        } else {
            ThrowHelpers.nullValue("Null identifier");
        }
    }

    /**
     * Unlike the single-argument constructor, this one stores null without a check.
     */
    public Identifier(String identifier, boolean skipCheck)
    {
        this.identifier = identifier;
    }

    /**
     * Leaves identifier null, so buildIdentifier reports it as missing until setIdentifier is
     * called.
     */
    public Identifier()
    {
    }

    public Identifier(int mode)
    {
    }

}
