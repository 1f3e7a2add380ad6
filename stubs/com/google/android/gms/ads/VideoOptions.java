// Stand-in for Google Mobile Ads' VideoOptions (ignored: the blank ad has no video); not the real
// SDK.
package com.google.android.gms.ads;

/** Video settings for native ads. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Ignored here, unlike in the SDK.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
