/*
 * Starts AndroidLauncher through Robolectric before each test, then checks the view layout, the
 * banner's visibility, the rewarded and interstitial ad flows, the store link and the immersive
 * window flags. Two shadows replace AndroidGraphics.checkGL20 and the keyboard height provider's
 * start and close, so that setup can finish without a GL context or androidx.core. The ad tests
 * read the launcher's private ads field by reflection and compare the ad object before and after a
 * show. On this classpath, load hands a new ad to its callback at once and show finishes at once,
 * so the replacement ad can be checked as soon as show returns.
 */
package com.common.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.keyboardheight.AndroidXKeyboardHeightProvider;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

import app.wordsearch.WordSearchScreen;

/**
 * The Android start, run by Robolectric from the manifest. The game's own create() never runs here:
 * no GL surface exists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AndroidLauncherTest.ShadowAndroidGraphics.class, AndroidLauncherTest.ShadowKeyboardHeightProvider.class})
public class AndroidLauncherTest {

    /** Robolectric has no EGL to ask whether OpenGL ES 2.0 exists. */
    @Implements(AndroidGraphics.class)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }

    /** The backend's keyboard watcher needs androidx.core, which the game doesn't use. */
    @Implements(AndroidXKeyboardHeightProvider.class)
    public static class ShadowKeyboardHeightProvider {
        /**
         * The empty bodies mean nothing reaches androidx.core when the launcher starts or stops
         * the keyboard watcher.
         */
        @Implementation
        protected void start() {
        }

        @Implementation
        protected void close() {
        }
    }

    private AndroidLauncher launcher;

    @Before
    public void start() {
        // setup() runs create, start, postCreate, resume and visible in turn, so each test sees
        // the launcher as it stands after a normal start.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    // The field name must match the one declared in AndroidLauncher, or getDeclaredField throws
    // NoSuchFieldException.
    private AdManager ads() throws Exception {
        Field field = AndroidLauncher.class.getDeclaredField("ads");
        field.setAccessible(true);
        return (AdManager) field.get(launcher);
    }

    @Test
    public void layoutHoldsTheGameViewAndTheBannerAtTheBottom() {
        RelativeLayout layout = launcher.layout;
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
        View banner = layout.getChildAt(1);
        assertTrue(banner instanceof AdView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // getRules() is indexed by verb, and TRUE at ALIGN_PARENT_BOTTOM pins the banner to the
        // layout's bottom edge.
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Hiding and then showing proves that the banner comes back after being hidden, whatever
        // the second flag is set to.
        launcher.setBannerVisible(false, true);
        assertEquals(View.GONE, banner.getVisibility());
        launcher.setBannerVisible(true, false);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void rewardedAdAddsTwoCoinsAndAnotherLoads() throws Exception {
        // coins is static and shared across tests, so it is set to a known 5 here, and the reward
        // of two should leave 7.
        WordSearchScreen.coins = 5;
        Object shown = ads().rewardedAd;
        assertTrue(launcher.isRewardedLoaded());

        // RewardedAd.show calls the reward listener and then the dismiss callback before it
        // returns, so the coin total and the new ad can be checked right after.
        launcher.showRewardedAd();

        assertEquals(7, WordSearchScreen.coins);
        assertNotNull(ads().rewardedAd);
        // assertNotSame rules out the old ad being kept, so a fresh load must have replaced it.
        assertNotSame(shown, ads().rewardedAd);
    }

    @Test
    public void interstitialIsShownAndAnotherLoads() throws Exception {
        Object shown = ads().interstitialAd;
        assertNotNull(shown);

        launcher.showInterstitial();

        assertNotNull(ads().interstitialAd);
        assertNotSame(shown, ads().interstitialAd);
    }

    @Test
    public void storeLinkNamesTheApplicationId() {
        // The expected id is the package the test runs under, appended to the store's details
        // path.
        assertEquals("https://play.google.com/store/apps/details?id=com.common.android", launcher.getStoreUrl());
    }

    @Test
    public void regainingFocusMakesTheWindowImmersive() {
        launcher.onWindowFocusChanged(true);
        int flags = launcher.getWindow().getDecorView().getSystemUiVisibility();
        // Only these three bits are masked out, so other flags the launcher sets can't fail the
        // test, yet all three must be on.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
                flags & (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
    }
}
