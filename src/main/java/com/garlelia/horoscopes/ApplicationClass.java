/*
 * Application subclass that installs multidex support and starts the Google Mobile Ads SDK when
 * the app process is created.
 */
package com.garlelia.horoscopes;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

//For MultiDex
public class ApplicationClass extends MultiDexApplication
{

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Runs after super.onCreate.
        MultiDex.install(this);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });



    }
}
