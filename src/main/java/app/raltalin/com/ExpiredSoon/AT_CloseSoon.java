/*
 * Shows job posts as cards with title, place, education chips, company, vacancy count, last date
 * and post age, and opens the post's link when a card is tapped. Only the first limit items are
 * shown; loadMore raises limit by three until it covers the list, and the load-more button is
 * hidden while the list has three or fewer items. The item list is a static field written by each
 * constructor, which lets the static ViewHolder read the item at its own position when it sets the
 * district. A card's link is stored by seturls and read at click or share time.
 */
package app.raltalin.com.ExpiredSoon;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Browser;
import app.raltalin.com.ListData;
import app.raltalin.com.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AT_CloseSoon  extends RecyclerView.Adapter <AT_CloseSoon.ViewHolder> {

    /**
     * Static, so the list from the most recently built adapter is the one ViewHolder.setDistrict
     * reads.
     */
    private static List<ListData> listData;
    /**
     * Per adapter, so a screen opened again starts from 6 rows.
     */
    private int limit = 6;
    private final Button loadMoreBtn_home;


    public AT_CloseSoon(List<ListData> listData, Button loadMoreBtn_home) {
        this.listData = listData;
        this.loadMoreBtn_home = loadMoreBtn_home;
    }

    @NonNull
    @Override
    public AT_CloseSoon.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_viewall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AT_CloseSoon.ViewHolder holder, int position) {
        final ListData listdata = listData.get(position);

        // A date that fails to parse is only logged, so that view keeps whatever text it had
        // before this bind; the post date below is handled the same way.
        try {
            holder.setDate(listdata.getLastdate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setTitle(listdata.getNam());
        holder.setDistrict(listdata.getDistrict());
        try {
            holder.setpostday(listdata.getPubdate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setEducation(listdata.getEdu());
        holder.setCompany(listdata.getWeb());
        holder.setVacancy(listdata.getVac());
        // seturls runs after setTitle, which works because the share and click handlers read link_
        // only when tapped.
        holder.seturls(listdata.getUrls());
        holder.setpdfonly_id(listdata.getUrls());
    }

    @Override
    public int getItemCount() {

        // Checked on every count query: with three or fewer items the button is hidden, otherwise
        // its visibility is left as it is.
        if(3 >= listData.size()){
            loadMoreBtn_home.setVisibility(View.GONE);
        }
        // Example: with 8 items and limit 6 there are 6 rows; one loadMore makes limit 9 and all 8
        // show.
        return Math.min(limit, listData.size());
    }


    public void loadMore() {
        // Once limit covers the list a tap only relabels the button: with 8 items and limit 9, 9
        // >= 8 gives "No More".
        if (limit >= listData.size()) {
            Log.e("xxxxxxx", "Full list has been loaded");
            loadMoreBtn_home.setText("No More");
        } else {
            limit = limit + 3;
            // notifyDataSetChanged makes RecyclerView ask getItemCount again, which now returns up
            // to three more rows.
            notifyDataSetChanged();
        }
    }



    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView Newtv, Company, Datetv,Title, vacancy , district , Daystv;
        String link_;
        /**
         * Fixed when the holder is created, so every later bind of this holder measures post and
         * expiry ages from that moment, not from the bind.
         */
        Date today = new Date();
        Date parseDATE;
        Date parse_JobDate;
        Calendar calToday_in = Calendar.getInstance();
        Calendar calMyDate_in = Calendar.getInstance();
        /**
         * Reads English month names such as "Jan", as the database writes them, whatever the
         * device language.
         */
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Calendar parse_PostDay_in = Calendar.getInstance();
        /**
         * Posts whose age in whole days is at most this value are shown as "24 h ago" instead of a
         * day count.
         */
        Long maxDaysNew = 1L;
        RecyclerView  edu_rv;
        LinearLayout share ,pdfonly_id;

        ImageView buttonBookmark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Company = itemView.findViewById(R.id.Company_Name);
            buttonBookmark = itemView.findViewById(R.id.buttonBookmark_ID);
            Datetv = itemView.findViewById(R.id.DateID);
            Title = itemView.findViewById(R.id.TitleID);
            vacancy = itemView.findViewById(R.id.vacancyID);
            district = itemView.findViewById(R.id.district);
            edu_rv = itemView.findViewById(R.id.Edu_rv);
            Daystv = itemView.findViewById(R.id.Astate_Company_DaysLeft);
            Newtv = itemView.findViewById(R.id.Astate_Company_NewDay_ID);
            share = itemView.findViewById(R.id.shear);
            pdfonly_id = itemView.findViewById(R.id.pdfonly_id);

            buttonBookmark.setVisibility(View.GONE);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Only links with these two YouTube prefixes try the YouTube app; setPackage limits
            // the intent to that app, so startActivity throws when no such app can take it and the
            // catch falls back to Browser.
            if (link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    intent.setPackage("com.google.android.youtube");
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the YouTube app is not installed, open the link in the in-app browser
                    Intent intent = new Intent(v.getContext(), Browser.class);
                    // The address travels in the "loadLink_" extra, the same key the other branch
                    // uses.
                    intent.putExtra("loadLink_", link_);
                    v.getContext().startActivity(intent);
                }
            } else {
                // Open the link in the in-app browser
                Intent intent = new Intent(v.getContext(), Browser.class);
                intent.putExtra("loadLink_", link_);
                v.getContext().startActivity(intent);
            }
        }

        public void setVacancy(String vac) {

            vacancy.setText(vac+" Vacancy");
        }

        public void setDate(String date) throws ParseException {

            // Throws ParseException on text not in the "dd MMM yyyy" form before any view is
            // changed.
            parse_JobDate = format.parse(date);
            calToday_in.setTime(today);
            calMyDate_in.setTime(parse_JobDate);

            // Check if the parsed date is today
            if (calToday_in.get(Calendar.DAY_OF_YEAR) == calMyDate_in.get(Calendar.DAY_OF_YEAR) &&
                    calToday_in.get(Calendar.YEAR) == calMyDate_in.get(Calendar.YEAR)) {

                Datetv.setText(date + " | today's expiry hurry up");
            } else {

                // Reached only for other days. A past last date is midnight of that day, so if now
                // is two days and ten hours later the difference is 58 hours, which divides to 2
                // and reads "Expired 2d ago".
                if (calToday_in.after(calMyDate_in)) {
                    // Calculate the time difference in milliseconds
                    long timeDiff = today.getTime() - parse_JobDate.getTime();

                    // Calculate the number of days
                    long days = timeDiff / (1000 * 60 * 60 * 24);
                    int daysInt = (int) days;
                    // Exactly one whole day of difference gets its own wording instead of "Expired
                    // 1d ago".
                    if(daysInt==1){

                        Datetv.setText(date + " | Expired Previous Day");

                    }else {
                        Datetv.setText("Expired " + daysInt + "d ago");
                        // Change the text color to red
                        Datetv.setTextColor(Color.parseColor("#f44336"));
                    }

                } else {
                    // A last date still to come is shown reformatted through the same pattern,
                    // with no expiry note.
                    Datetv.setText(format.format(parse_JobDate));
                }
            }
        }

        public void setTitle(String nam) {

            Title.setText(nam);

            // A new listener replaces the previous one on every bind; it captures this item's name
            // and reads link_ only when tapped.
            share.setOnClickListener(v -> {
                // Create an intent to share the link
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, nam+"Recruitment\nVisit:"+link_);

                // Start the share activity
                itemView.getContext().startActivity(Intent.createChooser(intent, "Share using"));
            });
        }

        public void setDistrict(String DI) {
            // Looks the item up again through getAdapterPosition and the static list, which relies
            // on that position matching the one being bound.
            int position = getAdapterPosition();
            ListData item = listData.get(position);
            String state = item.getState();
            if (state.contains("West Bengal")) {
                district.setText(DI);

                // A missing district in West Bengal is shown as "Across W.B", which overwrites
                // the text set just above; a known one is shown as it is.
                if (DI == null) {
                    district.setText("Across W.B");

                } else {
                    district.setText(DI);
                }
            }
            else {
                // Outside West Bengal the state name is shown and the district argument is not
                // used.
                district.setText(state);

            }
        }

        public void setCompany(String web) {

            Company.setText(web);



        }

        public void seturls(String urls) {

            link_ = urls;
        }

        public void setpdfonly_id(String pdfded) {


            // Only a link ending in ".pdf" shows the pdf marker; the else branch hides it again on
            // a recycled card.
            if(pdfded.endsWith(".pdf")){
                pdfonly_id.setVisibility(View.VISIBLE);
            }else{
                pdfonly_id.setVisibility(View.GONE);
            }
        }




        public void setEducation(String edu) {

            // Education values are separated by backquotes: "10th`12th" gives two chips, and an
            // empty string gives one empty chip.
            String[] educationArray = edu.split("`");

            // Create an adapter for the RecyclerView
            EducationAdapter adapter = new EducationAdapter(educationArray);



            // Set the layout manager for the RecyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // A fresh layout manager and adapter are made on every bind, so chips never carry over
            // from the card's previous item.
            edu_rv.setLayoutManager(layoutManager);

            // Set the adapter to the RecyclerView
            edu_rv.setAdapter(adapter);

        }

        public void setpostday(String date) throws ParseException {

            // Post age follows the same steps as setDate: the same calendar day first, then whole
            // days since midnight of the post date.
            parseDATE = format.parse(date);
            calToday_in.setTime(today);
            parse_PostDay_in.setTime(parseDATE);

            // Check if the parsed date is today
            if (calToday_in.get(Calendar.DAY_OF_YEAR) == parse_PostDay_in.get(Calendar.DAY_OF_YEAR) &&
                    calToday_in.get(Calendar.YEAR) == parse_PostDay_in.get(Calendar.YEAR)) {

                Newtv.setText("Today Post");
                Daystv.setText("");
            } else {

                if (calToday_in.after(parse_PostDay_in)) {
                    // Calculate the time difference in milliseconds
                    long timeDiff = today.getTime() - parseDATE.getTime();
                    // Calculate the number of days
                    long days = timeDiff / (1000 * 60 * 60 * 24);

                    // With maxDaysNew at 1, a post from yesterday seen at 10:00 is 34 hours old,
                    // divides to 1 and shows "24 h ago"; one from three days back shows "3 Day
                    // old".
                    if (maxDaysNew >= days) {
                        Newtv.setText("24");
                        Daystv.setText("h ago");
                    } else {
                        Newtv.setText(String.valueOf(days));
                        Daystv.setText(" Day old");
                    }
                } else {

                    // A post date in the future changes neither view, so both keep their earlier
                    // text.
                    if (calToday_in.before(parse_PostDay_in)) {

                    }
                }
            }
        }
    }

    private static class EducationViewHolder extends RecyclerView.ViewHolder {
        TextView educationTextView;

        public EducationViewHolder(@NonNull View itemView) {
            super(itemView);
            educationTextView = itemView.findViewById(R.id.educationTextView);
        }
    }

    /**
     * Nested adapter for one card's education chips, one row per array element.
     */
    private static class EducationAdapter extends RecyclerView.Adapter<EducationViewHolder> {
        private final String[] educationArray;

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
            String education = educationArray[position];
            holder.educationTextView.setText(education);
        }

        @Override
        public int getItemCount() {
            return educationArray.length;
        }
    }

    @Override
    public void onViewRecycled(@NonNull AT_CloseSoon.ViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public int getItemViewType(int position) {

        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

}
