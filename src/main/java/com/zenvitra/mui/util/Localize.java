/*
 * Gives the language code of the JVM's default locale, such as "en".
 */
package com.zenvitra.mui.util;

import java.util.Locale;

public class Localize {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
