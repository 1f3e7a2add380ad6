/*
 * Robolectric tests for bookmarking. A ViewAll card's toggle writes or removes a JSON string in
 * the KK1 preferences, and Tab_Bookmark reads those strings back into its list with a load-more
 * step. AT_Bookmark must clear the expired styling when a card is rebound. Database content comes
 * from the shared TestData helpers, and results posted to the main looper are flushed by idling it
 * before rows are read.
 */
package app.raltalin.com.BOOKMARK;

import static app.raltalin.com.TestData.day;
import static app.raltalin.com.TestData.laidOut;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.text;
import static app.raltalin.com.TestData.titles;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.ListData;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    /**
     * Bookmarks live as strings in this preferences file, one key per post; Robolectric starts
     * each test with it empty.
     */
    private final SharedPreferences saved =
            RuntimeEnvironment.getApplication().getSharedPreferences("KK1", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Cards load images through Picasso, whose provider must be created before any adapter
        // binds.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static RecyclerView rows(Activity activity, int id) {
        // Data callbacks are posted to the main looper, so it is drained before the list is laid
        // out and read.
        shadowOf(Looper.getMainLooper()).idle();
        return laidOut(activity.findViewById(id));
    }

    private static int icon(ImageView button) {
        // Icons are compared by the drawable resource they were inflated from, which is how the on
        // and off states are told apart.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /** A card's bookmark button saves Bookmark_<position> and Tab_Bookmark lists it; a second tap removes it. */
    @Test
    public void bookmarkButtonTogglesSavedPost() {
        // The post is numbered 7, and that number, not its row position 0, ends up in the saved
        // key.
        use(root(post(7, "nam", "Clerk")));
        ViewAll viewAll = Robolectric.buildActivity(ViewAll.class, new Intent().putExtra("recent", "recent")).setup().get();
        ImageView button = rows(viewAll, R.id.recyclerView).getChildAt(0).findViewById(R.id.buttonBookmark_ID);
        assertEquals(R.drawable.ic_markoff, icon(button));

        button.performClick();
        assertTrue(saved.getString("Bookmark_7", "").contains("Clerk"));
        assertEquals(R.drawable.ic_markon, icon(button));
        // A new Tab_Bookmark reads the preference written by the tap, so it sees the post without
        // sharing any adapter with ViewAll.
        Tab_Bookmark list = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        assertEquals(Arrays.asList("Clerk"), titles(rows(list, R.id.booknmark_rv)));
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());

        // The second tap deletes the key outright rather than storing an empty value.
        button.performClick();
        assertFalse(saved.contains("Bookmark_7"));
        assertEquals(R.drawable.ic_markoff, icon(button));
    }

    /** No bookmarks shows nodata; seven show 6, then all after Load more. */
    @Test
    public void bookmarkListShowsNoDataOrLoadsMore() {
        Tab_Bookmark empty = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.load_morebb).getVisibility());

        // Bookmarks can be seeded directly as the post's JSON text, the format the list parses
        // back.
        for (int i = 0; i < 7; i++) {
            saved.edit().putString("Bookmark_" + i, post(i).toString()).apply();
        }
        Tab_Bookmark list = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        // Seven saved give six rows, in key order 0 to 5, and the seventh waits for Load more.
        assertEquals(Arrays.asList("Post 0", "Post 1", "Post 2", "Post 3", "Post 4", "Post 5"),
                titles(rows(list, R.id.booknmark_rv)));
        list.findViewById(R.id.load_morebb).performClick();
        assertEquals(7, titles(rows(list, R.id.booknmark_rv)).size());
    }

    /**
     * AT_Bookmark on a device in another language: English dates label the card, and a card
     * rebound from an expired post on the portal to a later one shows neither red text nor logo.
     */
    @Test
    @Config(qualifiers = "hi")
    public void reboundBookmarkCardShowsOnlyTheNewPost() {
        Tab_Bookmark host = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        List<ListData> items = new ArrayList<>();
        items.add(new Gson().fromJson(post(0, "lastdate", day(-5), "urls", "https://jobportal.example/a").toString(), ListData.class));
        AT_Bookmark adapter = new AT_Bookmark(items, host);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // A last date of day(-5) yields the 5-day expired label even under the Hindi locale, so
        // date parsing does not follow the device language.
        assertEquals("Expired 5d ago", text(laidOut(list).getChildAt(0), R.id.DateID));

        // Rebinding the same row to a post closing in three days and published four days ago must
        // reset what the expired post set.
        items.set(0, new Gson().fromJson(post(1, "lastdate", day(3), "pubdate", day(-4)).toString(), ListData.class));
        adapter.notifyDataSetChanged();
        View card = laidOut(list).getChildAt(0);
        assertEquals(day(3), text(card, R.id.DateID));
        // The red #f44336 of the earlier expired binding must not carry over to this card.
        assertNotEquals(Color.parseColor("#f44336"), ((TextView) card.findViewById(R.id.DateID)).getCurrentTextColor());
        assertEquals(View.GONE, card.findViewById(R.id.workb_logo).getVisibility());
        assertEquals("4", text(card, R.id.Astate_Company_NewDay_ID));
    }
}
