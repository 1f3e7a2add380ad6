// Stand-in for Google Mobile Ads' RewardedAdLoadCallback; not the real SDK.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/** Hears how a rewarded ad load ended. */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(@NonNull RewardedAd ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
