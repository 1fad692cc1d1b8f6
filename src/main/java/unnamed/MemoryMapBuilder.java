package unnamed;

/** Builds one loaded binary image of a crash report: where it is mapped and its id. */
public final class MemoryMapBuilder {
    /** A binary image: base address, size, name and uuid. */
    public static final class BinaryImage {
        public final long baseAddress;
        public final long size;
        public final String name;
        public final String uuid;

        public BinaryImage(long baseAddress, long size, String name, String uuid) {
            this.baseAddress = baseAddress;
            this.size = size;
            this.name = name;
            this.uuid = uuid;
        }
    }

    public final int kind;
    public Long baseAddress;
    public Long size;
    public String name;
    public String uuid;

    public MemoryMapBuilder(int kind) {
        this.kind = kind;
    }

    public MemoryMapBuilder setBaseAddress(long baseAddress) {
        this.baseAddress = baseAddress;
        return this;
    }

    public MemoryMapBuilder setSize(long size) {
        this.size = size;
        return this;
    }

    public MemoryMapBuilder setName(String name) {
        if (name == null) {
            ErrorReporter.reportNull("Null name");
        }
        this.name = name;
        return this;
    }

    /** The image, or null after reporting the fields that are missing; uuid may be absent. */
    public BinaryImage build() {
        StringBuilder missing = new StringBuilder();
        if (this.baseAddress == null) {
            missing.append(" baseAddress");
        }
        if (this.size == null) {
            missing.append(" size");
        }
        if (this.name == null) {
            missing.append(" name");
        }
        if (missing.length() > 0) {
            ErrorReporter.reportMissing("Missing required properties:" + missing);
            return null;
        }
        return new BinaryImage(this.baseAddress, this.size, this.name, this.uuid);
    }
}
