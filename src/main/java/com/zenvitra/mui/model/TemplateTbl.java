package com.zenvitra.mui.model;

/**
 * Check-in screen settings; checkin_title is the screen title.
 */
public class TemplateTbl {

    public String checkin_title;

}
