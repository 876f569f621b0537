/*
 * Fetches a shop's display template from the server and passes it to an observer supplied by the
 * caller. When the response carries font data that FontManager accepts for download, the font is
 * recorded and downloaded before the template is passed on. The four-argument constructor sets
 * init mode, which reads the shop id and the text and image versions from WrapperShared
 * preferences. The six-argument constructor sends the values it was given. connect() fills in the
 * device fields, picks the request for the mode and chains the font step with concatMap, and both
 * the request and the observer run on io threads.
 */
package com.zenvitra.mui.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.zenvitra.mui.R;
import com.zenvitra.mui.entity.GetTemplateResult;
import com.zenvitra.mui.util.FontManager;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.util.WrapperShared;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetTemplate {
    private final String TAG = "GetTemplate";

    private final String TAGFONTMANAGER = "FontManager";

    private Context mCtx;

    private String mDevice_id;

    private String mImg_version;

    private String mShop_id;

    private DisposableObserver<GetTemplateResult> mDisposableObserver;

    /**
     * This is true only after the four-argument constructor, and in that case connect() ignores
     * mShop_id and the version fields and reads preferences instead.
     */
    private boolean mIsInit;

    private String mTxt_version;

    /**
     * os_version, api_level and design_version are assigned only in connect(), so both request
     * builders depend on running after that assignment.
     */
    private String os_version;

    private int api_level;

    private int design_version;

    private String mApp_version;

    public GetTemplate(Context context, DisposableObserver<GetTemplateResult> disposableObserver,
                       String shopId,
                       String txtVersion, String imgVersion, String deviceId) {
        this.mCtx = context;
        this.mShop_id = shopId;
        this.mDisposableObserver = disposableObserver;
        this.mIsInit = false;
        this.mTxt_version = txtVersion;
        this.mImg_version = imgVersion;
        this.mDevice_id = deviceId;

        // The package version name is read once per instance and used by every request; if the
        // lookup throws, mApp_version stays null.
        getAppVersion(context);
    }

    private final String DEVICE_INFO = "android";
    private final String INIT_TEXT_VER = "0.00";
    private final String INIT_IMG_VER = "0.00";

    public GetTemplate(Context context, DisposableObserver<GetTemplateResult> disposableObserver,
                       String shopId,
                       String deviceId) {

        this.mCtx = context;
        this.mShop_id = shopId;
        this.mDisposableObserver = disposableObserver;
        this.mIsInit = true;
        // The versions stay null in init mode because getInitTemplateData substitutes values from
        // preferences, with 0.00 as the fallback.
        this.mTxt_version = null;
        this.mImg_version = null;
        this.mDevice_id = deviceId;

        getAppVersion(context);
    }

    private void getAppVersion(Context context) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            mApp_version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is used only on the non-init path, and only around a font download, so with the
     * four-argument constructor it is never called.
     */
    public void connect(final FontDownloadListener listener) {
        String baseUrl = mCtx.getResources().getString(R.string.BASE_URL);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mCtx))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // One FontManager on the application context serves both branches, so shouldDownload,
        // saveFontFileToDatabase and downloadFontFile all act through the same instance.
        final FontManager fontManager = new FontManager(mCtx.getApplicationContext());


        os_version = Build.VERSION.RELEASE;

        // This is the app's targetSdkVersion, not the device's SDK level; os_version above holds
        // the device's release string.
        api_level = mCtx.getApplicationInfo().targetSdkVersion;

        design_version = 2;

        if (mIsInit) {
            getInitTemplateData(apiInterface)
                .concatMap(new Function<GetTemplateResult, Observable<GetTemplateResult>>() {
                    @Override
                    public Observable<GetTemplateResult> apply(
                        final GetTemplateResult getTemplateResult) {

                        // A response with no font data, or one that shouldDownload rejects, is
                        // passed straight through. A null data field throws here, and the
                        // exception reaches the observer as onError.
                        if (getTemplateResult.data.font_data == null ||
                                !fontManager.shouldDownload(getTemplateResult.data.font_data)) {
                            return Observable.just(getTemplateResult);
                        }

                        // The font record is saved before the download is subscribed, so it is
                        // written even if the download later fails.
                        fontManager.saveFontFileToDatabase(getTemplateResult.data.font_data);

                        return fontManager.downloadFontFile(getTemplateResult.data.font_data)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    LogUtil.d(TAGFONTMANAGER, "doOnSubscribe()");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    LogUtil.d(TAGFONTMANAGER, "doonComplete()");
                                }
                            })
                            .map(new Function<GetTemplateResult.FontData, GetTemplateResult>() {
                                @Override
                                public GetTemplateResult apply(GetTemplateResult.FontData fontData)
                                    throws Exception {
                                    return getTemplateResult;
                                }
                            });
                    }
                })
                .subscribe(mDisposableObserver);

        } else {
            getTemplateData(apiInterface)
                .concatMap(new Function<GetTemplateResult, Observable<GetTemplateResult>>() {
                    @Override
                    public Observable<GetTemplateResult> apply(
                        final GetTemplateResult getTemplateResult) {

                        if (getTemplateResult.data.font_data == null ||
                                !fontManager.shouldDownload(getTemplateResult.data.font_data)) {
                            return Observable.just(getTemplateResult);
                        }

                        fontManager.saveFontFileToDatabase(getTemplateResult.data.font_data);

                        return fontManager.downloadFontFile(getTemplateResult.data.font_data)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // This runs when concatMap subscribes to the download on an io
                                    // thread, so listener callbacks arrive off the main thread.
                                    listener.onStartDownload();
                                    LogUtil.d(TAGFONTMANAGER, "doOnSubscribe()");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // This fires only on successful completion; if the download
                                    // errors, onFinishDownload is skipped and the error goes to
                                    // the observer.
                                    listener.onFinishDownload();
                                    LogUtil.d(TAGFONTMANAGER, "doonComplete()");
                                }
                            })
                            .map(new Function<GetTemplateResult.FontData, GetTemplateResult>() {
                                @Override
                                public GetTemplateResult apply(GetTemplateResult.FontData fontData)
                                    throws Exception {
                                    return getTemplateResult;
                                }
                            });
                    }
                })
                .subscribe(mDisposableObserver);
        }
    }

    private Observable<GetTemplateResult> getTemplateData(ApiInterface apiInterface) {
        LogUtil.d(TAG, "Start getTemplateData() "
                + " os_version : " + os_version + ", api_level : " + api_level + ", design_version : " + design_version
                + ", shop_id : " + mShop_id + ", txt_version : " + mTxt_version + ", img_version : " + mImg_version + ", device_id : " + mDevice_id + ", app_version : " + mApp_version
        );
        // The constructor's shop id and versions are sent exactly as given. observeOn(io) runs the
        // observer's callbacks on a background thread.
        return apiInterface.getTemplate(mCtx.getResources().getString(R.string.API_URL_GET_TEMPLATE), os_version, api_level, design_version, mShop_id, mTxt_version, mImg_version, DEVICE_INFO, mDevice_id, mApp_version)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private Observable<GetTemplateResult> getInitTemplateData(ApiInterface apiInterface){

        WrapperShared shared = new WrapperShared(mCtx);

        // Values under the KEY_CHANGING_SHOP_ keys take priority, and the empty-string default
        // marks an entry as missing.
        String shopId = shared.getString("KEY_CHANGING_SHOP_ID", "");
        String txt = shared.getString("KEY_CHANGING_SHOP_TXT_V", "");
        String img = shared.getString("KEY_CHANGING_SHOP_IMG_V", "");

        // A missing text or image version falls back to 0.00, so both version fields are always
        // filled.
        if(TextUtils.isEmpty(txt)){
            txt = INIT_TEXT_VER;
        }

        if(TextUtils.isEmpty(img)){
            img = INIT_IMG_VER;
        }

        // With no changing shop id stored, the selected shop id is used as a string, or 0 if that
        // is also absent. KEY_TEMP_SHOP_ID is removed only on this path.
        if(TextUtils.isEmpty(shopId)){
            shopId = String.valueOf(shared.getInt("KEY_SELECTED_SHOP_ID", 0));
            shared.deleteKey("KEY_TEMP_SHOP_ID");
        }

        LogUtil.d(TAG, "Start getInitTemplateData() "
                + " os_version : " + os_version + ", api_level : " + api_level + ", design_version : " + design_version
                + ", shop_id : " + shopId + ", txt_version : " + txt + ", img_version : " + img + ", device_id : " + mDevice_id + ", app_version : " + mApp_version
        );

        return apiInterface.getTemplate(mCtx.getResources().getString(R.string.API_URL_GET_TEMPLATE), os_version, api_level, design_version, shopId, txt, img, DEVICE_INFO, mDevice_id, mApp_version)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * These two callbacks are fired from doOnSubscribe and doOnComplete of the font download on
     * the non-init path.
     */
    public interface FontDownloadListener {
        void onStartDownload();

        void onFinishDownload();
    }
}
