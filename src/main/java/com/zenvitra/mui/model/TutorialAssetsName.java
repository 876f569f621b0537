package com.zenvitra.mui.model;

/**
 * Image names of one tutorial page.
 */
public class TutorialAssetsName {

    public String app_func_code;
    public String bg_img_name;
    public String img_name;
    public String button_img_name;

}
