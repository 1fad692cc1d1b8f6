package unnamed;

/**
 * Where a consent setting came from. The code is the character written for each consent type in
 * the consent string built by the consent map (UNSET when a type has no entry).
 */
public enum ConsentStatus {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
