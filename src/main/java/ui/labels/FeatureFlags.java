package ui.labels;

/**
 * The build's feature switches, read through the app info provider's certificate.
 */
public interface FeatureFlags {
    boolean isDebug();

    boolean isAuthEnabled();

    boolean isAppFlagEnabled();

    boolean isVkAuthAvailable();

    boolean isVkIdEnabled();

    boolean isRewardEnabled();

    boolean isPushEnabled();

    boolean isPushAllowed();

    boolean isPushRewardAvailable();

    boolean getPushOpenTrackingEnabled();

    boolean isBranchEnabled();

    boolean isLoadingEnabled();

    boolean isDividerEnabled();

    /** Whether the first step of the dating form is open before the form is sent. */
    boolean getTimeout();

    boolean canUserServiceMenu();

    boolean isEnableAppReviews();

    boolean isLikesVisible();

    boolean isBackToSlEnabled();

    boolean isShareEnabled();
}
