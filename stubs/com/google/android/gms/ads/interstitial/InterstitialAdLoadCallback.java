// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback; not the real SDK.
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/** Hears how an interstitial load ended. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(@NonNull InterstitialAd ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
