// Stand-in for the MaterialShowcaseSequence of the MaterialShowcaseView library
// (uk.co.deanwild.materialshowcaseview), which no Maven registry serves.
// It holds only the members the app calls.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tip at each added view in turn, each in a popup below its view with the tip's text and
 * a button that moves on to the next. Once the last tip is dismissed the sequence id is stored,
 * and a sequence with a stored id is not shown again.
 */
public class MaterialShowcaseSequence {

    private static final String PREFS_NAME = "showcase_sequences";
    private static final String KEY_SHOWN = "shown_";

    private final Activity mActivity;
    private final String mSequenceId;
    private final List<Item> mItems = new ArrayList<>();
    private ShowcaseConfig mConfig;
    private int mPosition;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        mActivity = activity;
        mSequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        mConfig = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        mItems.add(new Item(target, content, dismissText));
        return this;
    }

    public void start() {
        if (mItems.isEmpty() || prefs().getBoolean(KEY_SHOWN + mSequenceId, false)) {
            return;
        }
        mPosition = 0;
        long delay = mConfig != null ? mConfig.getDelay() : 0;
        // View.postDelayed waits for the view to be attached before running
        mItems.get(0).target.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCurrent();
            }
        }, delay);
    }

    private void showCurrent() {
        if (mPosition >= mItems.size()) {
            prefs().edit().putBoolean(KEY_SHOWN + mSequenceId, true).apply();
            return;
        }
        final Item item = mItems.get(mPosition);
        if (mActivity.isFinishing() || item.target.getWindowToken() == null) {
            // the screen has gone; the sequence stays unshown and starts again next time
            return;
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.setBackground(new ColorDrawable(Color.parseColor("#DD000000")));

        TextView text = new TextView(mActivity);
        text.setText(item.content);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.addView(text, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button dismiss = new Button(mActivity);
        dismiss.setText(item.dismissText);
        content.addView(dismiss, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final PopupWindow popup = new PopupWindow(content,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                mPosition++;
                showCurrent();
            }
        });
        popup.showAsDropDown(item.target);
    }

    private SharedPreferences prefs() {
        return mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static class Item {
        final View target;
        final String content;
        final String dismissText;

        Item(View target, String content, String dismissText) {
            this.target = target;
            this.content = content;
            this.dismissText = dismissText;
        }
    }
}
