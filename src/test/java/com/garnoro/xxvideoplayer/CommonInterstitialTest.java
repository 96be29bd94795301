/*
 * Drives CommonInterstitial through MainActivity's show_interstitial button and reads the outcome
 * from Robolectric's record of shown dialogs, since each network shows its interstitial as a
 * dialog holding one text view. The ads.nofill property chooses which ids fail to load: with both
 * Facebook ids failing, the AdMob ids are tried in turn and then StartApp. Loads answer on the
 * main looper, so tests idle it after a dismissal before asking again. The Facebook path puts up a
 * progress dialog for 3000 ms before its ad.
 */
package com.garnoro.xxvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.garnoro.xxvideoplayer.Activity.Ads.AllKeyList;
import com.garnoro.xxvideoplayer.Activity.Ads.CommonInterstitial;
import com.garnoro.xxvideoplayer.Activity.MainActivity;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Preloading and showing the interstitial from MainActivity's button. CommonInterstitial keeps its
 * ads in static fields, so the test of the state before any load runs first, by name.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CommonInterstitialTest {

    /**
     * The property is JVM-wide and outlives the test, so a no-fill list left behind would make the
     * next test's loads fail.
     */
    @After
    public void clearNoFill() {
        System.clearProperty("ads.nofill");
    }

    private static void clickShowAd(MainActivity activity) {
        // performClick runs the listener MainActivity set up, which calls ShowInterstitialAd with
        // that activity.
        activity.findViewById(R.id.show_interstitial).performClick();
    }

    private static String latestDialog() {
        // Each interstitial dialog holds a single text view, so this yields that text plus one
        // trailing newline.
        return AppLauncher.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void beforeAnyLoadShowsNothing() {
        // A bare Activity is used so that no onCreate calls LoadInterstitial; with nothing loaded
        // yet, asking to show must put up no dialog at all.
        CommonInterstitial.ShowInterstitialAd(Robolectric.buildActivity(Activity.class).setup().get());

        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void fbShownAfterProgressDialogAnd3000Ms() {
        MainActivity activity = AppLauncher.launch();
        clickShowAd(activity);

        Dialog progress = ShadowDialog.getLatestDialog();
        // On the Facebook path the first dialog is a progress dialog, not the ad.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // At 2999 ms the progress dialog is still the latest one, so the ad has not appeared
        // early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(progress, ShadowDialog.getLatestDialog());
        // The last millisecond reaches 3000 ms: the progress dialog closes and the Facebook ad
        // becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(progress.isShowing());
        assertEquals("Facebook interstitial ad: " + AllKeyList.FB_Interstitial + "\n", latestDialog());
    }

    @Test
    public void fbShownOnceWhenAskedTwiceWithin3000Ms() {
        MainActivity activity = AppLauncher.launch();
        clickShowAd(activity);
        clickShowAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        // Two dialogs in all, the first being the closed progress dialog, means the second click
        // added neither a second progress dialog nor a second ad.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loadFallsBackToAdMobShownAtOnce() {
        // Both Facebook ids fail, so the load settles on the first AdMob id; its ad shows on the
        // click itself, with no idling and no progress dialog.
        MainActivity activity = AppLauncher.launchWithNoFill(AllKeyList.FB_Interstitial, AllKeyList.FB_Interstitial_Two);
        clickShowAd(activity);

        assertEquals("AdMob interstitial ad: " + AllKeyList.AM_INTERSTITIAL + "\n", latestDialog());
    }

    @Test
    public void loadFallsBackToStartAppShownOnDemand() {
        MainActivity activity = AppLauncher.launchWithNoFill(AllKeyList.FB_Interstitial, AllKeyList.FB_Interstitial_Two,
                AllKeyList.AM_INTERSTITIAL);
        clickShowAd(activity);
        // With the first AdMob id failing as well, the second one is used.
        assertEquals("AdMob interstitial ad: " + AllKeyList.AM_INTERSTITIAL_TWO + "\n", latestDialog());

        // Clears the dialog record so the checks below cover only the second launch.
        ShadowDialog.reset();
        activity = AppLauncher.launchWithNoFill(AllKeyList.FB_Interstitial, AllKeyList.FB_Interstitial_Two,
                AllKeyList.AM_INTERSTITIAL, AllKeyList.AM_INTERSTITIAL_TWO);
        // The StartApp ad is loaded at start but not shown until asked for.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        clickShowAd(activity);
        assertEquals("StartApp interstitial ad: " + AllKeyList.StartAppAds + "\n", latestDialog());
        // Shown once, the StartApp ad is no longer ready, and no other network has one.
        clickShowAd(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void reloadsAfterFbDismissedOrAdMobClosed() {
        MainActivity activity = AppLauncher.launch();
        clickShowAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Dismissing the Facebook ad dialog reports it dismissed; idling then lets the reload that
        // follows answer before the next click.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        clickShowAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("Facebook interstitial ad: " + AllKeyList.FB_Interstitial + "\n", latestDialog());
        // Four dialogs, a progress dialog and an ad for each click, so the second click found a
        // reloaded Facebook ad.
        assertEquals(4, ShadowDialog.getShownDialogs().size());

        ShadowDialog.reset();
        activity = AppLauncher.launchWithNoFill(AllKeyList.FB_Interstitial, AllKeyList.FB_Interstitial_Two);
        clickShowAd(activity);
        // Closing the AdMob dialog also leads to a reload, here of the AdMob id, since Facebook
        // still has no fill.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        clickShowAd(activity);
        assertEquals("AdMob interstitial ad: " + AllKeyList.AM_INTERSTITIAL + "\n", latestDialog());
        // Two dialogs, both AdMob ads, because that path has no progress dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
