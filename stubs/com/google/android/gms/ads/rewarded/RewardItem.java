// Stand-in for Google Mobile Ads' RewardItem; not the real SDK.
package com.google.android.gms.ads.rewarded;

/** What a rewarded ad gives. */
public final class RewardItem {
    /**
     * Unlike the SDK, there is no getType().
     */
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
