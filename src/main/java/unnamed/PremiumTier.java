package unnamed;

/**
 * The VIP plans a paywall can select; each stands for one subscription product.
 */
public enum PremiumTier {
    TRIAL_WEEK,
    SUBS_WEEK,
    SUBS_MONTH,
    SUBS_MONTH_NEW,
    SUBS_THREE_MONTHS,
    SUBS_SIX_MONTHS,
    SUBS_TWELVE_MONTHS
}
