/*
 * Shows a numeric keypad dialog for entering a target table number, used either to combine tables
 * ("BT") or to change tables (any other state, sent as "HT"). The keypad list holds the strings
 * "1" to "12". Here "10" types a 0, "11" deletes the last character and "12" clears the entry.
 * Confirming passes the current table number and the typed target to TableActivity.combineTable,
 * then closes the dialog.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.adapter.KeyBoardAdapter;
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.utils.StringUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ChangeTableDialog extends Dialog implements View.OnClickListener, KeyBoardAdapter.OnItemClickListener {
    KeyBoardAdapter mKeyBoardAdapter;
    List<String> keyBoards = new ArrayList<>();
    @BindView(R.id.ry_keyboard)
    RecyclerView mRyKeyboard;
    @BindView(R.id.tv_change_table_cancal)
    TextView mTvChangeTableCancal;
    @BindView(R.id.tv_change_table_ok)
    TextView mTvChangeTableOk;
    @BindView(R.id.tv_change_table_name)
    TextView mTvChangeTableName;
    private TableActivity mTableActivity;
    private Table table;
    private String waiterNo;
    private String waiterName;
    @BindView(R.id.tv_change_table_no_now)
    TextView mTvChangeTableNoNow;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tv_change_table_no_last)
    TextView mTvChangeTableNoLast;
    private String mState;
    int personNum;

    public ChangeTableDialog(TableActivity context, Table table, String state) {
        super(context);
        setCanceledOnTouchOutside(false);
        mTableActivity = context;
        this.table = table;
        mState = state;
        // This builds the twelve key labels "1" to "12", whose positions match the adapter
        // positions checked in onItemClick.
        for (int i = 0; i < 12; i++) {
            keyBoards.add((i + 1) + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.table_change_dialog);
        ButterKnife.bind(this);
        mTvChangeTableNoNow.setText(table.getTableNo());
        mTvChangeTableCancal.setOnClickListener(this);
        mTvChangeTableOk.setOnClickListener(this);

        mKeyBoardAdapter = new KeyBoardAdapter(mTableActivity, keyBoards);
        mKeyBoardAdapter.setOnItemClickListener(this);
        // With four columns, the twelve keys fill three rows.
        mRyKeyboard.setLayoutManager(new GridLayoutManager(mTableActivity, 4));
        mRyKeyboard.setAdapter(mKeyBoardAdapter);
        // mState must not be null, because equals is called on it here and again on confirm.
        if (mState.equals("BT")) {
            mTvChangeTableName.setText("并台操作");
        } else {
            mTvChangeTableName.setText("换台操作");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_table_cancal:
                dismiss();
                break;
            case R.id.tv_change_table_ok:
                // A blank target only shows a red toast; the dialog still closes below, so the
                // user has to reopen it to try again.
                if (StringUtils.isObjectNotEmpty(mTvChangeTableNoLast.getText().toString())) {
                    if (mState.equals("BT")) {
                        mTableActivity.combineTable("BT", table.getTableNo(), mTvChangeTableNoLast.getText().toString());
                    } else {
                        mTableActivity.combineTable("HT", table.getTableNo(), mTvChangeTableNoLast.getText().toString());
                    }
                } else {
                    Toasty.custom(mTableActivity, "目标台号不能为空，请重试！", null, Color.parseColor("#E93035"), 500, false, true).show();
                }

                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(View view) {
        int childAdapterPosition = mRyKeyboard.getChildAdapterPosition(view);
        Log.i("childAdapterPosition", "===" + childAdapterPosition);
        // getChildAdapterPosition returns -1 for a view that is not bound to a position, so such
        // clicks are ignored.
        if (childAdapterPosition >= 0) {
            // Backspace drops the last character; for example, "12" becomes "1", and an empty
            // entry stays empty.
            if (keyBoards.get(childAdapterPosition).equals("11")) {
                if (mTvChangeTableNoLast.getText().toString().length() > 0) {
                    mTvChangeTableNoLast.setText(mTvChangeTableNoLast.getText().toString().substring(0, mTvChangeTableNoLast.getText().toString().length() - 1));
                } else {
                    mTvChangeTableNoLast.setText("");
                }
            } else if (keyBoards.get(childAdapterPosition).equals("12")) {
                mTvChangeTableNoLast.setText("");
            } else {
                // Digits are appended only while the entry has at most 3 characters, which caps it
                // at 4. For example, "123" accepts one more digit to become "1234", and "1234"
                // accepts none.
                if (mTvChangeTableNoLast.getText().toString().length() <= 3) {
                    // The tenth key types a 0 rather than "10"; for example, "12" becomes "120".
                    if (keyBoards.get(childAdapterPosition).equals("10")) {
                        mTvChangeTableNoLast.setText(mTvChangeTableNoLast.getText().toString() + "0");
                    } else {
                        mTvChangeTableNoLast.setText(mTvChangeTableNoLast.getText().toString() + keyBoards.get(childAdapterPosition));
                    }
                }
            }

        }
    }
}
