/*
 * Holds a pop-up ad answer: status fields plus whether to show it, with title and message.
 */
package com.zenvitra.mui.entity;

public class GetPopUpAdResult {
    public String status;
    public String error_code;
    public String display_message;
    public String responsed_at;
    public Data data;

    public static class Data {
        public boolean is_show;
        public String title;
        public String message;
    }
}
