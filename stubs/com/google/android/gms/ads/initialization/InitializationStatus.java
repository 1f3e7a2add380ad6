// Stand-in for Google Mobile Ads' InitializationStatus (no adapters to report on); not the real
// SDK.
package com.google.android.gms.ads.initialization;

/** The outcome of MobileAds.initialize. */
public interface InitializationStatus {
}
