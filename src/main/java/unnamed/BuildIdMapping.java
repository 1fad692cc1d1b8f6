package unnamed;

/**
 * One native library of a crash report: its build id, its CPU architecture and its file name.
 * Made by Builder, which needs all three.
 */
public final class BuildIdMapping {
    public final String buildId;
    public final String arch;
    public final String libraryName;

    public BuildIdMapping(String buildId, String arch, String libraryName) {
        this.buildId = buildId;
        this.arch = arch;
        this.libraryName = libraryName;
    }

    @Override
    public String toString() {
        return "BuildIdMappingForArch{arch=" + arch + ", libraryName=" + libraryName + ", buildId=" + buildId + "}";
    }

    public static final class Builder {
        private String buildId;
        private String arch;
        private String libraryName;

        public Builder setBuildId(String buildId) {
            if (buildId == null) {
                throw new NullPointerException("Null buildId");
            }
            this.buildId = buildId;
            return this;
        }

        public Builder setArch(String arch) {
            if (arch == null) {
                throw new NullPointerException("Null arch");
            }
            this.arch = arch;
            return this;
        }

        public Builder setLibraryName(String libraryName) {
            if (libraryName == null) {
                throw new NullPointerException("Null libraryName");
            }
            this.libraryName = libraryName;
            return this;
        }

        /** Throws IllegalStateException naming every property still missing. */
        public BuildIdMapping build() {
            String missing = "";
            if (arch == null) {
                missing = missing + " arch";
            }
            if (libraryName == null) {
                missing = missing + " libraryName";
            }
            if (buildId == null) {
                missing = missing + " buildId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BuildIdMapping(buildId, arch, libraryName);
        }
    }
}
