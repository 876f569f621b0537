/*
 * Requests pop-up ad information for one shop and hands the result to an observer supplied by the
 * caller. The constructor only stores the context, device id, shop id and observer. connect()
 * builds a Retrofit client, and getPopUpAdData() sends the shop id and device id to an endpoint
 * path taken from string resources. The call runs on an io thread and its result is delivered on
 * the main thread.
 */
package com.zenvitra.mui.api;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitra.mui.R;
import com.zenvitra.mui.entity.GetPopUpAdResult;
import com.zenvitra.mui.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetPopUpAdInfo {

    private final String TAG = "GetPopUpAdInfo";

    private Context mCtx;

    private String mDeviceId;

    private String mSelectedShopId;

    private DisposableObserver<GetPopUpAdResult> mDisposableObserver;

    public GetPopUpAdInfo(
            Context context, DisposableObserver<GetPopUpAdResult> disposableObserver,
            String deviceId, String selectedShopId) {

        this.mCtx = context;
        this.mDeviceId = deviceId;
        this.mSelectedShopId = selectedShopId;
        this.mDisposableObserver = disposableObserver;
    }

    public void connect() {
        String baseUrl = mCtx.getResources().getString(R.string.BASE_URL);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mCtx))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // A null or empty shop id skips the request entirely, so in that case the observer never
        // receives onNext, onError or onComplete.
        if(!TextUtils.isEmpty(mSelectedShopId)) {
            getPopUpAdData(apiInterface).subscribe(mDisposableObserver);
        }
    }

    private Observable<GetPopUpAdResult> getPopUpAdData(ApiInterface apiInterface){
        LogUtil.d(TAG, "getPopUpAdData() shop_id : " + mSelectedShopId + " " + ",device id : " + mDeviceId);
        // The endpoint path is a string resource resolved against BASE_URL, and observeOn puts
        // every observer callback on the main thread.
        return apiInterface.getPopUpAdInfo(mCtx.getResources().getString(R.string.API_URL_GET_POPUP_INFO), mDeviceId, mSelectedShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
