// Stand-in for Google Mobile Ads' RewardedAd: a blank ad that is shown, rewards 1 "reward" and is
// dismissed at once; not the real SDK.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A full-screen ad that rewards the user. */
public final class RewardedAd {
    private FullScreenContentCallback callback;

    private RewardedAd() {
    }

    /** Reports a blank ad, or the failure a test asked for, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback loadCallback) {
        LoadAdError error = MobileAds.takeLoadError(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                loadCallback.onAdLoaded(new RewardedAd());
            } else {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown, the reward (amount 1, type "reward"), then dismissed: posted to the main
     * looper, after this call returns.
     */
    public void show(Activity activity, @NonNull OnUserEarnedRewardListener rewardListener) {
        // The activity is ignored and nothing appears on screen; the SDK shows a full-screen ad
        // and rewards only when the user earns it.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                current.onAdShowedFullScreenContent();
            }
            rewardListener.onUserEarnedReward(new RewardItem(1));
            if (current != null) {
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}
