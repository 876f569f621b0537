package com.zenvitra.mui.model;

/**
 * Texts and colours of one tutorial page.
 */
public class TutorialResource {

    public String app_func_code;
    public String body;
    public String button_text;
    public String link_text;
    public String button_font_color_code;
    public String link_font_color_code;
    public String progress_font_color_code;

}
