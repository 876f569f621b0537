/*
 * Reports a point event for a shop to the server and hands the result to an observer supplied by
 * the caller. A constructor stores the request values, and connect() or connectWifi() performs the
 * call. connect() sends the beacon, felicasound, ext and url fields through setPoint, while
 * connectWifi() sends the same fields plus the SSID through setPointWifi. Both calls use the
 * API_URL_SET_POINT resource, run the request on an io thread and deliver the result on the main
 * thread. Each call builds its own Retrofit client and subscribes the single stored observer.
 */
package com.zenvitra.mui.api;

import android.content.Context;

import com.zenvitra.mui.R;
import com.zenvitra.mui.entity.SetPointDataResult;
import com.zenvitra.mui.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SetPoint {

    /**
     * These four strings are candidate stat values; the class forwards stat unchanged and never
     * checks it against them.
     */
    public static final String KEY_STAT_QR = "qr";

    public static final String KEY_STAT_BEACON = "beacon";

    public static final String KEY_STAT_NFC = "nfc";

    public static final String KEY_STAT_WIFI = "ssid";

    private final String TAG = "SetPoint";

    private Context mCtx;

    private String mBeaconMajor;

    private String mBeaconMinor;

    private String mFelicasound_no;

    private String mDevice_id;

    private String mExt;

    private String mUrl;

    /**
     * This field is boxed, so it can be null, and it is passed to the request as it stands.
     */
    private Integer mShop_id;

    private String mStat;

    private DisposableObserver<SetPointDataResult> mDisposableObserver;

    /**
     * Only the WIFI constructor sets this field; after the first constructor it stays null.
     */
    private String mSsid;

    public SetPoint(Context context, DisposableObserver<SetPointDataResult> disposableObserver,
                    String stat, Integer shopId, String deviceId,
                    String beaconMajor, String beaconMinor,
                    String felicasoundNo, String ext, String url) {
        // This constructor leaves mSsid null, so it pairs with connect(), which never sends the
        // SSID.
        this.mCtx = context;
        this.mBeaconMajor = beaconMajor;
        this.mBeaconMinor = beaconMinor;
        this.mFelicasound_no = felicasoundNo;
        this.mDevice_id = deviceId;
        this.mExt = ext;
        this.mUrl = url;
        this.mShop_id = shopId;
        this.mStat = stat;
        this.mDisposableObserver = disposableObserver;
    }

    /* WIFI Constructor */
    public SetPoint(Context context, DisposableObserver<SetPointDataResult> disposableObserver,
                    String stat, String deviceId, Integer shopId,
                    String ssid) {
        // In this constructor the device id comes before the shop id, the reverse of the first
        // constructor, and every beacon, felicasound, ext and url field is set to null.
        this.mCtx = context;
        this.mBeaconMajor = null;
        this.mBeaconMinor = null;
        this.mFelicasound_no = null;
        this.mDevice_id = deviceId;
        this.mExt = null;
        this.mUrl = null;
        this.mShop_id = shopId;
        this.mStat = stat;
        this.mSsid = ssid;
        this.mDisposableObserver = disposableObserver;

    }

    public void connect() {
        LogUtil.d(TAG, "connect()");
        String baseUrl = mCtx.getResources().getString(R.string.BASE_URL);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mCtx))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // Nothing is returned; the caller cancels the request by disposing the DisposableObserver
        // it passed in.
        setPointData(apiInterface).subscribe(mDisposableObserver);
    }

    private Observable<SetPointDataResult> setPointData(ApiInterface apiInterface) {
        LogUtil.d(TAG, "setPointData() "
                        + ", mCtx : " + mCtx
                        + ", mBeaconMajor : " + mBeaconMajor
                        + ", mBeaconMinor : " + mBeaconMinor
                        + ", mFelicasound_no : " + mFelicasound_no
                        + ", mDevice_id : " + mDevice_id
                        + ", mExt : " + mExt
                        + ", mUrl : " + mUrl
                        + ", mShop_id : " + mShop_id
                        + ", mStat : " + mStat
        );

        // mCtx.getString reads the same resource as getResources().getString. Null fields pass
        // through unchanged, and the result arrives on the main thread.
        return apiInterface.setPoint(mCtx.getString(R.string.API_URL_SET_POINT), mBeaconMajor, mBeaconMinor, mFelicasound_no, mDevice_id, mExt, mUrl, mShop_id, mStat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void connectWifi() {
        LogUtil.d(TAG, "connectWifi()");
        String baseUrl = mCtx.getResources().getString(R.string.BASE_URL);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mCtx))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // Setup is the same as in connect(); only the request differs, adding mSsid.
        setPointDataWifi(apiInterface).subscribe(mDisposableObserver);
    }

    private Observable<SetPointDataResult> setPointDataWifi(ApiInterface apiInterface) {

        LogUtil.d(TAG, "setPointDataWifi() "
                        + ", mCtx : " + mCtx
                        + ", mBeaconMajor : " + mBeaconMajor
                        + ", mBeaconMinor : " + mBeaconMinor
                        + ", mFelicasound_no : " + mFelicasound_no
                        + ", mDevice_id : " + mDevice_id
                        + ", mExt : " + mExt
                        + ", mUrl : " + mUrl
                        + ", mShop_id : " + mShop_id
                        + ", mStat : " + mStat
                        + ", mSsid : " + mSsid
        );

        // This uses the same endpoint resource as setPointData but goes through setPointWifi, with
        // mSsid appended after mStat.
        return apiInterface.setPointWifi(mCtx.getString(R.string.API_URL_SET_POINT), mBeaconMajor, mBeaconMinor, mFelicasound_no, mDevice_id, mExt, mUrl, mShop_id, mStat, mSsid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
