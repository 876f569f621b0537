package com.zenvitra.mui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvitra.mui.util.FontManager;

/**
 * A text view in the template's downloaded font, or the default font while there is none.
 */
public class MyFontTextView extends AppCompatTextView {

    public MyFontTextView(Context context) {
        this(context, null);
    }

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = FontManager.getTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
