package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the TitleBar library (not served): a bar that is its own back control. */
public class TitleBar extends TextView {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("〈 返回");
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        setOnClickListener(listener::onLeftClick);
    }
}
