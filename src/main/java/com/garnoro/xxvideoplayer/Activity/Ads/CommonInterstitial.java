/*
 * Preloads one interstitial ad and shows it on request. Loading begins at LoadInterstitial and
 * moves through a chain only on load errors: two FB placements, then two AdMob units, then
 * StartApp. ShowInterstitialAd later checks FB first, then AdMob, then StartApp, and shows the
 * first ad that is ready; a FB ad appears only after a three-second progress dialog. All state
 * lives in static fields, and closing a FB or AdMob ad reloads the same step that showed it.
 */
package com.garnoro.xxvideoplayer.Activity.Ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class CommonInterstitial {

    /**
     * Holds the instance of whichever FB step ran last; each FB step destroys the instance it
     * finds before replacing it.
     */
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * While this dialog is showing, ShowInterstitialAd returns at once, so calls made during the
     * three-second wait are ignored.
     */
    static ProgressDialog pd;
    private static Context mContext;
    /**
     * Stays null until both FB placements have reported load errors.
     */
    private static InterstitialAd AMInterstitial;
    /**
     * Stays null until both AdMob units have failed to load.
     */
    private static StartAppAd startAppAd;

    /**
     * Builds a dialog that neither the back key nor an outside touch can close, so it stays up
     * until the delayed runnable dismisses it.
     */
    private static void init(Context context) {
        pd = new ProgressDialog(context);
        pd.setMessage("Loading Ads....");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();
    }

    /**
     * Shows nothing if no network has an ad ready, or while the progress dialog of an earlier call
     * still waits to show the FB ad. LoadInterstitial must have run first; otherwise the first
     * check throws, and the outer catch swallows the exception.
     */
    public static void ShowInterstitialAd(final Context context) {
        if (pd != null && pd.isShowing()) {
            return;
        }
        mContext = context;
        try {

            // FB is checked first, so a loaded FB ad is always preferred over AdMob or StartApp.
            if (ANInterstitialAd.isAdLoaded()) {
                try {
                    init(mContext);
                    // The no-argument Handler binds to the calling thread's Looper, so this must
                    // be called from a thread that has one, such as the main thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The dialog is dismissed before show so that it is not left over
                                // the ad.
                                pd.dismiss();
                                ANInterstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 3000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            /*FB Ads not load than it will be load admob interstitial ads*/
            else if (AMInterstitial.isLoaded()) {
                // AdMob is used only when the FB instance reports no loaded ad.
                AMInterstitial.show();
            }
            /*if Admob also not load ads than it will be load Start app interstitial ads*/
            else if (startAppAd.isReady()) {
                showStartAppInterstitialAd(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first FB load starts here; every later network loads only after the ones before it
     * fail.
     */
    public static void LoadInterstitial(Context context) {
        // Load Facebook Interstitial Ads
        loadFBInterstitialAd(context);
    }

    /*===============================================================
        **********LOAD FACEBOOK INTERSTITIAL ADS***************
    =================================================================*/
    private static void loadFBInterstitialAd(final Context context) {
        // Destroys the previous FB instance, which may belong to either FB step, before the field
        // is replaced.
        if (ANInterstitialAd != null) {
            ANInterstitialAd.destroy();
        }
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(context, AllKeyList.FB_Interstitial);
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error on the first placement moves to the second FB placement.
                loadFBInterstitialAdTwo(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After the user dismisses the ad, the same placement reloads, so the chain
                // restarts at this step rather than at the start.
                loadFBInterstitialAd(context);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        ANInterstitialAd.loadAd();
    }

    private static void loadFBInterstitialAdTwo(final Context context) {
        if (ANInterstitialAd != null) {
            ANInterstitialAd.destroy();
        }
        // This instance replaces the one that failed, using the second placement.
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(context, AllKeyList.FB_Interstitial_Two);
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // ANInterstitialAd keeps this failed instance while AdMob loads in its place.
                loadAdMobInterstitialAd(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing an ad from this step reloads the second placement, not the first.
                loadFBInterstitialAdTwo(context);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        ANInterstitialAd.loadAd();
    }


    /*===============================================================
    **********ADMOB INTERSTIAL ADS LISTENER***************
    =================================================================*/

    private static void loadAdMobInterstitialAd(final Context context) {

        // A fresh InterstitialAd replaces any earlier one each time this runs, including reloads
        // after a close.
        AMInterstitial = new InterstitialAd(context);
        AMInterstitial.setAdUnitId(AllKeyList.AM_INTERSTITIAL);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllKeyList.AM_Test_Device_Id).build();

        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloading after the ad closes keeps an AdMob ad ready for the next show.
                    loadAdMobInterstitialAd(context);

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // If the first unit fails, the second AdMob unit is tried.
                    loadAdMobInterstitialAdTwo(context);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * This second AdMob step uses AM_INTERSTITIAL_TWO and on failure passes to StartApp.
     */
    private static void loadAdMobInterstitialAdTwo(final Context context) {

        AMInterstitial = new InterstitialAd(context);
        AMInterstitial.setAdUnitId(AllKeyList.AM_INTERSTITIAL_TWO);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AllKeyList.AM_Test_Device_Id).build();

        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadAdMobInterstitialAdTwo(context);

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // StartApp is the last network tried; nothing follows it.
                    loadStartAppInterstitialAd(context);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*====================================================
    *******************Start App SDK ADS***********************
    *=====================================================*/
    private static void loadStartAppInterstitialAd(final Context context) {

        // The field is replaced each time this runs; the only caller is the second AdMob unit's
        // failure callback.
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd(new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // The StartApp ad stays ready until ShowInterstitialAd shows it.
            }

            // An empty failure callback ends the chain with no retry, and ShowInterstitialAd then
            // finds nothing ready.
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        });
    }

    /**
     * Shows whatever startAppAd currently holds. The display callbacks are empty, so nothing
     * reloads after the ad is hidden.
     */
    private static void showStartAppInterstitialAd(final Context context) {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

        });
    }


}
