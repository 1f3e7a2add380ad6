/*
 * Checks the ViewAll list screen under Robolectric. Each test writes a database export with
 * TestData, opens ViewAll with one filter extra, and idles the main looper. It then reads the card
 * titles from the laid-out RecyclerView. The value of the extra becomes the heading. Matching
 * posts are listed newest first, starting from the last key under job-item. The recent view shows
 * six cards until load more is clicked; a filter with no matches shows nodata and hides load more.
 */
package app.raltalin.com.ViewAll;

import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.titles;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.raltalin.com.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewAllTest {

    @Before
    public void setUp() {
        // Registers Picasso's content provider, which Robolectric does not start on its own, so
        // that rows loading images can reach Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static ViewAll open(String key, String value) {
        ViewAll activity = Robolectric.buildActivity(ViewAll.class, new Intent().putExtra(key, value)).setup().get();
        // Runs main-looper work posted during setup, so the loaded posts are in the adapter before
        // titles are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String heading(ViewAll activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    /** Filters: tag ignoring case, web equal, District key, recent all with load more; newest first. */
    @Test
    public void viewAllListsPostsMatchingItsExtra() {
        // For DRIVER, posts 0 (Railway Driver) and 1 (driver`bus) both match, ignoring case. For
        // web org1.example, only post 1's default web matches, while post 2's org1.example/jobs
        // does not. For District KOLKATA, posts 0 (Kolkata) and 2 (north kolkata) match.
        use(root(post(0, "tag", "Railway Driver", "district", "Kolkata"), post(1, "tag", "driver`bus"),
                post(2, "web", "org1.example/jobs", "district", "north kolkata"), post(3), post(4), post(5), post(6)));

        ViewAll tag = open("tag", "DRIVER");
        assertEquals("DRIVER", heading(tag));
        assertEquals(Arrays.asList("Post 1", "Post 0"), titles(tag.findViewById(R.id.recyclerView)));
        assertEquals(Arrays.asList("Post 1"), titles(open("web", "org1.example").findViewById(R.id.recyclerView)));
        assertEquals(Arrays.asList("Post 2", "Post 0"), titles(open("District", "KOLKATA").findViewById(R.id.recyclerView)));

        ViewAll recent = open("recent", "recent");
        // Seven posts match, but only the newest six show, so Post 0 is missing.
        assertEquals(Arrays.asList("Post 6", "Post 5", "Post 4", "Post 3", "Post 2", "Post 1"), titles(recent.findViewById(R.id.recyclerView)));
        recent.findViewById(R.id.load_more).performClick();
        // After load more, Post 0 is added, which makes seven.
        assertEquals(7, titles(recent.findViewById(R.id.recyclerView)).size());
        assertEquals(View.GONE, recent.findViewById(R.id.nodata).getVisibility());
    }

    /** Nothing matching shows nodata and hides load more. */
    @Test
    public void viewAllShowsNoDataWhenNothingMatches() {
        // edu 10th does not match PhD, so no row can show.
        use(root(post(0, "edu", "10th")));
        ViewAll activity = open("edu", "PhD");
        assertEquals("PhD", heading(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.load_more).getVisibility());
        assertEquals(0, titles(activity.findViewById(R.id.recyclerView)).size());
    }
}
