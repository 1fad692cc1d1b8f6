/*
 * Builds a StackTraceElement for a suspended continuation from the DebugInfo annotation on its
 * class, and returns null when the class has none. The continuation's label field chooses which
 * entry of the annotation's line array applies. The module name is looked up by reflection on
 * java.lang.Module. Those lookup methods are resolved once and kept in ModuleNameCache.current,
 * which all calls share. When they cannot be found, ModuleNameCache.DEFAULT is stored there as a
 * sentinel.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class CoroutineDebugMetadataKt {
    public static final StackTraceElement getStackTraceElement(SuspendContinuation continuation) {
        try {
            DebugInfo debugInfo = (DebugInfo)continuation.getClass().getAnnotation(DebugInfo.class);
            if(debugInfo == null) {
                return null;
            }
            // Only metadata version 1 or lower is accepted; a higher version throws rather than
            // misreading the arrays.
            if(debugInfo.v() > 1) {
                throw new IllegalStateException(("Debug metadata version mismatch. Expected: 1, got " + debugInfo.v() + ". Please update the Kotlin standard library.").toString());
            }
            int labelIndex = -1;
            try {
                Field labelField = continuation.getClass().getDeclaredField("label");
                labelField.setAccessible(true);
                Object labelValue = labelField.get(continuation);
                Integer label = labelValue instanceof Integer ? ((Integer)labelValue) : null;
                // The label is one past the index into the line array: label 3 gives index 2. A
                // null or non-Integer label counts as 0 and gives index -1, and any reflection
                // failure also leaves the index at -1.
                labelIndex = (label == null ? 0 : ((int)label)) - 1;
            }
            catch(Exception ignored) {
            }
            // A negative index yields line -1, which marks the line as unknown in the resulting
            // element.
            int lineNumber = labelIndex < 0 ? -1 : debugInfo.l()[labelIndex];
            LibraryBuilder moduleLookup = ModuleNameCache.current;
            LibraryBuilder unavailable = ModuleNameCache.DEFAULT;
            String moduleName = null;
            // The module lookup methods are resolved once and cached
            if(moduleLookup == null) {
                try {
                    Method getModule = Class.class.getDeclaredMethod("getModule");
                    Method getDescriptor = continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor");
                    Method getName = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name");
                    // The first, second and third slots hold getModule, getDescriptor and name,
                    // and are read back below in that order.
                    ModuleNameCache.current = moduleLookup = new LibraryBuilder(23, getModule, getDescriptor, getName);
                }
                catch(Exception ignored) {
                    // Caching the DEFAULT sentinel on failure means later calls skip both the
                    // reflective lookup and the module prefix.
                    ModuleNameCache.current = unavailable;
                    moduleLookup = unavailable;
                }
            }
            // A null at any step of the module, descriptor and name chain leaves moduleName null
            // and the class name unprefixed.
            if(moduleLookup != unavailable) {
                Method moduleMethod = (Method)moduleLookup.first;
                if(moduleMethod != null) {
                    Object module = moduleMethod.invoke(continuation.getClass());
                    if(module != null) {
                        Method descriptorMethod = (Method)moduleLookup.second;
                        if(descriptorMethod != null) {
                            Object descriptor = descriptorMethod.invoke(module);
                            if(descriptor != null) {
                                Method nameMethod = (Method)moduleLookup.third;
                                Object name = nameMethod == null ? null : nameMethod.invoke(descriptor);
                                if(name instanceof String) {
                                    moduleName = (String)name;
                                }
                            }
                        }
                    }
                }
            }
            // A named module prefixes the class: module app with class a.B gives app/a.B. Method,
            // file and line come from the annotation.
            return new StackTraceElement((moduleName == null ? debugInfo.c() : moduleName + '/' + debugInfo.c()), debugInfo.m(), debugInfo.f(), lineNumber);
        }
        catch(Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased generic cast lets a checked Throwable escape unwrapped and unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
