/*
 * Read by ContentsDownloadFragment.saveTemplate, which refuses any status other than "success" and
 * replaces each table whose list is not null. It also upserts hg_menu, keeps device_id, fetches
 * image_url when set and stores shop_id with both versions.
 */
package com.zenvitra.mui.entity;

import com.zenvitra.mui.model.TemplateAuthorityTbl;
import com.zenvitra.mui.model.TemplateCheckinTbl;
import com.zenvitra.mui.model.TemplateHeaderListTbl;
import com.zenvitra.mui.model.TemplateHgMenuTbl;
import com.zenvitra.mui.model.TemplateTbl;
import com.zenvitra.mui.model.TutorialAssetsName;
import com.zenvitra.mui.model.TutorialResource;

import java.util.List;

/**
 * The shop's template. The text parts are null when txt_version was current, and image_url is
 * null when img_version was current.
 */
public class GetTemplateResult {
    public String status;
    public String error_code;
    public String display_message;
    public String responsed_at;
    public Data data;

    public static class Data {
        public int shop_id;
        public String device_id;
        public String txt_version;
        public String img_version;
        /**
         * In saveTemplate a null list leaves its table as it is, while an empty list empties it.
         */
        public List<TemplateTbl> template;
        public List<TemplateCheckinTbl> checkin;
        public List<TemplateAuthorityTbl> authority;
        public List<TutorialResource> tutorial_resource;
        public List<TutorialAssetsName> tutorial_assets_name;
        public List<TemplateHeaderListTbl> header_list;
        public List<TemplateHgMenuTbl> hg_menu;
        /**
         * A path appended to the BASE_URL string; saveImages reads the answer as a zip.
         */
        public String image_url;
        public FontData font_data;
    }

    public static class FontData {
        public String font_name;
        public String font_url;
        public String font_version;
    }
}
