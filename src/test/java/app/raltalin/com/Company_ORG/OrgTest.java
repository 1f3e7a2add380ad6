package app.raltalin.com.Company_ORG;

import static app.raltalin.com.TestData.laidOut;
import static app.raltalin.com.TestData.node;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Main.MainActivity;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrgTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** J13 and its rule: companies with their job count, zero dropped, highest first; a tap opens ViewAll web. */
    @Test
    public void organizationTabRanksCompaniesByJobCount() {
        JsonObject db = root(post(0, "web", "a.example"), post(1, "web", "b.example"),
                post(2, "web", "b.example"), post(3, "web", "a.example/jobs"), post(4, "web", "b.example"));
        JsonObject companies = new JsonObject();
        companies.add("c1", node("nam", "Alpha", "web", "a.example", "img", "none", "district", "Puri"));
        companies.add("c2", node("nam", "Beta", "web", "b.example", "img", "none", "district", "Kolkata"));
        companies.add("c3", node("nam", "Gamma", "web", "c.example", "img", "none", "district", "Howrah"));
        db.add("Company", companies);
        use(db);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.btmnav)).setSelectedItemId(R.id.nav_Organization);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv_all);
        laidOut(rv); // binds the rows, which start the job counts
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(rv);

        assertEquals(2, rv.getChildCount());
        View first = rv.getChildAt(0);
        assertEquals("Beta", text(first, R.id.company_org));
        assertEquals("3", text(first, R.id.match_count));
        assertEquals("Kolkata", text(first, R.id.Location_org));
        assertEquals("Alpha", text(rv.getChildAt(1), R.id.company_org));
        assertEquals("1", text(rv.getChildAt(1), R.id.match_count));

        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewAll.class.getName(), started.getComponent().getClassName());
        assertEquals("b.example", started.getStringExtra("web"));
    }
}
