/*
 * Builds the bookmarks screen by reading saved items from the "KK1" preferences, where each is
 * stored as JSON under "Bookmark_<n>". It shows them in a vertical list bound to AT_ViewAll. Only
 * keys Bookmark_0 to Bookmark_99 are probed, and numbers with no entry, such as those left by
 * deletions, are skipped. When nothing is found, the empty-state view is shown and the load-more
 * button is hidden.
 */
package app.raltalin.com.BOOKMARK;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.ListData;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.AT_ViewAll;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Tab_Bookmark extends AppCompatActivity {

    RecyclerView bookmark_rv;
    private AT_ViewAll at_viewAll;
    private List<ListData> listData;
    private Button load_more;
    boolean hasItems = false;
    LinearLayout nodata;
    GridLayoutManager glm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark);
        load_more = findViewById(R.id.load_morebb);


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // The delay is a fraction of the animation's duration, added between the start of one
        // row's animation and the next.
        controller.setDelay(0.2f); // You can adjust the delay between animations
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);

        nodata = findViewById(R.id.nodata);

        bookmark_rv = findViewById(R.id.booknmark_rv);
        listData = new ArrayList<>();
        // The adapter receives the same list that the loop below fills, so rows added before
        // setAdapter appear on the first layout.
        at_viewAll = new AT_ViewAll(listData, load_more);

        // Initialize the GridLayoutManager
         glm = new GridLayoutManager(this, 1); // 1 column
         bookmark_rv.setLayoutManager(new LinearLayoutManager(Tab_Bookmark.this));

        SharedPreferences sharedPreferences = getSharedPreferences("KK1", Context.MODE_PRIVATE);

// Load the list data from SharedPreferences
        Gson gson = new Gson();
        for (int i = 0; i < 100; i++) {
            String json = sharedPreferences.getString("Bookmark_" + i, null);
            if (json != null) {
                // Gson maps the stored JSON fields onto ListData, and the list keeps the
                // key-number order.
                ListData item = gson.fromJson(json, ListData.class);
                listData.add(item);
                hasItems = true; // Set the flag to true if data is found
            }
        }


// Check if there are no items and show the no data view
        if (!hasItems) {
            nodata.setVisibility(View.VISIBLE);
            load_more.setVisibility(View.GONE);
        }

// Set up RecyclerView
        bookmark_rv.setLayoutAnimation(controller);
        bookmark_rv.setAdapter(at_viewAll);
        // Each press of the button hands the paging work to the adapter's loadMore.
        load_more.setOnClickListener(view -> at_viewAll.loadMore());

    }
    }
