/*
 * Shows the device's sqm value and an input for a registration code. When the confirm button is
 * pressed, the code checks that the input is not empty and passes sqm and the code to
 * LoadModel.registerCodeBind. The views and loadModel are both created in onCreate, so onClick
 * depends on onCreate having run first. Results arrive through the OnGetLisenter callback, and an
 * error message is shown as a toast while the dialog stays open.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.SettingStore;
import com.raldavel.phoneorder.activity.SettingActivity;
import com.raldavel.phoneorder.activity.model.LoadModel;
import com.raldavel.phoneorder.activity.model.OnGetLisenter;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.utils.ToastUtils;

/**
 * Registration dialog that neither outside taps nor back can close. It sends the entered code
 * together with sqm. On success it stores the registered flag, sqm as the device number, and the
 * code, and closes.
 */
public class RegistDialog extends Dialog implements View.OnClickListener  {
    /**
     * sqm is both displayed in tv_phone_num and sent with the entered code.
     */
    private String registNum, sqm;
    private TextView tv_phone_num;
    private EditText et_phone_regist_num;
    private String et_registNum;
    private Button btn_regist_ok;
    /**
     * Returns true for BACK events with repeat count 0, which swallows both the press and the
     * release of a normal back tap; all other keys fall through to default handling.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };
    /**
     * Reused by showTextToast so that a new message replaces the text of the visible toast instead
     * of stacking another one.
     */
    private Toast toast=null;
    SettingActivity context;
    LoadModel loadModel;

    public RegistDialog(@NonNull SettingActivity context, String registNum, String sqm) {
        super(context);
        // 禁止点击其他地方
        setCanceledOnTouchOutside(false);
        // 禁止返回键
        setOnKeyListener(keylistener);
        this.context = context;
        this.registNum = registNum;
        this.sqm = sqm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.regist_dialog);
        findViewId();
        loadModel = new LoadModel();
    }

    public void findViewId() {
        tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);
        et_phone_regist_num = (EditText) findViewById(R.id.et_phone_regist_num);
        btn_regist_ok = (Button) findViewById(R.id.btn_regist_ok);
        btn_regist_ok.setOnClickListener(this);
        tv_phone_num.setText(sqm);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_regist_ok:
                // Copied to a field because the success callback later stores this same value as
                // the register code.
                et_registNum = et_phone_regist_num.getText().toString();
                if (StringUtils.isObjectEmpty(et_registNum)) {
                    showTextToast("请输入注册码！");
                } else {
                    loadModel.registerCodeBind(new OnGetLisenter() {
                        @Override
                        public void getFoodSuccess(String msg) {
                            showTextToast("注册成功！");
                            SharedPreferencesUtils.setParam(context, "isRegist", true);
                            SettingStore.setDiveNo(context, sqm);
                            SettingStore.setRegisterCode(context, et_registNum);
                            dismiss();
                        }

                        @Override
                        public void getFoodErro(String msg) {
                            // On failure the dialog stays open, and because back and outside taps
                            // are blocked, the user can only correct the code and retry.
                            ToastUtils.showToast(context, msg);
                        }
                    }, sqm, et_registNum);
                }

                break;

            default:
                break;
        }
    }


    private void showTextToast(String msg) {//弹出提示信息
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }


}
