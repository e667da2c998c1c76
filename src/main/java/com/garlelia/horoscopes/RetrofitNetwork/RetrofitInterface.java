/*
 * Declares the one request: a POST to the base URL itself, sending sign and day as query
 * parameters and returning the raw body for the caller to parse.
 */
package com.garlelia.horoscopes.RetrofitNetwork;

import com.garlelia.horoscopes.Utils.Constants.KEYS;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitInterface {

    @POST(".")
    Observable<ResponseBody> getHoroscopes(@Query(KEYS.SIGN) String PlanetSign, @Query(KEYS.DAY) String PlanetDay);

}
