/* Stand-in for the StartApp SDK, not the real one: only what the ad code calls. */
package com.startapp.android.publish.adsCommon;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * An interstitial. loadAd answers on the main looper after it returns, as StartAppSDK.filledAppId
 * decides; showAd puts up a plain dialog naming the network and the app id, and dismissing that
 * dialog reports the ad hidden.
 */
public class StartAppAd implements Ad {

    private final Context context;
    private String appId;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /**
     * This stand-in shows no splash ad, so there is nothing to turn off.
     */
    public static void disableSplash() {
    }

    /**
     * This stand-in shows no automatic interstitial, so there is nothing to turn off.
     */
    public static void disableAutoInterstitial() {
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                appId = StartAppSDK.filledAppId();
                if (appId == null) {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                } else {
                    listener.onReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return appId != null;
    }

    public void showAd(final AdDisplayListener listener) {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText("StartApp interstitial ad: " + appId);
        appId = null;
        dialog.setContentView(text);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.adHidden(StartAppAd.this);
            }
        });
        dialog.show();
        listener.adDisplayed(this);
    }
}
