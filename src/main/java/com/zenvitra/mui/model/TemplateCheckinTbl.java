package com.zenvitra.mui.model;

/**
 * One check-in button: function code, label, colours and images.
 */
public class TemplateCheckinTbl {

    public String app_func_code;
    public String disp_name;
    public String font_color_code;
    public String font_color_code_hover;
    public String img_name;
    public String img_name_hover;

}
