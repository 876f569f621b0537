/*
 * Holds a point-setting answer: status fields, then an action_type, title, message and a list of
 * actions, each naming one button label.
 */
package com.zenvitra.mui.entity;

import java.util.List;

public class SetPointDataResult {
    public String status;
    public String error_code;
    public String display_message;
    public String responsed_at;
    public Data data;

    public static class Data {
        public int action_type;
        public String title;
        public String message;
        public List<Action> action;
    }

    public static class Action {
        public String button;
    }
}
