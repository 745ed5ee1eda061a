/*
 * Opens the game in a 720 by 1280 LWJGL3 window and acts as its ad controller, where every ad call
 * does nothing, no rewarded ad is ever reported as loaded, and the store address is a fixed
 * string.
 */
package com.common.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import app.wordsearch.AdController;
import app.wordsearch.WordSearchScreen;

/**
 * Starts the game in a desktop window, on a machine without ads: none loads and none shows.
 */
public class DesktopLauncher implements AdController {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Word Search");
        config.setWindowedMode(720, 1280);
        new Lwjgl3Application(new WordSearchScreen(new DesktopLauncher()), config);
    }

    @Override
    public void setBannerVisible(boolean show, boolean forGameCompletion) {
    }

    @Override
    public boolean isRewardedLoaded() {
        // Always false, so any check made before showing a rewarded ad fails on desktop.
        return false;
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void showRewardedAd() {
    }

    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.common.android";
    }
}
