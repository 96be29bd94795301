/* Stand-in for the Facebook Audience Network SDK, not the real one: only what the ad code calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

/**
 * A native ad for one placement. It answers on the main looper after loadAd returns: no fill when
 * the placement id is listed in the ads.nofill system property, else loaded.
 */
public class NativeAd implements Ad {

    final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Arrays.asList(System.getProperty("ads.nofill", "").split(",")).contains(placementId)) {
                    listener.onError(NativeAd.this, new AdError());
                } else {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }
}
