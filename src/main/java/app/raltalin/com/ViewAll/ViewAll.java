/*
 * Reads the whole job-item node once from Firebase and keeps the children that pass the filter
 * picked from the launching intent. It then reverses them and hands them to an AT_ViewAll adapter,
 * and the Load more button is wired to that same adapter. Whether the empty-state view or the list
 * shows is decided only when that single read returns.
 */
package app.raltalin.com.ViewAll;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.ListData;
import app.raltalin.com.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Screen listing the job-item posts that match the one extra it is opened with: the extra's key
 * names the field (District is the district field) and its value the text the field must contain,
 * ignoring case; "web" must be equal and "recent" lists every post. Newest first.
 */
public class ViewAll extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayout nodata;
    TextView textView;
    DatabaseReference DataRef;
    private AT_ViewAll at_viewAll;
    private List<ListData> listData;
    private Button load_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all);
        recyclerView = findViewById(R.id.recyclerView);
        nodata = findViewById(R.id.nodata);
        textView = findViewById(R.id.textView);
        load_more = findViewById(R.id.load_more);

        Intent intent = getIntent();
        String key = "recent";
        // Every name in the array is checked and the last one present wins, so an intent carrying
        // both tag and District filters by District; with none present the key stays recent.
        for (String extra : new String[]{"tag", "edu", "web", "health", "engineer", "District"}) {
            if (intent.hasExtra(extra)) {
                key = extra;
            }
        }
        // Lower-casing turns the District extra into the district child name, e.g.
        // District=Kolkata reads each post's district field.
        final String field = key.toLowerCase(Locale.ROOT);
        // For the recent extra this is its own value, which is shown as the title but never
        // compared.
        final String value = intent.getStringExtra(key);
        textView.setText(value);

        listData = new ArrayList<>();
        at_viewAll = new AT_ViewAll(listData, load_more);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        DataRef = FirebaseDatabase.getInstance().getReference("job-item");
        DataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot item : snapshot.getChildren()) {
                    // Missing children read as null. The web branch compares with value.equals,
                    // which is false for null, and the contains branch checks for null first.
                    String text = item.child(field).getValue(String.class);
                    // Example: edu=10th keeps a post whose edu is 8th`10th`12th, since the
                    // lower-cased text contains 10th; web=b.example keeps b.example but not
                    // b.example/jobs.
                    if (field.equals("recent") || (field.equals("web") ? value.equals(text)
                            : text != null && text.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)))) {
                        listData.add(item.getValue(ListData.class));
                    }
                }
                // The database keeps the oldest post first.
                Collections.reverse(listData);
                // An empty result hides Load more and never attaches the adapter, leaving only the
                // nodata view.
                if (listData.isEmpty()) {
                    nodata.setVisibility(View.VISIBLE);
                    load_more.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.GONE);
                    recyclerView.setAdapter(at_viewAll);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        load_more.setOnClickListener(v -> at_viewAll.loadMore());
    }
}
