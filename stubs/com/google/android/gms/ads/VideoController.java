// Stand-in for Google Mobile Ads' VideoController: there is no video, so its callbacks never
// run; not the real SDK.
package com.google.android.gms.ads;

/** Controls the video of a native ad. */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    VideoController() {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        // Stored here but never called.
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
