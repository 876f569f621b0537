/*
 * Starts the template download when its view is made. GetTemplate reports to a DisposableObserver
 * whose onNext stores the answer with saveTemplate and then swaps the container to
 * InitialSettingFragment. Its onError logs and shows a retry dialog that runs startDownload again.
 * Screen changes are posted to the main thread and skipped once the fragment is no longer added.
 * saveTemplate writes the tables in one transaction, then the images, then the shop id and
 * versions, so if it fails part way the stored versions are not updated.
 */
package com.zenvitra.mui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.zenvitra.mui.R;
import com.zenvitra.mui.api.GetTemplate;
import com.zenvitra.mui.api.OkHttpClientHelper;
import com.zenvitra.mui.databinding.FragmentContentsDownloadBinding;
import com.zenvitra.mui.entity.GetTemplateResult;
import com.zenvitra.mui.initialsetting.InitialSettingFragment;
import com.zenvitra.mui.model.OrmaDatabase;
import com.zenvitra.mui.model.ShopInfoTbl;
import com.zenvitra.mui.model.TemplateHgMenuTbl;
import com.zenvitra.mui.util.Localize;
import com.zenvitra.mui.util.LogUtil;
import com.zenvitra.mui.util.OrmaSingleton;
import com.zenvitra.mui.util.WrapperShared;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First step of the init process: downloads the shop's template, stores it and goes on to the
 * permission pages. A failed download can be tried again.
 */
public class ContentsDownloadFragment extends GATrackingFragment {

    private static final String TAG = "ContentsDownloadFragment";

    private DisposableObserver<GetTemplateResult> mDisposableObserver;

