// Stand-in for the Mobile Ads SDK: the callback that MobileAds.initialize calls when done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
