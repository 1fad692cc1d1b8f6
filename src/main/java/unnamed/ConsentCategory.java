package unnamed;

/** The kinds of consent analytics asks for. */
public enum ConsentCategory {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
