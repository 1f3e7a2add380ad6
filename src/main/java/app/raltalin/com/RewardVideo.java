/*
 * Loads a rewarded ad as soon as the screen is created, shows it once it loads, and then finishes,
 * returning an "adWatched" extra through setResult. A failed load, a failed show or a missing ad
 * report false, and only dismissal after the ad was shown reports true. A reward adds its amount
 * to the count stored under key "k" in the "PDF-Open-Count" preferences, while "RewardAd-Status"
 * records whether the latest load succeeded. Each reported outcome uses RESULT_OK, so callers must
 * read the extra rather than the result code.
 */
package app.raltalin.com;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardVideo extends AppCompatActivity {
    private static final String TAG = "RewardVideo";
    /**
     * Null before a load completes and after a failed load, a dismissal, a failed show or
     * onDestroy; showRewardedAd checks it before use.
     */
    private RewardedAd rewardedAd;

    SharedPreferences sp_balance, sp_reward_status;
    int balance;

    boolean Reward_AdStatus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_video);

        sp_balance = getSharedPreferences("PDF-Open-Count", MODE_PRIVATE);
        // The balance is read once here and defaults to 2 when nothing is stored yet.
        balance = sp_balance.getInt("k", 2);

        sp_reward_status = getSharedPreferences("RewardAd-Status", MODE_PRIVATE);
        // Outcome of the most recent load, taken as true when none has been recorded.
        Reward_AdStatus = sp_reward_status.getBoolean("k", true);

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, getString(R.string.Google_Reward_PDF),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        rewardedAd = null;

                        // Stores false so the status reflects this failed attempt, then reports no
                        // ad to the caller.
                        SharedPreferences.Editor editor = sp_reward_status.edit();
                        editor.putBoolean("k", false);
                        editor.apply();


                        setResult(RESULT_OK, new Intent().putExtra("adWatched", false));
                        finish();
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "Ad was loaded.");

                        // The ad is shown first and the status is stored as true afterwards; apply
                        // writes the preference in the background.
                        showRewardedAd();

                        SharedPreferences.Editor editor = sp_reward_status.edit();
                        editor.putBoolean("k", true);
                        editor.apply();
                    }
                });
    }

    private void showRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Ad dismissed fullscreen content.
                            rewardedAd = null;

                            // This is the only path that reports true, and it runs on any
                            // dismissal, so true means the ad was shown and closed, not that a
                            // reward was earned.
                            setResult(RESULT_OK, new Intent().putExtra("adWatched", true));
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Ad failed to show fullscreen content.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            rewardedAd = null;

                            setResult(RESULT_OK, new Intent().putExtra("adWatched", false));
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Ad showed fullscreen content.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });

            // The reward is credited here, apart from the activity result.
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();

                    SharedPreferences.Editor editor = sp_balance.edit();
                    // Writes the snapshot taken in onCreate plus the amount, so a stored 2 and a
                    // reward of 1 give 3.
                    editor.putInt("k", balance + rewardAmount);
                    editor.apply();

                }
            });
        } else {
            // Reports false and finishes so the caller is never left waiting when no ad is held.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");

            setResult(RESULT_OK, new Intent().putExtra("adWatched", false));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the ad reference when the screen is torn down.
        rewardedAd = null;
        super.onDestroy();
    }
}
