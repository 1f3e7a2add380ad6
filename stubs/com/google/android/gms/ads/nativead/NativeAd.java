// Stand-in for Google Mobile Ads' NativeAd: the blank ad, with no assets but a media content
// without video; not the real SDK.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

/** A native ad: assets the app lays out itself. */
public final class NativeAd {
    private final MediaContent mediaContent;

    /** Made by the stand-in's AdLoader. */
    public NativeAd(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    @Nullable
    public String getHeadline() {
        // Every asset getter returns null here. The SDK returns the loaded ad's assets.
        return null;
    }

    @Nullable
    public String getBody() {
        return null;
    }

    @Nullable
    public String getCallToAction() {
        return null;
    }

    @Nullable
    public Image getIcon() {
        return null;
    }

    @Nullable
    public String getPrice() {
        return null;
    }

    @Nullable
    public String getStore() {
        return null;
    }

    @Nullable
    public Double getStarRating() {
        return null;
    }

    @Nullable
    public String getAdvertiser() {
        return null;
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** An image asset. */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
