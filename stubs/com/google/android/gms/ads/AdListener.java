/* Stand-in for the Google Mobile Ads SDK (its older API), not the real one: only what the ad code calls. */
package com.google.android.gms.ads;

/**
 * Callbacks of an AdView or InterstitialAd; each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
