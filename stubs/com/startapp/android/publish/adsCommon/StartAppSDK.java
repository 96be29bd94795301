/* Stand-in for the StartApp SDK, not the real one: only what the ad code calls. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import java.util.Arrays;

public class StartAppSDK {

    private static String appId;

    public static void init(Context context, String appId, boolean enabled) {
        StartAppSDK.appId = appId;
    }

    /**
     * Used by this stand-in's ads: the app id a request is filled for, or null for no fill, which
     * is the answer before init and for an app id listed in the ads.nofill system property.
     */
    public static String filledAppId() {
        if (appId == null || Arrays.asList(System.getProperty("ads.nofill", "").split(",")).contains(appId)) {
            return null;
        }
        return appId;
    }
}
