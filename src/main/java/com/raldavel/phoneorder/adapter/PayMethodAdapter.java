/*
 * Lists PayMethod rows with their name and a checkbox, both taken from each row's isSelect flag.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.PayMethod;

import java.util.List;

/**
 * 收款方式适配器
 * All downloaded payment methods, each ticked while it is selected. The activity toggles the
 * selection on a row tap; this adapter only shows it.
 */
public class PayMethodAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so flags changed on these objects show the next time a row is
     * drawn.
     */
    private List<PayMethod> payMethods;

    public PayMethodAdapter(Context context, List<PayMethod> payMethods) {
        mContext = context;
        this.payMethods = payMethods;
    }

    public List<PayMethod> getPayMethods() {
        // Returns the list itself, so callers can read and change the rows' selection flags.
        return payMethods;
    }

    @Override
    public int getCount() {
        return payMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return payMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Views are inflated only for new rows and cached in the tag; recycled rows reuse them.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_method, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_pay_method_name = convertView.findViewById(R.id.tv_pay_method_name);
            mViewHolder.cb_pay_method = convertView.findViewById(R.id.cb_pay_method);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        PayMethod payMethod = payMethods.get(position);
        mViewHolder.tv_pay_method_name.setText(payMethod.getPayMethodName());
        // Set on every bind, so a recycled checkbox never keeps another row's state.
        mViewHolder.cb_pay_method.setChecked(payMethod.isSelect());
        // Both states set the colour, because recycled views keep the previous row's colour.
        if (payMethod.isSelect()) {
            mViewHolder.tv_pay_method_name.setTextColor(Color.parseColor("#E93035"));
        } else {
            mViewHolder.tv_pay_method_name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv_pay_method_name;
        public CheckBox cb_pay_method;
    }
}
