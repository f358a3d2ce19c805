package com.raldavel.phoneorder.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * IPv4 address input: four number fields of up to three digits with dots between them. Typing
 * the third digit, or a dot, moves to the next field; delete in an empty field moves back.
 */
public class IPEditText extends LinearLayout {

    private EditText[] mParts = new EditText[4];
    private Context mContext;
    /**
     * Set while setText fills the fields, so filling does not move the focus.
     */
    private boolean mFilling = false;

    public IPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < mParts.length; i++) {
            if (i > 0) {
                TextView dot = new TextView(context);
                dot.setText(".");
                addView(dot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            EditText part = new EditText(context);
            // Digits and the dot key, which moves on to the next field.
            part.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            part.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            part.setGravity(Gravity.CENTER);
            part.setSingleLine(true);
            addView(part, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mParts[i] = part;
        }
        for (int i = 0; i < mParts.length; i++) {
            addListeners(i);
        }
    }

    private void addListeners(final int index) {
        final EditText part = mParts[index];
        part.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (mFilling) {
                    return;
                }
                // A dot is not kept: it only moves on to the next field.
                if (text.contains(".")) {
                    part.setText(text.replace(".", ""));
                    part.setSelection(part.getText().length());
                    if (part.getText().length() > 0) {
                        nextPart(index);
                    }
                    return;
                }
                if (text.length() == 3) {
                    if (Integer.parseInt(text) > 255) {
                        Toast.makeText(mContext, "请输入合法的ip地址", Toast.LENGTH_SHORT).show();
                        part.setText("");
                    } else {
                        nextPart(index);
                    }
                }
            }
        });
        part.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && part.getText().length() == 0 && index > 0) {
                    EditText previous = mParts[index - 1];
                    previous.requestFocus();
                    previous.setSelection(previous.getText().length());
                    return true;
                }
                return false;
            }
        });
    }

    private void nextPart(int index) {
        if (index < mParts.length - 1) {
            EditText next = mParts[index + 1];
            next.requestFocus();
            next.setSelection(next.getText().length());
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
        String[] parts = ip == null ? new String[0] : ip.split("\\.");
        mFilling = true;
        for (int i = 0; i < mParts.length; i++) {
            mParts[i].setText(i < parts.length ? parts[i] : "");
        }
        mFilling = false;
    }
}
