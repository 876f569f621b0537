package com.zenvitra.mui.model;

/**
 * One header list entry: a name and its icon.
 */
public class TemplateHeaderListTbl {

    public String name;
    public String icon;

}
