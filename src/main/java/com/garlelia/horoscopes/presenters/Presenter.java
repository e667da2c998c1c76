/*
 * Fetches horoscope text for a sign and period through the Retrofit service built once in the
 * constructor, and hands it to an InterfaceData view. Each setPresenter call shows progress, runs
 * the request on an IO thread and delivers callbacks on the Android main thread. Progress is
 * hidden when the stream completes or fails.
 */
package com.garlelia.horoscopes.presenters;

import com.garlelia.horoscopes.MyInterfaces.InterfaceData;
import com.garlelia.horoscopes.RetrofitNetwork.RetrofitClient;
import com.garlelia.horoscopes.RetrofitNetwork.RetrofitInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class Presenter {
    private InterfaceData data;
    private RetrofitInterface retrofitInterface;

    public Presenter(InterfaceData data) {
        this.data = data;
        retrofitInterface = RetrofitClient.getClient().create(RetrofitInterface.class);
    }

    public void setPresenter(String sign, String period) {
        data.showProgress();
        // The network call stays off the main thread, while the view methods are called on it.
        retrofitInterface.getHoroscopes(sign, period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        sendResponse(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendError(e);
                    }

                    @Override
                    public void onComplete() {
                        // The stream ends with either onComplete or onError, so progress is hidden
                        // through exactly one of the two paths.
                        data.hideProgress();
                    }
                });
    }

    private void sendError(Throwable e){
            data.displayError(e.getMessage());
            data.hideProgress();
    }

    private void sendResponse(ResponseBody responseBody){
            try {
                // string() reads the whole body; if it throws, no result is shown, but onComplete
                // still hides progress.
                data.displayResult(responseBody.string());
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
}
