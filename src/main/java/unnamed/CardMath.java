package unnamed;

/**
 * Padding a rounded card needs around its content for the shadow and, when the corners must not
 * overlap the content, for the corner radius.
 */
public final class CardMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private CardMath() {
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}
