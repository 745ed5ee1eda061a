/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that
 * com.common.android calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
