/*
 * Shows a dialog for changing a table's number: it displays the current number, and a four-column
 * on-screen keypad builds the target number digit by digit. Keypad taps arrive in onItemClick,
 * which edits the target text view. The confirm button passes the current and target numbers to
 * the owning TableActivity's updateTable and closes the dialog; cancel only closes it. ButterKnife
 * fills the view fields in onCreate, so they are null until the dialog is first created.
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

public class UpdateTableDialog extends Dialog implements View.OnClickListener, KeyBoardAdapter.OnItemClickListener{

    @BindView(R.id.tv_change_table_no_now)
    TextView mTvChangeTableNoNow;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tv_change_table_no_last)
    TextView mTvChangeTableNoLast;
    @BindView(R.id.ry_keyboard)
    RecyclerView mRyKeyboard;
    @BindView(R.id.tv_change_table_cancal)
    TextView mTvChangeTableCancal;
    @BindView(R.id.tv_change_table_ok)
    TextView mTvChangeTableOk;
    @BindView(R.id.tv_change_table_name)
    TextView mTvChangeTableName;

    /**
     * Key labels "1" to "12", indexed by adapter position: position 9 is "10", 10 is "11" and 11
     * is "12". onItemClick maps each tap back through this list.
     */
    List<String> keyBoards = new ArrayList<>();

    private TableActivity mTableActivity;
    private Table table;

    KeyBoardAdapter mKeyBoardAdapter;

    private String waiterNo;

    int personNum;
    private String waiterName;

    /**
     * The keypad labels are filled here, so the list is ready before onCreate builds the adapter.
     * Tapping outside the dialog does not close it.
     */
    public UpdateTableDialog(TableActivity tableActivity, Table tab) {
        super(tableActivity);
        setCanceledOnTouchOutside(false);
        mTableActivity = tableActivity;
        table = tab;
        for (int i = 0; i < 12; i++) {
            keyBoards.add(i + 1 + "");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.table_update_dialog);
        // Binding must follow setContentView, because the views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        mTvChangeTableNoNow.setText(table.getTableNo());
        mTvChangeTableCancal.setOnClickListener(this);
        mTvChangeTableOk.setOnClickListener(this);
        mKeyBoardAdapter = new KeyBoardAdapter(mTableActivity, keyBoards);
        mKeyBoardAdapter.setOnItemClickListener(this);
        // Four columns lay the twelve keys out in three rows.
        mRyKeyboard.setLayoutManager(new GridLayoutManager(mTableActivity, 4));
        mRyKeyboard.setAdapter(mKeyBoardAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_table_cancal:
                dismiss();
                break;
            case R.id.tv_change_table_ok:
                // The target number comes only from the keypad text view; when it is empty, a
                // toast is shown instead of calling updateTable.
                if(StringUtils.isObjectNotEmpty(mTvChangeTableNoLast.getText().toString())) {
                    mTableActivity.updateTable(table.getTableNo(), mTvChangeTableNoLast.getText().toString());
                }else{
                    Toasty.custom(mTableActivity, "目标台号不能为空，请重试！", null,
                            Color.parseColor("#E93035"), 500, false, true).show();
                }
                // Runs in both branches, so an empty entry also ends the dialog after the toast.
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(View view) {
        int childAdapterPosition = mRyKeyboard.getChildAdapterPosition(view);
        Log.i("childAdapterPosition", "===" +childAdapterPosition);
        // getChildAdapterPosition returns a negative value when the view has no known adapter
        // position, so such taps are ignored.
        if (childAdapterPosition >= 0) {
            // "11" deletes the last digit, "12" clears, "10" enters 0
            if (keyBoards.get(childAdapterPosition).equals("11")) {
                if (mTvChangeTableNoLast.getText().toString().length() > 0) {
                    mTvChangeTableNoLast.setText(mTvChangeTableNoLast.getText().toString().substring(0, mTvChangeTableNoLast.getText().toString().length() - 1));
                } else {
                    mTvChangeTableNoLast.setText("");
                }
            } else if (keyBoards.get(childAdapterPosition).equals("12")) {
                mTvChangeTableNoLast.setText("");
            } else {
                // Digits are appended only while the entry has at most three characters, which
                // caps it at four: "123" plus "4" gives "1234", and any further digit tap is
                // ignored.
                if (mTvChangeTableNoLast.getText().toString().length() <= 3) {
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
