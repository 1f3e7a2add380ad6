// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener; not the real SDK.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Hears the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem reward);
}
