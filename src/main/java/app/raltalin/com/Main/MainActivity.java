/*
 * Main screen: it sets up the toolbar, a navigation drawer whose header rows open feedback mail,
 * the disclaimer and policy pages, jobs closing soon and bookmarks, and a bottom bar that swaps
 * three fragments into one placeholder. onCreate also reads job-item once to count jobs whose last
 * date falls within the next ten days, and opens any link passed in the KEY_NAME extra. It then
 * registers a connectivity receiver and keeps listening on UPDATE, showing a non-cancellable
 * update sheet whenever closeUpto is above the installed version. onResume recounts saved
 * bookmarks. onDestroy undoes the receiver, the UPDATE listener and the shake loop set up in
 * onCreate.
 */
package app.raltalin.com.Main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import app.raltalin.com.BOOKMARK.Tab_Bookmark;
import app.raltalin.com.Browser;
import app.raltalin.com.Company_ORG.Org;
import app.raltalin.com.ExpiredSoon.CloseSoon;
import app.raltalin.com.HighLight.HighLight;
import app.raltalin.com.Home.Home_i;
import app.raltalin.com.ListData;
import app.raltalin.com.R;
import app.raltalin.com.Service.NetworkChangeReceiver;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    private NavigationView navigationView;
    private NetworkChangeReceiver networkChangeReceiver;

    /**
     * A new update dialog is assigned here each time the UPDATE data calls for one; earlier
     * dialogs are not dismissed.
     */
    BottomSheetDialog Sheet_disclaimer;
    BottomSheetDialog Sheet_update;
    LinearLayout lastdate_state_cv;
    LinearLayout saved_item;
    LinearLayout hdisclaimer;
    LinearLayout hpolicy_link;
    /**
     * Built while the activity is constructed on the main thread, so it posts to the main looper;
     * its only posts are the shake loop.
     */
    Handler handler = new Handler();
    TextView lastdate_TN_id;
    /**
     * Filled by the single job-item read in onCreate; its size is the number shown in the drawer
     * header.
     */
    private List<ListData> lastdate_Ld;

    TextView bmNumber;
    LinearLayout feedback;
    private DrawerLayout drawerLayout;
    DatabaseReference DataRef;
    /** The UPDATE node and its listener, removed in onDestroy. */
    DatabaseReference versionId;
    ValueEventListener versionListener;




    /**
     * These three fragment instances are kept for the activity's life, and every tab switch
     * re-inserts the same instance.
     */
    Home_i home = new Home_i();
    Org org = new Org();
    HighLight highLight = new HighLight();

    BottomNavigationView bottomNavigationView;
    FragmentTransaction transaction;
    private Animation shakeAnimation;
    private Toolbar toolbar;
    /**
     * uDes, uLink and uCloseVersion are overwritten by each UPDATE snapshot, so the update button
     * always opens the latest uLink.
     */
    String pushLink;
    String uDes;
    String uLink;
    String uCloseVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The toggle's own drawer indicator is turned off so the custom menu icon set below stays,
        // which is why the drawer must be opened by hand in the navigation click listener.
        ActionBarDrawerToggle mToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mToggle.setDrawerIndicatorEnabled(false);
        mToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START); // Open the navigation drawer
            }
        });
        toolbar.setNavigationIcon(R.drawable.menu);

        drawerLayout.addDrawerListener(mToggle);
        // Run after the listener is added, so the toggle starts out matching the drawer's current
        // open or closed state.
        mToggle.syncState();

        // All the clickable drawer rows live in the first header view, so they are looked up there
        // rather than in the activity layout.
        View navigationHeaderView = navigationView.getHeaderView(0);
        hdisclaimer = navigationHeaderView.findViewById(R.id.hdisclaimer);
        hpolicy_link = navigationHeaderView.findViewById(R.id.hpolicy_link);
        lastdate_state_cv = navigationHeaderView.findViewById(R.id.lastdate_state_cv);
        saved_item = navigationHeaderView.findViewById(R.id.saved_item);
        lastdate_TN_id = navigationHeaderView.findViewById(R.id.lastdate_TN_id);
        bmNumber = navigationHeaderView.findViewById(R.id.bmNumber);
        feedback = navigationHeaderView.findViewById(R.id.feedback);

        // setPackage restricts the send intent to Gmail's package, so the chooser only offers that
        // app.
        feedback.setOnClickListener(v -> {
            Intent feedIntent = new Intent(Intent.ACTION_SEND);
            String []addr={"feedback@mail.example"};
            feedIntent.putExtra(Intent.EXTRA_EMAIL,addr);
            feedIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            feedIntent.putExtra(Intent.EXTRA_TEXT, "");
            feedIntent.putExtra(Intent.EXTRA_CC,new String[]{"cc@mail.example"});
            feedIntent.setType("text/html");
            feedIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(feedIntent, "Send mail"));
        });


        // Browser receives a local asset URL in the loadLink_ extra and loads the bundled page
        // from it.
        hdisclaimer.setOnClickListener(v -> {
            Intent browserIntent = new Intent(MainActivity.this, Browser.class);
            browserIntent.putExtra("loadLink_","file:///android_asset/disclaimer.html");
            Toast.makeText(MainActivity.this, "Open Disclaimer", Toast.LENGTH_SHORT).show();
            v.getContext().startActivity(browserIntent);

        });

        hpolicy_link.setOnClickListener(v -> {
            Intent browserIntent = new Intent(MainActivity.this, Browser.class);
            browserIntent.putExtra("loadLink_","file:///android_asset/privacy_policy.html");
            Toast.makeText(MainActivity.this, "Open Privacy Policy", Toast.LENGTH_SHORT).show();
            v.getContext().startActivity(browserIntent);
        });

        lastdate_state_cv.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, CloseSoon.class)));

        saved_item.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, Tab_Bookmark.class)));


        // Jobs are read from the job-item node; every child must map onto ListData.
        DataRef = FirebaseDatabase.getInstance().getReference().child("job-item");
        lastdate_Ld = new ArrayList<>();




        // A one-time read: the count reflects the data at startup only, and on a failed read
        // onCancelled does nothing, so the header text is left unchanged.
        DataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Last dates are parsed as "dd MMM yyyy" with English month names, as the database
                // writes them, whatever the device language.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date currentDate = new Date();

                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    ListData job = ds.getValue(ListData.class);
                    // A null job or null last date is skipped, as is a date that does not parse.
                    if (job == null || job.getLastdate() == null) {
                        continue;
                    }
                    try {
                        // Parse lastdate from string to Date
                        Date jobDate = dateFormat.parse(job.getLastdate());

                        // Get the date 10 days later

                        Calendar c = Calendar.getInstance();
                        // Parsed dates carry no time, so today's date is matched against the start
                        // of today, as CloseSoon does.
                        c.setTime(currentDate);
                        c.add(Calendar.DATE, 10);
                        Date tenDaysLater = c.getTime();

                        // Check if the job's date is equal to the current date or before the ten days later date
                        if (jobDate.equals(dateFormat.parse(dateFormat.format(currentDate))) || (jobDate.after(currentDate) && jobDate.before(tenDaysLater))) {
                            lastdate_Ld.add(job);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Written even when nothing matched, giving "0 Jobs".
                lastdate_TN_id.setText(String.valueOf(lastdate_Ld.size()) + " Jobs");


            }


            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // Read from the launching intent on every onCreate, so the link is opened again whenever
        // the activity is recreated with the same intent.
        pushLink = getIntent().getStringExtra("KEY_NAME");
        if (pushLink != null) {
            Toast.makeText(this, "Open Notification", Toast.LENGTH_SHORT).show();


            // Only these three prefixes are sent to the YouTube app; any other URL, including
            // other YouTube hosts, goes to a custom tab.
            if (pushLink.startsWith("https://www.youtube.com") || pushLink.startsWith("http://www.youtube.com") || pushLink.startsWith("https://youtu.be")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pushLink));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Add the flag to open as a new task
                intent.setPackage("com.google.android.youtube"); // Set package name for YouTube app
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Clearing the package lets any installed app that handles the URL take it.
                    intent.setPackage(null); // If YouTube app is not installed, use default browser
                    startActivity(intent);
                }
            } else {
                // If the URL is not a YouTube link, open it in a custom tab
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // The custom tab is pinned to Chrome's package.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(this, Uri.parse(pushLink));
            }
        }



        bottomNavigationView = findViewById(R.id.btmnav);
        transaction = getSupportFragmentManager().beginTransaction();
        // Home is shown at once, before any bottom bar item is chosen.
        transaction.replace( R.id.placeholder, home).commit();

        // Each item replaces the placeholder with its stored fragment; true is returned for every
        // item, so the bar marks any tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                if (item.getItemId()==R.id.nav_home) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, home).commit();

                } else if (item.getItemId()==R.id.nav_railway) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, highLight).commit();

                } else if (item.getItemId()==R.id.nav_Organization) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, org).commit();

                }
                return true;
            }
        });

        // Marks home as selected in the bar so it matches the fragment committed above.
        bottomNavigationView.setSelectedItemId(R.id.nav_home);


        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered for the whole life of the activity and unregistered in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter);

        PackageManager manager = getApplicationContext().getPackageManager();
        String name = getApplicationContext().getPackageName();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version name is compared as a decimal number, for example "1.5" becomes 1.5.
        double currentVersionDouble = Double.parseDouble(info.versionName);

        versionId = FirebaseDatabase.getInstance().getReference("UPDATE");
        // A continuous listener until onDestroy: every change under UPDATE runs this again and can
        // show another sheet.
        versionListener = versionId.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // All six children are read before the version test, so the fields hold the newest
                // values even when no sheet is shown.
                String uHeadline = snapshot.child("headline").getValue().toString();
                uDes = snapshot.child("description").getValue().toString();
                uCloseVersion = snapshot.child("closeUpto").getValue().toString();
                double closeVersionDouble = Double.parseDouble(uCloseVersion);
                String uImg = snapshot.child("img").getValue().toString();
                uLink = snapshot.child("Link").getValue().toString();
                // For example closeUpto 1.6 against installed 1.5 shows the sheet; an equal or
                // lower value shows nothing.
                if (closeVersionDouble > currentVersionDouble) {
                    Sheet_update = new BottomSheetDialog(MainActivity.this);
                    Sheet_update.setContentView(R.layout.update_sheet);
                    Sheet_update.show();

                    // With cancel off, neither back nor a tap outside closes the sheet.
                    Sheet_update.setCancelable(false);


                    ImageView logo = Sheet_update.findViewById(R.id.logo_ud);
                    // Glide shows the loading drawable while the img URL loads and update_error if
                    // it fails.
                    Glide.with(Sheet_update.getContext()).load(uImg).placeholder(R.drawable.loading).error(R.drawable.update_error).into(logo);
                    TextView headline = Sheet_update.findViewById(R.id.tvtitleud);
                    headline.setText(uHeadline);
                    Button btn_update =  Sheet_update.findViewById(R.id.btn_update);
                    TextView des = Sheet_update.findViewById(R.id.tvud);
                    des.setText(uDes);


                    // The shake starts after 2 seconds and then repeats every 5 seconds, until the
                    // next sheet replaces it or the activity is destroyed.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Apply shake animation to the button
                            Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake_v);
                            btn_update.startAnimation(animation);

                            // Schedule the next execution after 5 seconds
                            handler.postDelayed(this, 5000);
                        }
                    };
                    // Clears any loop left by an earlier sheet so only one shake loop ever runs;
                    // this handler carries nothing else to lose.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(runnable, 2000);


                    btn_update.setOnClickListener(v -> {
                        try {
                            // uLink is used as the package id for the Play Store intent, then for
                            // the store's web page if the Play Store app is missing.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + uLink));
                            intent.setPackage("com.android.vending");
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            // The store's web page is used when no app handles the market URL.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + uLink));
                            startActivity(intent);
                        }
                    });


                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a failed read no sheet appears; only this toast is shown.
                Toast.makeText(MainActivity.this, "Update Not Downloading", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onResume() {
        // Runs on every return to this screen, so bookmarks added or removed elsewhere are counted
        // again.
        super.onResume();
        // Get SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("KK1", Context.MODE_PRIVATE);

        // Initialize a variable to count bookmarks
        int bookmarkCount = 0;

// Loop through SharedPreferences to count bookmarks
        for (int i = 0; i < 100; i++) {
            String item = sharedPreferences.getString("Bookmark_" + i, null);
            if (item != null) {
                bookmarkCount++;
            }
        }

// Update the bmNumber TextView
        bmNumber.setText(String.valueOf(bookmarkCount) + " Jobs");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister the NetworkChangeReceiver, and stop the update listener and the shake
        unregisterReceiver(networkChangeReceiver);
        // Stops snapshots arriving after destroy, which would otherwise try to show a sheet for a
        // dead activity.
        versionId.removeEventListener(versionListener);
        // Removes the pending shake run so the loop stops posting itself every 5 seconds.
        handler.removeCallbacksAndMessages(null);
    }

}
