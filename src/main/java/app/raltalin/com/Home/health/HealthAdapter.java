/*
 * Shows a list of health entries as rows of the item_edu layout, each with its name (first letter
 * upper-cased) and its count, and opens the ViewAll screen for the tapped entry. The adapter keeps
 * the list it is given and reads it both when binding a row and when a row is tapped. ViewHolder
 * is an inner class, so its click handler reaches that same list through the adapter that created
 * it.
 */
package app.raltalin.com.Home.health;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import java.util.List;

public class HealthAdapter extends RecyclerView.Adapter<HealthAdapter.ViewHolder> {

    /**
     * Per adapter; the inner ViewHolder reads its own adapter's list in onClick.
     */
    private final List<ListData_Health> healthListdata;


    /**
     * The caller's list is stored as is, not copied, so later changes to it show up only in rows
     * bound after the change.
     */
    public HealthAdapter(List<ListData_Health> listdata) {
        this.healthListdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.item_edu, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListData_Health myListData = healthListdata.get(position);

        String healthname = myListData.getHealthname();
        String capitalizedhealth = healthname;
        // For example "yoga" is shown as "Yoga", while a null or empty name is passed to setText
        // unchanged.
        if (healthname != null && !healthname.isEmpty()) {
            capitalizedhealth = healthname.substring(0, 1).toUpperCase() + healthname.substring(1);
        }
        holder.healthName.setText(capitalizedhealth);
        // The count is turned into a String first, because setText with a bare int would look it
        // up as a resource id.
        holder.healthCount.setText(String.valueOf(myListData.getH_count()));
    }


    @Override
    public int getItemCount() {
        return healthListdata.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView healthName,healthCount ;

        public ViewHolder(View itemView) {
            super(itemView);
            healthName= itemView.findViewById(R.id.Nam_Eng);
            healthCount = itemView.findViewById(R.id.Count_eng);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {

            // The position is read when tapped, so a row that has moved since binding still opens
            // the right item; a tap while the list is refreshed (NO_POSITION) is ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The extra carries the raw name from the list, not the capitalized text shown in the
            // row.
            String key = healthListdata.get(pos).getHealthname();
            Intent intent = new Intent(view.getContext(), ViewAll.class);
            intent.putExtra("health",key);
            // NEW_TASK lets startActivity succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);


        }
    }
}
