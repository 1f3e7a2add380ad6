// Stand-in for Google Mobile Ads' AdListener; not the real SDK.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Hears about native ad loads that fail. */
public abstract class AdListener {
    /**
     * This stub has only this callback. The SDK's listener has more.
     */
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
