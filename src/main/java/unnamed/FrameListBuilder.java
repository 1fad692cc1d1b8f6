package unnamed;

import java.util.List;

/** Builds one thread of a crash report: its name, importance and stack frames. */
public final class FrameListBuilder {
    /** A thread with its frames. */
    public static final class ThreadInfo {
        public final String name;
        public final int importance;
        public final List<?> frames;

        public ThreadInfo(String name, int importance, List<?> frames) {
            this.name = name;
            this.importance = importance;
            this.frames = frames;
        }
    }

    public final int kind;
    public String name;
    public Integer importance;
    public List<?> frames;

    public FrameListBuilder(int kind) {
        this.kind = kind;
    }

    public FrameListBuilder setName(String name) {
        if (name == null) {
            ErrorReporter.reportNull("Null name");
        }
        this.name = name;
        return this;
    }

    public FrameListBuilder setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public FrameListBuilder setFrames(List<?> frames) {
        if (frames == null) {
            ErrorReporter.reportNull("Null frames");
        }
        this.frames = frames;
        return this;
    }

    /** The thread, or null after reporting the fields that are missing. */
    public ThreadInfo build() {
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
            missing.append(" name");
        }
        if (this.importance == null) {
            missing.append(" importance");
        }
        if (this.frames == null) {
            missing.append(" frames");
        }
        if (missing.length() > 0) {
            ErrorReporter.reportMissing("Missing required properties:" + missing);
            return null;
        }
        return new ThreadInfo(this.name, this.importance, this.frames);
    }
}
