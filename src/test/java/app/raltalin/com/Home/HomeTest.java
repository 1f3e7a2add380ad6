/*
 * Robolectric tests for the Home tab of MainActivity. They cover category and new-post counts, the
 * category grids and chips with their ViewAll keys, the trending carousel, the recent cards and
 * their actions, the channel and old-version rows, ads, and leaving early. Each test seeds the
 * database through TestData, starts the activity with start and idles the main looper so the reads
 * have returned before views are read. rows lays a list out so its children exist, and tap returns
 * the activity a click starts, or null.
 */
package app.raltalin.com.Home;

import static app.raltalin.com.TestData.day;
import static app.raltalin.com.TestData.laidOut;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Browser;
import app.raltalin.com.Home.Trand.AT_Home_Top_Recent;
import app.raltalin.com.ListData;
import app.raltalin.com.Main.MainActivity;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * An optional intent lets tests pass extras such as KEY_NAME; the idle delivers the database
     * reads before any view is read.
     */
    private static MainActivity start(Intent intent, JsonObject root) {
        use(root);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainActivity start(JsonObject... posts) {
        return start(null, root(posts));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows the list lays out on a 1080 px wide screen. */
    private static List<View> rows(Activity activity, int listId) {
        RecyclerView list = laidOut(activity.findViewById(listId));
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Each row as "name count", or its own text for the plain "Load More" row. */
    private static List<String> labels(Activity activity, int listId, int nameId, int countId) {
        List<String> labels = new ArrayList<>();
        // The tag list ends with a plain TextView row for Load More, which has no name or count
        // children, so it is read as its own text.
        for (View row : rows(activity, listId)) {
            labels.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : text(row, nameId) + " " + text(row, countId));
        }
        return labels;
    }

    private static List<String> sorted(List<String> labels) {
        // For lists whose order the test does not fix, this sorts in place and returns the same
        // list.
        Collections.sort(labels);
        return labels;
    }

    private static Intent tap(Activity activity, View view) {
        // Returns null when the click started nothing, so a following assert fails on the null
        // intent.
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String key, String value, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    private static JsonObject alert(JsonObject root) {
        // The UPDATE/Alert object of the seeded root drives the old-version row; tests add
        // showUpto, description and link to it before start.
        return root.getAsJsonObject("UPDATE").getAsJsonObject("Alert");
    }

    /** The category cards count the posts of their tag or education; new posts are zero-padded. */
    @Test
    public void cardsCountPostsByCategory() {
        // Counts by card: Driver 1 (post 0), Railway 2, Bank 3, Teacher 2 because post 1's
        // Professor counts with post 0's Teacher, Group D 4 and ITI 5; then 8th 1, 10th 2 and 12th
        // 3.
        MainActivity activity = start(
                post(0, "tag", "Driver`Railway`Bank`Teacher`Group D`ITI", "edu", "8th`10th`12th", "pubdate", day(0)),
                post(1, "tag", "Railway`Bank`Professor`Group D`ITI", "edu", "10th`12th", "pubdate", day(-3)),
                post(2, "tag", "Bank`Group D`ITI", "edu", "12th", "pubdate", day(-6)),
                post(3, "tag", "Group D`ITI"), post(4, "tag", "ITI"));
        int[] counts = {R.id.driver_TN_id, R.id.rayway_TN_id, R.id.bank_TN_id, R.id.teachingtn_TN_id,
                R.id.groupD_TN_id, R.id.iti_TN_id, R.id.viii_TN_id, R.id.x_TN_id, R.id.xii_TN_id};
        String[] expected = {"1", "2", "3", "2", "4", "5", "1", "2", "3"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(expected[i], text(activity, counts[i]));
        }
        // Posts 0 to 2 carry pubdates 0, 3 and 6 days back, and the count is 3, padded to 03.
        assertEquals("03 new posts in 7 Days", text(activity, R.id.NewItemNumberL));
    }

    /** Only pubdates from the last seven days count; ten or more show unpadded. */
    @Test
    public void newPostsCountOnlyTheLastSevenDays() {
        List<JsonObject> posts = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // i % 7 spreads the twelve posts over 0 to 6 days back, all inside the window. The
            // posts 7 and 8 days back, tomorrow's and the non-date soon all stay out, leaving 12,
            // shown without padding.
            posts.add(post(i, "pubdate", day(-(i % 7))));
        }
        posts.addAll(Arrays.asList(post(12, "pubdate", day(-7)), post(13, "pubdate", day(-8)),
                post(14, "pubdate", day(1)), post(15, "pubdate", "soon")));
        MainActivity activity = start(posts.toArray(new JsonObject[0]));
        assertEquals("12 new posts in 7 Days", text(activity, R.id.NewItemNumberL));
    }

    /** Each grid and chip list shows its category and opens ViewAll with its key. */
    @Test
    public void gridsAndChipsOpenViewAllWithTheirKey() {
        // A single post fills every category and is pinned and in West Bengal, so it also appears
        // among the tags and districts.
        MainActivity activity = start(post(0, "health", "Nurse", "edu", "Graduate", "engineer", "Civil",
                "pin", "pin", "tag", "SSC", "state", "West Bengal", "district", "Kolkata"));
        int[] lists = {R.id.Health_rv, R.id.BasicEdu_rv, R.id.EngRv, R.id.tagRv, R.id.DistRv};
        int[] names = {R.id.Nam_Eng, R.id.Nam_Eng, R.id.Nam_Eng, R.id.tagName, R.id.districtNam};
        int[] counts = {R.id.Count_eng, R.id.Count_eng, R.id.Count_eng, R.id.tagCount, R.id.districtCount};
        String[] keys = {"health", "edu", "engineer", "tag", "District"};
        String[] values = {"nurse", "graduate", "civil", "ssc", "kolkata"};
        for (int i = 0; i < lists.length; i++) {
            // Names show with the first letter upper-cased and a count of 1, e.g. nurse becomes
            // Nurse 1.
            String shown = values[i].substring(0, 1).toUpperCase() + values[i].substring(1) + " 1";
            assertEquals(shown, labels(activity, lists[i], names[i], counts[i]).get(0));
            // The extra is the lower-cased name, e.g. District=kolkata; ViewAll lower-cases the
            // key itself.
            assertOpens(ViewAll.class, keys[i], values[i], tap(activity, rows(activity, lists[i]).get(0)));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.engBox_ll).getVisibility());
    }

    /**
     * Backtick lists are split, trimmed and lower-cased; 8th/10th/12th stay out of the
     * basic grid; tags come from pinned posts only, districts from West Bengal posts only; the
     * engineering box hides when no post names a branch.
     */
    @Test
    public void categoriesAreSplitTrimmedAndFiltered() {
        MainActivity activity = start(
                post(0, "health", "Nurse` Doctor ", "edu", "Graduate`8th`10th`12th", "pin", "pin",
                        "tag", "SSC` Police", "state", "West Bengal", "district", "Kolkata`Howrah"),
                post(1, "health", "nurse`", "edu", " graduate `B.Tech", "tag", "Army",
                        "state", "Odisha", "district", "Puri"),
                post(2, "pin", "pin", "tag", "ssc", "state", "West Bengal", "district", " kolkata"));
        // Health: nurse twice (post 0, and post 1, whose trailing empty piece is dropped), doctor
        // once after trimming.
        assertEquals(Arrays.asList("Doctor 1", "Nurse 2"),
                sorted(labels(activity, R.id.Health_rv, R.id.Nam_Eng, R.id.Count_eng)));
        // Education: graduate in posts 0 and 1 after trimming, and b.tech once, shown as B.tech
        // since only the first letter is raised; 8th, 10th and 12th are excluded.
        assertEquals(Arrays.asList("B.tech 1", "Graduate 2"),
                sorted(labels(activity, R.id.BasicEdu_rv, R.id.Nam_Eng, R.id.Count_eng)));
        // Tags come only from pinned posts 0 and 2: ssc twice and police once, while post 1's Army
        // is unpinned. The Load More row comes last even with two tags.
        assertEquals(Arrays.asList("Ssc 2", "Police 1", "Load More"),
                labels(activity, R.id.tagRv, R.id.tagName, R.id.tagCount));
        // Districts come from West Bengal posts only: kolkata from post 0 and, trimmed, from post
        // 2, and howrah once; Odisha's Puri is dropped.
        assertEquals(Arrays.asList("Howrah 1", "Kolkata 2"),
                sorted(labels(activity, R.id.DistRv, R.id.districtNam, R.id.districtCount)));
        // No post has an engineer field, so the box is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.engBox_ll).getVisibility());
    }

    /** Four tags show before "Load More"; each tap shows up to four more, then the row goes. */
    @Test
    public void tagLoadMoreRowShowsFourMorePerTap() {
        MainActivity activity = start(post(0, "pin", "pin", "tag", "a`b`c`d`e`f`g`h`i`j"));
        List<String> labels = labels(activity, R.id.tagRv, R.id.tagName, R.id.tagCount);
        // Four tag rows plus the Load More row make five.
        assertEquals(Arrays.asList("A 1", "B 1", "C 1", "D 1", "Load More"), labels);
        rows(activity, R.id.tagRv).get(4).performClick();
        labels = labels(activity, R.id.tagRv, R.id.tagName, R.id.tagCount);
        // After one tap there are eight tags plus Load More: nine rows.
        assertEquals(9, labels.size());
        assertEquals("Load More", labels.get(8));
        rows(activity, R.id.tagRv).get(8).performClick();
        labels = labels(activity, R.id.tagRv, R.id.tagName, R.id.tagCount);
        // The second tap has only i and j left and removes the Load More row, leaving ten rows.
        assertEquals(Arrays.asList("I 1", "J 1"), labels.subList(8, labels.size()));
    }

    /** The carousel shows the posts with an http image, newest first; View all opens ViewAll recent. */
    @Test
    public void trendingCarouselOpensThePostAndViewAllOpensRecent() {
        MainActivity activity = start(post(0, "img", "https://img.example/0.png"), post(1),
                post(2, "img", "https://img.example/2.png"));
        // Only posts 0 and 2 are given http images; the two banners come newest first, so the
        // first opens post 2's link.
        List<View> banners = rows(activity, R.id.trand_rv);
        assertEquals(2, banners.size());
        assertOpens(Browser.class, "loadLink_", "https://org2.example/notice", tap(activity, banners.get(0)));
        assertOpens(ViewAll.class, "recent", "recent", tap(activity, activity.findViewById(R.id.State_viewAll)));
    }

    /** The three newest posts as cards, with their expiry and age labels. */
    @Test
    public void recentCardsShowNewestThreeWithExpiryAndAge() {
        // Post 0 is the oldest and falls out of the three newest, so the cards are posts 3, 2 and
        // 1.
        MainActivity activity = start(post(0),
                post(1, "pubdate", day(-3), "lastdate", day(-5)),
                post(2, "pubdate", day(1), "lastdate", day(-1)),
                post(3, "pubdate", day(0), "lastdate", day(0), "state", "West Bengal"));
        List<View> cards = rows(activity, R.id.aState_info_recent_RV);
        assertEquals(3, cards.size());
        // Per card: title, date label, two age labels, place and apply label. Post 3 ends today
        // and is published today. Post 2 ended yesterday and is published tomorrow, hence Coming
        // Soon. Post 1 ended five days ago and is three days old. Only post 3 is in West Bengal
        // and shows a district, the others show their state, and expired cards say see post.
        String[][] expected = {
                {"Post 3", day(0) + " | today's expiry hurry up", "New", "Post", "Puri", "Apply"},
                {"Post 2", day(-1) + " | Expired Previous Day", "Coming", "Soon", "Odisha", "see post"},
                {"Post 1", "Expired 5d ago", "3d", " Day old", "Odisha", "see post"}};
        int[] ids = {R.id.TitleID, R.id.DateID, R.id.Astate_Company_NewDay_ID, R.id.Astate_Company_DaysLeft,
                R.id.district, R.id.applytv};
        for (int card = 0; card < 3; card++) {
            for (int i = 0; i < ids.length; i++) {
                assertEquals(expected[card][i], text(cards.get(card), ids[i]));
            }
        }
    }

    /** A card's apply, share, bookmark toggle and company site. */
    @Test
    public void recentCardActions() {
        MainActivity activity = start(post(7));
        View card = rows(activity, R.id.aState_info_recent_RV).get(0);
        // Apply opens the post's link in the in-app Browser.
        assertOpens(Browser.class, "loadLink_", "https://org7.example/notice",
                tap(activity, card.findViewById(R.id.applybtn)));

        Intent share = tap(activity, card.findViewById(R.id.shear));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent, whose text starts with the title and ends with
        // the link after Visit:.
        String message = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.startsWith("Post 7") && message.endsWith("Visit:https://org7.example/notice"));

        View bookmark = card.findViewById(R.id.buttonBookmark_ID);
        bookmark.performClick();
        // The toggle writes to the same KK1 file, keyed by the post's number 7.
        assertTrue(activity.getSharedPreferences("KK1", Context.MODE_PRIVATE).contains("Bookmark_7"));
        bookmark.performClick();
        assertFalse(activity.getSharedPreferences("KK1", Context.MODE_PRIVATE).contains("Bookmark_7"));

        // The company label is the link's host followed by an arrow, and tapping it opens the site
        // root over http.
        assertEquals("org7.example↗", text(card, R.id.Company_Name));
        Intent site = tap(activity, card.findViewById(R.id.Company_Name));
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://org7.example", site.getDataString());
    }

    /** Category cards open ViewAll by tag or education, Railway and Bank open the Browser. */
    @Test
    public void categoryCardsOpenTheirLists() {
        MainActivity activity = start(post(0));
        int[] cards = {R.id.Driver_cv, R.id.teaching_cv, R.id.groupD_cv, R.id.viii_show, R.id.x_show,
                R.id.xii_show, R.id.iti_show};
        String[] keys = {"tag", "tag", "tag", "edu", "edu", "edu", "edu"};
        // Cards pass their fixed labels unchanged, e.g. Teacher and Group D keep their case,
        // unlike the grid chips.
        String[] values = {"Driver", "Teacher", "Group D", "8th", "10th", "12th", "ITI"};
        for (int i = 0; i < cards.length; i++) {
            assertOpens(ViewAll.class, keys[i], values[i], tap(activity, activity.findViewById(cards[i])));
        }
        // Railway and Bank are not list filters but fixed pages opened in the Browser.
        assertOpens(Browser.class, "loadLink_", "https://www.jobsportal.example/p/railway-recruitment.html?m=1",
                tap(activity, activity.findViewById(R.id.Railawy_cv)));
        assertOpens(Browser.class, "loadLink_", "https://www.jobsportal.example/p/banking-job-vacancy.html?m=1",
                tap(activity, activity.findViewById(R.id.Bank_cv)));
    }

    /** The Telegram card hides on the first opens, shows on the third, the fourth restarts the cycle. */
    @Test
    public void telegramCardFollowsTheOpenCountCycle() {
        // With no stored openCount, the first start keeps the card hidden.
        assertEquals(View.GONE, start(post(0)).findViewById(R.id.telegram).getVisibility());
        Context context = RuntimeEnvironment.getApplication();
        // Storing 2 makes the next start the third open, which shows the card; the start after
        // that stores 0.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("openCount", 2).apply();
        assertEquals(View.VISIBLE, start(post(0)).findViewById(R.id.telegram).getVisibility());
        start(post(0));
        assertEquals(0, context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("openCount", -1));
    }

    /** The old-version row shows only when showUpto is above versionName 1.0, and opens the store. */
    @Test
    public void oldVersionAlertShowsAboveTheInstalledVersion() {
        JsonObject root = root(post(0));
        alert(root).addProperty("showUpto", "1.0");
        // A showUpto equal to the installed 1.0 keeps the row hidden; it must be strictly higher.
        assertEquals(View.GONE, start(null, root).findViewById(R.id.old_v_user).getVisibility());

        alert(root).addProperty("showUpto", "1.1");
        alert(root).addProperty("description", "Please update");
        alert(root).addProperty("link", "app.example.jobs");
        MainActivity activity = start(null, root);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.old_v_user).getVisibility());
        assertEquals("Please update", text(activity, R.id.ShowAlertThese_VersionTxt));
        Intent store = tap(activity, activity.findViewById(R.id.old_v_user));
        // The store intent uses the alert's link as the market id and targets the
        // com.android.vending package.
        assertEquals("market://details?id=app.example.jobs", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    /**
     * The native ad fills fl_adplaceholder unless the intent has KEY_NAME, and the rewarded
     * load records its result in RewardAd-Status "k"; a failed native load shows a toast.
     */
    @Test
    public void nativeAdAndRewardedLoadStatus() {
        Context context = RuntimeEnvironment.getApplication();
        // Both the native and the rewarded loads of this first start fail.
        MobileAds.failNextLoad("test-native", "no fill");
        MobileAds.failNextLoad("test-reward", "no fill");
        MainActivity activity = start(post(0));
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // The failure toast carries the ad error's domain, code 3 and the message given to
        // failNextLoad.
        assertEquals("Failed to load native ad with error domain: com.google.android.gms.ads, code: 3, "
                + "message: no fill", ShadowToast.getTextOfLatestToast());
        assertFalse(context.getSharedPreferences("RewardAd-Status", Context.MODE_PRIVATE).getBoolean("k", true));

        // failNextLoad affected only the first start, so this start loads both ads: the native
        // view fills the placeholder and the status becomes true.
        FrameLayout ad = start(post(0)).findViewById(R.id.fl_adplaceholder);
        assertEquals(1, ad.getChildCount());
        assertTrue(ad.getChildAt(0) instanceof NativeAdView);
        assertTrue(context.getSharedPreferences("RewardAd-Status", Context.MODE_PRIVATE).getBoolean("k", false));

        // An intent with KEY_NAME skips the native ad altogether.
        Intent notification = new Intent(context, MainActivity.class).putExtra("KEY_NAME", "https://example.com/n");
        ad = start(notification, root(post(0))).findViewById(R.id.fl_adplaceholder);
        assertEquals(0, ad.getChildCount());
    }

    /** A post without an image stays out of the carousel and the screen still opens. */
    @Test
    public void carouselSkipsPostsWithoutImage() {
        JsonObject noImage = post(1);
        noImage.remove("img");
        MainActivity activity = start(post(0, "img", "https://img.example/0.png"), noImage);
        // Only the post with an image becomes a banner.
        assertEquals(1, rows(activity, R.id.trand_rv).size());
    }

    /** On a device in another language: the English dates still label the cards and count in the drawer. */
    @Test
    @Config(qualifiers = "hi")
    public void englishDatesReadInAnyDeviceLanguage() {
        MainActivity activity = start(post(0, "pubdate", day(-2), "lastdate", day(3)));
        View card = rows(activity, R.id.aState_info_recent_RV).get(0);
        // Under the Hindi locale, an English date three days ahead still yields the padded 03 day
        // left.
        assertEquals("Expire on: " + day(3) + "  • 03 day left", text(card, R.id.DateID));
        assertEquals("2d", text(card, R.id.Astate_Company_NewDay_ID));
        // The drawer counts the one post by its last date, which the English date still allows.
        assertEquals("1 Jobs", text(activity, R.id.lastdate_TN_id));
    }

    /**
     * A card rebound from an expired post to one closing tomorrow shows only the new
     * post: its days left, apply label, timing block and qualification chips.
     */
    @Test
    public void reboundRecentCardShowsOnlyTheNewPost() {
        // The activity is started with no posts, and the adapter under test gets its own list.
        MainActivity activity = start();
        List<ListData> posts = new ArrayList<>();
        // Gson reads the JsonObject straight into ListData, here an expired post with 8th as its
        // education.
        posts.add(new Gson().fromJson(post(0, "lastdate", day(-5), "edu", "8th"), ListData.class));
        AT_Home_Top_Recent adapter = new AT_Home_Top_Recent(posts);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        laidOut(list);
        // The same row is reused for a post closing tomorrow with 10th, so each field the expired
        // binding set must be reset.
        posts.set(0, new Gson().fromJson(post(1, "lastdate", day(1), "edu", "10th"), ListData.class));
        adapter.notifyDataSetChanged();
        View card = laidOut(list).getChildAt(0);

        assertEquals("Expire on: " + day(1) + "  • 01 day left", text(card, R.id.DateID));
        assertTrue(((TextView) card.findViewById(R.id.DateID)).getCurrentTextColor() != Color.parseColor("#f44336"));
        assertEquals("Apply", text(card, R.id.applytv));
        assertEquals(View.VISIBLE, card.findViewById(R.id.posttiming_ll).getVisibility());
        RecyclerView chips = laidOut(card.findViewById(R.id.Edu_rv));
        assertEquals(1, chips.getChildCount());
        // The chip list holds only 10th; the 8th chip of the earlier post does not remain.
        assertEquals("10th", text(chips.getChildAt(0), R.id.educationTextView));
    }

    /**
     * Leaving Home for another tab before its data arrives, or while the old-version
     * logo shakes, leaves the app running.
     */
    @Test
    public void leavingHomeEarlyOrWhileTheAlertShakesKeepsRunning() {
        JsonObject root = root(post(0));
        // A showUpto of 1.5 is above 1.0, so the alert row shows and its logo shakes.
        alert(root).addProperty("showUpto", "1.5");
        use(root);
        // The activity is created and started but not resumed, so the Home fragment can ask for
        // data before anything idles.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        BottomNavigationView tabs = controller.get().findViewById(R.id.btmnav);
        controller.get().getSupportFragmentManager().executePendingTransactions(); // Home asks for its data
        tabs.setSelectedItemId(R.id.nav_railway);
        controller.get().getSupportFragmentManager().executePendingTransactions(); // and is left before it arrives
        // Resuming and idling now delivers Home's data after Home was replaced.
        controller.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        tabs.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.old_v_user).getVisibility());
        tabs.setSelectedItemId(R.id.nav_Organization);
        // Twelve seconds lets any timed callbacks from the shake run after Home is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(controller.get().isFinishing());
    }

    /** Without a store app the old-version row opens the store's web page. */
    @Test
    public void oldVersionAlertFallsBackToTheStoreWebPage() {
        JsonObject root = root(post(0));
        alert(root).addProperty("showUpto", "1.1");
        MainActivity activity = start(null, root);
        // No link is set in this alert, and the expected page uses app.raltalin.com as its id.
        String page = "https://play.google.com/store/apps/details?id=app.raltalin.com";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Main";
        // Only the web page resolves, to a made-up browser activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With checkActivities on, the market intent, which nothing resolves, throws, and that
        // forces the fallback to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent store = tap(activity, activity.findViewById(R.id.old_v_user));
        assertEquals(page, store.getDataString());
    }
}
