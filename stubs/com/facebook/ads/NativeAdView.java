/* Stand-in for the Facebook Audience Network SDK, not the real one: only what the ad code calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return render(context, "Facebook native ad: " + nativeAd.placementId, type.height);
    }

    /**
     * A plain text view, as high as the template, naming the network and the placement id.
     */
    static View render(Context context, String text, int height) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setMinHeight((int) (height * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
