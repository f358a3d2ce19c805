// Stand-in for the AnimShopButton view (com.mcxtzhang.lib), which no Maven registry serves.
// It holds only the members the app calls.
package com.mcxtzhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count between a "-" and a "+" button. "+" raises the count and "-" lowers it, each reporting
 * the new count to the IOnAddDelListener; a step past the limits is refused and reported as failed.
 */
public class AnimShopButton extends LinearLayout {

    private static final int MIN_COUNT = 0;
    private static final int MAX_COUNT = Integer.MAX_VALUE;

    private final Button mDelButton;
    private final TextView mCountView;
    private final Button mAddButton;
    private int mCount;
    private IOnAddDelListener mOnAddDelListener;

    public AnimShopButton(Context context) {
        this(context, null);
    }

    /**
     * The count sits in a plain TextView between two ordinary Buttons and changes at once on each
     * tap, unlike the library's view, which draws its buttons itself and animates them.
     */
    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        mDelButton = new Button(context);
        mDelButton.setText("-");
        mDelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelClick();
            }
        });

        mCountView = new TextView(context);
        mCountView.setGravity(Gravity.CENTER);
        mCountView.setPadding(pad, 0, pad, 0);

        mAddButton = new Button(context);
        mAddButton.setText("+");
        mAddButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClick();
            }
        });

        addView(mDelButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mCountView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mAddButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showCount();
    }

    /** Sets the count shown, without telling the listener. */
    public void setCount(int count) {
        mCount = count;
        showCount();
    }

    public void setOnAddDelListener(IOnAddDelListener listener) {
        mOnAddDelListener = listener;
    }

    private void onAddClick() {
        if (mCount >= MAX_COUNT) {
            if (mOnAddDelListener != null) {
                mOnAddDelListener.onAddFailed(mCount, IOnAddDelListener.FailType.COUNT_MAX);
            }
            return;
        }
        mCount++;
        showCount();
        if (mOnAddDelListener != null) {
            mOnAddDelListener.onAddSuccess(mCount);
        }
    }

    private void onDelClick() {
        if (mCount <= MIN_COUNT) {
            if (mOnAddDelListener != null) {
                mOnAddDelListener.onDelFaild(mCount, IOnAddDelListener.FailType.COUNT_MIN);
            }
            return;
        }
        mCount--;
        showCount();
        if (mOnAddDelListener != null) {
            mOnAddDelListener.onDelSuccess(mCount);
        }
    }

    private void showCount() {
        mCountView.setText(String.valueOf(mCount));
    }
}
