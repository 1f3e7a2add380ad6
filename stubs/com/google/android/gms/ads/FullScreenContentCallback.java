// Stand-in for Google Mobile Ads' FullScreenContentCallback; not the real SDK.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Hears what a full-screen ad does after show(). */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
