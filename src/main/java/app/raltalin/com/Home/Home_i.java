/*
 * Builds the home tab as a Fragment that turns the posts under the job-item node of Firebase
 * Realtime Database into counted category chips, an image carousel, a recent list and per-category
 * totals, and shows ads and an update banner around them. onCreateView assigns DataRef, registers
 * several live value listeners on it and keeps each in jobListeners, then calls Job_Post_Count for
 * two one-shot reads that fill the count TextViews. checkForUpdate separately watches UPDATE/Alert
 * and starts a repeating logo shake on the shared handler. Most live listeners split a
 * backtick-separated field, trim and lowercase each piece and count it, then refill a list that an
 * adapter already holds. onDestroy removes the listeners in jobListeners and updateListener and
 * clears every handler callback, so it relies on onCreateView and checkForUpdate having run first.
 */
package app.raltalin.com.Home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.raltalin.com.Browser;
import app.raltalin.com.Home.BasicEducation.BasicEduApater;
import app.raltalin.com.Home.BasicEducation.ListData_BasicEdu;
import app.raltalin.com.Home.Distric.AT_District;
import app.raltalin.com.Home.Distric.Dist_ListData;
import app.raltalin.com.Home.Engineering.EngineerApapter;
import app.raltalin.com.Home.Engineering.ListData_engineer;
import app.raltalin.com.Home.Tagzz.AT_Tagz;
import app.raltalin.com.Home.Tagzz.Tagz_ListData;
import app.raltalin.com.Home.Trand.AT_Home_Top_Recent;
import app.raltalin.com.Home.Trand.AT_Home_trand;
import app.raltalin.com.Home.health.HealthAdapter;
import app.raltalin.com.Home.health.ListData_Health;
import app.raltalin.com.ListData;
import app.raltalin.com.R;
import app.raltalin.com.ViewAll.ViewAll;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

public class Home_i extends Fragment {
    /**
     * Log tag shared by the interstitial and rewarded ad callbacks below, not only the rewarded
     * ones.
     */
    private static final String TAG = "RewardVideo";
    /**
     * Read from the Card_Click preferences under key "cc" with a default of 4, once in
     * onCreateView and again on every onResume, so a value written elsewhere while this fragment
     * was paused is picked up.
     */
    int Card_clickCount;
    /**
     * Reference to the job-item node; every live listener in onCreateView and both one-shot reads
     * in Job_Post_Count use it, and onDestroy needs it to detach the listeners kept in
     * jobListeners.
     */
    DatabaseReference DataRef;
    /**
     * Assigned only inside checkForUpdate; onDestroy calls removeEventListener on it, so
     * checkForUpdate must have run before the fragment is destroyed.
     */
    DatabaseReference DataRef_update;
    /** The live listeners on DataRef, and the one on DataRef_update, removed in onDestroy. */
    private final List<ValueEventListener> jobListeners = new ArrayList<>();
    /**
     * The handle returned by addValueEventListener in checkForUpdate, kept so onDestroy can pass
     * the same object back to removeEventListener.
     */
    ValueEventListener updateListener;
    /**
     * Holds the Alert node's link child; it is appended as the id parameter of the store URLs when
     * the update banner is tapped.
     */
    String FireSendUpdateLink;
    /**
     * Every post from the first one-shot read in Job_Post_Count; it is created fresh in
     * onCreateView just before that call, so appended items never carry over from an earlier view.
     */
    private List<ListData> FullListData;
    /**
     * Posts whose pubdate falls inside the last seven days; only its size is shown, in
     * NewItemNumberTn.
     */
    private List<ListData> NewItemNumberL;
    TextView NewItemNumberTn;
    RecyclerView RView;
    String ShowAlerttxt;
    LinearLayout State_viewAll;
    /**
     * Self-reposting shake of alert_logo every 5000 ms; it is stopped when the advertised version
     * is not newer, when the banner is tapped, when the Alert read is cancelled, and by onDestroy.
     */
    Runnable shakeAlertLogo;
    ImageView alert_logo;
    private List<ListData> bankL;
    TextView bankTn;
    RelativeLayout bank_cv;
    RelativeLayout bankpop_ll;
    TextView banlTn;
    private BasicEduApater basiceduAdapter;
    private List<ListData_BasicEdu> basiceduList;
    private RecyclerView basicedu_rv;
    private AT_District disAdapter;
    private RecyclerView dis_rv;
    private List<Dist_ListData> distListdata;
    private List<ListData> driverL;
    TextView driverTn;
    RelativeLayout driver_cv;
    RelativeLayout driverpop_ll;
    LinearLayout engBox_ll;
    private List<ListData_engineer> engListData;
    private RecyclerView eng_rv;
    private EngineerApapter engineerApapter;
    private List<ListData> groupDL;
    TextView groupDTn;
    RelativeLayout groupD_cv;
    private HealthAdapter healthAdapter;
    LinearLayout healthBox_ll;
    private List<ListData_Health> healthList;
    private RecyclerView health_rv;
    private List<ListData> itiL;
    TextView itiTn;
    RelativeLayout iti_show;

       /**
        * showUpto from the Alert node parsed as a double; compared against the installed
        * versionName parsed the same way.
        */
       double latestVersion;

