// Stand-in for Google Mobile Ads' AdRequest (carries nothing here); not the real SDK.
package com.google.android.gms.ads;

/** A request for an ad. */
public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Builds an empty request. The SDK's builder has setters.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
