package app.raltalin.com.BOOKMARK;

import static app.raltalin.com.TestData.laidOut;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.resetLimit;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.titles;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.HighLight.AT_Railway;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    private final SharedPreferences saved =
            RuntimeEnvironment.getApplication().getSharedPreferences("KK1", Context.MODE_PRIVATE);

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        resetLimit(AT_Railway.class);
    }

    private static RecyclerView rows(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return laidOut(activity.findViewById(id));
    }

    private static int icon(ImageView button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /** J16: a card's bookmark button saves Bookmark_<position> and Tab_Bookmark lists it; a second tap removes it. */
    @Test
    public void bookmarkButtonTogglesSavedPost() {
        use(root(post(7, "nam", "Clerk")));
        ViewAll viewAll = Robolectric.buildActivity(ViewAll.class, new Intent().putExtra("recent", "recent")).setup().get();
        ImageView button = rows(viewAll, R.id.recyclerView).getChildAt(0).findViewById(R.id.buttonBookmark_ID);
        assertEquals(R.drawable.ic_markoff, icon(button));

        button.performClick();
        assertTrue(saved.getString("Bookmark_7", "").contains("Clerk"));
        assertEquals(R.drawable.ic_markon, icon(button));
        Tab_Bookmark list = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        assertEquals(Arrays.asList("Clerk"), titles(rows(list, R.id.booknmark_rv)));
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());

        button.performClick();
        assertFalse(saved.contains("Bookmark_7"));
        assertEquals(R.drawable.ic_markoff, icon(button));
    }

    /** J16: no bookmarks shows nodata; seven show 6, then all after Load more. */
    @Test
    public void bookmarkListShowsNoDataOrLoadsMore() {
        Tab_Bookmark empty = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.load_morebb).getVisibility());

        for (int i = 0; i < 7; i++) {
            saved.edit().putString("Bookmark_" + i, post(i).toString()).apply();
        }
        Tab_Bookmark list = Robolectric.buildActivity(Tab_Bookmark.class).setup().get();
        assertEquals(Arrays.asList("Post 0", "Post 1", "Post 2", "Post 3", "Post 4", "Post 5"),
                titles(rows(list, R.id.booknmark_rv)));
        list.findViewById(R.id.load_morebb).performClick();
        assertEquals(7, titles(rows(list, R.id.booknmark_rv)).size());
    }
}