    public static ContentsDownloadFragment newInstance() {
        return new ContentsDownloadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before onResume, where GATrackingFragment logs it.
        name = TAG;
        FragmentContentsDownloadBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contents_download, container, false);
        binding.setContentsdl(this);
        startDownload();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposableObserver != null) {
            mDisposableObserver.dispose();
        }
    }

    private void startDownload() {
        // The application context is used for storage, which runs on another thread and may finish
        // after the fragment is gone.
        final Context context = requireContext().getApplicationContext();
        WrapperShared shared = new WrapperShared(context);
        mDisposableObserver = new DisposableObserver<GetTemplateResult>() {
            @Override
            public void onNext(GetTemplateResult result) {
                // Runs on the io thread, where the template and the language it was fetched in are
                // stored before the screen changes.
                try {
                    saveTemplate(context, result);
                    new WrapperShared(context).saveString("KEY_CURRENT_LANGUAGE", Localize.getLanguage());
                } catch (Exception e) {
                    // A failed save goes the same way as a failed download, to the retry dialog;
                    // returning keeps the screen from changing.
                    onError(e);
                    return;
                }
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    // The answer can come after the fragment has left; without this check
                    // getParentFragmentManager would throw IllegalStateException.
                    if (isAdded()) {
                        getParentFragmentManager().beginTransaction()
                                .replace(R.id.container, InitialSettingFragment.newInstance()).commit();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "onError() : " + e);
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    // The same check keeps requireContext in showRetryDialog from throwing.
                    if (isAdded()) {
                        showRetryDialog();
                    }
                });
            }

            @Override
            public void onComplete() {
            }
        };
        // The shop id comes from WrapperShared, 0 if none was saved, and the device id from the
        // database.
        new GetTemplate(context, mDisposableObserver,
                String.valueOf(shared.getInt("KEY_SELECTED_SHOP_ID", 0)), getDeviceId()).connect(null);
    }

    private void showRetryDialog() {
        // Not cancelable, so retry is the only way to close it.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dlg_title_download_failed)
                .setMessage(R.string.dlg_msg_download_failed)
                .setCancelable(false)
                .setPositiveButton(R.string.dlg_retry, (dialog, which) -> startDownload())
                .show();
    }

    /**
     * The device id the server gave, or "" before the first download.
     */
    private static String getDeviceId() {
        // Returns the first row's device_id; with no rows the loop never runs and "" is returned.
        for (ShopInfoTbl info : OrmaSingleton.getOrmaDB().selectFromShopInfoTbl()) {
            return info.device_id;
        }
        return "";
    }

    /**
     * Stores a template answer: the changed text parts into their tables, the device id, the
     * changed images into the files dir, and the shop and versions into WrapperShared.
     */
    public static void saveTemplate(Context context, GetTemplateResult result) throws IOException {
        // Any status other than "success", null included, throws before anything is written, so
        // the old template stays.
        if (!"success".equals(result.status)) {
            throw new IOException(result.error_code + " " + result.display_message);
        }
        final GetTemplateResult.Data data = result.data;
        final OrmaDatabase db = OrmaSingleton.getOrmaDB();
        // The table writes share one transaction, so an exception inside it rolls them all back.
        db.transactionSync(() -> {
            replaceRows(db.deleteFromTemplateTbl(), data.template, db::insertIntoTemplateTbl);
            replaceRows(db.deleteFromTemplateCheckinTbl(), data.checkin, db::insertIntoTemplateCheckinTbl);
            replaceRows(db.deleteFromTemplateAuthorityTbl(), data.authority, db::insertIntoTemplateAuthorityTbl);
            replaceRows(db.deleteFromTutorialResource(), data.tutorial_resource, db::insertIntoTutorialResource);
            replaceRows(db.deleteFromTutorialAssetsName(), data.tutorial_assets_name, db::insertIntoTutorialAssetsName);
            replaceRows(db.deleteFromTemplateHeaderListTbl(), data.header_list, db::insertIntoTemplateHeaderListTbl);
            // Menu rows are upserted one by one, so rows missing from the answer stay, unlike the
            // replaced tables. The call opens no transaction of its own since one is already open.
            if (data.hg_menu != null) {
                for (TemplateHgMenuTbl menu : data.hg_menu) {
                    db.relationOfTemplateHgMenuTbl().upsertWithoutTransaction(menu);
                }
            }
            ShopInfoTbl info = new ShopInfoTbl();
            info.device_id = data.device_id;
            // Leaves one ShopInfoTbl row holding only the new device_id, which getDeviceId sends
            // on the next download.
            replaceRows(db.deleteFromShopInfoTbl(), Collections.singletonList(info), db::insertIntoShopInfoTbl);
        });
        // With no image_url the image files on disk are kept as they are.
        if (data.image_url != null) {
            saveImages(context, data.image_url);
        }
        // Saved last, after the tables and images have been written.
        WrapperShared shared = new WrapperShared(context);
        shared.saveInt("KEY_SELECTED_SHOP_ID", data.shop_id);
        shared.saveString("KEY_SELECTED_SHOP_TXT_V", data.txt_version);
        shared.saveString("KEY_SELECTED_SHOP_IMG_V", data.img_version);
    }

    private static <T> void replaceRows(RxDeleter<T, ?> deleter, List<T> rows, Consumer<T> insert) {
        // Null rows leave the table untouched; an empty list deletes every row and inserts none.
        // For example, a template list of 3 rows replaces whatever was there with those 3.
        if (rows != null) {
            deleter.execute();
            rows.forEach(insert);
        }
    }

    /**
     * Unzips the template's images into the files dir, where DrawableUtils reads them.
     */
    private static void saveImages(Context context, String imageUrl) throws IOException {
        // image_url is relative and is joined to the BASE_URL string resource.
        String url = context.getString(R.string.BASE_URL) + imageUrl;
        try (Response response = OkHttpClientHelper.create(context)
                .newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx reply throws, so saveTemplate stops before saving the versions.
            if (!response.isSuccessful()) {
                throw new IOException("image download failed : " + response.code());
            }
            try (ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
                byte[] buffer = new byte[8192];
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.isDirectory()) {
                        continue;
                    }
                    // Only the entry's last name part is kept, so folders in the zip are
                    // flattened: "img/a.png" is written as "a.png", and a later entry with the
                    // same last name overwrites an earlier one.
                    File file = new File(context.getFilesDir(), new File(entry.getName()).getName());
                    try (OutputStream out = new FileOutputStream(file)) {
                        // read returns -1 at the end of the current entry, which ends this loop
                        // and moves on to the next entry.
                        for (int n; (n = zip.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
        }
    }
}
