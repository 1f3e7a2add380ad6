/*
 * Checks, under Robolectric, the token refill that runs through Browser and RewardVideo, with the
 * balance kept under key k of the PDF-Open-Count preferences. askForVideo sets the balance to 0,
 * follows a Drive link inside Browser's WebView and clicks the sheet's video offer, which captures
 * a request to start RewardVideo. watch builds RewardVideo from an intent and takes the result
 * intent it finishes with. receiveResult then hands that result to Browser. The watched case
 * expects 1 after RewardVideo and 12 after Browser. The failed case makes the next load for
 * test-reward-pdf fail and expects the balance to stay at 0 with a toast.
 */
package app.raltalin.com;

import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    /**
     * openDrive expects this Drive link to raise the sheet dialog, and then returns that dialog as
     * the latest one shown.
     */
    private static final String DRIVE = "https://drive.google.com/file/d/1/view";
    /**
     * Robolectric gives each test a fresh application, so k is absent until askForVideo writes 0;
     * the contains check in the failed test relies on this.
     */
    private final SharedPreferences tokens =
            RuntimeEnvironment.getApplication().getSharedPreferences("PDF-Open-Count", Context.MODE_PRIVATE);
    /**
     * Only askForVideo assigns this, so it must run before openDrive or receiveResult is used.
     */
    private Browser browser;

    private Dialog openDrive() {
        WebView web = browser.findViewById(R.id.web_view);
        // Calls the client's URL override directly, as following the link would, without loading
        // the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, DRIVE);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens Browser with no tokens left, follows a Drive link and taps the sheet's video offer. */
    private ShadowActivity.IntentForResult askForVideo() {
        // Starting from zero means any later value comes from the video flow.
        tokens.edit().putInt("k", 0).apply();
        // Browser needs a database export; an empty job list with the default UPDATE and Browser
        // nodes is enough.
        use(root());
        browser = Robolectric.buildActivity(Browser.class, new Intent().putExtra("loadLink_", "https://raltalin.com/"))
                .setup().get();
        // Drains work Browser posted to the main looper during setup, so that the link is followed
        // on a settled activity.
        shadowOf(Looper.getMainLooper()).idle();
        openDrive().findViewById(R.id.Ad_play_web_ll).performClick();
        // The click starts RewardVideo for a result; Robolectric records the request instead of
        // launching it.
        return shadowOf(browser).getNextStartedActivityForResult();
    }

    /**
     * Idling lets the posted ad load, show and dismiss callbacks finish; RewardVideo must then
     * have finished with RESULT_OK whether or not the ad loaded.
     */
    private static ShadowActivity watch(Intent intent) {
        RewardVideo video = Robolectric.buildActivity(RewardVideo.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        return shadowOf(video);
    }

    /** The sheet starts RewardVideo, which adds the reward and returns adWatched; Browser then sets 12. */
    @Test
    public void watchedVideoRefillsTokens() {
        ShadowActivity.IntentForResult request = askForVideo();
        assertEquals(RewardVideo.class.getName(), request.intent.getComponent().getClassName());
        Intent result = watch(request.intent).getResultIntent();
        assertTrue(result.getBooleanExtra("adWatched", false));
        assertEquals(1, tokens.getInt("k", -1));

        // Both tests deliver RESULT_OK, so only the adWatched extra separates a refill from a kept
        // balance.
        shadowOf(browser).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(12, tokens.getInt("k", -1));
        // Reopening the sheet shows that the refreshed balance appears in black.
        TextView balance = openDrive().findViewById(R.id.balance_open);
        assertEquals("12", balance.getText().toString());
        assertEquals(Color.BLACK, balance.getCurrentTextColor());
    }

    /** A failed load returns adWatched false, stores RewardAd-Status false; Browser keeps the balance. */
    @Test
    public void failedVideoLoadRefillsNothing() {
        // Only the next load for this ad unit fails; that load uses the failure up.
        MobileAds.failNextLoad("test-reward-pdf", "no fill");
        // Runs without Browser, only to capture the result intent for later delivery.
        Intent result = watch(new Intent()).getResultIntent();
        assertFalse(result.getBooleanExtra("adWatched", true));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("RewardAd-Status", Context.MODE_PRIVATE)
                .getBoolean("k", true));
        assertFalse(tokens.contains("k"));

        // Browser is opened after the failed run so that it can receive the captured result.
        ShadowActivity.IntentForResult request = askForVideo();
        shadowOf(browser).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The balance stays at the 0 that askForVideo wrote.
        assertEquals(0, tokens.getInt("k", -1));
        assertEquals("Ad failed to load or was not watched completely.", ShadowToast.getTextOfLatestToast());
    }
}
