/*
 * Fills a container view with one ad taken from a chain of ad networks, and hides a placeholder
 * image once an ad shows. Each step starts the next step only from its load-failure callback,
 * passing on the same context, container and placeholder. The native chain runs from Fb_Native_Ad
 * to FB_NATIVE_TWO, then AdMobMediumRect, AdMobMediumRect_Two and finally StartAppNative. The
 * banner chain runs from Fb_Native_Banner_Ad to FB_NATIVE_BANNER_TWO, then AdMobLargeBannerAd and
 * AdMobLargeBannerAd_Two, and it ends by dropping the container's minimum height. A successful
 * step clears the container before adding its view, and the AdMob steps share the static LAdView
 * field.
 */
package com.garnoro.xxvideoplayer.Activity.Ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnoro.xxvideoplayer.R;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Holds only static helpers, each taking the context, the container that receives the ad view, and
 * the placeholder image that is hidden once an ad is shown.
 */
public class AllBannerAds {

    /**
     * Shared by every AdMob step in both chains. Each step replaces it before loading, and its
     * onAdLoaded callback adds the view that this step loaded, whatever this field holds by then.
     */
    public static AdView LAdView;

    /**
     * Starts the native chain by loading a FB native ad from FB_Native_Key and rendering it with
     * the HEIGHT_300 template; a load error passes the same three arguments to FB_NATIVE_TWO.
     */
    public static void Fb_Native_Ad(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        // An exception thrown while building or loading the ad is caught here and printed, which
        // ends the chain: no later network is tried, because fallback happens only from onError.
        try {
            NativeAd nativeAd = new NativeAd(context, AllKeyList.FB_Native_Key);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // This is the only way to reach the next step, so the networks are asked one
                    // at a time and never in parallel.
                    FB_NATIVE_TWO(context, BannerContainer, imageView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rendering runs inside the try, so if it throws, the placeholder stays
                    // visible and the container keeps its old content.
                    try {
                        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                        Log.e("Native Ad", "Loaded");
                        // The placeholder is hidden first, and the container is then emptied so
                        // that only this ad view remains in it, even if an earlier ad view was
                        // added.
                        imageView.setVisibility(View.GONE);
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            // The listener is attached before the load starts, so the result of this load reaches
            // it.
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This second FB native step matches the first but uses FB_Native_Key_Two; its load error
     * moves the chain on to AdMob.
     */
    public static void FB_NATIVE_TWO(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        try {
            NativeAd nativeAd = new NativeAd(context, AllKeyList.FB_Native_Key_Two);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Once both FB placements have failed, the chain moves on to the AdMob medium
                    // rectangle.
                    AdMobMediumRect(context, BannerContainer, imageView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                        Log.e("Native Ad", "Loaded");
                        imageView.setVisibility(View.GONE);
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a MEDIUM_RECTANGLE from the AM_MEDIUM_RECT unit; if it fails to load, the same
     * arguments go to AdMobMediumRect_Two.
     */
    private static void AdMobMediumRect(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {
        final AdView adView = new AdView(context);
        LAdView = adView;
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        LAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        LAdView.setAdUnitId(AllKeyList.AM_MEDIUM_RECT);
        LAdView.loadAd(adRequest);
        LAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    // Clearing the container, hiding the placeholder and then adding the view
                    // leaves this AdMob view as the container's only child.
                    BannerContainer.removeAllViews();
                    imageView.setVisibility(View.GONE);
                    BannerContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This failure callback is the only path to the second AdMob unit.
                AdMobMediumRect_Two(context, BannerContainer, imageView);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * This last AdMob step of the native chain uses AM_MEDIUM_RECT_TWO at the same size; if it
     * fails, the chain hands over to StartApp.
     */
    private static void AdMobMediumRect_Two(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {
        final AdView adView = new AdView(context);
        LAdView = adView;
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        LAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        LAdView.setAdUnitId(AllKeyList.AM_MEDIUM_RECT_TWO);
        LAdView.loadAd(adRequest);
        LAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                try {
                    BannerContainer.removeAllViews();
                    imageView.setVisibility(View.GONE);
                    BannerContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // StartApp is the last network tried in the native chain.
                StartAppNative(context, BannerContainer, imageView);
            }


            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }


    /**
     * Ends the native chain with a StartApp native ad inflated into sp_native_ad_layout. Its
     * failure callback is empty, so when StartApp also fails, the placeholder stays visible and
     * the container keeps whatever it held.
     */
    public static void StartAppNative(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
        AdEventListener adEventListener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                // The slide-down animation starts on the container as soon as a response arrives,
                // before the ad list is checked, so it also plays when the method returns early
                // below.
                Animation animSlideDown = AnimationUtils.loadAnimation(context.getApplicationContext(),R.anim.slidedown);
                BannerContainer.startAnimation(animSlideDown);


                NativeAdDetails nativeAdDetails = null;
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();

                // Only the first entry is used; the request below asks for a single ad.
                if (ads.size() > 0) {
                    nativeAdDetails = ads.get(0);
                }

                // An empty list leaves nativeAdDetails null, and the method returns without
                // touching the placeholder or the container.
                if (nativeAdDetails == null) {
                    return;
                }

                LayoutInflater inflater = LayoutInflater.from(context);
                // The layout is inflated with no parent, so the root's XML layout attributes are
                // not applied, and the container's default layout parameters are used when it is
                // added.
                View nativeAdLayout = inflater.inflate(R.layout.sp_native_ad_layout, null);


                ImageView imgFreeApp = nativeAdLayout.findViewById(R.id.imgFreeApp);
                TextView txtFreeApp = nativeAdLayout.findViewById(R.id.txtFreeApp);
                TextView txtDesc = nativeAdLayout.findViewById(R.id.txtDesc);
                Button btnCta = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
                RatingBar rating = nativeAdLayout.findViewById(R.id.ratingBar);

                // The bitmap can be set directly because the request enables automatic bitmap
                // download.
                imgFreeApp.setImageBitmap(nativeAdDetails.getImageBitmap());
                txtFreeApp.setText(nativeAdDetails.getTitle());
                txtDesc.setText(nativeAdDetails.getDescription());
                rating.setRating(nativeAdDetails.getRating());


                imageView.setVisibility(View.GONE);
                BannerContainer.removeAllViews();
                BannerContainer.addView(nativeAdLayout);
                // Registration uses the whole container rather than a single child, so the
                // container is the view that this ad tracks for interaction.
                nativeAdDetails.registerViewForInteraction(BannerContainer);

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        };
        // Asks for exactly one ad with automatic bitmap download; its result arrives in
        // adEventListener above.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), adEventListener);

    }


    /*==================================================
    **************Native Banner****************************
    ======================================================*/
    public static void Fb_Native_Banner_Ad(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        // Starts the banner chain with a FB native banner from FB_Native_Banner, rendered at the
        // HEIGHT_120 template; a load error passes on to FB_NATIVE_BANNER_TWO. An exception caught
        // here ends the chain.
        try {
            NativeBannerAd nativeAd = new NativeBannerAd(context, AllKeyList.FB_Native_Banner);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // This error callback is the only way forward to the second FB banner
                    // placement.
                    FB_NATIVE_BANNER_TWO(context, BannerContainer, imageView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        // Like the native chain, a rendering exception is caught inside the
                        // callback and leaves the placeholder shown.
                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                        Log.e("Native Ad", "Loaded");
                        imageView.setVisibility(View.GONE);
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This second FB banner step uses FB_Native_Banner_Two; if it fails, the chain moves on to the
     * AdMob large banner.
     */
    public static void FB_NATIVE_BANNER_TWO(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        try {
            NativeBannerAd nativeAd = new NativeBannerAd(context, AllKeyList.FB_Native_Banner_Two);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // After both FB banner placements fail, the chain switches to AdMob.
                    AdMobLargeBannerAd(context, BannerContainer, imageView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                        Log.e("Native Ad", "Loaded");
                        imageView.setVisibility(View.GONE);
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a LARGE_BANNER from the AM_MEDIUM_RECT unit, the same unit used by the first AdMob
     * step of the native chain; only the size differs.
     */
    private static void AdMobLargeBannerAd(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {
        final AdView adView = new AdView(context);
        LAdView = adView;
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        LAdView.setAdSize(AdSize.LARGE_BANNER);
        // The ad unit is set before loadAd runs, because the request goes to whichever unit is set
        // at load time.
        LAdView.setAdUnitId(AllKeyList.AM_MEDIUM_RECT);
        LAdView.loadAd(adRequest);
        LAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    BannerContainer.removeAllViews();
                    imageView.setVisibility(View.GONE);
                    BannerContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This failure callback leads to the second AdMob unit, which is the banner
                // chain's last step.
                AdMobLargeBannerAd_Two(context, BannerContainer, imageView);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * This final step of the banner chain uses AM_MEDIUM_RECT_TWO at LARGE_BANNER size.
     */
    private static void AdMobLargeBannerAd_Two(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {
        final AdView adView = new AdView(context);
        LAdView = adView;
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        LAdView.setAdSize(AdSize.LARGE_BANNER);
        LAdView.setAdUnitId(AllKeyList.AM_MEDIUM_RECT_TWO);
        LAdView.loadAd(adRequest);
        LAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    BannerContainer.removeAllViews();
                    imageView.setVisibility(View.GONE);
                    BannerContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Once every network has failed, the minimum height is set to zero so the
                // container can shrink, while the placeholder's visibility is left unchanged.
                BannerContainer.setMinimumHeight(0);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

}
