// Stand-in for Google Mobile Ads' OnInitializationCompleteListener; not the real SDK.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

/** Hears that MobileAds.initialize is done. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(@NonNull InitializationStatus status);
}
