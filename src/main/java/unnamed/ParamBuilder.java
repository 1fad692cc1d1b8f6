package unnamed;

/** Builds one rollout assignment read from a report; every field is required. */
public final class ParamBuilder {
    /** The variant a rollout assigned, the parameter it set and the template version. */
    public static final class RolloutAssignment {
        public final RolloutVariant rolloutVariant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutVariant = rolloutVariant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }

    public RolloutVariant rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public Long templateVersion;

    public ParamBuilder setParameterKey(String parameterKey) {
        if (parameterKey == null) {
            ErrorReporter.reportNull("Null parameterKey");
        }
        this.parameterKey = parameterKey;
        return this;
    }

    public ParamBuilder setTemplateVersion(long templateVersion) {
        this.templateVersion = templateVersion;
        return this;
    }

    /** The assignment, or null after reporting the fields that are missing. */
    public RolloutAssignment build() {
        StringBuilder missing = new StringBuilder();
        if (this.rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (this.parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (this.parameterValue == null) {
            missing.append(" parameterValue");
        }
        if (this.templateVersion == null) {
            missing.append(" templateVersion");
        }
        if (missing.length() > 0) {
            ErrorReporter.reportMissing("Missing required properties:" + missing);
            return null;
        }
        return new RolloutAssignment(this.rolloutVariant, this.parameterKey, this.parameterValue, this.templateVersion);
    }
}
