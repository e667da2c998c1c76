package com.garlelia.horoscopes.RetrofitNetwork;

import com.garlelia.horoscopes.Utils.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit that RetrofitInterface is created from. The system property
 * "horoscopes.base_url", when set, points it at another service than Constants.BASE_URL.
 */
public class RetrofitClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("horoscopes.base_url", Constants.BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
