/* Stand-in for the Google Mobile Ads SDK (its older API), not the real one: only what the ad code calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A banner view. loadAd answers on the main looper after it returns, so a listener set just after
 * it still hears the answer: no fill when the ad unit id is listed in the ads.nofill system
 * property, else the view shows plain text naming the network, its size and the ad unit id.
 */
public class AdView extends TextView {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Arrays.asList(System.getProperty("ads.nofill", "").split(",")).contains(adUnitId)) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                } else {
                    setText("AdMob " + adSize + " ad: " + adUnitId);
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
