/*
 * Tests MainActivity under Robolectric by loading a JSON tree through TestData.use, starting the
 * activity, and then reading the drawer counters, clicking views and checking the intents, dialogs
 * and toasts it produces. Every start goes through start(Intent), which runs the full lifecycle
 * and drains the main looper so data callbacks have written their text before any assertion. click
 * relies on the shadow's queue of started activities, so each intent is read right after the click
 * that caused it. Bookmarks are written straight into the KK1 preferences, and update checks are
 * driven by the closeUpto value under UPDATE.
 */
package app.raltalin.com.Main;

import static app.raltalin.com.TestData.day;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.BOOKMARK.Tab_Bookmark;
import app.raltalin.com.Browser;
import app.raltalin.com.Company_ORG.Org;
import app.raltalin.com.ExpiredSoon.CloseSoon;
import app.raltalin.com.HighLight.HighLight;
import app.raltalin.com.Home.Home_i;
import app.raltalin.com.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Runs before every test because Robolectric builds a fresh application for each one, and
        // the views shown at start may load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
    }

    private ActivityController<MainActivity> start(Intent intent) {
        // setup() runs create, start, postCreate, resume and makes the window visible in one call.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Without this idle, text set from posted callbacks would still hold its layout default
        // when the tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so each intent can be
     * read once; it is null when the click started nothing.
     */
    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The drawer header counts the posts whose last date is today to ten days ahead
     * (yesterday, eleven days ahead and unparsable dates left out), as many as CloseSoon lists.
     */
    @Test
    public void drawerCountsJobsClosingSoon() {
        // Five posts give two inside the window: day(0) and day(10) count, while day(-1), day(11)
        // and the unparsable "soon" are skipped, so the header reads "2 Jobs".
        use(root(post(0, "lastdate", day(0)), post(1, "lastdate", day(10)), post(2, "lastdate", day(-1)),
                post(3, "lastdate", day(11)), post(4, "lastdate", "soon")));
        MainActivity activity = start();
        assertEquals("2 Jobs", text(activity, R.id.lastdate_TN_id));
        // No bookmarks are stored yet, so the saved counter starts at zero.
        assertEquals("0 Jobs", text(activity, R.id.bmNumber));

        // CloseSoon is built on the same data, and its list must hold as many rows as the header
        // counted.
        CloseSoon closeSoon = Robolectric.buildActivity(CloseSoon.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) closeSoon.findViewById(R.id.rv_Expired)).getAdapter().getItemCount());
    }

    /** The drawer's saved count follows the KK1 bookmarks when the activity resumes. */
    @Test
    public void drawerSavedCountFollowsBookmarksOnResume() {
        use(root());
        ActivityController<MainActivity> controller = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // commit() writes at once, so both keys are present when onResume counts them; two
        // Bookmark entries give "2 Jobs".
        controller.get().getSharedPreferences("KK1", Context.MODE_PRIVATE).edit()
                .putString("Bookmark_3", post(3).toString()).putString("Bookmark_7", post(7).toString()).commit();
        // Pausing first is needed because the counter is refreshed only on resume.
        controller.pause().resume();
        assertEquals("2 Jobs", text(controller.get(), R.id.bmNumber));
    }

    /** The bottom tabs put their fragment in the placeholder; the toolbar icon opens the drawer. */
    @Test
    public void bottomNavigationSwitchesFragmentsAndToolbarOpensDrawer() {
        use(root());
        MainActivity activity = start();
        // Index i pairs each tab with the fragment class it must put in the placeholder.
        int[] tabs = {R.id.nav_railway, R.id.nav_home, R.id.nav_Organization};
        Class<?>[] fragments = {HighLight.class, Home_i.class, Org.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Fragment transactions commit on a later pass of the looper, so it is drained before
            // the placeholder is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(R.id.placeholder).getClass());
        }

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is the toolbar's ImageButton child, found by walking the children
        // instead of by an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Robolectric does not draw, so the drawer's slide is finished by hand after its duration.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the clock moved past the slide duration, this call lets the drawer's drag helpers
        // finish the slide, and the following idle runs what it posts.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** The drawer rows open CloseSoon, Tab_Bookmark, the asset pages and a mail chooser with CC. */
    @Test
    public void drawerRowsStartTheirScreens() {
        use(root());
        MainActivity activity = start();
        // The drawer rows are found and clicked without opening the drawer, since findViewById
        // searches the whole view tree.
        assertEquals(CloseSoon.class.getName(), click(activity, R.id.lastdate_state_cv).getComponent().getClassName());
        assertEquals(Tab_Bookmark.class.getName(), click(activity, R.id.saved_item).getComponent().getClassName());
        Intent disclaimer = click(activity, R.id.hdisclaimer);
        assertEquals(Browser.class.getName(), disclaimer.getComponent().getClassName());
        // Browser gets the page to load through the "loadLink_" extra, here an asset file.
        assertEquals("file:///android_asset/disclaimer.html", disclaimer.getStringExtra("loadLink_"));
        Intent policy = click(activity, R.id.hpolicy_link);
        assertEquals(Browser.class.getName(), policy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_policy.html", policy.getStringExtra("loadLink_"));

        Intent chooser = click(activity, R.id.feedback);
        // The feedback row wraps its send intent in a chooser, so the mail intent is read from the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[] {"cc@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
    }

    private Intent notification(String link) {
        // The link arrives in the KEY_NAME extra; the activity acts on it while starting, so the
        // first started activity is the one for the link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("KEY_NAME", link);
        return shadowOf(start(intent).get()).getNextStartedActivity();
    }

    /** A notification's YouTube link goes to the YouTube app, any other link to a Chrome custom tab. */
    @Test
    public void notificationLinkOpensYouTubeOrCustomTab() {
        use(root());
        Intent youtube = notification("https://youtu.be/abc");
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("https://youtu.be/abc", youtube.getDataString());
        // A YouTube link is pinned to the YouTube app's package.
        assertEquals("com.google.android.youtube", youtube.getPackage());

        Intent tab = notification("https://jobs.example/notice");
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://jobs.example/notice", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        // CustomTabsIntent always carries the session extra, so its presence marks a custom tab
        // intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    /** Without the YouTube app the YouTube link goes to whatever app views it. */
    @Test
    public void youTubeLinkWithoutYouTubeAppOpensWithoutPackage() {
        use(root());
        String link = "https://www.youtube.com/watch?v=abc";
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // package-pinned intent fails; only the plain view intent resolves, through the entry
        // added below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        Intent view = notification(link);
        assertEquals(link, view.getDataString());
        // The fallback is the same view intent with no package set.
        assertNull(view.getPackage());
    }

    private static JsonObject update(String closeUpto) {
        JsonObject root = root();
        // root() builds a fresh tree each call, so changing its UPDATE object affects no other
        // test.
        root.getAsJsonObject("UPDATE").addProperty("closeUpto", closeUpto);
        return root;
    }

    /** A closeUpto above the installed 1.0 shows the fixed update sheet; its button opens the store. */
    @Test
    public void newerCloseVersionShowsUpdateSheet() {
        // "1.1" is above the installed "1.0", so starting shows the sheet.
        use(update("1.1"));
        MainActivity activity = start();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet can't be cancelled, so back or a tap outside leaves it open.
        assertFalse(shadowOf(sheet).isCancelable());
        assertEquals("Update", ((TextView) sheet.findViewById(R.id.tvtitleud)).getText().toString());
        assertEquals("New version", ((TextView) sheet.findViewById(R.id.tvud)).getText().toString());

        sheet.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's package name and pinned to the store app.
        assertEquals("market://details?id=app.raltalin.com", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    /** A closeUpto equal to the installed version asks for no update. */
    @Test
    public void equalCloseVersionShowsNoSheet() {
        use(update("1.0"));
        start();
        // Dialogs are reset between tests, so null here means this start showed no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The receiver MainActivity registers toasts on a connectivity change only when offline. */
    @Test
    public void connectivityLossShowsToast() {
        use(root());
        MainActivity activity = start();
        // Starting may already have shown toasts, so the count is taken as a baseline and only new
        // toasts are compared.
        int toasts = ShadowToast.shownToastCount();
        // Robolectric's default active network is connected.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A null active network makes the receiver treat the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    /** A post without a last date is left out of the count. */
    @Test
    public void drawerCountSkipsPostsWithoutLastDate() {
        JsonObject undated = post(0);
        // post(0) comes with a lastdate, so it is removed here to test a post that has none.
        undated.remove("lastdate");
        use(root(undated, post(1, "lastdate", day(1)), post(2), post(3)));
        // Only post 1's day(1) counts; the post without a last date must be skipped rather than
        // break the count.
        assertEquals("1 Jobs", text(start(), R.id.lastdate_TN_id));
    }
}
