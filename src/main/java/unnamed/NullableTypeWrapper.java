/*
 * Presents a TypeDescriptor as its nullable form: the name gains a trailing '?', isNullable
 * reports true, and every other query forwards to the wrapped delegate. The set of element names
 * is fixed at construction. It is taken from the delegate when the delegate supplies one, and
 * otherwise built from the delegate's element names. Two wrappers are equal when
 * DrawableLoader.areEqual accepts their delegates.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NullableTypeWrapper implements TypeDescriptor, TypeNamesProvider {
    public final String nullableName;
    public final Set nameSet;
    public final TypeDescriptor delegate;

    public NullableTypeWrapper(TypeDescriptor typeDescriptor) {
        delegate = typeDescriptor;
        // For a delegate named Foo, the wrapper's name is Foo?.
        nullableName = typeDescriptor.getName() + '?';
        if (typeDescriptor instanceof TypeNamesProvider) {
            // Keeps the delegate's own set reference rather than a copy.
            nameSet = ((TypeNamesProvider) typeDescriptor).getNameSet();
        } else {
            // Duplicate element names collapse, so the set can hold fewer entries than size().
            Set<String> names = new HashSet<>(typeDescriptor.size());
            for (int index = 0, size = typeDescriptor.size(); index < size; index++) {
                names.add(typeDescriptor.getNameAt(index));
            }
            nameSet = names;
        }
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final DataKind getKind() {
        return delegate.getKind();
    }

    @Override
    public final String getName() {
        return nullableName;
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final String getNameAt(int index) {
        return delegate.getNameAt(index);
    }

    @Override
    public final TypeDescriptor getTypeArgument(int index) {
        return delegate.getTypeArgument(index);
    }

    @Override
    public final List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final List getAnnotationsAt(int index) {
        return delegate.getAnnotationsAt(index);
    }

    @Override
    public final boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public final Set getNameSet() {
        return nameSet;
    }

    @Override
    public final int indexOfName(String name) {
        // A null name throws NullPointerException before the delegate is consulted.
        name.getClass();
        return delegate.indexOfName(name);
    }

    @Override
    public final String toString() {
        return delegate + "?";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A bare delegate never equals a wrapper, which keeps nullable and non-nullable forms
        // apart.
        if (!(object instanceof NullableTypeWrapper)) {
            return false;
        }
        final TypeDescriptor other = ((NullableTypeWrapper) object).delegate;
        return DrawableLoader.areEqual(this.delegate, other);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode() * 31;
    }
}
