/*
 * Lists saved job postings in a RecyclerView, one row per ListData item, and lets the user open,
 * share or delete each one. onBindViewHolder passes each item's fields to the ViewHolder setters.
 * Those setters format the dates against the holder's own "today", show or hide icons based on the
 * URL, and fill a nested horizontal list of qualifications through EducationAdapter. The list
 * given to the constructor is shared with the caller. Deleting a row removes it from that list,
 * notifies the adapter, and drops the matching "Bookmark_" key from the "KK1" preferences that the
 * bookmark screen loads from. A tap opens the link stored by seturls, so binding must set it
 * before the row can be clicked.
 */
package app.raltalin.com.BOOKMARK;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AT_Bookmark extends RecyclerView.Adapter<AT_Bookmark.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference as passed in, so removals made by a holder also change the caller's list,
     * and getItemCount follows them.
     */
    private final List<ListData> listData;
    public AT_Bookmark(List<ListData> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public AT_Bookmark.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row XML's layout params apply, while the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_viewall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AT_Bookmark.ViewHolder holder, int position) {
        // Each field is bound separately, so a date that fails to parse shows as it is written
        // (the age stays empty), while the rest of the row still updates.
        ListData listData_ = listData.get(position);
        try {
            holder.setDate(listData_.getLastdate());
        } catch (ParseException e) {
            e.printStackTrace();
            holder.Datetv.setText(listData_.getLastdate());
        }
        // Shows the logo for the portal's links and hides it for others.
        holder.Railwayjobalert(listData_.getUrls());
        // Clearing both age fields on failure keeps a recycled row from showing the previous
        // item's age.
        try {
            holder.setpostday(listData_.getPubdate());
        } catch (ParseException e) {
            e.printStackTrace();
            holder.Newtv.setText("");
            holder.Daystv.setText("");
        }
        holder.setTitle(listData_.getNam());
        holder.setDistrict(listData_.getDistrict(), listData_.getState());
        holder.setEducation(listData_.getEdu());
        holder.setCompany(listData_.getOrg());
        holder.setVacancy(listData_.getVac());
        // Both URL checks, and the link stored next, work on the same getUrls value.
        holder.setpdfonly_id(listData_.getUrls());
        holder.seturls(listData_.getUrls());

    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Kept non-static so removal can reach the adapter's listData and notifyItemRemoved.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
        TextView Title, Datetv, Company,vacancy,district; RecyclerView edu_rv;String link_;
        LinearLayout pdfonly_id;
        LinearLayout share;
        ImageView buttonBookmark,workb_logo;
        /**
         * Captured once when the holder is built, so every date comparison measures from that
         * moment, not from bind time. A holder reused after midnight still counts from the earlier
         * day.
         */
        Date today = new Date();
        /**
         * Reused across binds; each date setter resets them with setTime before comparing.
         */
        Calendar calToday_in = Calendar.getInstance();
        Calendar calMyDate_in = Calendar.getInstance();
        /**
         * Reads "dd MMM yyyy" text such as "05 Jan 2024" with English month names, as the
         * database writes them, whatever the device language.
         */
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        /** The date's text colour from the layout, restored before each date is shown. */
        ColorStateList dateColors;
        /**
         * maxDaysNew is the day threshold in setpostday: ages of 0 or 1 whole day show "24h ago",
         * and larger ages show the day count.
         */
        TextView Daystv;  TextView Newtv; Date parseDATE; Calendar parse_PostDay_in = Calendar.getInstance();Long maxDaysNew = 1L;Date parse_JobDate;
        @SuppressLint("SetTextI18n")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            workb_logo = itemView.findViewById(R.id.workb_logo);
            Company = itemView.findViewById(R.id.Company_Name);
            Datetv = itemView.findViewById(R.id.DateID);
            Title = itemView.findViewById(R.id.TitleID);
            vacancy = itemView.findViewById(R.id.vacancyID);
            district = itemView.findViewById(R.id.district);
            edu_rv = itemView.findViewById(R.id.Edu_rv);
            Daystv = itemView.findViewById(R.id.Astate_Company_DaysLeft);
            Newtv = itemView.findViewById(R.id.Astate_Company_NewDay_ID);
            share = itemView.findViewById(R.id.shear);
            pdfonly_id = itemView.findViewById(R.id.pdfonly_id);
            buttonBookmark = itemView.findViewById(R.id.buttonBookmark_ID);
            // Read before any setTextColor call, so this is the layout's own colour that setDate
            // restores.
            dateColors = Datetv.getTextColors();

            // The bookmark button and a long press show the same dialog, and only "Yes" deletes
            // the row.
            buttonBookmark.setOnClickListener(v -> {
                // Create an AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure you want to delete this item?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If user confirms, delete the item
                        removeItemFromSharedPreferences();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If user cancels, dismiss the dialog
                        dialog.dismiss();
                    }
                });
                // Show the dialog
                AlertDialog dialog = builder.create();
                dialog.show();
            });
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public boolean onLongClick(View v) {
            // Show a confirmation dialog when the item is long-pressed
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle("Confirmation");
            builder.setMessage("Are you sure you want to delete this item?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // If user confirms, delete the item
                    removeItemFromSharedPreferences();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // If user cancels, dismiss the dialog
                    dialog.dismiss();
                }
            });
            // Show the dialog
            AlertDialog dialog = builder.create();
            dialog.show();
            return true; // Return true to indicate that the event has been consumed
        }


            private void removeItemFromSharedPreferences() {
            // NO_POSITION means the holder no longer maps to an item, and then nothing is removed
            // from the list or the preferences.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The item is read before removal so that its stored position is still at hand to
                // build the preference key.
                ListData item = listData.get(adapterPosition);
                // Remove the item from the listData list
                listData.remove(adapterPosition);
                // notifyItemRemoved updates and animates only this row, and the rows after it
                // shift up one index.
                notifyItemRemoved(adapterPosition); // Notify the adapter of the item removal

                // Remove the item from SharedPreferences using its position
                SharedPreferences sharedPreferences = itemView.getContext().getSharedPreferences("KK1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The key uses the item's saved position, not the adapter index. After earlier
                // deletions, adapter row 2 may hold the item saved as Bookmark_5, so the adapter
                // index would delete the wrong entry.
                editor.remove("Bookmark_" + item.getPosition());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
        }

        @Override
        public void onClick(View v) {
            // YouTube links try the YouTube app first. If startActivity throws, for example
            // because that package is not installed, the same link opens in the in-app Browser
            // under the "loadLink_" extra.
            if (link_.startsWith("https://youtu.be") || link_.startsWith("https://www.youtube.com")) {
                try {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_));
                    appIntent.setPackage("com.google.android.youtube");
                    v.getContext().startActivity(appIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent webIntent = new Intent(v.getContext(), Browser.class);
                    webIntent.putExtra("loadLink_", link_);
                    v.getContext().startActivity(webIntent);
                }
            } else {
                Intent intent = new Intent(v.getContext(), Browser.class);
                intent.putExtra("loadLink_", link_);
                v.getContext().startActivity(intent);
            }

        }
        @SuppressLint("SetTextI18n")
        public void setVacancy(String v) {
            // For example "12" is shown as "12 Vacancy".
            vacancy.setText(v + " Vacancy");
        }
        @SuppressLint("SetTextI18n")

        public void setDate(String date) throws ParseException {
            // The parse throws ParseException for text not in format, and onBindViewHolder catches
            // it. The red of the expired branch is undone first, so a recycled row loses it even
            // when the new date does not parse.
            Datetv.setTextColor(dateColors);
            // The parsed date is at midnight of that day, which the day-difference maths below
            // relies on.
            parse_JobDate = format.parse(date);
            calToday_in.setTime(today);
            calMyDate_in.setTime(parse_JobDate);

            // Matching DAY_OF_YEAR and YEAR treats any time on the same calendar day as today,
            // whatever the hour.
            if ((calToday_in.get(Calendar.DAY_OF_YEAR) == calMyDate_in.get(Calendar.DAY_OF_YEAR) && calToday_in.get(Calendar.YEAR) == calMyDate_in.get(Calendar.YEAR))) {
                // Last date is today
                Datetv.setText(date + " | today's expiry hurry up");
            } else {
                if (calToday_in.after(calMyDate_in)) {

                    // Whole days, rounded down. With today at 10 Mar 15:00, a last date of 08 Mar
                    // is 2 days 15 hours earlier, giving 2 and the red "Expired 2d ago". A last
                    // date of 09 Mar gives 1.
                    int timeDiff = (int) ((today.getTime() - parse_JobDate.getTime()) / (1000 * 60 * 60 * 24));
                    if (timeDiff == 1)
                    {
                        Datetv.setText(date + " | Expired Previous Day");
                    }
                    else {
                        Datetv.setText("Expired " + timeDiff + "d ago");
                        Datetv.setTextColor(Color.parseColor("#f44336"));

                    }
                } else {
                    // A future date is re-formatted through the same pattern, so "5 Jan 2024"
                    // shows as "05 Jan 2024".
                    Datetv.setText(format.format(parse_JobDate));
                }
            }
        }

        public void setTitle(String title){
            Title.setText(title);
            // The listener is replaced on each bind and reads link_ only when tapped, so it shares
            // the link stored by the later seturls call.
            share.setOnClickListener(view -> {
                Intent txtintent = new android.content.Intent(Intent.ACTION_SEND);
                txtintent.setType("text/plain");
                String sub =  title+ "Recruitment"+"\n"+"Visit:"+ link_;
                txtintent.putExtra(Intent.EXTRA_TEXT, sub);
                itemView.getContext().startActivity(Intent.createChooser(txtintent,"Share using"));
            });
        }

        public void setDistrict(String district_txt, String info) {
            // The state comes from the bound item, not the adapter position, which can differ
            // from the bound position while a removal is pending.
            // For West Bengal, a known district is shown as it is and a missing one as "Across
            // W.B". Other states show the state name instead of the district.
            if (info.contains("West Bengal")) {
                district.setText(district_txt);

                if (district_txt == null) {
                    district.setText("Across W.B");
                } else {

                    district.setText(district_txt);
                }
            } else {
                // For any other state, the district text is not shown.
                district.setText(info);
            }
        }
        public void setCompany(String company) {
            Company.setText(company);
        }

        public void seturls(String url_link) {this.link_ = url_link;}
        public void setpdfonly_id(String pdf) {
            // The match is case-sensitive, so a link ending in ".PDF" hides the badge.
            if (pdf.endsWith(".pdf")){pdfonly_id.setVisibility(View.VISIBLE);} else {pdfonly_id.setVisibility(View.GONE);}
        }

        public void setEducation(String text) {
            // Qualifications are separated by backticks, so "10th`ITI" yields two entries. Text
            // without a backtick yields one entry.
            String[] dataArray = text.split("`");
            // A new adapter and layout manager are set on every bind, so a recycled row never
            // keeps the previous item's qualifications.
            EducationAdapter adapter = new EducationAdapter(dataArray);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            edu_rv.setLayoutManager(layoutManager);
            edu_rv.setAdapter(adapter);
        }

        @SuppressLint("SetTextI18n")
        public void setpostday(String postday) throws ParseException{
            parseDATE = format.parse(postday);
            calToday_in.setTime(today);
            parse_PostDay_in.setTime(parseDATE);
            if (calToday_in.get(java.util.Calendar.DAY_OF_YEAR) == parse_PostDay_in.get(java.util.Calendar.DAY_OF_YEAR) && calToday_in.get(java.util.Calendar.YEAR) == parse_PostDay_in.get(java.util.Calendar.YEAR)) {
                // Post date is today
                Newtv.setText("Today Post");
                Daystv.setText("");
            } else {
                // A future post date shows no age.
                if (calToday_in.after(parse_PostDay_in)) {

                    long diffInMilliseconds = today.getTime() - parseDATE.getTime();
                    // For example, a post 2 days and some hours old gives 2, which is above the
                    // threshold of 1 and shows "2 Day old". A post from yesterday gives 1 and
                    // shows "24h ago".
                    long diffDays = diffInMilliseconds / (1000 * 60 * 60 * 24); // Calculate the difference in days

                    // Older than one day shows the day count, otherwise "24h ago"
                    if (maxDaysNew < diffDays) {
                        Newtv.setText(String.valueOf(diffDays));
                        Daystv.setText(" Day old");
                    } else {
                        Newtv.setText("24");
                        Daystv.setText("h ago");
                    }
                }
                else if (calToday_in.before(parse_PostDay_in)){
                    Newtv.setText("");
                    Daystv.setText("");
                }
            }
        }

        public void Railwayjobalert(String link) {
            // This is a substring test, so the logo shows for any URL that contains the host text
            // anywhere.
            if (link.contains("jobportal.example")) {
                workb_logo.setVisibility(View.VISIBLE); // Set workb_logo to be visible
            } else {
                workb_logo.setVisibility(View.GONE);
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
     * Holds the array from one setEducation call; each element becomes one itemview_qualification
     * row, in array order.
     */
    private static class EducationAdapter extends RecyclerView.Adapter<EducationViewHolder> {

        private final String[] educationArray;

        public EducationAdapter(String[] dataArray) {
            this.educationArray = dataArray;
        }

        @NonNull
        @Override
        public EducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_qualification, parent, false);
            return new EducationViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull EducationViewHolder holder, int position) {
            // Position always lies in 0 to length minus 1, because getItemCount returns the array
            // length.
            holder.educationTextView.setText(educationArray[position]);
        }

        @Override
        public int getItemCount() {
            return educationArray.length;
        }
    }

}
