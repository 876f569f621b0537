/*
 * Keeps one downloaded template font in step with the server. shouldDownload compares the recorded
 * font and its file with the served FontData, downloadFontFile fetches the file,
 * saveFontFileToDatabase replaces the record, and getTypeface loads the recorded file. The loaded
 * typeface and its file are cached in static fields under the class lock. The record and the file
 * are written by separate calls, and getTypeface gives null until both exist.
 */
package com.zenvitra.mui.util;

import android.content.Context;
import android.graphics.Typeface;

import com.zenvitra.mui.R;
import com.zenvitra.mui.api.OkHttpClientHelper;
import com.zenvitra.mui.entity.GetTemplateResult;
import com.zenvitra.mui.model.OrmaDatabase;
import com.zenvitra.mui.model.TemplateFontTbl;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Keeps the template's font: its record in TemplateFontTbl and its file in the files dir.
 */
public class FontManager {

    /**
     * The file that sTypeface was loaded from; a different recorded path forces a reload.
     */
    private static File sTypefaceFile;

    private static Typeface sTypeface;

    private final Context mCtx;

    public FontManager(Context context) {
        this.mCtx = context;
    }

    /**
     * True unless the same font and version is recorded and its file is present.
     */
    public boolean shouldDownload(GetTemplateResult.FontData fontData) {
        TemplateFontTbl saved = findSavedFont();
        // Any mismatch asks for a download. Examples are a recorded version "2" against a served
        // "3", or a deleted file whose record stays.
        return saved == null
                || !saved.font_name.equals(fontData.font_name)
                || !saved.font_version.equals(fontData.font_version)
                || !new File(mCtx.getFilesDir(), fontData.font_name).isFile();
    }

    public void saveFontFileToDatabase(GetTemplateResult.FontData fontData) {
        TemplateFontTbl font = new TemplateFontTbl();
        font.font_name = fontData.font_name;
        font.font_version = fontData.font_version;
        OrmaDatabase db = OrmaSingleton.getOrmaDB();
        // Deleting every row first leaves one font row after this call, and findSavedFont takes
        // the first row.
        db.deleteFromTemplateFontTbl().execute();
        db.insertIntoTemplateFontTbl(font);
    }

    /**
     * Fetches the font file when subscribed and emits fontData once it is stored.
     */
    public Observable<GetTemplateResult.FontData> downloadFontFile(final GetTemplateResult.FontData fontData) {
        return Observable.fromCallable(() -> {
            File file = new File(mCtx.getFilesDir(), fontData.font_name);
            // Writing to a ".part" file and renaming it afterwards keeps a half-written font from
            // appearing under the real name that shouldDownload and getTypeface check.
            File part = new File(mCtx.getFilesDir(), fontData.font_name + ".part");
            // font_url is appended as it stands to the BASE_URL string resource.
            String url = mCtx.getString(R.string.BASE_URL) + fontData.font_url;
            try (Response response = OkHttpClientHelper.create(mCtx)
                    .newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx response becomes an IOException, which fromCallable hands to the
                // subscriber through onError.
                if (!response.isSuccessful()) {
                    throw new IOException("font download failed : " + response.code());
                }
                try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                    sink.writeAll(response.body().source());
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("font file not stored : " + file);
            }
            return fontData;
        });
    }

    /**
     * The downloaded font of the template, or null while there is none.
     */
    public static synchronized Typeface getTypeface(Context context) {
        TemplateFontTbl saved = new FontManager(context).findSavedFont();
        File file = saved == null ? null : new File(context.getFilesDir(), saved.font_name);
        if (file == null || !file.isFile()) {
            return null;
        }
        // File.equals compares paths. Repeated calls therefore share one Typeface, and a file
        // replaced under the same name is not reloaded.
        if (!file.equals(sTypefaceFile)) {
            sTypeface = Typeface.createFromFile(file);
            sTypefaceFile = file;
        }
        return sTypeface;
    }

    /**
     * Returns the first row of TemplateFontTbl, or null when the table is empty.
     */
    private TemplateFontTbl findSavedFont() {
        for (TemplateFontTbl font : OrmaSingleton.getOrmaDB().selectFromTemplateFontTbl()) {
            return font;
        }
        return null;
    }
}
