package com.zenvitra.mui.model;

/**
 * A downloadable font and its version.
 */
public class TemplateFontTbl {

    public String font_name;
    public String font_version;

}
