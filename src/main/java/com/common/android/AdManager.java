/*
 * Puts a banner ad at the bottom centre of the given RelativeLayout and keeps one interstitial and
 * one rewarded ad ready through the Mobile Ads SDK. The constructor adds the banner and loads it,
 * then starts both full-screen loads. Each load callback stores the ad in a public field and
 * attaches a dismissal callback that clears the field and loads a replacement. A field is
 * therefore non-null only while an ad is ready and not yet dismissed. The is-loaded checks read
 * those fields, and pause, resume and destroy pass the host activity's lifecycle on to the banner.
 */
package com.common.android;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Owns the launcher's ads: a banner at the bottom of its layout, and one interstitial and one
 * rewarded ad, each loaded at start and loaded again once it has been shown.
 */
public class AdManager {
    // Google's published test ad units
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_ID = "ca-app-pub-3940256099942544/5224354917";

    /**
     * Null until its load callback fires, and null again from dismissal until the next load
     * completes.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    private final Activity activity;
    private final AdView banner;

    public AdManager(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(BANNER_ID);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(banner, params);
        banner.loadAd(new AdRequest.Builder().build());
        loadInterstitial();
        loadRewarded();
    }

    private void loadInterstitial() {
        // Loading is asynchronous: the method returns at once, and the field is set later in
        // onAdLoaded.
        InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field before reloading keeps a dismissed ad from being
                        // shown a second time, and makes isInterstitialLoaded report false until
                        // the new ad arrives.
                        interstitialAd = null;
                        loadInterstitial();
                    }
                });
            }
        });
    }

    private void loadRewarded() {
        RewardedAd.load(activity, REWARDED_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                        loadRewarded();
                    }
                });
            }
        });
    }

    /**
     * Called from the game's thread, so the banner is shown or hidden on the UI thread.
     */
    public void setBannerVisible(final boolean show, boolean forGameCompletion) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // GONE rather than INVISIBLE, so the hidden banner also gives up its space in the
                // layout.
                banner.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    public boolean isRewardedLoaded() {
        // True only between a successful load and that ad's dismissal.
        return rewardedAd != null;
    }

    public boolean isInterstitialLoaded() {
        return interstitialAd != null;
    }

    /**
     * pause, resume and destroy forward the host activity's lifecycle to the banner; the banner is
     * not used after destroy.
     */
    public void pause() {
        banner.pause();
    }

    public void resume() {
        banner.resume();
    }

    public void destroy() {
        banner.destroy();
    }
}
