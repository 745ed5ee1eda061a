/*
 * Android entry activity that hosts the game view and an AdManager in one RelativeLayout and
 * serves as the game's AdController. Calls from the game are forwarded to the AdManager, with ad
 * displays posted to the UI thread, and the pause, resume and destroy lifecycle callbacks are
 * passed on to the ads.
 */
package com.common.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.wordsearch.AdController;
import app.wordsearch.WordSearchScreen;

public class AndroidLauncher extends AndroidApplication implements AdController {

    private AdManager ads;
    RelativeLayout layout;
    Activity activity;
    Context context;

    @Override
    public void setBannerVisible(final boolean show, final boolean forGameCompletion) {
        // Does nothing until onCreate has built the AdManager.
        if (ads != null)
            ads.setBannerVisible(show, forGameCompletion);

    }

    @Override
    public boolean isRewardedLoaded() {
        // Reports false while there is no AdManager.
        return ads != null ? ads.isRewardedLoaded() : false;
    }

    @Override
    public void showInterstitial() {
        // Showing an ad must happen on the Android UI thread while the libGDX game runs on its own
        // rendering thread, so the work is posted there and the checks run only when it executes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ads == null || activity == null)
                    return;
                // If the interstitial has not finished loading, the call is dropped with no retry.
                if (ads.isInterstitialLoaded())
                    ads.interstitialAd.show(activity);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes at the end of this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        layout = new RelativeLayout(this);
        activity = this;
        context = this;
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useWakelock = true;
        config.useImmersiveMode=true;

        // The game view goes into the layout first, so AdManager is given a layout that already
        // holds it.
        View gameView = initializeForView(new WordSearchScreen(this), config);
        layout.addView(gameView);
        ads = new AdManager(this, layout);
        setContentView(layout);
    }

    @Override
    public void onDestroy() {
        // AdManager is told before the superclass runs its own teardown.
        if (ads != null) ads.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (ads != null) ads.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (ads != null) ads.resume();
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again each time focus returns, because the system can
        // clear them while the window is unfocused, for example behind a dialog.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Rewarded video will show only when video ad been loaded successfully
     */

    @Override
    public void showRewardedAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing piece or an ad that is not loaded yet only logs a message and returns.
                if (ads == null || ads.rewardedAd == null || activity == null || !ads.isRewardedLoaded()) {
                    System.out.println(" reward video ad has not been loaded");
                    return;
                }



                    ads.rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
// Handle the reward.
                            // Bonus hints are granted whatever the reward amount or type.
                            app.game.WordSearchScreen.addBonusHints();
                       }
                    });

            }
        });
    }

    @Override
    public String getStoreUrl() {
        // The store listing address is built from this app's own package name.
        return "https://play.google.com/store/apps/details?id=" + this.getPackageName();
    }
}
