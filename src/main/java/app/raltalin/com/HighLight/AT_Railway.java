/*
 * Lists job entries as cards in a RecyclerView, showing only the first limit items and adding
 * three more on each loadMore call. onBindViewHolder pushes each field of the entry into
 * ViewHolder setters, and these setters share state kept on the holder. The link stored by seturls
 * is read later by the row click and share listeners. The qualification text is collected into
 * mergedList by setEducation, setEng and setHealth, called in that order, and setHealth then shows
 * it in a nested horizontal list. The holder also turns the expiry and post dates into age labels
 * and toggles bookmarks stored as JSON in SharedPreferences.
 */
package app.raltalin.com.HighLight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Browser;
import app.raltalin.com.ListData;
import app.raltalin.com.R;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AT_Railway extends RecyclerView.Adapter<AT_Railway.ViewHolder> {
    /**
     * The caller's list itself is kept, not a copy, so items added or reordered after construction
     * show once the adapter is notified; the same reference is handed to every ViewHolder for its
     * position lookups.
     */
    private final List<ListData> listData;
    /**
     * Per adapter, so re-creating the fragment or screen starts again from 6.
     */
    private int limit = 6;
    /**
     * The adapter hides this button when there are few items and relabels it when nothing is left
     * to load.
     */
    private final Button loadMoreBtn_home;

    public AT_Railway(List<ListData> listdata,  Button loadMoreBtn) {
        this.listData = listdata;
        this.loadMoreBtn_home = loadMoreBtn;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("LayoutInflator") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_viewall, parent, false);
        // The holder needs the list because setDistrict and the bookmark click look items up by
        // adapter position.
        return new ViewHolder(view, listData);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // setDate and setpostday each sit in their own try block, so a badly formatted expiry date
        // still lets the post-day label and every later field bind. setEducation must run before
        // setEng and setHealth, because it clears the list that the other two append to.
        final ListData myListData = listData.get(position);
        try {
            holder.setDate(myListData.getLastdate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.Railwayjobalert(myListData.getUrls());
        try {
            holder.setpostday(myListData.getPubdate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setTitle(myListData.getNam());
        holder.setDistrict(myListData.getDistrict());
        holder.setEducation(myListData.getEdu());
        holder.setEng(myListData.getEngineer());
        holder.setHealth(myListData.getHealth());
        holder.setCompany(myListData.getOrg());
        holder.setVacancy(myListData.getVac());
        holder.setposition(myListData.getPosition());
        holder.seturls(myListData.getUrls());
        holder.setpdfonly_id(myListData.getUrls());

    }

    @Override
    public int getItemCount() {
        // This checks the fixed starting size of 6, not limit, and runs on every count query, so
        // with 6 or fewer items the button is hidden.
        if (6 >= listData.size()) {
            loadMoreBtn_home.setVisibility(View.GONE);
        }
        // With 10 items: 6 rows show at first, 9 after one loadMore, then limit becomes 12 and
        // min(12, 10) shows all 10.
        return Math.min(limit, listData.size()); // Limit the number of items to display
    }

    public void loadMore() {
        // Continuing the 10-item case, the click after limit reaches 12 finds 12 >= 10 and only
        // relabels the button; limit stops growing.
        if (limit >= listData.size()) {
            // All items have been loaded
            Log.e("xxxxxxx", "Full list has been loaded");
             loadMoreBtn_home.setText("No More");
        } else {
            // Load more items
            limit = limit + 3;
            // A full refresh makes RecyclerView ask getItemCount again, so the extra three rows
            // are laid out.
            notifyDataSetChanged();
        }
    }



    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final List<ListData> listData;
        ImageView buttonBookmark;
        TextView Datetv, Title, Company, vacancy, Daystv, Newtv, district;
        RecyclerView edu_rv;
        ImageView workb_logo;
        LinearLayout share, pdfonly_id;
        /**
         * This is set once, when the holder is created, so the expiry and post-day ages are
         * measured from that moment and not from each bind.
         */
        Date today = new Date();
        String link_;
        /**
         * Both calendars are reused on every bind; setTime overwrites their contents each time.
         */
        Calendar calToday_in = Calendar.getInstance();
        Calendar calMyDate_in = Calendar.getInstance();
        /**
         * Reads "dd MMM yyyy" strings like "05 Jan 2024" with English month names, as the
         * database writes them, whatever the device language.
         */
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        String[] eduArray, engArray, healthArray;
        List<String> mergedList;
        Date parse_JobDate;
        Date parseDATE;
        Calendar parse_PostDay_in = Calendar.getInstance();
        /**
         * Posts at most this many whole days old get the "24 h ago" label instead of a day count.
         */
        Long maxDaysNew=1L;


        public ViewHolder(View itemView, List<ListData> listData) {
            //constructor for taking view id

            super(itemView);
            this.listData = listData;
            workb_logo = itemView.findViewById(R.id.workb_logo);
            Company = itemView.findViewById(R.id.Company_Name);
            Datetv = itemView.findViewById(R.id.DateID);
            Title = itemView.findViewById(R.id.TitleID);
            vacancy = itemView.findViewById(R.id.vacancyID);
            district = itemView.findViewById(R.id.district);
            edu_rv = itemView.findViewById(R.id.Edu_rv);
            Daystv = itemView.findViewById(R.id.Astate_Company_DaysLeft);
            buttonBookmark = itemView.findViewById(R.id.buttonBookmark_ID);
            Newtv = itemView.findViewById(R.id.Astate_Company_NewDay_ID);
            pdfonly_id = itemView.findViewById(R.id.pdfonly_id);
            share = itemView.findViewById(R.id.shear);

            mergedList = new ArrayList<>();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            //onclick listener for loading link
            if (link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                try {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    appIntent.setPackage("com.google.android.youtube");

                    // If the app is not installed, startActivity throws and the catch below opens
                    // the same link in Browser.
                    view.getContext().startActivity(appIntent); //This is will launch youtube if the user has app.
                } catch (Exception e) {
                    // Fall back to the in-app browser if the YouTube app can't be opened
                    e.printStackTrace();

                    // Get the webpage link and load into webview
                    Intent intent = new Intent(view.getContext(), Browser.class);
                    // Browser gets the link under the extra key "loadLink_".
                    intent.putExtra("loadLink_", link_);
                    view.getContext().startActivity(intent);

                }
            } else {

                // Get the webpage link and load into webview
                Intent intent = new Intent(view.getContext(), Browser.class);
                intent.putExtra("loadLink_", link_);
                view.getContext().startActivity(intent);
            }


        }

        //TODO =========================== Vacancy ===========================
        public void setVacancy(String vac_A) {
            vacancy.setText(vac_A + " Vacancy");
        }


        //TODO =========================== Date ===========================
        public void setDate(String date_) throws ParseException {
            parse_JobDate = format.parse(date_);
            calToday_in.setTime(today);
            calMyDate_in.setTime(parse_JobDate);
            if (calToday_in.get(Calendar.DAY_OF_YEAR) == calMyDate_in.get(Calendar.DAY_OF_YEAR) && calToday_in.get(Calendar.YEAR) == calMyDate_in.get(Calendar.YEAR)) {
                // A match needs both the day of the year and the year to agree, so the same
                // calendar day in different years does not count as today.
                Datetv.setText(date_ + " | today's expiry hurry up");
            } else if (calToday_in.after(calMyDate_in)) {
                long diff = today.getTime() - parse_JobDate.getTime();
                // The millisecond gap is divided by one day and truncated. For example, "05 Jan
                // 2024" parses to midnight, and a holder created on 7 Jan at 15:00 gives 2 days 15
                // hours, which becomes 2 and shows "Expired 2d ago".
                int days = (int) (diff / (24 * 60 * 60 * 1000));
                if (days == 1) {
                    Datetv.setText(date_ + " | Expired Previous Day");
                } else {
                    Datetv.setText("Expired " + days + "d ago");
                    Datetv.setTextColor(Color.parseColor("#f44336"));
                }

            } else {
                // A date that has not arrived yet is shown again through the same pattern, so it
                // always reads as "dd MMM yyyy".
                Datetv.setText(format.format(parse_JobDate));

            }

        }


        //TODO =========================== Title ===========================
        public void setTitle(String s) {
            Title.setText(s);

            // The listener reads link_ only when tapped, so it uses the link that seturls stores
            // later in the same bind.
            share.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                String shareMessage = s + "Recruitment\n" + "Visit:" + link_;
                i.putExtra(Intent.EXTRA_TEXT, shareMessage);
                itemView.getContext().startActivity(Intent.createChooser(i, "Share using"));
            });
        }


        //TODO =========================== District ===========================
        public void setDistrict(String districtN) {
            // The state comes from the item at the holder's current adapter position, while the
            // district arrives as a parameter.
            int position = this.getAdapterPosition();
            String state = listData.get(position).getState();

            // Throws if the item has no state. For West Bengal items, a known district shows as
            // it is; a null district shows "Across W.B".
            if (state.contains("West Bengal")) {
                district.setText(districtN);
                if (districtN == null)
                    district.setText("Across W.B");
                else
                    district.setText(districtN);
            } else
                district.setText(state);
        }


        //TODO =========================== Company or Organisation ===========================
        public void setCompany(String s) {
            // An arrow character is appended to the organisation text.
            Company.setText(s + "\u2197");
            Company.setOnClickListener(v -> {
                if (s != null && !s.isEmpty()) {
                    String urlPrefix = "http://";
                    String url = s;
                    if (!s.startsWith(urlPrefix) && !s.startsWith("https://")) {
                        url = urlPrefix + s;

                    }

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no app can handle the view intent, startActivity throws; the
                        // exception is caught and logged, and the toast below is skipped.
                        itemView.getContext().startActivity(intent);
                        Toast.makeText(itemView.getContext(), "Open Official website", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
        }

        //TODO =========================== URl ===========================
        public void seturls(String imp_link) {
            this.link_ = imp_link;

        }


        //TODO =========================== Education ===========================
        public void setEducation(String Edu) {
            // Start a fresh merged list on every bind
            mergedList.clear();
            if (Edu != null && !Edu.isEmpty()) {
                // Entries are separated by backticks. For example, "10th`12th" together with an
                // engineering value of "B.Tech" gives three chips.
                eduArray = Edu.split("`");

                // Add the entries to the merged list
                Collections.addAll(mergedList, eduArray);

            }
        }


        //TODO =========================== Engineering ===========================
        public void setEng(String Eng) {
            if (Eng != null && !Eng.isEmpty()) {
                engArray = Eng.split("`");
                // These are appended after the education entries, so the chips keep the order
                // education, engineering, health.
                Collections.addAll(mergedList, engArray);

            }

        }


        //TODO =========================== Health ===========================
        public void setHealth(String Health) {
            if (Health != null && !Health.isEmpty()) {
                healthArray = Health.split("`");
                Collections.addAll(mergedList, healthArray);

            }

            // Show the merged list if it has any entries
            if (!mergedList.isEmpty()) {
                // EducationAdapter copies the list into its own array, so the mergedList.clear()
                // on the next bind does not change chips already shown.
                EducationAdapter adapter = new EducationAdapter(mergedList);
                // The chips scroll sideways inside the card.
                LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                edu_rv.setLayoutManager(layoutManager);
                edu_rv.setAdapter(adapter);

            }
        }


        //TODO =========================== Post day ===========================
        public void setpostday(String Date_) throws ParseException {


            parseDATE = format.parse(Date_);// converting string date into date time
            calToday_in.setTime(today);
            parse_PostDay_in.setTime(parseDATE);

            // A post dated today gets only "Recently post", and the day-count text is blanked.
            if (calToday_in.get(Calendar.DAY_OF_YEAR) == parse_PostDay_in.get(Calendar.DAY_OF_YEAR) && calToday_in.get(Calendar.YEAR) == parse_PostDay_in.get(Calendar.YEAR)) {
                Newtv.setText("Recently post");
                Daystv.setText("");
            } else if (calToday_in.after(parse_PostDay_in)) {
                long diff = today.getTime() - parseDATE.getTime();
                // With maxDaysNew at 1, a post 1 day old shows "24" "h ago", and one 3 days old
                // shows "3" " Day old".
                long days = (diff / (24 * 60 * 60 * 1000));
                if (maxDaysNew >= days) {
                    Newtv.setText("24");
                    Daystv.setText("h ago");

                } else {
                    Newtv.setText(String.valueOf(days));
                    Daystv.setText(" Day old");

                }
            } else if (calToday_in.before(parse_PostDay_in)) {


            }


        }


        //TODO =========================== workb_logo ===========================
        public void Railwayjobalert(String URL) {

            // The logo is shown only when the URL contains this text.
            if (URL.contains("raltalin")) {
                workb_logo.setVisibility(View.VISIBLE);
            }

        }
        public void setpdfonly_id(String a) {
            // The match is case-sensitive and tests only the end of the string, so a URL ending in
            // ".PDF" hides the view.
            if (a.endsWith(".pdf")) {
               pdfonly_id.setVisibility(View.VISIBLE);
            }else{pdfonly_id.setVisibility(View.GONE);}


        }


        //TODO =========================== bookmark ===========================
        public void setposition(String itemPosition) {
            // Each tap reads the stored state again, so the icon follows what is actually saved
            // rather than what was shown.
            buttonBookmark.setOnClickListener(v -> {
                int position = this.getAdapterPosition();
                SharedPreferences sharedPreferences = itemView.getContext().getSharedPreferences("KK1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Gson gson = new Gson();
                // Stores the item found at the current adapter position; the key uses itemPosition
                // from bind time.
                String json = gson.toJson(listData.get(position));
                // The key comes from the item's position field, so two items with the same value
                // share one bookmark slot.
                String key = "Bookmark_" + itemPosition;
                // A tap toggles the bookmark. An existing key is removed; otherwise the item's
                // JSON is saved under it.
                if (sharedPreferences.contains(key)) {
                    // Bookmark exists, remove it
                    editor.remove(key);
                    buttonBookmark.setImageResource(R.drawable.ic_markoff);
                } else {
                    // Bookmark does not exist, add it
                    editor.putString(key, json);
                    buttonBookmark.setImageResource(R.drawable.ic_markon);
                }
                // apply() writes to disk in the background, and the in-memory preferences show the
                // change at once.
                editor.apply();
            });

            SharedPreferences sharedPreferences = itemView.getContext().getSharedPreferences("KK1", Context.MODE_PRIVATE);
            String key = "Bookmark_" + itemPosition;

            // The icon is set again on every bind, so a recycled holder never keeps the previous
            // item's bookmark state.
            if (sharedPreferences.contains(key)) {
                // Bookmark already exists, set ic_markon icon
                buttonBookmark.setImageResource(R.drawable.ic_markon);
            } else {
                // Bookmark does not exist, set ic_markoff icon
                buttonBookmark.setImageResource(R.drawable.ic_markoff);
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

    private static class EducationAdapter extends RecyclerView.Adapter<EducationViewHolder> {
        private final String[] educationArray;

        public EducationAdapter(List<String> educationArray) {
            // The list is copied into an array so this adapter keeps its own entries.
            this.educationArray = educationArray.toArray(new String[0]);
        }

        @NonNull
        @Override
        public EducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_qualification, parent, false);
            return new EducationViewHolder(itemView);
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
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type. RecyclerView pools holders by type, so a holder is
        // only reused for the position it was created for.
        return position;

    }
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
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
}
