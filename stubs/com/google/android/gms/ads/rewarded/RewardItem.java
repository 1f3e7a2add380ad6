// Stand-in for Google Mobile Ads' RewardItem; not the real SDK.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

/** What a rewarded ad gives. */
public final class RewardItem {
    private final int amount;
    private final String type;

    RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    @NonNull
    public String getType() {
        return type;
    }
}
