/*
 * Shows education entries in a RecyclerView as rows of a name and a count, and opens ViewAll for
 * the tapped entry. onBindViewHolder fills each item_edu row from the list at its position. The
 * ViewHolder caches both TextViews and handles taps by reading the same list, so the list's order
 * and size must match what the RecyclerView was last told.
 */
package app.raltalin.com.Home.BasicEducation;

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

public class BasicEduApater extends RecyclerView.Adapter<BasicEduApater.ViewHolder> {
    /**
     * Per adapter; the inner ViewHolder reads its own adapter's list on click.
     */
    private final List<ListData_BasicEdu> listData_basicEduList;

    public BasicEduApater(List<ListData_BasicEdu> listData_basicEduList) {
        this.listData_basicEduList = listData_basicEduList;
    }

    @NonNull
    @Override
    public BasicEduApater.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edu, parent, false);
        return new BasicEduApater.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasicEduApater.ViewHolder holder, int position) {
        ListData_BasicEdu listData = listData_basicEduList.get(position);
        String name = listData.getBEdu_TheName();
        // Only the first character is upper-cased and the rest keeps its case, e.g. "hSC" becomes
        // "HSC". A null or empty name passes through unchanged.
        String capitalizedName = (name != null && !name.isEmpty())
                ? name.substring(0, 1).toUpperCase() + name.substring(1)
                : name;
        holder.eduName.setText(capitalizedName);
        // String.valueOf is needed because setText(int) would treat the count as a string resource
        // ID.
        holder.eduCount.setText(String.valueOf(listData.getCount()));
    }

    @Override
    public int getItemCount() {
        return listData_basicEduList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView eduName, eduCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            eduName = itemView.findViewById(R.id.Nam_Eng);
            eduCount = itemView.findViewById(R.id.Count_eng);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // On a click that comes during a layout change this can be RecyclerView.NO_POSITION
            // (-1); such a tap is ignored.
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            ListData_BasicEdu item = listData_basicEduList.get(clickedPosition);
            String theEdu = item.getBEdu_TheName();

            Intent intent = new Intent(v.getContext(), ViewAll.class);
            // The raw stored name goes under key "edu", not the capitalized text shown in the row.
            intent.putExtra("edu", theEdu);
            // NEW_TASK lets startActivity succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);

        }
    }


}
