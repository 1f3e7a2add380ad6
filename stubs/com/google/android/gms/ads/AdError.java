// Stand-in for Google Mobile Ads' AdError; not the real SDK.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Why an ad failed. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    /**
     * Package-private here, whereas the SDK's AdError constructor with these arguments is public.
     */
    AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + " { code: " + code + ", message: " + message
                + ", domain: " + domain + " }";
    }
}
