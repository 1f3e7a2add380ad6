// Stand-in for Google Mobile Ads' InterstitialAd: a blank ad that is shown and dismissed at once;
// not the real SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/** A full-screen ad. */
public final class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /** Reports a blank ad, or the failure a test asked for, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = MobileAds.takeLoadError(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown, then dismissed, to the callback set by then: posted to the main looper, so
     * a callback set right after show() still hears them.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback current = callback;
            if (current != null) {
                // The SDK reports dismissal only when the user closes the ad. Here it follows at
                // once.
                current.onAdShowedFullScreenContent();
                current.onAdDismissedFullScreenContent();
            }
        });
    }
}
