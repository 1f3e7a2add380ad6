// Stand-in for Google Mobile Ads' MobileAds: an ad service is not rebuilt, so ads here are blank
// and always load, unless a test asked for a failure; not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

/** Entry point of the ads stand-in, and its one test hook (failNextLoad). */
public class MobileAds {
    /** Error message of the next failing load, by ad unit id. */
    private static final Map<String, String> failures = new HashMap<>();

    private MobileAds() {
    }

    /** Reports completion on the main looper, after this call returns. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() { }));
    }

    /**
     * Test hook, not SDK API: the next load (native, interstitial or rewarded) for adUnitId reports
     * onAdFailedToLoad with a LoadAdError carrying message. Without it, loads never fail.
     */
    public static synchronized void failNextLoad(String adUnitId, String message) {
        failures.put(adUnitId, message);
    }

    /**
     * For the stand-in's loaders, not SDK API: the error the load just started for adUnitId must
     * report, or null when it succeeds. Uses up the failure that failNextLoad asked for.
     */
    public static synchronized LoadAdError takeLoadError(String adUnitId) {
        // With no failure queued, every load succeeds, unlike the SDK, where loads can fail on
        // their own.
        if (!failures.containsKey(adUnitId)) {
            return null;
        }
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, failures.remove(adUnitId),
                "com.google.android.gms.ads");
    }
}
