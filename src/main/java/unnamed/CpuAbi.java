/*
 * Names CPU architectures and maps Android ABI strings onto them once, when the enum class loads.
 */
package unnamed;

import java.util.HashMap;

public enum CpuAbi {
    X86_32,
    X86_64,
    ARM_UNKNOWN,
    PPC,
    PPC64,
    ARMV6,
    ARMV7,
    UNKNOWN,
    ARMV7S,
    ARM64;

    /**
     * Only four constants are mapped; HashMap.get returns null for any other ABI string.
     */
    public static final HashMap abiByName = new HashMap<String, CpuAbi>(4);

    static {
        CpuAbi.abiByName.put("armeabi-v7a", ARMV7);
        CpuAbi.abiByName.put("armeabi", ARMV6);
        CpuAbi.abiByName.put("arm64-v8a", ARM64);
        CpuAbi.abiByName.put("x86", X86_32);
    }
}
