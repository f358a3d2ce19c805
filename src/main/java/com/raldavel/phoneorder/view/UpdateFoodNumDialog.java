/*
 * Shows an editable quantity, prefilled with the number passed in and with the cursor placed after
 * it. The cancel view closes the dialog, and the ok case only breaks out of the switch.
 * getTvRemarkOk and getEtUpdateFoodNum return the bound views, which stay null until onCreate has
 * run ButterKnife.bind.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;

public class UpdateFoodNumDialog extends Dialog {

    @BindView(R.id.tv_remark_cancal)
    TextView tvRemarkCancal;
    @BindView(R.id.tv_remark_ok)
    TextView tvRemarkOk;
    @BindView(R.id.et_update_food_num)
    EditText etUpdateFoodNum;
    String num = "";
    OrderActivity orderActivity;

    public UpdateFoodNumDialog(@NonNull OrderActivity context, String num) {
        super(context);
        // 禁止点击其他地方
        setCanceledOnTouchOutside(false);
        orderActivity = context;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_food_num_dialog);
        ButterKnife.bind(this);
        // Placing the cursor at the end of the prefilled text lets the user append or delete
        // digits right away. setSelection gets the current length, for example 2 for "12".
        etUpdateFoodNum.setText(num);
        etUpdateFoodNum.setSelection(etUpdateFoodNum.getText().length());
    }

    @OnClick({R.id.tv_remark_cancal, R.id.tv_remark_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remark_cancal:
                dismiss();
                break;
            case R.id.tv_remark_ok:
                break;
        }
    }

    public TextView getTvRemarkOk() {
        return tvRemarkOk;
    }

    public EditText getEtUpdateFoodNum() {
        return etUpdateFoodNum;
    }
}
