/*
 * Robolectric tests that CloseSoon filters posts by their last date, reads English dates under any
 * locale and pages its list. The database content is seeded through TestData before the activity
 * starts, and the looper is idled so its read has arrived.
 */
package app.raltalin.com.ExpiredSoon;

import static app.raltalin.com.TestData.day;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.text;
import static app.raltalin.com.TestData.titles;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CloseSoonTest {

    /** Last date today to 10 days ahead, newest first, 6 then +3, then "No More". */
    @Test
    public void closeSoonListsPostsEndingWithinTenDaysInSteps() {
        // Kept: post 1 (today), post 2 (7 days) and posts 5 to 9 (1 to 5 days). Dropped: 0
        // (yesterday), 3 (20 days) and 4, whose text soon is not a date. Reversed, the kept ones
        // read 9, 8, 7, 6, 5, 2, 1.
        use(root(post(0, "lastdate", day(-1)), post(1, "lastdate", day(0)), post(2, "lastdate", day(7)),
                post(3, "lastdate", day(20)), post(4, "lastdate", "soon"), post(5, "lastdate", day(1)),
                post(6, "lastdate", day(2)), post(7, "lastdate", day(3)), post(8, "lastdate", day(4)),
                post(9, "lastdate", day(5))));
        CloseSoon activity = Robolectric.buildActivity(CloseSoon.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv_Expired);
        Button more = activity.findViewById(R.id.load_more_buttonByHome_Expired);

        assertEquals(Arrays.asList("Post 9", "Post 8", "Post 7", "Post 6", "Post 5", "Post 2"), titles(rv));
        more.performClick();
        // Only one of the seven was left, so this tap adds one row, not three.
        assertEquals(Arrays.asList("Post 9", "Post 8", "Post 7", "Post 6", "Post 5", "Post 2", "Post 1"), titles(rv));
        // The label changes only on a tap that finds nothing more to add.
        assertEquals("Load More", more.getText().toString());
        more.performClick();
        assertEquals("No More", more.getText().toString());
        assertEquals(7, titles(rv).size());
    }

    /** On a device in another language: English last dates still list and label; a post without one is left out. */
    @Test
    @Config(qualifiers = "hi")
    public void closeSoonReadsEnglishDatesInAnyDeviceLanguage() {
        JsonObject undated = post(1);
        // With its lastdate removed, post 1 cannot be placed in the window and is left out.
        undated.remove("lastdate");
        use(root(post(0, "lastdate", day(2), "pubdate", day(-3)), undated));
        CloseSoon activity = Robolectric.buildActivity(CloseSoon.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv_Expired);
        assertEquals(Arrays.asList("Post 0"), titles(rv));
        // The card shows the last date as given, and the age from a pubdate three days back.
        assertEquals(day(2), text(rv.getChildAt(0), R.id.DateID));
        assertEquals("3", text(rv.getChildAt(0), R.id.Astate_Company_NewDay_ID));
    }
}
