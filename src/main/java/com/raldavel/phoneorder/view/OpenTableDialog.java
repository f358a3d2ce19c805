/*
 * Shows a dialog for opening a table with the table name and the waiter's name and number. Plus
 * and minus controls change the party size, and confirming passes the table number, party size and
 * waiter number to TableActivity.openTable. The constructor only stores its arguments; views are
 * bound and filled in onCreate. personNum starts from whatever number the layout's person text
 * view already holds.
 */
package com.raldavel.phoneorder.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.TableActivity;
import com.raldavel.phoneorder.bean.Table;

import es.dmoral.toasty.Toasty;

public class OpenTableDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.tv_open_table_name)
    TextView mTvOpenTableName;
    @BindView(R.id.tv_open_table_waiter_name)
    TextView mTvOpenTableWaiterName;
    @BindView(R.id.tv_open_table_waiter_no)
    TextView mTvOpenTableWaiterNo;
    @BindView(R.id.tv_open_table_sub_person)
    TextView mTvOpenTableSubPerson;
    @BindView(R.id.tv_open_table_person)
    TextView mTvOpenTablePerson;
    @BindView(R.id.tv_open_table_add_person)
    TextView mTvOpenTableAddPerson;
    @BindView(R.id.tv_open_table_cancal)
    TextView mTvOpenTableCancal;
    @BindView(R.id.tv_open_table_ok)
    TextView mTvOpenTableOk;


    /**
     * The current party size; it is kept in step with mTvOpenTablePerson's text, and the minus
     * branch holds it at 1 or more.
     */
    int personNum;
    String waiterName;
    String waiterNo;
    Table table;
    /**
     * The owner activity, kept with its concrete type so onClick can call openTable.
     */
    TableActivity mTableActivity;
    public OpenTableDialog(TableActivity context, Table table, String waiterName, String waiterNo) {
        super(context);
        // Tapping outside does not close the dialog; the cancel control dismisses it.
        setCanceledOnTouchOutside(false);
        this.mTableActivity = context;
        this.table = table;
        this.waiterName = waiterName;
        this.waiterNo = waiterNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.table_operation_dialog);
        // Binding has to follow setContentView so the @BindView ids resolve in the inflated
        // layout.
        ButterKnife.bind(this);
        mTvOpenTableName.setText(table.getTableName());
        mTvOpenTableWaiterName.setText(waiterName);
        mTvOpenTableWaiterNo.setText(waiterNo);
        mTvOpenTableCancal.setOnClickListener(this);
        mTvOpenTableSubPerson.setOnClickListener(this);
        mTvOpenTableAddPerson.setOnClickListener(this);
        mTvOpenTableOk.setOnClickListener(this);
        // The starting count comes from the layout text, so non-numeric text there would throw
        // NumberFormatException while the dialog is being created.
        personNum = Integer.parseInt(mTvOpenTablePerson.getText().toString());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_open_table_cancal:
                dismiss();
                break;
            case R.id.tv_open_table_add_person:
                personNum = personNum + 1;
                // The int is joined to "" so setText receives a string rather than being read as a
                // resource id.
                mTvOpenTablePerson.setText( personNum + "");
                break;
            case R.id.tv_open_table_sub_person:
                personNum = personNum - 1;
                // Example: from 1, minus gives 0, so a toast appears and personNum goes back to 1;
                // the label was not touched and still shows 1.
                if( personNum <= 0){
                    Toasty.custom(mTableActivity, "人数必须大于0！", null,
                            Color.parseColor("#E93035"), 500, false, true).show();
                    personNum = 1;
                }else{
                    mTvOpenTablePerson.setText( personNum + "");
                }

                break;
            case R.id.tv_open_table_ok:
                    // The count is sent as a string, and the dialog stays open after this call.
                    mTableActivity.openTable(table.getTableNo(), personNum + "", waiterNo);
                break;
        }
    }
}
