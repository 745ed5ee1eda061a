package app.wordsearch;

/**
 * The ad and store requests the game makes of the launcher that starts it.
 */
public interface AdController {
    void setBannerVisible(boolean show, boolean forGameCompletion);

    boolean isRewardedLoaded();

    void showInterstitial();

    void showRewardedAd();

    String getStoreUrl();
}
