package unnamed;

public enum ConsentType {
    /**
     * STORAGE covers ad and analytics storage; DMA covers only ad user data.
     */
    STORAGE(ConsentCategory.AD_STORAGE, ConsentCategory.ANALYTICS_STORAGE),

    DMA(ConsentCategory.AD_USER_DATA);

    /**
     * Returns the consent categories that belong to this group.
     */
    public final ConsentCategory[] getGrantedTypes() {
        return grantedTypes;
    }

    public final ConsentCategory[] grantedTypes;

    ConsentType(ConsentCategory... consentTypes) {
        grantedTypes = consentTypes;
    }
}
