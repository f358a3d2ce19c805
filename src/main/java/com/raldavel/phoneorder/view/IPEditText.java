package com.raldavel.phoneorder.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * IPv4 address input: four number fields of up to three digits with dots between them.
 */
public class IPEditText extends LinearLayout {

    private EditText[] mParts = new EditText[4];

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < mParts.length; i++) {
            if (i > 0) {
                TextView dot = new TextView(context);
                dot.setText(".");
                addView(dot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            EditText part = new EditText(context);
            part.setInputType(InputType.TYPE_CLASS_NUMBER);
            part.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            part.setGravity(Gravity.CENTER);
            part.setSingleLine(true);
            addView(part, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mParts[i] = part;
        }
    }

    /**
     * The whole address as "a.b.c.d", or "" while any of the four fields is empty, so an
     * incomplete address counts as no address.
     */
    public String getText() {
        StringBuilder ip = new StringBuilder();
        for (int i = 0; i < mParts.length; i++) {
            String part = mParts[i].getText().toString().trim();
            if (part.length() == 0) {
                return "";
            }
            if (i > 0) {
                ip.append(".");
            }
            ip.append(part);
        }
        return ip.toString();
    }

    /**
     * Fills the fields from an address such as "192.168.1.10". Fields with no part in the text
     * are cleared.
     */
    public void setText(String ip) {
        String[] parts = ip.split("\\.");
        for (int i = 0; i < mParts.length; i++) {
            mParts[i].setText(i < parts.length ? parts[i] : "");
        }
    }
}
