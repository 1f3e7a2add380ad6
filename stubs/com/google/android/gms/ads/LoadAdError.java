// Stand-in for Google Mobile Ads' LoadAdError; not the real SDK.
package com.google.android.gms.ads;

/** Why an ad failed to load; made only when a test asked for it (MobileAds.failNextLoad). */
public final class LoadAdError extends AdError {
    /**
     * In the SDK this constant is AdRequest.ERROR_CODE_NO_FILL.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
