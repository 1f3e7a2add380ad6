/*
 * Robolectric tests for the Organization tab. Each company row counts the job-item posts whose web
 * field equals the company's web. Rows with a zero count drop out, and the rest reorder by count
 * once counting returns. Counts are requested when a row binds and arrive on the main looper, so
 * each check lays the list out, idles and lays it out again.
 */
package app.raltalin.com.Company_ORG;

import static app.raltalin.com.TestData.laidOut;
import static app.raltalin.com.TestData.node;
import static app.raltalin.com.TestData.post;
import static app.raltalin.com.TestData.root;
import static app.raltalin.com.TestData.text;
import static app.raltalin.com.TestData.use;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Main.MainActivity;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrgTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Companies with their job count, zero dropped, highest first; a tap opens ViewAll web. */
    @Test
    public void organizationTabRanksCompaniesByJobCount() {
        // Counting is by exact web match. Beta's b.example has posts 1, 2 and 4, giving 3. Alpha
        // gets only post 0, since a.example/jobs is a different value, and Gamma has none.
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
        // A second layout shows the rows after the counts have reordered and filtered them.
        laidOut(rv);

        // Gamma, counted 0, is gone, leaving two rows.
        assertEquals(2, rv.getChildCount());
        View first = rv.getChildAt(0);
        assertEquals("Beta", text(first, R.id.company_org));
        assertEquals("3", text(first, R.id.match_count));
        assertEquals("Kolkata", text(first, R.id.Location_org));
        assertEquals("Alpha", text(rv.getChildAt(1), R.id.company_org));
        assertEquals("1", text(rv.getChildAt(1), R.id.match_count));

        // The tap passes the company's web value under the web key, which ViewAll compares for
        // equality.
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewAll.class.getName(), started.getComponent().getClassName());
        assertEquals("b.example", started.getStringExtra("web"));
    }

    /** A row rebound before every company is counted keeps the uncounted ones, which rank once counted. */
    @Test
    public void rowsReboundEarlyKeepUncountedCompanies() {
        // Here a.example counts 1 and b.example counts 2.
        use(root(post(0, "web", "a.example"), post(1, "web", "b.example"), post(2, "web", "b.example")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Org_ListData> companies = new ArrayList<>();
        for (JsonObject company : new JsonObject[]{node("nam", "Beta", "web", "b.example", "img", "none"),
                node("nam", "Alpha", "web", "a.example", "img", "none")}) {
            companies.add(new Gson().fromJson(company.toString(), Org_ListData.class));
        }
        // The adapter is built directly with the Company and job-item references, with no tab
        // around it.
        AT_ORG_Home adapter = new AT_ORG_Home(companies, FirebaseDatabase.getInstance().getReference("Company"),
                FirebaseDatabase.getInstance().getReference("job-item"));
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // Without an item animator, changed rows are replaced at once instead of lingering as
        // animating children.
        rv.setItemAnimator(null);
        for (int bind = 0; bind < 2; bind++) { // a one-pixel list binds the first row, twice
            adapter.notifyItemChanged(0);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
            // A list 1 pixel high lays out only row 0, so Alpha has not been bound or counted when
            // Beta is bound the second time.
            rv.layout(0, 0, 1080, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(rv);
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(rv);

        // Both companies remain once all counts return, Beta with 2 ahead of Alpha with 1.
        assertEquals(2, rv.getChildCount());
        assertEquals("Beta", text(rv.getChildAt(0), R.id.company_org));
        assertEquals("Alpha", text(rv.getChildAt(1), R.id.company_org));
    }
}
