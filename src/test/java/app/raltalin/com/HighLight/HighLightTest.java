/*
 * Robolectric tests for the highlight tab of MainActivity: which posts it takes by their highlight
 * field, its newest-first paging, its card labels under a Hindi locale, and leaving it before its
 * data comes. openTab seeds the database, starts the activity and switches the bottom navigation
 * to the tab. It idles after each step so the fragment's read returns.
 */
package app.raltalin.com.HighLight;

import static app.raltalin.com.TestData.day;
import static app.raltalin.com.TestData.laidOut;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.text;
import static app.raltalin.com.TestData.titles;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Main.MainActivity;
import app.raltalin.com.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HighLightTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private MainActivity openTab(JsonObject... posts) {
        use(root(posts));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.btmnav)).setSelectedItemId(R.id.nav_railway);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** "yes" posts newest first, 6 shown, +3 per tap, then "No More". */
    @Test
    public void highlightTabListsYesPostsNewestFirstInSteps() {
        JsonObject[] posts = new JsonObject[9];
        for (int i = 0; i < posts.length; i++) {
            // Values like yes3 still qualify, so only post 4, marked no, is left out of nine.
            posts[i] = post(i, "highlight", i == 4 ? "no" : "yes" + i);
        }
        MainActivity activity = openTab(posts);
        RecyclerView rv = activity.findViewById(R.id.rail_rv);
        Button more = activity.findViewById(R.id.load_moreR);
        // Eight posts qualify, and the first six are 8, 7, 6, 5, 3, 2.
        assertEquals(Arrays.asList("Post 8", "Post 7", "Post 6", "Post 5", "Post 3", "Post 2"), titles(rv));
        more.performClick();
        // A tap adds up to three, but only posts 1 and 0 remain.
        assertEquals(Arrays.asList("Post 8", "Post 7", "Post 6", "Post 5", "Post 3", "Post 2", "Post 1",
                "Post 0"), titles(rv));
        assertEquals("Load More", more.getText().toString());
        more.performClick();
        assertEquals("No More", more.getText().toString());
        assertEquals(8, titles(rv).size());
    }

    /** With no highlighted post the tab shows nodata and no Load more. */
    @Test
    public void highlightTabShowsNoDataWhenNoneMatch() {
        MainActivity activity = openTab(post(0, "highlight", "no"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.load_moreR).getVisibility());
        assertEquals(0, titles(activity.findViewById(R.id.rail_rv)).size());
    }

    /**
     * Cards on a device in another language: English dates still label; a post without a
     * highlight is skipped; a West Bengal post shows its district, or "Across W.B" without one.
     */
    @Test
    @Config(qualifiers = "hi")
    public void highlightCardsShowDatesAndDistricts() {
        JsonObject unmarked = post(0);
        // A post with no highlight field at all must be skipped, not fail.
        unmarked.remove("highlight");
        JsonObject across = post(2, "highlight", "yes", "state", "West Bengal", "pubdate", day(-3));
        // Without a district, a West Bengal post falls back to the Across W.B label.
        across.remove("district");
        MainActivity activity = openTab(unmarked,
                post(1, "highlight", "yes", "state", "West Bengal", "district", "Kolkata", "lastdate", day(-5)), across);
        RecyclerView rv = laidOut(activity.findViewById(R.id.rail_rv));
        assertEquals(Arrays.asList("Post 2", "Post 1"), titles(rv));
        assertEquals("Across W.B", text(rv.getChildAt(0), R.id.district));
        // No lastdate is passed for this post, and its label is expected to read day(30).
        assertEquals(day(30), text(rv.getChildAt(0), R.id.DateID));
        assertEquals("3", text(rv.getChildAt(0), R.id.Astate_Company_NewDay_ID));
        assertEquals("Kolkata", text(rv.getChildAt(1), R.id.district));
        // Post 1 ended five days ago, which gives the expired label rather than a date.
        assertEquals("Expired 5d ago", text(rv.getChildAt(1), R.id.DateID));
    }

    /** Leaving the tab before its data arrives, with nothing to show, leaves the app running. */
    @Test
    public void leavingTheTabBeforeItsDataKeepsRunning() {
        MainActivity activity = openTab(post(0));
        BottomNavigationView tabs = activity.findViewById(R.id.btmnav);
        tabs.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        tabs.setSelectedItemId(R.id.nav_railway);
        // executePendingTransactions swaps the fragments without running the looper, so the tab is
        // left before its posted data arrives; the final idle delivers that data to a fragment
        // that is gone.
        activity.getSupportFragmentManager().executePendingTransactions();
        tabs.setSelectedItemId(R.id.nav_home);
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // The only check is that a delivery after leaving does not end the activity.
        assertFalse(activity.isFinishing());
    }
}
