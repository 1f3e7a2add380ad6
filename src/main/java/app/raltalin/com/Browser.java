/*
 * Hosts a WebView that opens the URL passed in the "loadLink_" intent extra and decides where each
 * later link goes. onCreate starts a Firebase listener that fills Global_js, loads one
 * interstitial and one rewarded ad, configures the WebView and installs its clients. Pages from
 * three site families get Global_js run on them. Other finished pages show the interstitial and
 * then reopen in a Chrome Custom Tab. Link taps and popups go to Live_url_handle. Google Drive
 * links go through Counting_Sheet_, which spends a token stored in SharedPreferences
 * "PDF-Open-Count" and then opens the link, or, at zero tokens, offers RewardVideo, whose
 * successful result sets the balance to 12.
 */
package app.raltalin.com;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Locale;

public class Browser extends AppCompatActivity {
    private static final String TAG = "Browser.ja";
    private WebView webView;
    private TextView balance_open, filename, notice_tv;
    private Animation shakeAnimation;
    SharedPreferences sp_visit;
    /**
     * Read in onCreate from preferences "visit", key "one", defaulting to 0.
     */
    int visits;
    ProgressBar progressBar_web;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Views inside the PDF bottom sheet; Counting_Sheet_ binds them again each time it builds a
     * new sheet.
     */
    LinearLayout Ad_play_web_ll, Block__Open_pdfLink_ll, reset, balance_ll;
    BottomSheetDialog Sheet_Open_PDF;
    ProgressBar Open_PDF_progressBar;
    /**
     * Token balance kept under key "k" of "PDF-Open-Count". The preferences are fetched in
     * Counting_Sheet_, and onActivityResult's request 1 only comes from that sheet's button, so
     * they are already set by then.
     */
    SharedPreferences sp_balance;
    int balance;
    String The_Name, previousUrl, linkFromHtml;
    final int DELAY_MILLIS = 10;
    /**
     * Created while the activity is constructed, so it posts to the main thread; it runs the
     * sheet's staged delays.
     */
    Handler handler = new Handler();
    InterstitialAd mInterstitialAd;
    /**
     * Ones_at_time stays true until a token has been spent on a Drive link; after that, Drive
     * links skip the sheet and open directly.
     */
    boolean Ones_at_time = true, Reward_AdStatus = true;
    /**
     * Set true once the interstitial loads. It is loaded only once in onCreate, so after it is
     * shown and mInterstitialAd is nulled, no further interstitial appears in this activity.
     */
    Boolean ad_Status = false;
    private static final int PERMISSION_REQUEST_CODE = 100;
    RewardedAd rewardedAd;
    SharedPreferences sp_reward_status;
    AdLoader adLoader;
    /**
     * Script text pushed by Firebase and run through evaluateJavascript on pages from the three
     * matched site families.
     */
    String Global_js;

    @SuppressLint({"SetJavaScriptEnabled", "ResourceType"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);
        sp_visit = getSharedPreferences("visit", MODE_PRIVATE);
        visits = sp_visit.getInt("one", 0);
        // addValueEventListener delivers the current value and then each later change, so
        // Global_js tracks the latest "Global_js" child; if the node is absent, the previous value
        // is kept.
        FirebaseDatabase.getInstance().getReference("app_JAVA").child("Browser").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    Global_js = snapshot.child("Global_js").getValue(String.class);

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // On success both mInterstitialAd and ad_Status are set, and onPageFinished checks both
        // before showing the ad.
        InterstitialAd.load(this, getString(R.string.Google_InterstitialAd), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        ad_Status = true;
                        Log.e(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                        Log.e(TAG, "onAdFailedToLoad");

                    }
                });

