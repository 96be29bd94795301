/* Stand-in for the StartApp SDK, not the real one: only what the ad code calls. */
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/**
 * One received native ad: a title, a description naming the app id, a rating, and a small solid
 * bitmap when the preferences asked for the bitmap to be downloaded.
 */
public class NativeAdDetails {

    private final String title;
    private final String description;
    private Bitmap imageBitmap;

    NativeAdDetails(String appId, int number, boolean withBitmap) {
        title = "StartApp native ad " + number;
        description = "For app id " + appId;
        if (withBitmap) {
            imageBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            imageBitmap.eraseColor(Color.rgb(255, 143, 0));
        }
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getRating() {
        return 4.5f;
    }

    /**
     * Clicks and impressions are not tracked by this stand-in.
     */
    public void registerViewForInteraction(View view) {
    }
}
