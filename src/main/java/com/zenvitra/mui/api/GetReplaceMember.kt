/*
 * Sends one replace-member request through a Retrofit client and hands the result to the observer
 * supplied by the caller. The constructor only copies its arguments into fields, and connect()
 * then builds the service and subscribes. No request is made unless the shop id is non-empty and
 * an observer was given. The request runs on the RxJava IO scheduler, and results arrive on the
 * Android main thread. connect() needs a non-null context.
 */
package com.zenvitra.mui.api

import android.content.Context
import android.text.TextUtils
import com.zenvitra.mui.R
import com.zenvitra.mui.entity.GetReplaceMemberResult
import com.zenvitra.mui.util.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GetReplaceMember(ctx: Context?, subscriber : DisposableObserver<GetReplaceMemberResult>?, device_id: String?, shop_id : String?, replace_member_url: String, replace_id : String) {

    private var mCtx : Context? = null
    private val TAG: String = "GetReplaceMember : Launch"

    private var mSelectedShopId: String? = null
    private var mDeviceId : String? = null
    private var mDisposableObserver: DisposableObserver<GetReplaceMemberResult>? = null

    private var mReplaceMemberUrl = "null"
    private var mReplaceId = ""


    init {
        mCtx = ctx
        mDeviceId = device_id
        mSelectedShopId = shop_id
        mDisposableObserver = subscriber
        mReplaceMemberUrl = replace_member_url
        mReplaceId = replace_id
    }

    fun connect() {
        // The !! makes connect() throw a NullPointerException when the object was constructed with
        // a null context.
        val baseUrl = mCtx!!.resources.getString(R.string.BASE_URL)
        // A new Retrofit instance is built on every connect() call. Gson converts the response,
        // and the RxJava2 adapter lets ApiInterface methods return Observables.
        val apiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClientHelper.create(mCtx))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)

        // With a null or empty shop id nothing is subscribed, so the observer never receives
        // onNext, onError or onComplete.
        if (!TextUtils.isEmpty(mSelectedShopId)) {
            mDisposableObserver?.let {
                getReplaceMemberData(apiService)?.subscribe(it)
            }

        }
    }

    private fun getReplaceMemberData(apiService: ApiInterface): Observable<GetReplaceMemberResult>? {
        LogUtil.d(TAG, "getReplaceMemberIsShow() shop_id : $mSelectedShopId ,device id : $mDeviceId")
        // Arguments go in the order url, device id, shop id, replace id. Because of subscribeOn
        // the request leaves the calling thread, and because of observeOn the observer can touch
        // views.
        return apiService.getReplaceMember(mReplaceMemberUrl, mDeviceId, mSelectedShopId, mReplaceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
