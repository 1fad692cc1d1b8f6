package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Kotlin's array and equality helpers, called from Java.
 */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static byte[] copy(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Adds every element of the array to the collection and returns the collection. */
    public static Collection B(Object[] elements, Collection destination) {
        for (Object element : elements) {
            destination.add(element);
        }
        return destination;
    }

    /** The array's non-null elements, in order. */
    public static ArrayList nonNullList(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /** Throws the failure a Result value holds; a success value returns. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Fails with a ClassCastException unless the object is a function of the given arity. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** A coroutine state that ended exceptionally becomes a failed Result; any other passes as is. */
    public static Object recoverResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }
}
