/*
 * Checks which network fills each of MainActivity's two ad slots as the ads.nofill property lists
 * more and more ids as failing, judging by the slot's text and the placeholder's visibility. The
 * native slot falls back from the two Facebook native ids to the two AdMob ids and then StartApp.
 * The banner slot falls back from the two Facebook native banner ids to the same two AdMob ids.
 * Each launch sets the property afresh, so one test can launch several times with different lists.
 */
package com.garnoro.xxvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnoro.xxvideoplayer.Activity.Ads.AllKeyList;
import com.garnoro.xxvideoplayer.Activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The start and the two ad slots it fills, steered through the ads.nofill setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The Facebook ids of each chain, in the order the chain tries them.
     */
    private static final String[] FB_NATIVE = {AllKeyList.FB_Native_Key, AllKeyList.FB_Native_Key_Two};
    private static final String[] FB_BANNER = {AllKeyList.FB_Native_Banner, AllKeyList.FB_Native_Banner_Two};
    /**
     * Both chains share these AdMob ids: the banner chain loads the same unit ids at 320x100, as
     * bothChainsOnAdMobFillTheirOwnSlots shows.
     */
    private static final String ADMOB_1 = AllKeyList.AM_MEDIUM_RECT;
    private static final String ADMOB_2 = AllKeyList.AM_MEDIUM_RECT_TWO;

    @After
    public void clearNoFill() {
        // The property is JVM-wide, so a list left behind would make later tests' loads fail.
        System.clearProperty("ads.nofill");
    }

    private static String[] plus(String[] ids, String... more) {
        // copyOf pads with nulls up to the full length, and arraycopy then fills that tail;
        // plus({a, b}, c) gives {a, b, c}.
        String[] all = Arrays.copyOf(ids, ids.length + more.length);
        System.arraycopy(more, 0, all, ids.length, more.length);
        return all;
    }

    private static String shown(MainActivity activity, int view) {
        return AppLauncher.texts(activity.findViewById(view));
    }

    private static int visibility(MainActivity activity, int placeholder) {
        return activity.findViewById(placeholder).getVisibility();
    }

    @Test
    public void startIsTheLauncherAndInitialisesStartApp() {
        // Every network before StartApp in the native chain fails, so StartApp is left to fill the
        // native slot.
        MainActivity activity = AppLauncher.launchWithNoFill(plus(FB_NATIVE, ADMOB_1, ADMOB_2));

        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // The launcher entry for the package resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("Show ad\n", shown(activity, R.id.show_interstitial));
        // StartApp fills only after StartAppSDKInit gave it the app id: its native ad fills the slot.
        assertEquals("StartApp native ad 1\nFor app id " + AllKeyList.StartAppAds + "\nRating: 4.5\nInstall\n",
                shown(activity, R.id.native_container));
        // Besides its texts, the StartApp ad leaves a drawable in its image view.
        assertNotNull(((ImageView) activity.findViewById(R.id.imgFreeApp)).getDrawable());
        assertEquals(View.GONE, visibility(activity, R.id.native_placeholder));
    }

    @Test
    public void fbNativeFillsNativeSlot() {
        // With no ids failing, the first Facebook native id fills the slot and the placeholder is
        // hidden.
        MainActivity activity = AppLauncher.launch();

        assertEquals("Facebook native ad: " + AllKeyList.FB_Native_Key + "\n", shown(activity, R.id.native_container));
        assertEquals(View.GONE, visibility(activity, R.id.native_placeholder));
    }

    @Test
    public void fbBannerFillsBannerSlot() {
        MainActivity activity = AppLauncher.launch();

        assertEquals("Facebook native banner ad: " + AllKeyList.FB_Native_Banner + "\n", shown(activity, R.id.banner_container));
        assertEquals(View.GONE, visibility(activity, R.id.banner_placeholder));
    }

    @Test
    public void nativeChainFallsBackStepByStep() {
        // Each launch adds one more failing id, which moves the fill one step down the chain: the
        // second Facebook id, then the first AdMob id, then the second.
        assertEquals("Facebook native ad: " + AllKeyList.FB_Native_Key_Two + "\n",
                shown(AppLauncher.launchWithNoFill(AllKeyList.FB_Native_Key), R.id.native_container));
        assertEquals("AdMob 300x250 ad: " + ADMOB_1 + "\n", shown(AppLauncher.launchWithNoFill(FB_NATIVE), R.id.native_container));
        MainActivity activity = AppLauncher.launchWithNoFill(plus(FB_NATIVE, ADMOB_1));
        assertEquals("AdMob 300x250 ad: " + ADMOB_2 + "\n", shown(activity, R.id.native_container));
        assertEquals(View.GONE, visibility(activity, R.id.native_placeholder));
    }

    @Test
    public void bothChainsOnAdMobFillTheirOwnSlots() {
        MainActivity activity = AppLauncher.launchWithNoFill(plus(FB_NATIVE, FB_BANNER));

        assertEquals("AdMob 300x250 ad: " + ADMOB_1 + "\n", shown(activity, R.id.native_container));
        // The banner slot also gets the first AdMob id, at 320x100 instead of 300x250.
        assertEquals("AdMob 320x100 ad: " + ADMOB_1 + "\n", shown(activity, R.id.banner_container));
    }

    @Test
    public void nativeChainAllFailingKeepsPlaceholder() {
        // Listing the StartApp app id as well makes the native chain's last step fail too.
        MainActivity activity = AppLauncher.launchWithNoFill(plus(FB_NATIVE, ADMOB_1, ADMOB_2, AllKeyList.StartAppAds));

        // No ad view is added, and the placeholder stays visible.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_container)).getChildCount());
        assertEquals(View.VISIBLE, visibility(activity, R.id.native_placeholder));
    }

    @Test
    public void bannerChainFallsBackStepByStep() {
        // The same walk as the native chain, over the Facebook native banner ids and then the
        // AdMob ids.
        assertEquals("Facebook native banner ad: " + AllKeyList.FB_Native_Banner_Two + "\n",
                shown(AppLauncher.launchWithNoFill(AllKeyList.FB_Native_Banner), R.id.banner_container));
        assertEquals("AdMob 320x100 ad: " + ADMOB_1 + "\n", shown(AppLauncher.launchWithNoFill(FB_BANNER), R.id.banner_container));
        MainActivity activity = AppLauncher.launchWithNoFill(plus(FB_BANNER, ADMOB_1));
        assertEquals("AdMob 320x100 ad: " + ADMOB_2 + "\n", shown(activity, R.id.banner_container));
        assertEquals(View.GONE, visibility(activity, R.id.banner_placeholder));
    }

    @Test
    public void bannerChainAllFailingDropsMinimumHeight() {
        // Only the Facebook banner ids and the AdMob ids are listed, yet nothing fills, so the
        // banner chain ends after AdMob.
        MainActivity activity = AppLauncher.launchWithNoFill(plus(FB_BANNER, ADMOB_1, ADMOB_2));

        ViewGroup container = activity.findViewById(R.id.banner_container);
        assertEquals(0, container.getChildCount());
        // Besides staying empty, the container ends with a minimum height of 0.
        assertEquals(0, container.getMinimumHeight());
        assertEquals(View.VISIBLE, visibility(activity, R.id.banner_placeholder));
    }
}
