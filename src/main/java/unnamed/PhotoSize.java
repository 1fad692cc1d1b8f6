/*
 * Size tokens for photo strings; applySize substitutes a token for every @ in a string that starts
 * with http.
 */
package unnamed;

public enum PhotoSize {
    PHOTO_SIZE_500("500"),
    PHOTO_SIZE_500SQ("500sq"),
    PHOTO_SIZE_1024("1024"),
    PHOTO_SIZE_30SQ("30sq"),
    PHOTO_SIZE_50SQ("50sq"),
    PHOTO_SIZE_70SQ("70sq"),
    PHOTO_SIZE_150SQ("150sq"),
    PHOTO_SIZE_300SQ("300sq"),
    PHOTO_SIZE_500_888("500_888");
    public final String value;

    PhotoSize(String v) {
        this.value = v;
    }

    /**
     * Returns an empty string when AppUtils4.isNotBlank rejects the input; only the replacing
     * branch trims, so other strings are returned exactly as given.
     */
    public static String applySize(String photoObject, PhotoSize size) {
        if (!AppUtils4.isNotBlank(photoObject)) return "";
        if (photoObject.startsWith("http") && photoObject.contains("@")) {
            photoObject = photoObject.replace("@", size.value).trim();
        }
        return photoObject;
    }
}