        // reward-Ad
        sp_reward_status = getSharedPreferences("RewardAd-Status", MODE_PRIVATE);
        // This read happens before the load below finishes, so it reflects the stored outcome of
        // an earlier load, defaulting to true.
        Reward_AdStatus = sp_reward_status.getBoolean("k", true);
        AdRequest adRequests = new AdRequest.Builder().build();
        // The outcome of this load is saved as "k" in "RewardAd-Status": false on failure, true on
        // success.
        RewardedAd.load(this, getString(R.string.Google_Reward_PDF),
                adRequests, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;
                        SharedPreferences.Editor rew_editor = sp_reward_status.edit();
                        rew_editor.putBoolean("k", false);
                        rew_editor.apply();
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");

                        SharedPreferences.Editor rew_editor = sp_reward_status.edit();
                        rew_editor.putBoolean("k", true);
                        rew_editor.apply();
                    }
                });


        webView = findViewById(R.id.web_view);
        progressBar_web = findViewById(R.id.progressBarID);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        int color1 = getResources().getColor(R.color.c1);
        int color2 = getResources().getColor(R.color.c2);
        int color3 = getResources().getColor(R.color.c3);
        swipeRefreshLayout.setColorSchemeColors(color1, color2, color3);
        // The spinner set here is cleared in onPageFinished once the reload ends.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        // setWebViewClient keeps only the last client set, so the client installed further down
        // replaces this one.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Together with setJavaScriptCanOpenWindowsAutomatically, this makes target="_blank" links
        // and window.open reach onCreateWindow instead of loading in place.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // evaluateJavascript only runs when JavaScript is enabled, so Global_js depends on this
        // setting.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(false);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebChromeClient(new WebChromeClient() {
            // At 100 the bar hides. Below that, each callback starts a thread that, for about one
            // second, posts the captured progress value to the bar every 10 ms through
            // runOnUiThread, because views may only be touched on the main thread.
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    progressBar_web.setVisibility(View.GONE);
                } else {
                    progressBar_web.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < 100; i++) {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar_web.setProgress(progress);
                                    }
                                });
                            }

                        }
                    }).start();
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The target URL is taken from the last hit-test, meaning the link the user
                // touched; when a script opens the window with no link touched, nothing opens.
                // Returning false means no new WebView is created for the popup.
                String hitUrl = view.getHitTestResult().getExtra();
                if (hitUrl != null) {
                    Live_url_handle(hitUrl);
                }
                Log.e("openlink", "onCreateWindow");
                return false;
            }
        });


        webView.setWebViewClient(new WebViewClient() {

            // onPageStarted fires for every page load, including the intent URL given to loadUrl
            // and server redirects, so Drive and Play pages reached that way are handled here as
            // well as in Live_url_handle.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("onPageStarted", url);
                if (url.contains("drive.google.com")) {
                    if (Ones_at_time) {
                        Counting_Sheet_(url);
                    } else {
                        Open_Custom_TabChrome(url);
                    }
                } else if (url.contains("play.google.com")) {
                    // The Play page is handed to an external app, and goBack returns the WebView
                    // to the page it came from.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    webView.goBack();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never follows links itself. Only raltalin.com
                // hosts are reloaded here through loadUrl. Every other link is routed to the
                // sheet, a Custom Tab or an external app.
                Live_url_handle(url);
                Log.e("openlink", "shouldOverrideUrlLoading");
                return true;
            }


            // Shows the WebView's error description for a failed load.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(Browser.this, description, Toast.LENGTH_SHORT).show();
            }

            // invalidateOptionsMenu asks the activity to rebuild its options menu after each page.
            // Pages are then split by host: the three site families get Global_js, and any other
            // host gets the interstitial.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                invalidateOptionsMenu();
                if (hostMatches(url, "raltalin.com") || hostMatches(url, "sarkarijob18.com") || hostMatches(url, "railwayjobalert.com")) {
                    webView.evaluateJavascript(Global_js, null);
                    Log.e("aaaaaa", "Global_js");
                } else {
                    // The callback is attached right after show(), on the main thread, so it is in
                    // place before the user can dismiss the ad.
                    if (mInterstitialAd != null && ad_Status) {
                        mInterstitialAd.show(Browser.this);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.e(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.e(TAG, "Ad dismissed fullscreen content.");
                                mInterstitialAd = null;
                                // On dismissal, the page that just finished, captured as url, is
                                // opened in a Chrome Custom Tab. The tab uses the app's colors,
                                // the shake animation on entry and slide animations on exit.
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(Browser.this, R.color.carvtv));
                                builder.setSecondaryToolbarColor(ContextCompat.getColor(Browser.this, R.color.iconColor));
                                builder.setStartAnimations(Browser.this, R.anim.shake, R.anim.shake);
                                builder.setExitAnimations(Browser.this, android.R.anim.slide_in_left,
                                        android.R.anim.slide_out_right);
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(Browser.this, Uri.parse(url));


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.e(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.e(TAG, "Ad showed fullscreen content.");
                            }
                        });

                    }
                }

                // Runs for every finished page, including those routed to the ad, so a
                // pull-to-refresh spinner never stays on.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // The first page comes from the launching intent; later navigation is limited by
        // shouldOverrideUrlLoading above.
        webView.loadUrl(getIntent().getStringExtra("loadLink_"));

    }

    /**
     * Drive URLs are matched by substring, so the text anywhere in the URL triggers the token
     * flow. Play Store links and everything else both go to an ACTION_VIEW intent; a link that no
     * app opens shows a toast.
     */
    private void Live_url_handle(String url) {
        Log.i(TAG, url);
        if (url.contains("drive.google.com")) {
            if (Ones_at_time) {
                Counting_Sheet_(url);
            } else {
                Open_Custom_TabChrome(url);
            }
        } else if (hostMatches(url, "raltalin.com")) {
            webView.loadUrl(url);
        } else if (url.contains("play.google.com")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            // An ActivityNotFoundException, for example from a URL scheme that no installed app
            // handles, becomes a toast instead of a crash.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Returns true only when the URL's host is the domain itself or a subdomain of it. For
     * example, "m.raltalin.com" matches "raltalin.com", but "notworkbengal.com" does not,
     * because the suffix check includes the leading dot. The host is lowercased with Locale.ROOT
     * so the comparison does not depend on the device locale. A null URL, or one without a host,
     * returns false.
     */
    private static boolean hostMatches(String url, String domain) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Builds and shows a fresh bottom sheet on each call and reads the balance, which defaults to
     * 2 for a new install. At 0, the sheet offers the reward video and opens nothing. Otherwise
     * one token is spent and url opens. For example, a balance of 3 is saved as 2 at once; at 1.5
     * s the text slides from "03" to "02" and the Custom Tab opens; at 2.5 s the progress bar
     * shows; at 3.5 s the sheet closes.
     */
    private void Counting_Sheet_(String url) {
        Sheet_Open_PDF = new BottomSheetDialog(this);
        Sheet_Open_PDF.setContentView(R.layout.sheet_open_pdf);
        Sheet_Open_PDF.show();
        Sheet_Open_PDF.setCancelable(true);
        shakeAnimation = AnimationUtils.loadAnimation(Sheet_Open_PDF.getContext(), R.anim.shake_v);
        Block__Open_pdfLink_ll = Sheet_Open_PDF.findViewById(R.id.Block__Open_pdfLink_ll);
        Ad_play_web_ll = Sheet_Open_PDF.findViewById(R.id.Ad_play_web_ll);
        reset = Sheet_Open_PDF.findViewById(R.id.reset);
        notice_tv = Sheet_Open_PDF.findViewById(R.id.notice_tv);
        filename = Sheet_Open_PDF.findViewById(R.id.filename);
        balance_ll = Sheet_Open_PDF.findViewById(R.id.balance_ll);
        Open_PDF_progressBar = Sheet_Open_PDF.findViewById(R.id.Open_PDF_progressBar);
        Open_PDF_progressBar.setVisibility(View.GONE);
        balance_open = Sheet_Open_PDF.findViewById(R.id.balance_open);
        sp_balance = Sheet_Open_PDF.getContext().getSharedPreferences("PDF-Open-Count", MODE_PRIVATE);
        balance = sp_balance.getInt("k", 2);
        // Four or more tokens show in black and fewer in red; changeTextWithAnimation repeats this
        // rule after a spend.
        if (balance >= 4) {
            balance_open.setTextColor(Color.BLACK);
        } else {
            balance_open.setTextColor(Color.RED);
        }
        // Values are padded to two digits: 7 shows as "07" and 12 as "12".
        if (balance <= 9) {
            balance_open.setText("0" + balance);
        } else {
            balance_open.setText(String.valueOf(balance));
        }
        // In this branch Ones_at_time stays true, so the next Drive link shows the sheet again.
        if (balance == 0) {
            Ad_play_web_ll.setVisibility(View.VISIBLE);
            Block__Open_pdfLink_ll.setVisibility(View.VISIBLE);
            notice_tv.setText("Watch Video Ads and Claim 10+ Token");
            balance_open.setText("00");
            // Ticks about once a second for two seconds, shaking the balance row, then shakes the
            // ad button one second after finishing to draw attention to it.
            new CountDownTimer(2000, 1000) {

                public void onTick(long millisUntilFinished) {
                    balance_ll.startAnimation(shakeAnimation);
                }

                public void onFinish() {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Ad_play_web_ll.startAnimation(shakeAnimation);
                        }
                    }, 1000);
                }
            }.start();
        } else {
            notice_tv.setVisibility(View.GONE);
            Block__Open_pdfLink_ll.setVisibility(View.GONE);
            Ad_play_web_ll.setVisibility(View.GONE);
            // The spent token is saved at once. The delayed steps below are posted to the
            // activity's handler rather than tied to the sheet, so they still run if the user
            // cancels the sheet early.
            balance--;
            SharedPreferences.Editor spChange_balance = sp_balance.edit();
            spChange_balance.putInt("k", balance);
            spChange_balance.apply();
            balance_ll.startAnimation(shakeAnimation);
            handler.postDelayed(() -> {
                changeTextWithAnimation(String.valueOf(balance));
                Open_Custom_TabChrome(url);
                // Set only after a token is spent; later Drive links then open directly without
                // the sheet.
                Ones_at_time = false;
                handler.postDelayed(() -> {
                    Open_PDF_progressBar.setVisibility(View.VISIBLE);
                    handler.postDelayed(() -> Sheet_Open_PDF.dismiss(), 1000);
                }, 1000);
            }, 1500);
        }
        // Attached in both branches, but the button is visible only at zero tokens. Request code 1
        // is the one onActivityResult checks.
        Ad_play_web_ll.setOnClickListener(v -> {
            Intent adIntent = new Intent(Browser.this, RewardVideo.class);
            startActivityForResult(adIntent, 1);
            Sheet_Open_PDF.dismiss();
        });
        // Stores 2 as the balance; the text shown and the balance field keep their old values
        // until the sheet is built again.
        reset.setOnClickListener(v -> {
            SharedPreferences.Editor spChange_balance = sp_balance.edit();
            spChange_balance.putInt("k", 2);
            spChange_balance.apply();
        });
    }

    /**
     * Opens url in a Custom Tab pinned to the Chrome package with default styling, unlike the
     * colored, animated tab opened after the interstitial.
     */
    private void Open_Custom_TabChrome(String url) {
            CustomTabsIntent.Builder builders = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builders.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(Browser.this, Uri.parse(url));
    }

    /**
     * Slides balance_open up by its own height over 200 ms, then swaps the text, resets the
     * position and recolors it from the balance field. For example, newText "2" ends as a red
     * "02".
     */
    private void changeTextWithAnimation(final String newText) {
        // Create an ObjectAnimator to animate the translationY property of the TextView
        ObjectAnimator animator = ObjectAnimator.ofFloat(balance_open, "translationY", 0f, -balance_open.getHeight());
        // Set the duration of the animation and the interpolator
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Set an AnimatorListener to handle what happens when the animation ends
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends, change the text and reset the translationY property to 0
                balance_open.setText(newText);
                balance_open.setTranslationY(0f);
                if (balance >= 4) {
                    balance_open.setTextColor(Color.BLACK);
                } else {
                    balance_open.setTextColor(Color.RED);
                }
                // newText must be a decimal integer string or parseInt throws; the only caller
                // passes String.valueOf(balance), which always is one.
                int balanceInt = Integer.parseInt(newText);
                if (balanceInt <= 9) {
                    balance_open.setText("0" + newText);
                } else {
                    balance_open.setText(newText);
                }
            }
        });

        // Start the animation
        animator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    // Handle the result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the sheet's ad button starts request 1. A watched ad overwrites the balance with 12
        // rather than adding to it, and that balance was 0 for the button to be shown.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Check if the ad was watched completely
            boolean adWatched = data.getBooleanExtra("adWatched", false);

            if (adWatched) {
                SharedPreferences.Editor spChange_balance = sp_balance.edit();
                spChange_balance.putInt("k", 12);
                spChange_balance.apply();
                Sheet_Open_PDF.dismiss();
            } else {
                showToast("Ad failed to load or was not watched completely.");
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no page left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
