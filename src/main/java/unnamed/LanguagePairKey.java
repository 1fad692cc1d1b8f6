package unnamed;

import java.util.Objects;

/** Key of a translator: its source and target language. */
public final class LanguagePairKey {
    public final String sourceLanguage;
    public final String targetLanguage;

    public LanguagePairKey(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LanguagePairKey)) {
            return false;
        }
        LanguagePairKey other = (LanguagePairKey) o;
        return Objects.equals(sourceLanguage, other.sourceLanguage) && Objects.equals(targetLanguage, other.targetLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage);
    }
}
