/*
 * Mutable row holder whose five public fields all hold String values.
 */
package com.zenvitra.mui.model;

public class TemplateHgMenuTbl {

    public String disp_name;
    public String url;
    public String disp_sort_num;
    public String icon_name;
    public String func_code;

}
