package app.raltalin.com.HighLight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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

/**
 * Fragment that lists the highlighted entries from the "job-item" node of the realtime database.
 */
public class HighLight extends Fragment {
    RecyclerView recyclerView;
    LinearLayout nodata;
    DatabaseReference DataRef;
    GridLayoutManager gridLayoutManager;
    AT_Railway at_railway;
    private List<ListData> listData_recent;
    private Button load_more;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab_highlight, container, false);
         nodata = view.findViewById(R.id.nodata);
        recyclerView = view.findViewById(R.id.rail_rv);
        load_more = view.findViewById(R.id.load_moreR);

        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        DataRef = FirebaseDatabase.getInstance().getReference("job-item");
        listData_recent = new ArrayList<>();
        // The adapter holds this same list, so items added in the callback show once the adapter
        // is attached.
        at_railway = new AT_Railway(listData_recent,load_more);
        // Reads the data once; later database changes don't refresh the list.
        DataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                boolean hasMatchingItems = false; // Flag to track if there are any matching items
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    ListData post = postSnapshot.getValue(ListData.class);
                    // Keep items whose highlight starts with "yes"; an entry with none is skipped
                    if (post.getHighlight() != null && post.getHighlight().startsWith("yes" )) {
                        listData_recent.add(post);
                        hasMatchingItems = true; // Set the flag if a matching item is found
                    }
                }


                // The adapter is attached only when something matched, so the empty case never
                // shows a list.
                if (hasMatchingItems) {
                    // There are matching items in listData_recent, set the adapter and layoutManager
                    recyclerView.setAdapter(at_railway);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // Reverses after attaching but before the first layout, so the newest entries
                    // (last in database order) show first.
                    Collections.reverse(listData_recent);
                    nodata.setVisibility(View.GONE);
                } else {
                    // No matching items found, update UI accordingly
                    nodata.setVisibility(View.VISIBLE);
                    load_more.setVisibility(View.GONE); // Hide Load More button
                    // No toast once the fragment is detached, since getActivity() is then null.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "No items available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed read shows the empty state too
                nodata.setVisibility(View.VISIBLE);
                load_more.setVisibility(View.GONE);
            }
        });



        // Before data arrives the adapter's list is empty, so a tap just sets the text to "No
        // More".
        load_more.setOnClickListener(v1 -> at_railway.loadMore());


        return view;
    }
}