    private List<ListData> listData_recent;
    /**
     * Handler built with no arguments, so it posts to the Looper of the thread that constructs the
     * fragment; it runs every shake animation here and onDestroy empties it.
     */
    Handler handler=new Handler();
    /**
     * Set when the interstitial load succeeds and reset to null when it fails, so a failed load
     * leaves no earlier ad in place.
     */
    InterstitialAd mInterstitialAd;
    LinearLayout old_v_user;
    /**
     * Number of times onCreateView has run, persisted in MyPrefs under "openCount";
     * BannerTimerShow reads it to decide the messaging button's visibility and resets it after the
     * fourth open.
     */
    private int openCount = 0;
    TextView railTn;
    RelativeLayout railway_cv;
    RelativeLayout railpop_ll;
    private List<ListData> railwayL;
    TextView railwayTn;
    private final int currentPage = 0;
    RewardedAd rewardedAd;
    private Animation shakeAnimation;
    SharedPreferences sp_24h;
    SharedPreferences sp_clickCard;
    SharedPreferences sp_disclaimer;
    /**
     * RewardAd-Status preferences; key "k" is written true when a rewarded ad loads and false when
     * loading fails.
     */
    SharedPreferences sp_reward_status;
    private AT_Tagz tagAdapter;
    private RecyclerView tag_rv;
    private List<ListData> teacherL;
    TextView teachingTn;
    RelativeLayout teaching_cv;
    CardView telegramButton;
    private Timer timer;
    private RecyclerView trand_rv;
    LinearLayout viii;
    private List<ListData> viiiL;
    TextView viiiTn;
    private List<ListData> xL;
    TextView xTn;
    LinearLayout x_;
    LinearLayout xii;
    private List<ListData> xiiL;
    TextView xiiTn;
    /**
     * Starts true and is overwritten in onCreateView from the stored "k" flag, before the new
     * rewarded load reports, so it reflects the outcome of the previous load.
     */
    boolean Reward_AdStatus = true;
    /**
     * The same list instance is handed to AT_Tagz, so the tag listener must clear and refill it in
     * place rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<Tagz_ListData> fullTagList = new ArrayList<>();
    /**
     * Default used until the Alert node delivers showUpto; it must parse as a double when the
     * comparison runs.
     */
    String Fire_sendVersion = "1.0";




