// Stand-in for Google Mobile Ads' MediaContent: the blank ad's media, without video; not the real
// SDK.
package com.google.android.gms.ads;

/** The media of a native ad. */
public final class MediaContent {
    private final VideoController videoController = new VideoController();

    MediaContent() {
    }

    public boolean hasVideoContent() {
        // Always false here. The SDK reports the ad's media.
        return false;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
