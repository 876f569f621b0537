/*
 * Holds a member-replace answer: status fields plus two int counts, point and total.
 */
package com.zenvitra.mui.entity;

public class GetReplaceMemberResult {
    public String status;
    public String error_code;
    public String display_message;
    public String responsed_at;
    public Data data;

    public static class Data {
        public int point;
        public int total;
    }
}
