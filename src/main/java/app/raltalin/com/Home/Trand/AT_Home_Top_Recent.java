/*
 * Shows up to three job postings as cards. Each bind reads one ListData and passes its fields to
 * ViewHolder setters that set text, visibility, colours and click actions. The order of the
 * setters matters: setEducation clears the shared qualification list, setEng and setHealth append
 * to it, and setHealth builds the chip adapter. seturls stores the link that every later tap
 * reads. Dates are parsed as "dd MMM yyyy" in English, and the bookmark button keeps a Gson JSON
 * copy of the row in SharedPreferences.
 */
package app.raltalin.com.Home.Trand;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class AT_Home_Top_Recent extends RecyclerView.Adapter<AT_Home_Top_Recent.ViewHolder> {


    /**
     * Passed to every holder, which reads the state and the bookmark data from it by adapter
     * position.
     */
    private final List<ListData> listData;


    public AT_Home_Top_Recent(List<ListData> listData){
        this.listData = listData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_recent, parent,false);

        return new ViewHolder(view,listData);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // All fields come from the row at this position and are handed to the holder's setters
        // below.
        String Nam = listData.get(position).getNam();
        String LastDATE = listData.get(position).getLastdate();
        String Pubday = listData.get(position).getPubdate();
        String Company_Nam = listData.get(position).getWeb();
        String Vacancy = listData.get(position).getVac();
        String EduID = listData.get(position).getEdu();
        String EngID = listData.get(position).getEngineer();
        String HealthID = listData.get(position).getHealth();
        String URLsID = listData.get(position).getUrls();
        String Position = listData.get(position).getPosition();
        String District = listData.get(position).getDistrict();


        // A date that fails to parse is logged and the rest of the row still binds.
        try {
            holder.setDate(LastDATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.Railwayjobalert(URLsID);  //Show website bg logo

        try {
            holder.setpostday(Pubday);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.setTitle(Nam);
        holder.setDistrict(District);
        holder.setEducation(EduID);
        holder.setEng(EngID);
        holder.setHealth(HealthID);
        holder.setCompany(Company_Nam);
        holder.setVacancy(Vacancy);
        // The item, apply and share handlers all read link_ only when tapped, so storing it here
        // covers every tap.
        holder.seturls(URLsID);
        holder.setposition(Position);
        holder.setpdfonly_id(URLsID);

    }

    /**
     * Caps the list at three cards: five items give 3, two give 2.
     */
    @Override
    public int getItemCount() {

        if (listData.size() > 3) {
            return 3;
        } else {
            return listData.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView applytv;
        LinearLayout applybtn;
        ImageView workb_logo;
        TextView Company;
        TextView Datetv;
        TextView Title;
        LinearLayout vacancyLL;
        TextView vacancy;
        TextView district;
        String link_;

        /**
         * Horizontal list of qualification chips, built by setHealth.
         */
        RecyclerView edu_rv;
        String[] eduArray, engArray, healthArray;

        /**
         * Reset on every bind by setpostday, so post age is measured from bind time.
         */
        Date today = new Date();
        Date parseDATE;
        Date parse_JobDate;
        Calendar calToday_in = Calendar.getInstance();
        Calendar calMyDate_in = Calendar.getInstance();
        /**
         * Expects dates like "05 Jan 2024" with English month names, as the database writes them,
         * whatever the device language; other inputs make parse throw.
         */
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        /**
         * Reused Calendar that holds the post date during setpostday.
         */
        Calendar parse_PostDay_in = Calendar.getInstance();
        /**
         * Box of Newtv and Daystv; it is tinted and shaken for today's posts and hidden for
         * expired ones.
         */
        LinearLayout posttiming_ll;
        TextView Newtv;
        Long maxDaysNew = 1L;
        TextView Daystv;
        ImageView buttonBookmark;
        LinearLayout share;
        private final List<ListData> listData;
        /**
         * Cleared by setEducation on every bind, so a recycled holder shows only this row's
         * qualifications.
         */
        List<String> mergedList;
        LinearLayout pdfonly_id;
        /** The date's text colour from the layout, restored for rows that are not expired. */
        ColorStateList dateColors;
        /** Runs the delayed shake of a today-posted row; cleared on every bind. */
        Handler handler = new Handler();

        public ViewHolder(@NonNull View itemView, List<ListData> listData) {
            super(itemView);


            applytv = itemView.findViewById(R.id.applytv);
            applybtn = itemView.findViewById(R.id.applybtn);
            workb_logo = itemView.findViewById(R.id.workb_logo);
            Company = itemView.findViewById(R.id.Company_Name);
            Datetv = itemView.findViewById(R.id.DateID);
            Title = itemView.findViewById(R.id.TitleID);
            vacancyLL = itemView.findViewById(R.id.vacancy_ll);
            vacancy = itemView.findViewById(R.id.vacancyID);
            district = itemView.findViewById(R.id.district);
            edu_rv = itemView.findViewById(R.id.Edu_rv);
            posttiming_ll = itemView.findViewById(R.id.posttiming_ll);
            Daystv = itemView.findViewById(R.id.Astate_Company_DaysLeft);
            Newtv = itemView.findViewById(R.id.Astate_Company_NewDay_ID);
            buttonBookmark = itemView.findViewById(R.id.buttonBookmark_ID);
            pdfonly_id = itemView.findViewById(R.id.pdfonly_id);
            share = itemView.findViewById(R.id.shear);
            this.listData = listData;
            mergedList = new ArrayList<>();
            // Read here, before any bind changes the colour.
            dateColors = Datetv.getTextColors();


            itemView.setOnClickListener(this);
            // The apply button routes the link the same way as a tap on the whole card.
            applybtn.setOnClickListener(view -> {

                // YouTube links first try the YouTube app; if starting it throws, for example when
                // the app is absent, the in-app Browser opens the link instead.
                if (link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                    try {
                        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                        appIntent.setPackage("com.google.android.youtube");
                        view.getContext().startActivity(appIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent webIntent = new Intent(view.getContext(), Browser.class);
                        webIntent.putExtra("loadLink_", link_);
                        view.getContext().startActivity(webIntent);
                    }

                } else {
                    // Every other link opens in the in-app Browser, passed as the "loadLink_"
                    // extra.
                    Intent webIntent = new Intent(view.getContext(), Browser.class);
                    webIntent.putExtra("loadLink_", link_);
                    view.getContext().startActivity(webIntent);
                }

            });

        }

        /**
         * Same routing as the apply button, for a tap anywhere on the card.
         */
        @Override
        public void onClick(View view) {


            if (link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                try {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    appIntent.setPackage("com.google.android.youtube");
                    view.getContext().startActivity(appIntent);
                } catch (Exception e) {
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

        public void setVacancy(String Vacancy) {
            vacancy.setText(Vacancy + " Vacancy");
            // Shows "null Vacancy" first, then hides the block for null or dash values and shows
            // it for any other.
            if (Vacancy == null || Vacancy.contains("-")) {
                vacancyLL.setVisibility(View.GONE);
            } else {
                vacancyLL.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Compares the last date with now; today, past and future each get their own text, and
         * past dates also get the expired look.
         */
        public void setDate(String Date_) throws ParseException {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date lastDate = dateFormat.parse(Date_);
            // The expired look (red date, "see post", grey button, hidden timing) is undone
            // first, so a recycled holder starts from the layout's look.
            Datetv.setTextColor(dateColors);
            applytv.setText("Apply");
            applybtn.setBackgroundTintList(null);
            posttiming_ll.setVisibility(View.VISIBLE);
            Calendar currentDate = Calendar.getInstance();
            Calendar lastDateCal = Calendar.getInstance();
            lastDateCal.setTime(lastDate);
            // The same day of the same year counts as today, whatever the hour.
            if (currentDate.get(Calendar.DAY_OF_YEAR) == lastDateCal.get(Calendar.DAY_OF_YEAR) &&
                    currentDate.get(Calendar.YEAR) == lastDateCal.get(Calendar.YEAR)) {
                Datetv.setText(Date_ + " | today's expiry hurry up");
            } else if (currentDate.after(lastDateCal)) {
                // Whole days from the last date's midnight to now, rounded down. A last date of
                // yesterday, read at 15:00 today, gives 39 h and so 1. A last date two days back,
                // read at 10:00, gives 58 h and so 2.
                int daysAgo = (int) ((currentDate.getTimeInMillis() - lastDateCal.getTimeInMillis()) / (1000 * 60 * 60 * 24));
                // Exactly one day keeps the layout's date colour; two or more days turn it red and
                // show "Expired Nd ago".
                if (daysAgo == 1) {
                    Datetv.setText(Date_ + " | Expired Previous Day");
                    applytv.setText("see post");
                    applybtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#efeff0")));
                    posttiming_ll.setVisibility(View.INVISIBLE);
                } else {
                    Datetv.setTextColor(Color.parseColor("#f44336"));
                    posttiming_ll.setVisibility(View.INVISIBLE);
                    Datetv.setText("Expired " + daysAgo + "d ago");
                    applytv.setText("see post");
                    applybtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#efeff0")));

                }
            } else {
                Datetv.setText(dateFormat.format(lastDate));
                // Counted from the start of today, as the last date is at midnight: tomorrow is 1.
                long daysLeft = daysBetween(dateFormat.parse(dateFormat.format(currentDate.getTime())), lastDate);
                String formattedDaysLeft = String.valueOf(daysLeft);
                // Pads single digits: 3 days shows "03", while 12 stays "12".
                if (daysLeft < 10) {
                    formattedDaysLeft = "0" + formattedDaysLeft;
                }
                Datetv.setText("Expire on: " + (dateFormat.format(lastDate)) + "  • " + formattedDaysLeft + " day left");

            }
        }


        /**
         * Takes the absolute difference floored to whole days, so the order of the arguments does
         * not matter; 47 h gives 1.
         */
        private static long daysBetween(Date startDate, Date endDate) {
            long diffInMillis = Math.abs(endDate.getTime() - startDate.getTime());
            return diffInMillis / (1000 * 60 * 60 * 24);
        }

        /**
         * The share listener is replaced on each bind so it carries this row's title, while link_
         * is read only when tapped.
         */
        public void setTitle(String Nam) {
            Title.setText(Nam);

            share.setOnClickListener(view -> {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String messageBody = Nam + "Recruitment\n" + "Visit:" + link_;
                shareIntent.putExtra(Intent.EXTRA_TEXT, messageBody);
                itemView.getContext().startActivity(Intent.createChooser(shareIntent, "Share using"));
            });

        }

        /**
         * Reads the state from the holder's list at its adapter position, not from the bind
         * arguments.
         */
        public void setDistrict(String districtName) {
            int index = getAdapterPosition();
            String state_ = listData.get(index).getState();
            // Any state text containing "West Bengal" shows the district; every other state shows
            // the state text itself.
            if (state_.contains("West Bengal")) {
                district.setText(districtName);
                // For West Bengal, a known district is shown as it is; a missing one is shown as
                // "Across W.B".
                if (districtName == null) {
                    district.setText("Across W.B");
                } else {
                    district.setText(districtName);
                }
            } else {
                district.setText(state_);
            }

        }


        /**
         * Shows the company text with an arrow; a tap opens it as a web address.
         */
        public void setCompany(String Company_) {
            Company.setText(Company_ + "↗");

            Company.setOnClickListener(view -> {

                // Null or empty text makes the tap do nothing.
                if (Company_ != null && !Company_.isEmpty()) {
                    String webUrl = Company_;
                    if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://")) {
                        // Check if the URL has a protocol, if not, prepend "http://"
                        webUrl = "http://" + webUrl;
                    }

                    // If starting the browser throws, the exception is logged and no toast
                    // appears.
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                        itemView.getContext().startActivity(browserIntent);
                        Toast.makeText(itemView.getContext(), "Open Official website", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }

        public void seturls(String link) {
            this.link_ = link;
        }

        public void setEducation(String Education) {
            // Start a fresh merged list on every bind
            mergedList.clear();
            if (Education != null && !Education.isEmpty()) {
                // Entries are split on backticks, so "B.A`B.Sc" gives two chips.
                eduArray = Education.split("`");
                Collections.addAll(mergedList, eduArray);
            }
        }

        /**
         * Appends engineering entries after the education ones, so the chip order follows the call
         * order in onBindViewHolder.
         */
        public void setEng(String engi) {
            if (engi != null && !engi.isEmpty()) {
                engArray = engi.split("`");
                Collections.addAll(mergedList, engArray);
            }
        }

        /**
         * Runs last of the three, so it sees the full merged list before building the chip
         * adapter.
         */
        public void setHealth(String health) {
            if (health != null && !health.isEmpty()) {
                healthArray = health.split("`");
                Collections.addAll(mergedList, healthArray);
            }
            // If the merged list is empty, the chips of an earlier bind are dropped.
            if (!mergedList.isEmpty()) {
                // A new adapter is made on each bind and copies the list into an array, so the
                // next bind's clear does not change chips already shown.
                EducationAdapter adapter = new EducationAdapter(mergedList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false); // Set RecyclerView to horizontal direction
                edu_rv.setLayoutManager(layoutManager);
                edu_rv.setAdapter(adapter);
            } else {
                edu_rv.setAdapter(null);
            }
        }

        /**
         * Labels the post date: today gives "New Post", past dates show their age, and future
         * dates show "Coming Soon".
         */
        public void setpostday(String day) throws ParseException {
            parseDATE = format.parse(day); //first convert string to date
            today = new Date();
            calToday_in.setTime(today);
            // Undo the today-post tint and drop a shake still pending from an earlier bind.
            posttiming_ll.setBackgroundTintList(null);
            handler.removeCallbacksAndMessages(null);
            parse_PostDay_in.setTime(parseDATE);

            if (calToday_in.get(Calendar.DAY_OF_YEAR) == parse_PostDay_in.get(Calendar.DAY_OF_YEAR)
                    && calToday_in.get(Calendar.YEAR) == parse_PostDay_in.get(Calendar.YEAR)) {
                Newtv.setText("New");
                Daystv.setText("Post");
                posttiming_ll.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFEB3B")));
                // The shake starts 2 s after binding, unless the holder is bound again first.
                handler.postDelayed(() -> {
                    Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.shake_v);
                    posttiming_ll.startAnimation(animation);
                }, 2000);

            } else if (calToday_in.after(parse_PostDay_in)) {

                // Post age is measured from bind time, rounded down to whole days; 0 days is
                // shown as "24h ago".
                long timeDiffInMillis = today.getTime() - parseDATE.getTime();
                // Example: posted yesterday and bound at 09:00 gives 33 h, so 1, shown as "1d Day
                // old".
                long days_ago = timeDiffInMillis / (1000 * 60 * 60 * 24);
                if (days_ago == 0) {
                    Newtv.setText("24");
                    Daystv.setText("h ago");
                } else {

                    Newtv.setText(String.valueOf(days_ago) + "d");
                    Daystv.setText(" Day old");
                }

            } else if (calToday_in.before(parse_PostDay_in)) {
                Newtv.setText("Coming");
                Daystv.setText("Soon");
            }
        }

        public void Railwayjobalert(String imgurl) {

            // The logo shows only for this site's links; a recycled holder hides it again.
            if (imgurl.contains("raltalin.com")) {
                workb_logo.setVisibility(View.VISIBLE);
            } else {
                workb_logo.setVisibility(View.GONE);
            }

        }

        /**
         * The check is case-sensitive, so a link ending in ".PDF" leaves the marker hidden.
         */
        public void setpdfonly_id(String urlsID) {

            if (urlsID.endsWith(".pdf")) {
                pdfonly_id.setVisibility(View.VISIBLE);
            } else {
                pdfonly_id.setVisibility(View.GONE);
            }

        }


        /**
         * The bookmark key is "Bookmark_" plus this row's position text, both for the tap and for
         * the icon shown at bind.
         */
        public void setposition(String Position) {

            buttonBookmark.setOnClickListener(view -> {

                // The stored copy is the row at the holder's current adapter position, serialized
                // to JSON with Gson.
                int index = getAdapterPosition();

                SharedPreferences sharedPreferences = itemView.getContext().getSharedPreferences("KK1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Gson gson = new Gson();
                String jsonData = gson.toJson(listData.get(index));
                String dataKey = "Bookmark_" + Position;
                // A tap toggles: an existing key is removed and the icon turns off; otherwise the
                // JSON is stored, the icon turns on and the bubble animation plays.
                if (sharedPreferences.contains(dataKey)) {
                    // Remove the data associated with the key
                    editor.remove(dataKey);
                    buttonBookmark.setImageResource(R.drawable.ic_markoff);
                } else {
                    // Save the new data to SharedPreferences
                    editor.putString(dataKey, jsonData);
                    buttonBookmark.setImageResource(R.drawable.ic_markon);

                    Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.bubble);
                    buttonBookmark.startAnimation(animation);

                }

                // apply writes the change in the background, after the icon has already changed.
                editor.apply();
            });

            // At bind, the icon reflects whether the key is already stored, so a recycled holder
            // shows this row's state.
            SharedPreferences sharedPreferences = itemView.getContext().getSharedPreferences("KK1", Context.MODE_PRIVATE);
            String key = "Bookmark_" + Position;
            if (sharedPreferences.contains(key)) {
                buttonBookmark.setImageResource(R.drawable.ic_markon);
            } else {
                buttonBookmark.setImageResource(R.drawable.ic_markoff);
            }
        }

    }


    /**
     * Shows one chip per merged qualification string.
     */
    private static class EducationAdapter extends RecyclerView.Adapter<EducationViewHolder> {

        private final String[] educationArray; // Data array

        public EducationAdapter(List<String> mergedList) {
            educationArray = mergedList.toArray(new String[0]); // Convert the merged list to an array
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

    private static class EducationViewHolder extends RecyclerView.ViewHolder {
        TextView educationTextView; // Qualification TextView

        public EducationViewHolder(@NonNull View itemView) {
            super(itemView);
            educationTextView = itemView.findViewById(R.id.educationTextView);
        }


    }
}
