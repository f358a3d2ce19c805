/*
 * Shows a modal loading dialog with an animated icon and a message. onCreate inflates the layout,
 * finds the icon and text views, and loads the animation; show then starts the animation and
 * writes the stored message, which setContent can change at any time.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldavel.phoneorder.R;

public class WaitDialog extends Dialog{
    private Context mContext;
    private TextView content;
    private String contentString = "loading...";
    private ImageView icon;
    private Animation animation = null;

    public WaitDialog(Context context, String mContent) {
        super(context, R.style.normal_dialog);
        mContext = context;
        contentString = mContent;
    }

    private void initWidget(){
        icon= (ImageView)findViewById(R.id.dialog_wait_icon);
        content=(TextView)findViewById(R.id.dialog_wait_content);
    }
    private void init(){
        animation=AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
    }
    private void setAnimation(){
        icon.startAnimation(animation);
    }
    public void setContent(String newContent){
        // The text is kept in a field because the view is null until onCreate runs; before then
        // only the field changes, and show applies it later.
        contentString = newContent;
        if(content != null)
            content.setText(contentString);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait);
        initWidget();
        init();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first display, so icon and content are set before they are
        // used below.
        super.show();
        setAnimation();
        content.setText(contentString);
    }
}
