/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * com.common.android calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place in the layout; it stays empty. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
