// Stand-in for the NiceSpinner view (org.angmarch.views), which no Maven registry serves.
// It holds only the members the app calls, plus setSelectedIndex, the path a choice from the list takes.
package org.angmarch.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen item; a tap lists the attached items below it, and choosing one shows it and
 * tells the OnItemSelectedListener its position.
 */
public class NiceSpinner extends TextView {

    private final List<String> mItems = new ArrayList<>();
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrow = new Path();
    private final int mArrowSize;
    private int mSelectedIndex;
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    private ListPopupWindow mPopup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mArrowSize = (int) (8 * density);
        int pad = (int) (12 * density);
        setPadding(pad, pad, pad + mArrowSize * 2, pad);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setSingleLine(true);
        setClickable(true);
        mArrowPaint.setStyle(Paint.Style.FILL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /** Takes the items to choose from; the first one is shown as chosen. */
    public <T> void attachDataSource(List<T> list) {
        mItems.clear();
        for (T item : list) {
            mItems.add(String.valueOf(item));
        }
        mSelectedIndex = 0;
        setText(mItems.isEmpty() ? "" : mItems.get(0));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /** Chooses the item at index: shows it and reports it to the listener, as a choice from the list does. */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        setText(mItems.get(index));
        if (mOnItemSelectedListener != null) {
            AdapterView<?> parent = mPopup != null ? mPopup.getListView() : null;
            mOnItemSelectedListener.onItemSelected(parent, this, index, index);
        }
    }

    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popup.dismiss();
            }
        });
        mPopup = popup;
        popup.show();
        popup.setSelection(mSelectedIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // a small downward triangle at the right marks the view as a drop-down
        float right = getWidth() - getPaddingRight() + mArrowSize / 2f;
        float top = getHeight() / 2f - mArrowSize / 4f;
        mArrow.reset();
        mArrow.moveTo(right, top);
        mArrow.lineTo(right + mArrowSize, top);
        mArrow.lineTo(right + mArrowSize / 2f, top + mArrowSize / 2f);
        mArrow.close();
        mArrowPaint.setColor(getCurrentTextColor());
        canvas.drawPath(mArrow, mArrowPaint);
    }
}
