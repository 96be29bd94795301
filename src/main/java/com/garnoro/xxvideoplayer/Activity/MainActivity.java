package com.garnoro.xxvideoplayer.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garnoro.xxvideoplayer.Activity.Ads.AllBannerAds;
import com.garnoro.xxvideoplayer.Activity.Ads.AllKeyList;
import com.garnoro.xxvideoplayer.Activity.Ads.CommonInterstitial;
import com.garnoro.xxvideoplayer.R;

/**
 * The launcher screen: starts the ad code and gives it a native slot, a banner slot and a button
 * that shows the preloaded interstitial.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AllKeyList.StartAppSDKInit(this);
        CommonInterstitial.LoadInterstitial(this);
        AllBannerAds.Fb_Native_Ad(this, findViewById(R.id.native_container), findViewById(R.id.native_placeholder));
        AllBannerAds.Fb_Native_Banner_Ad(this, findViewById(R.id.banner_container), findViewById(R.id.banner_placeholder));

        findViewById(R.id.show_interstitial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonInterstitial.ShowInterstitialAd(MainActivity.this);
            }
        });
    }
}
