// Stand-in for Google Mobile Ads' MediaView: a plain FrameLayout where the media would go;
// not the real SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** Where a native ad's media goes. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepted: the blank ad's media content has nothing to show. */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
