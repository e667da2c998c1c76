// Stand-in for the Mobile Ads SDK: what initialize hands to its listener. It carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
