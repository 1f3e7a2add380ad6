/*
 * Lists engineering entries in a RecyclerView, each row showing a name and a count, and opens
 * ViewAll for the tapped one. onBindViewHolder fills the item_eng row from the list, and the
 * static ViewHolder reads that same list on click.
 */
package app.raltalin.com.Home.Engineering;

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

public class EngineerApapter extends RecyclerView.Adapter<EngineerApapter.ViewHolder> {

    /**
     * This field is static, so every EngineerApapter and every ViewHolder share one list, and the
     * latest constructor call replaces it for all of them.
     */
    private static List<ListData_engineer> engListData;

    public EngineerApapter(List<ListData_engineer> engListData) {
        this.engListData = engListData;
    }

    @NonNull
    @Override
    public EngineerApapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eng, parent, false);
        return new EngineerApapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull EngineerApapter.ViewHolder holder, int position) {

        ListData_engineer listData_engineer = engListData.get(position);
        String name = listData_engineer.getE_TheName();
        // Unlike AT_District, the rest of the name keeps its case, e.g. "mECHANICAL" becomes
        // "MECHANICAL". A null or empty name stays as it is.
        String capitalizedName = (name != null && !name.isEmpty())
                ? name.substring(0, 1).toUpperCase() + name.substring(1)
                : name;
        holder.engName.setText(capitalizedName);
        // String.valueOf keeps setText from reading the count as a resource ID.
        holder.engCount.setText(String.valueOf(listData_engineer.getCount()));


    }

    @Override
    public int getItemCount() {
        return engListData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView engName, engCount;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These are the same view IDs that BasicEduApater looks up in its item_edu layout.
            engName = itemView.findViewById(R.id.Nam_Eng);
            engCount = itemView.findViewById(R.id.Count_eng);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // This can be NO_POSITION (-1) if the click comes during a layout change; such a tap
            // is ignored.
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ListData_engineer item = engListData.get(clickedPosition);
            String theEng = item.getE_TheName();

            Intent intent = new Intent(v.getContext(), ViewAll.class);
            // The stored name is passed under key "engineer", without the capitalization applied
            // in the row.
            intent.putExtra("engineer", theEng);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

        }
    }
}
