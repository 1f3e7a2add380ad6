/*
 * Lists tags in a RecyclerView four at a time, followed by a "load more" row. Each tap on that row
 * widens the window by up to four until every tag shows. getItemCount and getItemViewType both
 * derive from visibleItemCount and allItemsLoaded, so the load-more row always sits just after the
 * last visible tag. The tap handler changes those two fields and then calls notifyDataSetChanged,
 * so both are asked again. Tapping a tag row opens ViewAll with that tag's name.
 */
package app.raltalin.com.Home.Tagzz;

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

public class AT_Tagz extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static so the static ViewHolder can read it on tap; each new adapter replaces it for every
     * holder.
     */
    private static List<Tagz_ListData> tagList;
    /**
     * Size of the shown window; it grows by at most four per load-more tap.
     */
    private int visibleItemCount = 4;
    private static final int TYPE_LOAD_MORE = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Once true, the load-more row leaves the count and every position is a tag row.
     */
    private boolean allItemsLoaded = false;


    public AT_Tagz(List<Tagz_ListData> tagList) {
        AT_Tagz.tagList = tagList;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Type 0 gets the load-more layout; any other type gets a tag row.
        if (viewType == TYPE_LOAD_MORE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
            return new HeaderViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tagz, parent, false);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_ITEM) {

            // Current items
            Tagz_ListData tagModel = tagList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tagName.setText(capitalizeFirstLetter(tagModel.getTagzNam()));
            viewHolder.tagCount.setText(String.valueOf(tagModel.getTCoun()));


        } else if (getItemViewType(position) == TYPE_LOAD_MORE) {
            // The listener is set again on each bind. With 10 tags, the first tap finds 6
            // remaining and shows 8. The next finds 2 and shows 10, which sets allItemsLoaded and
            // removes the row.
            holder.itemView.setOnClickListener(v -> {

                int remainingItems = tagList.size() - visibleItemCount;
                if (remainingItems > 0) {
                    visibleItemCount += Math.min(4, remainingItems);
                    if (visibleItemCount >= tagList.size()) {
                        allItemsLoaded = true;
                    }
                    notifyDataSetChanged();
                } else {
                    // Every tag already shows (four or fewer), so the row goes.
                    allItemsLoaded = true;
                    notifyDataSetChanged();
                }
            });

            if (allItemsLoaded) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 3 tags and a window of 4, the count is 3 + 1 = 4 and the "load more" row sits at
        // position 3; tapping it leaves nothing remaining, so the row goes.
        if (allItemsLoaded) {
            return tagList.size();
        } else {
            return Math.min(visibleItemCount, tagList.size()) + 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The load-more row is the position just past the visible tags, e.g. position 4 with a
        // window of 4 and 10 tags.
        if (!allItemsLoaded && position == Math.min(visibleItemCount, tagList.size())) {
            return TYPE_LOAD_MORE;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Upper-cases only the first character, so "jobs" becomes "Jobs"; null and empty input come
     * back unchanged.
     */
    private String capitalizeFirstLetter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        return Character.toUpperCase(input.charAt(0)) + input.substring(1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tagName;
        TextView tagCount;


        public ViewHolder(View itemView) {
            super(itemView);

            tagName = itemView.findViewById(R.id.tagName);
            tagCount = itemView.findViewById(R.id.tagCount);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Looks the name up in the static list by the holder's current adapter position.
            int index = getAdapterPosition();
            String TNam = tagList.get(index).getTagzNam();

            Intent intent = new Intent(view.getContext(), ViewAll.class);
            intent.putExtra("tag", TNam);
            // Lets the start succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);

        }

    }

    /**
     * Holds the load-more row; its click listener is attached in onBindViewHolder.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
