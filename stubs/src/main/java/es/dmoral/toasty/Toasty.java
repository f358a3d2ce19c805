// Stand-in for the Toasty library (es.dmoral.toasty), which no Maven registry serves.
// It holds only the members the app calls.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    private static final int DEFAULT_BACKGROUND = Color.parseColor("#353A3E");

    private Toasty() {
    }

    /**
     * Makes a toast showing the message on a rounded box, filled with tintColor when shouldTint
     * (else a dark grey). The app gives no icon, so none is drawn.
     */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;

        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int padH = (int) (24 * density);
        int padV = (int) (12 * density);
        textView.setPadding(padH, padV, padH, padV);

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(shouldTint ? tintColor : DEFAULT_BACKGROUND);
        textView.setBackground(background);

        toast.setView(textView);
        return toast;
    }
}
