package com.zenvitra.mui.model;

/**
 * One recommended-setting (authority) item: function code, label, colours and images.
 */
public class TemplateAuthorityTbl {

    public String app_func_code;
    public String disp_name;
    public String font_color_code;
    public String font_color_code_on;
    public String img_name;
    public String img_name_on;
    public String img_name_push;

}
