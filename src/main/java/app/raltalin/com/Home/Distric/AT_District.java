/*
 * Lists districts in a RecyclerView with a name and a count per row, and opens ViewAll for the
 * tapped district. The adapter binds rows from its list, and the nested ViewHolder handles taps by
 * reading that same list at the tapped position.
 */
package app.raltalin.com.Home.Distric;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import java.util.List;

public class AT_District extends RecyclerView.Adapter<AT_District.ViewHolder> {
    /**
     * This field is static, so it is shared by every AT_District and can be read from the static
     * ViewHolder. Creating a new adapter replaces the list that all existing adapters and their
     * rows use.
     */
    private static List<Dist_ListData> distListdata;

    public AT_District(List<Dist_ListData> distListdata) {
        this.distListdata = distListdata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_distric, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull AT_District.ViewHolder holder, int position) {

        Dist_ListData listData = distListdata.get(position);
        holder.districtName.setText(capitalizeFirstLetter(listData.getDistrictName()));
        // String.valueOf is needed because setText(int) would read the count as a resource ID.
        holder.distCount.setText(String.valueOf(listData.getCount()));

    }

    @Override
    public int getItemCount() {
        return distListdata.size();
    }

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "NORTH ZONE" becomes "North
     * zone". Null and empty strings come back unchanged.
     */
    private String capitalizeFirstLetter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        return input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView districtName, distCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            districtName = itemView.findViewById(R.id.districtNam);
            distCount = itemView.findViewById(R.id.districtCount);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This can be NO_POSITION (-1) while the list is being updated; such a tap is ignored.
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }

            Dist_ListData item = distListdata.get(clickedPosition);
            String disName = item.getDistrictName();

            Intent intent = new Intent(v.getContext(), ViewAll.class);
            // The unformatted name is passed under key "District", so ViewAll gets the stored
            // value, not the row text.
            intent.putExtra("District", disName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

        }
    }
}
