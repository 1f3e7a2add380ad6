/*
 * Shows every item of a list as an image card. Each bind loads the row's image URL into the card
 * with Glide and stores the row's link in the holder. A tap on the card reads that stored link:
 * YouTube links open in the YouTube app, falling back to the in-app Browser if that start throws.
 * Every other link opens in the Browser.
 */
package app.raltalin.com.Home.Trand;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Browser;
import app.raltalin.com.ListData;
import app.raltalin.com.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class AT_Home_trand extends RecyclerView.Adapter<AT_Home_trand.ViewHolder> {

    private final List<ListData> listData;
    public AT_Home_trand(List<ListData> listData){
        this.listData = listData;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_trending, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        String URLsID = listData.get(position).getUrls();
        String Img = listData.get(position).getImg();

        holder.seturls(URLsID);

        // Glide loads the image in the background; loading into the same ImageView again replaces
        // any request a recycled holder started earlier.
        Glide.with(holder.itemView.getContext()).load(Img)
                .into(holder.trand_img);

    }

    /**
     * No cap here: every list item becomes a card.
     */
    @Override
    public int getItemCount() {
        return listData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set on every bind by seturls and read only when the card is tapped.
         */
        String link_;
        ImageView trand_img;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            trand_img = itemView.findViewById(R.id.trand_img);
             itemView.setOnClickListener(this);
        }


        public void seturls(String link) {
            this.link_ = link;
        }

        @Override
        public void onClick(View view) {

            if (link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                try {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    appIntent.setPackage("com.google.android.youtube");
                    view.getContext().startActivity(appIntent);
                } catch (Exception e) {
                    // Reached when the YouTube app cannot be started; the link then goes to the
                    // Browser as "loadLink_".
                    e.printStackTrace();
                    Intent webIntent = new Intent(view.getContext(), Browser.class);
                    webIntent.putExtra("loadLink_", link_);
                    view.getContext().startActivity(webIntent);
                }
            } else {
                Intent webIntent = new Intent(view.getContext(), Browser.class);
                webIntent.putExtra("loadLink_", link_);
                view.getContext().startActivity(webIntent);
            }

        }

    }


    /**
     * Shows one text row per string of the given array; the array is kept as passed, not copied.
     */
    private static class EducationAdapter extends RecyclerView.Adapter<EducationViewHolder> {

        private final String[] educationArray; // Data array

        public EducationAdapter(String[] educationArray) {
            this.educationArray = educationArray;
        }

        @NonNull
        @Override
        public EducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_qualification, parent, false);
            return new EducationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EducationViewHolder holder, int position) {
            holder.educationTextView.setText(educationArray[position]);
        }


        @Override
        public int getItemCount() {
            return educationArray.length;
        }
    }

    /**
     * Holds the single qualification TextView of one row.
     */
    private static class EducationViewHolder extends RecyclerView.ViewHolder {
        TextView educationTextView; // Qualification TextView

        public EducationViewHolder(@NonNull View itemView) {
            super(itemView);
            educationTextView = itemView.findViewById(R.id.educationTextView);
        }


    }
}
