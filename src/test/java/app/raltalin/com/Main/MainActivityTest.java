package app.raltalin.com.Main;

import static app.raltalin.com.TestData.day;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.raltalin.com.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** J1: the drawer header counts the posts whose last date is today to ten days ahead. */
    @Test
    public void drawerCountsJobsClosingSoon() {
        use(root(post(0, "lastdate", day(0)), post(1, "lastdate", day(5)), post(2, "lastdate", day(-1)),
                post(3, "lastdate", day(20)), post(4, "lastdate", "soon")));
        MainActivity activity = start();
        assertEquals("2 Jobs", ((TextView) activity.findViewById(R.id.lastdate_TN_id)).getText().toString());
        assertEquals("0 Jobs", ((TextView) activity.findViewById(R.id.bmNumber)).getText().toString());
    }
}
