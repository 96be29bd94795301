/*
 * Holds the app and placement identifiers for the FB, AdMob and StartApp ad networks, and sets up
 * the StartApp SDK. Most formats have a primary key and a _Two key, which the ad classes try in
 * that order.
 */
package com.garnoro.xxvideoplayer.Activity.Ads;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * AllBannerAds and CommonInterstitial read these constants directly.
 */
public class AllKeyList {

    /*=================================================
    ==========================Facebook Ads============================
    ===================================================*/

    /*FACEBOOK APP ID*/

    public static final String FB_AppID = "YOUR_FB_APP_ID";


    /*FACEBOOK NATIVE*/

    public static final String FB_Native_Key = "YOUR_FB_NATIVE_PLACEMENT_ID";
    /**
     * This key is tried only after FB_Native_Key reports a load error.
     */
    public static final String FB_Native_Key_Two = "YOUR_FB_NATIVE_PLACEMENT_ID_TWO";

    /*FACEBOOK NATIVE BANNER AD KEY*/

    public static final String FB_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    /**
     * This is the fallback for FB_Native_Banner in the banner chain.
     */
    public static final String FB_Native_Banner_Two = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID_TWO";

    /*FACEBOOK INTERSTITIAL ID*/

    public static final String FB_Interstitial = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    /**
     * This placement is loaded only after FB_Interstitial fails.
     */
    public static final String FB_Interstitial_Two = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_TWO";


    /*FACEBOOK TEST DEVICE ID*/

    public static final String FB_Test_Device_Id = "";

    /*==================================================
   ===================ADMOB ADS=====================
   ====================================================*/


    /*ADMOB APP ID*/

    public static final String AM_AppID = "YOUR_ADMOB_APP_ID";


    /*ADMOB NATIVE ADVANCED ADD KEY*/

    public static final String AM_NATIVE = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    public static final String AM_NATIVE_TWO = "YOUR_ADMOB_NATIVE_AD_UNIT_ID_TWO";

    /*ADMOB BANNER AD KEY*/

    public static final String AM_MEDIUM_RECT = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    /**
     * Despite their names, this pair serves both the MEDIUM_RECTANGLE and LARGE_BANNER requests in
     * AllBannerAds.
     */
    public static final String AM_MEDIUM_RECT_TWO = "YOUR_ADMOB_BANNER_AD_UNIT_ID_TWO";

    /*ADMOB INTERSTITIAL KEY*/

    public static final String AM_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * This unit is loaded only after AM_INTERSTITIAL fails.
     */
    public static final String AM_INTERSTITIAL_TWO = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_TWO";

    /*ADMOB TEST DEVICE ID*/

    public static final String AM_Test_Device_Id = "";

    /*==================================================
    ==================START APP ADS=====================
    ====================================================*/

    public static String StartAppAds = "YOUR_STARTAPP_APP_ID";


    public static void StartAppSDKInit(final Context context) {
        // Initialises StartApp with the StartAppAds identifier.
        StartAppSDK.init(context, StartAppAds, true);
        // Turning off the splash and the automatic interstitial stops StartApp from showing ads on
        // its own.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
    }
}
