/*
 * Shows the companies stored under the database's "Company" node as a one-column list. On creation
 * it reads that node once and turns each child into an Org_ListData. Only if at least one child
 * arrives does it attach an AT_ORG_Home adapter, which also gets the "job-item" reference for its
 * per-company job counts. With no children a toast appears and the list is left without an
 * adapter.
 */
package app.raltalin.com.Company_ORG;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Org extends Fragment {
    GridLayoutManager gridLayoutManager;
    private RecyclerView rv_all;
    DatabaseReference jobItemRef; // Reference to Firebase job-item node

    private List<Org_ListData> Main__ListData;
    private AT_ORG_Home at_org_home;
    private DatabaseReference companyRef;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_conmpany_org, container, false);

        rv_all = view.findViewById(R.id.rv_all);

        gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        companyRef = FirebaseDatabase.getInstance().getReference("Company");
        jobItemRef = FirebaseDatabase.getInstance().getReference("job-item"); // Initialize reference

        Main__ListData = new ArrayList<>();
        // Built before the read completes and holding Main__ListData itself, so the rows added in
        // the callback reach it without any copy.
        at_org_home = new AT_ORG_Home(Main__ListData, companyRef, jobItemRef);

        companyRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                boolean hasItems = false;
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    Org_ListData listdata = dataSnapshot.getValue(Org_ListData.class);
                    Main__ListData.add(listdata);
                    hasItems = true;
                }

                // hasItems turns true on the first child, so an empty node is the only case that
                // skips the adapter and shows the toast.
                if (hasItems) {
                    rv_all.setAdapter(at_org_home);
                    rv_all.setLayoutManager(gridLayoutManager);
                    // The adapter holds this same list, so reversing it here changes the order
                    // shown: the last child read becomes the first row.
                    Collections.reverse(Main__ListData);

                } else {
                    Toast.makeText(getActivity(), "No items available", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(rv_all.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}
