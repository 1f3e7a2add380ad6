package app.raltalin.com.Company_ORG;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter for the company list. Each bound row starts its own count of job items whose "web"
 * matches the company, and only after every row has reported is the list cut down and sorted.
 */
public class AT_ORG_Home extends RecyclerView.Adapter<AT_ORG_Home.ViewHolder> {

    private static int limit = 10;
    private final List<Org_ListData> listData;
    private final DatabaseReference companyRef;
    private final DatabaseReference jobItemRef;
    /**
     * The companies whose lookup has finished, each once however often its row is bound, so the
     * filter runs once, when every company has its count.
     */
    private final Set<Org_ListData> matchCountFetched = new HashSet<>();

    public AT_ORG_Home(List<Org_ListData> listData, DatabaseReference companyRef, DatabaseReference jobItemRef) {
        this.listData = listData;
        this.companyRef = companyRef;
        this.jobItemRef = jobItemRef;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_org, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Org_ListData listdata = listData.get(position);
        holder.setWeb(listdata.getWeb());
        holder.setNam(listdata.getNam());
        holder.setLocation(listdata.getDistrict());
        holder.loadImageFromUrl(listdata.getImg());

        // The lookup runs once per bind, not once per item. Scrolling a row back into view queries
        // again, but matchCountFetched holds each company once.
        jobItemRef.orderByChild("web").equalTo(listdata.getWeb())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override

                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        int matchCount = (int) snapshot.getChildrenCount();
                        listdata.setMatchCount(matchCount);
                        // The callback can arrive after this holder has been recycled for another
                        // position, so the count may land on a different row's view.
                        holder.setMatchCount(matchCount);
                        // Check if match count is fetched for all items, then sort the list
                        if (matchCountFetched.add(listdata) && matchCountFetched.size() == listData.size()) {
                            filterAndSortList();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    /**
     * Drops companies with no matching job item, then orders the rest by match count, highest
     * first. For counts 3, 0, 5 the result is 5, 3 and the zero row is gone.
     */
    private void filterAndSortList() {
        List<Org_ListData> filteredList = new ArrayList<>();
        for (Org_ListData data : listData) {
            if (data.getMatchCount() > 0) {
                filteredList.add(data);
            }
        }
        // Sort the list in descending order based on match count
        Collections.sort(filteredList, (data1, data2) -> Integer.compare(data2.getMatchCount(), data1.getMatchCount()));

        // Update the listData with the filtered and sorted list
        listData.clear();
        listData.addAll(filteredList);

        // Notify the adapter of the data change
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, location;
        TextView web;
        ImageView imageView;
        TextView match_count;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.company_org);
            location = itemView.findViewById(R.id.Location_org);
            web = itemView.findViewById(R.id.web_org);
            imageView = itemView.findViewById(R.id.img_org);
            match_count = itemView.findViewById(R.id.match_count);


            // The click reads the company key from the item view's tag, so setWeb must have run
            // before any click.
            itemView.setOnClickListener(this);

        }

        public void setMatchCount(int matchCount) {
            match_count.setText(String.valueOf(matchCount));
        }





        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), ViewAll.class);
            // Fails on a null tag, because toString is called on whatever setWeb stored.
            intent.putExtra("web", v.getTag().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }

        public void setWeb(String url) {

            web.setText(url);
            // The tag stores the value that onClick sends to ViewAll as the "web" extra.
            itemView.setTag(url);

        }

        public void setLocation(String address) {

            location.setText(address);
        }

        public void setNam(String nam) {

            title.setText(nam);
        }

        public void loadImageFromUrl(String url) {

            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.office_building) // Placeholder image while loading
                    .error(R.drawable.office_building)       // Error image in case of failure
                    .into(imageView);
        }
    }


    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports its own view type, so no ViewHolder is shared between positions
        // and each row inflates a fresh one.
        return position;
    }

}
