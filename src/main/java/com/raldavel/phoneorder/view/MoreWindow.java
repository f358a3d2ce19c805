package com.raldavel.phoneorder.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.bean.Table;

/**
 * Actions for an open table, shown on a long press in TableActivity: change the guest count,
 * merge into another table, move to another table, and cancel the table. The window stays up
 * while a dialog is open; TableActivity closes it when the server reports success.
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {

    private TableActivity mTableActivity;
    private Table mTable;
    private TextView mTvMoreTableName;

    public MoreWindow(TableActivity tableActivity) {
        super(tableActivity);
        mTableActivity = tableActivity;
    }

    /**
     * Builds the content once. Must run before the first showMoreWindow.
     */
    public void init() {
        View contentView = LayoutInflater.from(mTableActivity).inflate(R.layout.more_window, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed for a touch outside the window to close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        mTvMoreTableName = (TextView) contentView.findViewById(R.id.tv_more_table_name);
        contentView.findViewById(R.id.tv_more_update_person).setOnClickListener(this);
        contentView.findViewById(R.id.tv_more_combine_table).setOnClickListener(this);
        contentView.findViewById(R.id.tv_more_change_table).setOnClickListener(this);
        contentView.findViewById(R.id.tv_more_cancel_table).setOnClickListener(this);
    }

    /**
     * The table the actions apply to.
     */
    public void setTable(Table table) {
        mTable = table;
        if (mTvMoreTableName != null) {
            mTvMoreTableName.setText(table.getTableName());
        }
    }

    /**
     * Shows the window across the bottom of the screen, bottomMargin pixels above its lower edge.
     */
    public void showMoreWindow(View anchor, int bottomMargin) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomMargin);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more_update_person:
                //修改人数
                new UpdateTableDialog(mTableActivity, mTable).show();
                break;
            case R.id.tv_more_combine_table:
                //并台
                new ChangeTableDialog(mTableActivity, mTable, "BT").show();
                break;
            case R.id.tv_more_change_table:
                //换台
                new ChangeTableDialog(mTableActivity, mTable, "HT").show();
                break;
            case R.id.tv_more_cancel_table:
                //撤台
                mTableActivity.cancelTable(mTable.getTableNo());
                break;
        }
    }
}
