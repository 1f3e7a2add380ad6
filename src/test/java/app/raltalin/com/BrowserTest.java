/*
 * Robolectric tests for the Browser activity, which loads the loadLink_ extra. Its WebViewClient
 * routes each link to the WebView, an outside app or a custom tab, and Drive links draw on a token
 * balance stored in PDF-Open-Count. The open helper builds the activity and captures the client
 * from the WebView shadow. Started activities are read one at a time, since each
 * getNextStartedActivity call consumes one.
 */
package app.raltalin.com;

import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private static final String DRIVE = "https://drive.google.com/file/d/1/view";
    private static final String PLAY = "https://play.google.com/store/apps/details?id=x";
    private Browser browser;
    private WebView web;
    private WebViewClient client;

    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * root() with no posts gives the activity an empty database; the looper is idled so the
     * initial load has run before the client is read.
     */
    private void open(String link) {
        use(root());
        browser = Robolectric.buildActivity(Browser.class, new Intent().putExtra("loadLink_", link)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        web = browser.findViewById(R.id.web_view);
        client = shadowOf(web).getWebViewClient();
    }

    private Intent started() {
        return shadowOf(browser).getNextStartedActivity();
    }

    private static void assertOpensOutside(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    private static void assertCustomTab(Intent intent, String url) {
        // A custom tab shows up as a VIEW intent pinned to the com.android.chrome package.
        assertEquals("com.android.chrome", intent.getPackage());
        assertOpensOutside(intent, url);
    }

    /** Loads loadLink_, raltalin.com hosts stay inside, play and others go outside (a started
     * play page also steps back), back goes through the history. */
    @Test
    public void browserLoadsLinkAndRoutesLinks() {
        open("https://raltalin.com/jobs");
        assertEquals("https://raltalin.com/jobs", shadowOf(web).getLastLoadedUrl());

        // True means the Browser handled the link itself by loading it in the WebView, as it does
        // for a raltalin.com subdomain.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.raltalin.com/b"));
        assertEquals("https://m.raltalin.com/b", shadowOf(web).getLastLoadedUrl());
        assertNull(started());
        // notraltalin.com only ends with the same letters, so the host check is not a plain suffix
        // match and the link opens outside.
        client.shouldOverrideUrlLoading(web, "https://notraltalin.com/x");
        assertOpensOutside(started(), "https://notraltalin.com/x");
        client.shouldOverrideUrlLoading(web, PLAY);
        assertOpensOutside(started(), PLAY);
        // Outside links never reach the WebView, so the last loaded page is still the subdomain.
        assertEquals("https://m.raltalin.com/b", shadowOf(web).getLastLoadedUrl());

        for (String page : new String[]{"https://raltalin.com/jobs", "https://m.raltalin.com/b", PLAY}) {
            shadowOf(web).pushEntryToHistory(page);
        }
        // History is jobs, b, play, with play current; starting the play page hands it out and
        // steps back once, to b.
        client.onPageStarted(web, PLAY, null);
        assertOpensOutside(started(), PLAY);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // Back goes from b to jobs, making two goBack calls in all; with no history left, the next
        // back finishes the activity.
        browser.onBackPressed();
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    /** Global_js is injected on the listed hosts; elsewhere the interstitial shows once, then a custom tab opens. */
    @Test
    public void pageFinishedInjectsScriptOrShowsAdThenCustomTab() {
        open("https://raltalin.com/jobs");
        // The host here is one of the listed hosts, so the script is evaluated in the page and
        // nothing opens.
        client.onPageFinished(web, "https://www.sarkarijob18.com/x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("var injected = 1;", shadowOf(web).getLastEvaluatedJavascript());
        assertNull(started());

        // Any other host triggers the interstitial, after which the page opens in a custom tab.
        client.onPageFinished(web, "https://example.com/page");
        shadowOf(Looper.getMainLooper()).idle();
        assertCustomTab(started(), "https://example.com/page");
        // The interstitial path runs only once, so a second unlisted page opens nothing.
        client.onPageFinished(web, "https://example.com/other");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started());
    }

    /** A Drive link shows the default balance "02" in red, spends one, then opens a custom tab; later ones open directly. */
    @Test
    public void driveLinkSpendsOneToken() {
        open("https://raltalin.com/jobs");
        client.shouldOverrideUrlLoading(web, DRIVE);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView balance = sheet.findViewById(R.id.balance_open);
        // A balance of 2 is shown as two digits, and in red.
        assertEquals("02", balance.getText().toString());
        assertEquals(Color.RED, balance.getCurrentTextColor());
        assertEquals(View.GONE, sheet.findViewById(R.id.Ad_play_web_ll).getVisibility());
        // The token is spent as soon as the sheet shows: 2 becomes 1 before anything opens.
        assertEquals(1, prefs("PDF-Open-Count").getInt("k", -1));
        assertNull(started());

        // The custom tab opens only after a delay, and 1500 ms is enough for it to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertCustomTab(started(), DRIVE);
        // A second Drive link in the same activity opens at once and spends nothing, so the count
        // stays 1.
        client.shouldOverrideUrlLoading(web, DRIVE + "?2");
        assertCustomTab(started(), DRIVE + "?2");
        assertEquals(1, prefs("PDF-Open-Count").getInt("k", -1));
    }

    /** At zero the sheet offers the video and opens nothing; reset stores 2. */
    @Test
    public void zeroBalanceOffersVideoAndResetStoresTwo() {
        prefs("PDF-Open-Count").edit().putInt("k", 0).apply();
        open("https://raltalin.com/jobs");
        client.shouldOverrideUrlLoading(web, DRIVE);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("00", ((TextView) sheet.findViewById(R.id.balance_open)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.Ad_play_web_ll).getVisibility());
        assertEquals("Watch Video Ads and Claim 10+ Token",
                ((TextView) sheet.findViewById(R.id.notice_tv)).getText().toString());
        // Even after five seconds no tab opens, and the zero balance is not decreased further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(started());
        assertEquals(0, prefs("PDF-Open-Count").getInt("k", -1));

        // reset refills the balance to 2.
        sheet.findViewById(R.id.reset).performClick();
        assertEquals(2, prefs("PDF-Open-Count").getInt("k", -1));
    }

    /** Ad failures: a failed rewarded load stores RewardAd-Status false; a failed interstitial opens no custom tab. */
    @Test
    public void adFailuresRecordStatusAndSkipInterstitial() {
        // Each call makes the next load of that ad unit fail, here the rewarded unit used for
        // tokens and the interstitial.
        MobileAds.failNextLoad("test-reward-pdf", "no fill");
        MobileAds.failNextLoad("test-interstitial", "no fill");
        open("https://raltalin.com/jobs");
        // The default true would come back if nothing were written, so false proves the failure
        // was recorded.
        assertFalse(prefs("RewardAd-Status").getBoolean("k", true));
        client.onPageFinished(web, "https://example.com/page");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started());
    }

    /** Error paths: a window a script opens with no link touched, and a link no app opens, leave the Browser running. */
    @Test
    public void windowsWithoutLinkAndUnopenableLinksKeepTheBrowser() {
        open("https://raltalin.com/jobs");
        // onCreateWindow with no result message must neither start anything nor end the activity.
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, false, null);
        assertNull(started());
        // From here startActivity throws when no activity resolves the intent, so the whatsapp:
        // link has no handler and the toast is the fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, "whatsapp://send?text=x");
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
        assertFalse(browser.isFinishing());
    }
}