    /**
     * Inflates tab_home, wires each section to its adapter and listener, starts the ad loads and
     * returns the root view. Order matters: DataRef is assigned before any listener is added, and
     * the count TextViews and category lists are all assigned before Job_Post_Count, whose
     * callbacks write into them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_home, container, false);

        //new Update
        checkForUpdate();

        old_v_user=view.findViewById(R.id.old_v_user);
        alert_logo=view.findViewById(R.id.alert_logo_iv);



        // Every listener below is attached to this node, so this assignment has to come before the
        // first addValueEventListener call.
        DataRef= FirebaseDatabase.getInstance().getReference("job-item");

        healthBox_ll=view.findViewById(R.id.healthBox_ll);
        health_rv=view.findViewById(R.id.Health_rv);
        // Three chips per row for the health categories.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        health_rv.setLayoutManager(layoutManager);
        healthList = new ArrayList<>();
        healthAdapter = new HealthAdapter(healthList);
        health_rv.setAdapter(healthAdapter);

        // addValueEventListener fires once with the current data and then again on every change
        // under job-item, until onDestroy removes it. Each callback rebuilds its own counts from
        // scratch.
        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Rebuilt from zero on each snapshot. Example: one child with health "Nurse `
                // Doctor" and another with "nurse" split into "Nurse ", " Doctor" and "nurse",
                // which trim and lowercase to give nurse=2 and doctor=1.
                Map<String, Integer> healthCountList=new HashMap<>();
                for (DataSnapshot children:snapshot.getChildren()){
                    //split on "`" and count each trimmed category
                    if(children!=null && children.hasChild("health")){
                        String health=children.child("health").getValue(String.class);
                        if(health!=null && !health.isEmpty()){
                            // A doubled separator such as "a``b" yields an empty piece, which the
                            // isEmpty check below drops.
                            String[] splitCategory=health.split("`");
                            for(String category:splitCategory){
                                String trim_category=category.trim().toLowerCase();
                                if(!trim_category.isEmpty()){
                                    // getOrDefault supplies 0 the first time a category is seen,
                                    // so a new key starts at 1.
                                    healthCountList.put(trim_category,healthCountList.getOrDefault(trim_category,0)+1);
                                }

                            }

                        }
                    }

                }

                // Clear the list before adding new data to avoid duplicates
                healthList.clear();
                // HashMap iteration order is unspecified, so chip order can differ between updates
                // even when the counts do not change.
                for(String health_:healthCountList.keySet()){
                    healthList.add(new ListData_Health(health_, healthCountList.get(health_)));
                }

                // With no health values the whole section is hidden; the adapter is notified only
                // when there is something to show.
                if(healthList.isEmpty()){
                    health_rv.setVisibility(View.GONE);
                    healthBox_ll.setVisibility(View.GONE);
                }
                else {
                    health_rv.setVisibility(View.VISIBLE);
                    healthBox_ll.setVisibility(View.VISIBLE);
                    healthAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Handle possible errors.
                Log.e("FirebaseError", error.getMessage());
            }
        }));

        //End Health//

        //Basic Edu//
        //----------//
        basicedu_rv=view.findViewById(R.id.BasicEdu_rv);
        // Three chips per row for the education categories.
        GridLayoutManager layoutManager_ = new GridLayoutManager(getActivity(), 3);
        basicedu_rv.setLayoutManager(layoutManager_);
        basiceduList = new ArrayList<>();
        basiceduAdapter = new BasicEduApater(basiceduList);
        basicedu_rv.setAdapter(basiceduAdapter);

        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Map<String, Integer> eduCountList=new HashMap<>();
                // These three levels are left out of the chips because they have their own cards,
                // whose totals come from Job_Post_Count. Matching is done after lowercasing, so
                // "8TH" is also excluded, while "ITI" is not in this list and is still counted
                // here.
                List<String> ownCardCategories= Arrays.asList("8th","10th","12th");
                for (DataSnapshot children:snapshot.getChildren()){
                    //split on "`" and count each trimmed category
                    if(children!=null && children.hasChild("edu")){
                        String edu=children.child("edu").getValue(String.class);
                        if(edu!=null && !edu.isEmpty()){
                            String[] splitCategory=edu.split("`");
                            for(String category:splitCategory){
                                String trim_category=category.trim().toLowerCase();
                                // Example: an edu value of "10th`Graduate" adds only graduate=1,
                                // since "10th" is in ownCardCategories.
                                if(!trim_category.isEmpty()&& !ownCardCategories.contains(trim_category)){
                                    eduCountList.put(trim_category,eduCountList.getOrDefault(trim_category,0)+1);
                                }

                            }

                        }
                    }

                }

                // Clear basiceduList before adding new data to avoid duplicates
                basiceduList.clear();
                for(String edu_:eduCountList.keySet()){
                    basiceduList.add(new ListData_BasicEdu(edu_,eduCountList.get(edu_)));
                }
                // Unlike the health and engineering sections, this one is never hidden; an empty
                // map just leaves an empty grid.
                basiceduAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {// Handle possible errors.
                Log.e("FirebaseError", error.getMessage());
            }
        }));
        //End Basic Edu//
        //-------------//

        //Engineering//
        //-----------//

        engBox_ll=view.findViewById(R.id.engBox_ll);
        eng_rv=view.findViewById(R.id.EngRv);
        // Two chips per row, unlike the three-column health and education grids.
        GridLayoutManager layoutManager_eng = new GridLayoutManager(getActivity(), 2);
        eng_rv.setLayoutManager(layoutManager_eng);
        engListData = new ArrayList<>();
        engineerApapter = new EngineerApapter(engListData);
        eng_rv.setAdapter(engineerApapter);

        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Same split, trim, lowercase and count as the health tally, but over each child's
                // engineer value.
                Map<String, Integer> engCountList=new HashMap<>();
                for (DataSnapshot children:snapshot.getChildren()){
                    //split on "`" and count each trimmed category
                    if(children!=null && children.hasChild("engineer")){
                        String engineer=children.child("engineer").getValue(String.class);
                        if(engineer!=null && !engineer.isEmpty()){
                            String[] splitCategory=engineer.split("`");
                            for(String category:splitCategory){
                                String trim_category=category.trim().toLowerCase();
                                if(!trim_category.isEmpty()){
                                    engCountList.put(trim_category,engCountList.getOrDefault(trim_category,0)+1);
                                }

                            }

                        }
                    }

                }

                // Clear the list before adding new data to avoid duplicates
                engListData.clear();
                for(String eng_:engCountList.keySet()){
                    engListData.add(new ListData_engineer(eng_, engCountList.get(eng_)));
                }

                // Hides the engineering container when no child has a non-blank engineer value.
                if(engListData.isEmpty()){
                    eng_rv.setVisibility(View.GONE);
                    engBox_ll.setVisibility(View.GONE);
                }
                else {
                    eng_rv.setVisibility(View.VISIBLE);
                    engBox_ll.setVisibility(View.VISIBLE);
                    engineerApapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {// Handle possible errors.
                Log.e("FirebaseError", error.getMessage());
            }
        }));

        //EndEngineering//
        //--------------//


        tag_rv=view.findViewById(R.id.tagRv);
        // Chips are laid out left to right, wrapping onto new rows, and centred on each row and
        // vertically.
        FlexboxLayoutManager tag_layoutManager=new FlexboxLayoutManager(getActivity());
        tag_layoutManager.setFlexDirection(FlexDirection.ROW);
        tag_layoutManager.setJustifyContent(JustifyContent.CENTER);
        tag_layoutManager.setAlignItems(AlignItems.CENTER);

        tag_rv.setLayoutManager(tag_layoutManager);

        tagAdapter=new AT_Tagz(fullTagList);
        tag_rv.setAdapter(tagAdapter);

        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A LinkedHashMap keeps tags in the order they are first met while walking the
                // children, so chips follow the snapshot's order rather than a hash order.
                Map<String,Integer> cat_temp=new LinkedHashMap<>();
                List<Tagz_ListData> tagz_localList=new ArrayList<>();
                for (DataSnapshot children:snapshot.getChildren()){
                    //only pinned posts: split on "`" and count each trimmed tag
                    if(children!=null && children.hasChild("tag") && children.hasChild("pin")){
                        String tag=children.child("tag").getValue(String.class);
                        String pin=children.child("pin").getValue(String.class);
                        if(pin!=null && pin.equals("pin")){
                            if(tag!=null && !tag.isEmpty()){
                                String[] splitCategory=tag.split("`");
                                for(String category:splitCategory){
                                    String trim_category=category.trim().toLowerCase();
                                    if(!trim_category.isEmpty()){
                                        cat_temp.put(trim_category,cat_temp.getOrDefault(trim_category,0)+1);
                                    }

                                }

                            }
                        }

                    }

                }

                for(Map.Entry<String,Integer> entry:cat_temp.entrySet()){
                    tagz_localList.add(new Tagz_ListData(entry.getKey(),entry.getValue()));
                }

                //full Tag List
                fullTagList.clear();
                fullTagList.addAll(tagz_localList);
                tagAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {// Handle possible errors.
                Log.e("FirebaseError", error.getMessage());
            }
        }));
       //district
       dis_rv=view.findViewById(R.id.DistRv);
        FlexboxLayoutManager dis_layoutManager=new FlexboxLayoutManager(getActivity());
        dis_layoutManager.setFlexDirection(FlexDirection.ROW);
        dis_layoutManager.setJustifyContent(JustifyContent.CENTER);
        dis_layoutManager.setAlignItems(AlignItems.CENTER);

        dis_rv.setLayoutManager(dis_layoutManager);
        distListdata=new ArrayList<>();
        disAdapter=new AT_District(distListdata);
        dis_rv.setAdapter(disAdapter);

        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Counts districts of posts whose state is exactly "West Bengal".
                Map<String,Integer> cat_temp=new HashMap<>();
                for (DataSnapshot children:snapshot.getChildren()){
                    //only West Bengal posts: split on "`" and count each trimmed district
                    if(children!=null && children.hasChild("district")){
                        String district=children.child("district").getValue(String.class);
                     // equals is called on the literal, so a missing state child (null) simply
                     // fails the match; the comparison is case-sensitive, so "west bengal" is not
                     // counted.
                     if("West Bengal".equals(children.child("state").getValue(String.class))){
                         if(district!=null && !district.isEmpty()){
                             String[] splitCategory=district.split("`");
                             for(String category:splitCategory){
                                 String trim_category=category.trim().toLowerCase();
                                 if(!trim_category.isEmpty()){
                                     cat_temp.put(trim_category,cat_temp.getOrDefault(trim_category,0)+1);
                                 }

                             }

                         }
                     }
                    }

                }

                // Clear the list before adding new data to avoid duplicates
                distListdata.clear();
                for(String district_:cat_temp.keySet()){
                    distListdata.add(new Dist_ListData(district_,cat_temp.get(district_)));
                }
                disAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error)
            {// Handle possible errors.
                Log.e("FirebaseError", error.getMessage());
            }
        }));
        // end District
        //Health


        healthBox_ll=view.findViewById(R.id.healthBox_ll);
        health_rv=view.findViewById(R.id.Health_rv);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 3);
        health_rv.setLayoutManager(layoutManager2);
        healthList = new ArrayList<>();
        healthAdapter = new HealthAdapter(healthList);
        health_rv.setAdapter(healthAdapter);

        // Each health listener clears the list before filling it, so running both on the same
        // snapshot leaves one copy of each chip.
        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Map<String, Integer> healthCountList=new HashMap<>();
                for (DataSnapshot children:snapshot.getChildren()){
                    //split on "`" and count each trimmed category
                    if(children!=null && children.hasChild("health")){
                        String health=children.child("health").getValue(String.class);
                        if(health!=null && !health.isEmpty()){
                            String[] splitCategory=health.split("`");
                            for(String category:splitCategory){
                                String trim_category=category.trim().toLowerCase();
                                if(!trim_category.isEmpty()){
                                    healthCountList.put(trim_category,healthCountList.getOrDefault(trim_category,0)+1);
                                }

                            }

                        }
                    }

                }

                // Clear the list before adding new data to avoid duplicates
                healthList.clear();
                for(String health_:healthCountList.keySet()){
                    healthList.add(new ListData_Health(health_, healthCountList.get(health_)));
                }

                if(healthList.isEmpty()){
                    health_rv.setVisibility(View.GONE);
                    healthBox_ll.setVisibility(View.GONE);
                }
                else {
                    health_rv.setVisibility(View.VISIBLE);
                    healthBox_ll.setVisibility(View.VISIBLE);
                    healthAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Handle possible errors.
                Log.e("FirebaseError", error.getMessage());
            }
        }));

        // Read from the hosting activity's intent; getActivity() is non-null here because
        // onCreateView runs only while the fragment is attached.
        String pushLink=getActivity().getIntent().getStringExtra("KEY_NAME");

        // The native ad is requested only when the hosting activity's intent carries no KEY_NAME
        // extra. Its callbacks do nothing once the fragment has left its activity.
        if(pushLink==null){
            //Google Ad
            MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                    if (getActivity() == null) {
                        return;
                    }
                    // The ad unit id comes from the Google_Native string resource.
                    AdLoader.Builder builder=new AdLoader.Builder(getActivity(),getString(R.string.Google_Native));
                    AdLoader adLoader=builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // view is the root inflated at the top of onCreateView; the
                                    // placeholder is emptied before the new ad view is added, so a
                                    // second load replaces the first instead of stacking under it.
                                    FrameLayout frameLayout=view.findViewById(R.id.fl_adplaceholder);
                                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_home, frameLayout, false);
                                    populateNativeAdView(nativeAd, adView);
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(adView);

                                }
                            })
                            .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build())
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // Joins the error's domain, code and message into one string
                                    // and shows it in a short toast.
                                    String error = String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                                    Toast.makeText(getActivity(), "Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();    }
                            })
                            .build();


                    adLoader.loadAd(new AdRequest.Builder().build());



                }});
        }



        //End

        //Google Interstitial Ad
        AdRequest adRequest=new AdRequest.Builder().build();
        // Loads one interstitial from the Google_InterstitialAd unit; the result arrives
        // asynchronously in mInterstitialAd.
        InterstitialAd.load(getContext(),
                getString(R.string.Google_InterstitialAd),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.e(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.e(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                        Log.e(TAG, "onAdFailedToLoad");
                    }
                });



        //trand corosel
        trand_rv=view.findViewById(R.id.trand_rv);

        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<ListData> filteredList=new ArrayList<>();
                for (DataSnapshot dataSnapshot:snapshot.getChildren()){
                    // Every child must map to ListData. Only items whose img starts with "http"
                    // go into the carousel; a post without img is left out.
                    ListData list=dataSnapshot.getValue(ListData.class);
                    String imgCheck= list.getImg();
                    if (imgCheck != null && imgCheck.startsWith("http")) {
                        filteredList.add(list);
                    }
                }

                // A new adapter and horizontal layout manager are created on every change,
                // replacing the previous ones rather than notifying them.
                AT_Home_trand adapter=new AT_Home_trand(filteredList);
                LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false);
                trand_rv.setLayoutManager(layoutManager);
                trand_rv.setAdapter(adapter);

                // Reverses in place the same list the new adapter was just given, so the adapter
                // shares the reordered list.
                Collections.reverse(filteredList);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }

        }));

        //trand corosel


        sp_clickCard=getActivity().getSharedPreferences("Card_Click", Context.MODE_PRIVATE);
        Card_clickCount=sp_clickCard.getInt("cc",4);

        sp_disclaimer=getActivity().getSharedPreferences("Disclaimer",Context.MODE_PRIVATE);
        sp_disclaimer.getBoolean("Status",true);

        sp_24h = PreferenceManager.getDefaultSharedPreferences(getActivity());
        telegramButton=view.findViewById(R.id.telegram);

        // Taken once here and captured by the click listener, which uses it to check whether the
        // messaging app can handle the link.
        PackageManager packageManager=getActivity().getPackageManager();
        telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setPackage limits the intent to that single app, so resolveActivity returns null
                // when it is not installed. The fallback opens the store page, and if no app
                // handles market: links the exception is caught and a toast is shown instead.
                Intent telegram_ =new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/jobsportal_example"));
                telegram_.setPackage("org.telegram.messenger");

                if (telegram_.resolveActivity(packageManager) != null) {
                    startActivity(telegram_);
                } else {
                    // If Telegram is not installed, open its Play Store page
                    Toast.makeText(getActivity(), "Please install Telegram App first", Toast.LENGTH_SHORT).show();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.telegram.messenger")));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(getActivity(), "Google Play Store app is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Opens ViewAll with a "recent" extra; FLAG_ACTIVITY_NEW_TASK is added to this intent as
        // it is to openTag and openEducation.
        State_viewAll  = view.findViewById(R.id.State_viewAll);
        State_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ViewAll.class);
                intent.putExtra("recent","recent");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        listData_recent=new ArrayList<>();
        RView=view.findViewById(R.id.aState_info_recent_RV);
        // Every child is mapped to ListData with no filter, handed to a new adapter, reversed in
        // place, and only then given a one-column grid layout manager.
        jobListeners.add(DataRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<ListData> listItem=new ArrayList<>();
                for(DataSnapshot postSnapshot :snapshot.getChildren()){
                    listItem.add(postSnapshot.getValue(ListData.class));
                }

                AT_Home_Top_Recent at_recentStateInfo= new AT_Home_Top_Recent(listItem);
                RView.setAdapter(at_recentStateInfo);

                Collections.reverse(listItem);
                GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),1);
                RView.setLayoutManager(layoutManager);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }));

        driverTn=view.findViewById(R.id.driver_TN_id);
        railwayTn=view.findViewById(R.id.rayway_TN_id);
        bankTn=view.findViewById(R.id.bank_TN_id);
        teachingTn=view.findViewById(R.id.teachingtn_TN_id);
        groupDTn=view.findViewById(R.id.groupD_TN_id);
        viiiTn=view.findViewById(R.id.viii_TN_id);
        xTn=view.findViewById(R.id.x_TN_id);
        xiiTn=view.findViewById(R.id.xii_TN_id);
        itiTn=view.findViewById(R.id.iti_TN_id);
        NewItemNumberTn=view.findViewById(R.id.NewItemNumberL);

        //animation
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_v);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NewItemNumberTn.startAnimation(shakeAnimation);
                handler.postDelayed(() -> {
                        State_viewAll.startAnimation(shakeAnimation);
                }, 2000);
            }
        }, 2000);
        FullListData= new ArrayList<>();

        // Each category list starts empty for this view; Job_Post_Count only appends to them.
        railwayL=new ArrayList<>();
        bankL=new ArrayList<>();
        teacherL=new ArrayList<>();
        groupDL=new ArrayList<>();
        driverL=new ArrayList<>();
        railwayL=new ArrayList<>();
        viiiL=new ArrayList<>();
        xL=new ArrayList<>();
        xiiL=new ArrayList<>();
        itiL=new ArrayList<>();
        NewItemNumberL=new ArrayList<>();
        driver_cv=view.findViewById(R.id.Driver_cv);
        railway_cv=view.findViewById(R.id.Railawy_cv);
        bank_cv=view.findViewById(R.id.Bank_cv);
        groupD_cv=view.findViewById(R.id.groupD_cv);
        teaching_cv=view.findViewById(R.id.teaching_cv);
        viii=view.findViewById(R.id.viii_show);
        x_=view.findViewById(R.id.x_show);
        xii=view.findViewById(R.id.xii_show);
        iti_show=view.findViewById(R.id.iti_show);

        // Driver, Teacher and Group D cards open ViewAll filtered by tag, the railway and bank
        // cards open an external page in Browser, and the 8th, 10th, 12th and ITI cards open
        // ViewAll filtered by education.
        driver_cv.setOnClickListener(view1 -> openTag("Driver"));
        railway_cv.setOnClickListener(v -> openWebview("https://www.jobsportal.example/p/railway-recruitment.html?m=1"));
        bank_cv.setOnClickListener(v -> openWebview("https://www.jobsportal.example/p/banking-job-vacancy.html?m=1"));
        teaching_cv.setOnClickListener(v -> openTag("Teacher"));
        viii.setOnClickListener(v -> openEducation("8th"));
        x_.setOnClickListener(v -> openEducation("10th"));
        xii.setOnClickListener(v -> openEducation("12th"));
        iti_show.setOnClickListener(v -> openEducation("ITI"));
        groupD_cv.setOnClickListener(v -> openTag("Group D"));

        //Call Count post
        Job_Post_Count();// show items Count

        //Start Telgram - hidden for the first two opens
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Retrieve the current open count
        openCount = sharedPreferences.getInt("openCount", 0);
        // Counts this creation of the view. Example: on a first install the stored value is 0, so
        // this open stores 1 and the next stores 2, both of which hide the messaging button below.
        openCount++;
        // Save the updated open count
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("openCount", openCount);
        editor.apply();
        //---

        if(openCount<=2){
            telegramButton.setVisibility(View.GONE);
        }

        //End Telgram



        //Reward_ad
        sp_reward_status=getActivity().getSharedPreferences("RewardAd-Status",Context.MODE_PRIVATE);
        // Reads the outcome stored by the previous rewarded load, because the load started below
        // reports only later through its callback.
        Reward_AdStatus=sp_reward_status.getBoolean("k",true);
        //End Reward_ad
        AdRequest adReward=new AdRequest.Builder().build();

        // Loads one rewarded ad from the Google_Reward unit; each callback stores its outcome
        // under "k" for the next time onCreateView reads it.
        RewardedAd.load(getContext(),getString(R.string.Google_Reward) ,adReward
                , new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                        SharedPreferences.Editor editor = sp_reward_status.edit();
                        editor.putBoolean("k",false);
                        editor.apply();
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");
                        SharedPreferences.Editor editor = sp_reward_status.edit();
                        editor.putBoolean("k",true);
                        editor.apply();
                    }
                }
        );


        // Returned before any database or ad callback has run, so every section starts with empty
        // lists and counts.
        return view;
    }

    //update
    private void checkForUpdate() {
        //Load with Firebase
        DataRef_update= FirebaseDatabase.getInstance().getReference("UPDATE").child("Alert");

        // Watches UPDATE/Alert for showUpto, link, description and img. Each of the four children
        // must be present, because getValue() returns null for a missing child and toString() is
        // then called on it. The image goes into alert_logo through Glide with the loading and
        // exclamation drawables, and the description is written to a TextView found in the
        // activity's layout rather than in this fragment's view.
        updateListener = DataRef_update.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Fire_sendVersion=snapshot.child("showUpto").getValue().toString();
                FireSendUpdateLink=snapshot.child("link").getValue().toString();
                ShowAlerttxt =snapshot.child("description").getValue().toString();
                String img=snapshot.child("img").getValue().toString();
                // getContext() must be non-null when this runs, that is, while the fragment is
                // attached.
                Glide.with(getContext()).load(img).placeholder(R.drawable.loading).error(R.drawable.exclamationm).into(alert_logo);

                TextView ShowAlertThese_VersionTxt = getActivity().findViewById(R.id.ShowAlertThese_VersionTxt);

                //Alert  Some more line
                ShowAlertThese_VersionTxt.setText(ShowAlerttxt);

                //End

               // for pre-own app Version
                latestVersion=Double.parseDouble(Fire_sendVersion);
                     // Both values must be plain decimal numbers: a versionName such as "1.2.3",
                     // or the empty string getAppVersion returns when lookup fails, makes
                     // parseDouble throw. As doubles, "1.10" is 1.1, so it ranks below "1.9".
                     // Example: showUpto "2.1" against an installed "2.0" gives 2.1 > 2.0 and
                     // shows the banner.
                     double oldv=  Double.parseDouble(getAppVersion());


                // While a newer version is advertised, the banner stays visible and the logo keeps
                // shaking; otherwise the banner is hidden and the shake stops.
                if(latestVersion>oldv){
                    old_v_user.setVisibility(View.VISIBLE);
                }else {
                    old_v_user.setVisibility(View.GONE);
                    handler.removeCallbacks(shakeAlertLogo);

                }//pre own app version.....
                // A new click listener is set on every change, replacing the previous one, so a
                // tap always uses the latest link value.
                old_v_user.setOnClickListener(v -> {
                    // Open the app in Google Play Store.
                    try {
                        // The link child is used as the package id for the Play Store. When no
                        // store app can handle it, the store's web page for that id is opened
                        // instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + FireSendUpdateLink));
                        // Pinning the intent to the store app's package means a device without it
                        // throws ActivityNotFoundException, which sends the tap to the web store
                        // page instead.
                        intent.setPackage("com.android.vending");
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + FireSendUpdateLink));
                        getContext().startActivity(intent);

                    }
                    // The logo stops shaking once the user has tapped the banner.
                    handler.removeCallbacks(shakeAlertLogo);

                });//............

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Handle database error.
                Log.e("Firebase", "Error: " + error.getMessage());
                // A cancelled read also stops the shake, so the logo does not keep moving with no
                // banner behind it.
                handler.removeCallbacks(shakeAlertLogo);

            }

        });
        //New Animation for update
        shakeAlertLogo =new Runnable() {
            // Loads a fresh shake_v animation on each run and then posts itself again, so it
            // repeats every five seconds until removeCallbacks or onDestroy takes it off the
            // handler.
            @Override
            public void run() {
                Animation shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_v);
                alert_logo.startAnimation(shakeAnimation);

                // Repeat the animation after 5000 milliseconds
                handler.postDelayed(this, 5000);
            }
        };
        // shakeAlertLogo is assigned here, after the listener is registered; the listener's
        // removeCallbacks calls need this field to hold the same runnable that was posted.
        handler.postDelayed(shakeAlertLogo, 5000); // 5000 milliseconds = 5 seconds
        //New animation

    }//Check update
    /**
     * Returns the versionName of this app's own package, or the empty string when the package
     * lookup fails.
     */
    private String getAppVersion() {
        String appVersion = "";
        try {
            appVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }
    //update
    @Override
    public void onResume() {
        // Rereads the card click count and then applies the messaging-button rule on each resume.
        super.onResume();
        sp_clickCard=getActivity().getSharedPreferences("Card_Click",Context.MODE_PRIVATE);
        Card_clickCount=sp_clickCard.getInt("cc",4);
        BannerTimerShow();
    }

    /**
     * Works on openCount as set by the latest onCreateView. Example cycle: opens 1 and 2 hide the
     * button; open 3 shows it; on open 4 onCreateView does not hide it and this branch stores 0,
     * so the next creation counts 1 and hides it again. After that reset, a later resume of the
     * same view takes the first branch and hides the button.
     */
    private void BannerTimerShow() {
        if(openCount<=2){
              telegramButton.setVisibility(View.GONE);
        } else if (openCount == 3) {

            telegramButton.setVisibility(View.VISIBLE);

        }else if (openCount == 4) {
            openCount=0;
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("MyPrefs",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("openCount", openCount);
            editor.apply();
        }
    }

    /**
     * Two one-shot reads of job-item that are not kept in jobListeners. The first fills the
     * category card counts, and the second counts posts from the last seven days.
     */
    private void Job_Post_Count() {

        DataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot postSnapshot:snapshot.getChildren()){
                    ListData post_item=postSnapshot.getValue(ListData.class);
                    FullListData.add(post_item);
                }

                // Matching uses substring contains on getTag and getEdu, both of which must be
                // non-null. One post can land in several lists; for example, tag "Railway`Group D"
                // counts for railway and for group D, and "Banking" also matches "Bank".
                for(ListData postItem:FullListData){
                    if(postItem.getTag().contains("Driver")){
                        driverL.add(postItem);
                    }
                    if(postItem.getTag().contains("Railway")){
                        railwayL.add(postItem);
                    }
                    if(postItem.getTag().contains("Bank")){
                        bankL.add(postItem);
                    }
                    // A post counts once toward teaching even when its tag has both Teacher and
                    // Professor, since the two tests share one add.
                    if(postItem.getTag().contains("Teacher") || postItem.getTag().contains("Professor")){
                        teacherL.add(postItem);
                    }
                    if(postItem.getTag().contains("Group D")){
                        groupDL.add(postItem);
                    }

                    if(postItem.getEdu().contains("8th")){
                        viiiL.add(postItem);
                    }

                    if(postItem.getEdu().contains("10th")){
                        xL.add(postItem);
                    }
                    if(postItem.getEdu().contains("12th")){
                        xiiL.add(postItem);
                    }
                    // The ITI total is taken from the tag field, while the 8th, 10th and 12th
                    // totals come from edu.
                    if(postItem.getTag().contains("ITI")){
                        itiL.add(postItem);
                    }
                }
                // Each card shows the size of its list, for example "12" when twelve posts
                // matched.
                driverTn.setText(String.valueOf(driverL.size()));
                railwayTn.setText(String.valueOf(railwayL.size()));
                bankTn.setText(String.valueOf(bankL.size()));
                teachingTn.setText(String.valueOf(teacherL.size()));
                groupDTn.setText(String.valueOf(groupDL.size()));
                viiiTn.setText(String.valueOf(viiiL.size()));
                xTn.setText(String.valueOf(xL.size()));
                xiiTn.setText(String.valueOf(xiiL.size()));
                itiTn.setText(String.valueOf(itiL.size()));


            }



            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        //Count new Jobs for Last-7
        DataRef.addListenerForSingleValueEvent(new ValueEventListener() {
            // Walks every post, parses its pubdate and adds it to NewItemNumberL when it falls
            // inside the window; the banner text is set once after the loop.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The database writes English month names, so they are parsed in English whatever
                // the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date currentDate = new Date();

                for (DataSnapshot jobSnapshot : snapshot.getChildren()) {
                    ListData job = jobSnapshot.getValue(ListData.class);
                    // Every child must map to a non-null ListData; the string then goes straight
                    // to sdf.parse.
                    String dateStr = job.getPubdate();

                    try {
                        // Pubdate must match "dd MMM yyyy", for example "05 Mar 2024". A string
                        // that does not parse is logged and skipped, so it is never counted as new.
                        Date jobDate = sdf.parse(dateStr);

                        // Get date 7 days ago
                        Calendar calendar = Calendar.getInstance();
                        // The seven-day boundary is recomputed for each post from the same
                        // currentDate, so it is identical for all of them.
                        calendar.setTime(currentDate);
                        calendar.add(Calendar.DAY_OF_MONTH, -7);
                        Date sevenDaysAgo = calendar.getTime();

                        // Check if the job date is between 7 days ago and today
                        if (jobDate.equals(currentDate) || (jobDate.after(sevenDaysAgo) && jobDate.before(currentDate))) {
                            NewItemNumberL.add(job); // Add to your list of new jobs
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }

                // Pads a single digit with a leading zero: 7 posts read "07 new posts in 7 Days",
                // none reads "00 …", and 12 reads "12 …".
                if(NewItemNumberL.size()<10){
                    NewItemNumberTn.setText("0"+NewItemNumberL.size()+" new posts in 7 Days");

                }
                else {
                    NewItemNumberTn.setText(NewItemNumberL.size()+" new posts in 7 Days");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Handle possible errors
            }
        });

    }

    /**
     * Opens ViewAll with the link under the "web" extra in a new task.
     */
    private void openWeb(String link_) {
        Intent intent = new Intent(getActivity(), ViewAll.class);
          intent.putExtra("web",link_);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Opens the link inside Browser under the "loadLink_" extra; it goes through the activity and
     * adds no task flag.
     */
    private void openWebview(String link_) {
        Intent intent = new Intent(getActivity(), Browser.class);
        intent.putExtra("loadLink_",link_);
        getActivity().startActivity(intent);

    }

    /**
     * Opens ViewAll filtered by the given tag under the "tag" extra.
     */
    private void openTag(String tag_) {
        Intent intent = new Intent(getActivity(), ViewAll.class);
        intent.putExtra("tag",tag_);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Opens ViewAll filtered by the given education level under the "edu" extra.
     */
    private void openEducation(String edu_) {
        Intent intent = new Intent(getActivity(), ViewAll.class);
        intent.putExtra("edu",edu_);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and cleared, the shakes and the database listeners are removed,
        // so nothing runs after destruction; onCreateView starts them again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Passing null removes every pending runnable and message, including the self-reposting
        // logo shake and the two one-off shakes.
        handler.removeCallbacksAndMessages(null);
        // Removes each live listener that onCreateView registered; the one-shot reads in
        // Job_Post_Count are not in this list.
        for (ValueEventListener listener : jobListeners) {
            DataRef.removeEventListener(listener);
        }
        jobListeners.clear();
        // Depends on checkForUpdate having assigned both DataRef_update and updateListener.
        DataRef_update.removeEventListener(updateListener);
    }
   // Google Native
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view from ad_unified_home is registered with the NativeAdView before any
        // value is set, so the SDK knows which views hold which asset.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The headline and media are always filled; the assets below may be absent.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // The casts assume the layout's call-to-action is a Button, the body, price, store and
        // advertiser are TextViews, the icon is an ImageView and the stars are a RatingBar.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a Double on the ad and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);

        // getMediaContent() is dereferenced here and when the media view was filled, so the ad
        // must carry media content for this method to complete.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Check for updates on the lifecycle of this media item
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            // Updates UI to reflect media's lifecycle
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                // Runs when media has ended
                @Override
                public void onVideoEnd() {
                    // Only defers to the default behaviour; nothing else happens when the video
                    // ends.
                    super.onVideoEnd();
                }
            });
        }
    }

}
