/*
 * Builds a tip dialog from tip_dialog that shows a title and a scrollable message given to the
 * constructor. onCreate makes the window background transparent, then initView finds the views and
 * makes cancel dismiss the dialog, then initData fills in the text. The getters return null before
 * onCreate has run, and the show and hide helpers would then throw. Only the cancel button gets a
 * listener here; getOk_button returns the ok button without one.
 */
package com.raldavel.phoneorder.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.raldavel.phoneorder.R;

public class TextProgressDialog extends AlertDialog {
	private Button ok_button, cancel_button;
	private TextView title_view, content_view, content_title;
	private String title, content;
	private View line;
	Context context;

	public TextProgressDialog(Context context, String title, String content) {
		super(context);
		this.title = title;
		this.context= context;
		this.content= content;
        setCanceledOnTouchOutside(false);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setAttributes(lp);
		dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 透明背景
		// initView has to run before initData, because initData writes into the views that
		// initView looks up.
		initView();
		initData();
	}

	// 设置属性
	private void initData() {
		// 标题
		if (title != null && !"".equals(title.trim())) {
			title_view.setText(title.trim());
		}else{
			// A null or whitespace-only title removes the title view from the layout instead of
			// showing an empty line, and non-blank text is shown trimmed.
			title_view.setVisibility(View.GONE);
		}

		if (content != null && !"".equals(content.trim())) {
			content_view.setText(content.trim());
		}
		else{
            // Blank content still shows a fixed placeholder message, so unlike the title, the
            // message area does not disappear.
            content_view.setText("无内容");
        }
	}

	// 设置view
	private void initView() {
		setContentView(R.layout.tip_dialog);

		title_view = (TextView) findViewById(R.id.tipTitle);
		content_view = (TextView) findViewById(R.id.tipContent);
		content_title = (TextView)findViewById(R.id.tipContent_title);
		// Lets long content scroll inside the TextView itself.
		content_view.setMovementMethod(ScrollingMovementMethod.getInstance());
		ok_button = (Button) findViewById(R.id.tipOk);
		cancel_button = (Button) findViewById(R.id.tipCancel);
		cancel_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				TextProgressDialog.this.dismiss();
			}
		});
		line = findViewById(R.id.btn_line);
	}

	public TextView getTitle_view() {
		return title_view;
	}

	public TextView getContent_view() {
		return content_view;
	}

	public Button getOk_button() {
		return ok_button;
	}

	public Button getCancel_button() {
		return cancel_button;
	}
	/**
	 * The cancel button and the divider line are shown or hidden together, so the divider does not
	 * stay next to a missing button.
	 */
	public void showCancel_btn() {
		this.cancel_button.setVisibility(View.VISIBLE);
		this.line.setVisibility(View.VISIBLE);
	}
	public View getLine() {
		return line;
	}
	public void hideCancel_btn() {
		this.cancel_button.setVisibility(View.GONE);
		this.line.setVisibility(View.GONE);
	}
	public TextView getContent_title() {
		return content_title;
	}
	/**
	 * Only replaces the stored reference; the view in the layout is not changed.
	 */
	public void setContent_title(TextView content_title) {
		this.content_title = content_title;
	}
}
