/*
 * Shows the chosen payment methods, one row each with the method's name and its amount, and paints
 * the row whose focus flag is set with a highlight background. Each row view is inflated once and
 * then recycled, with its child views kept in a ViewHolder stored in the view's tag. After that,
 * each getView call only rebinds the text and the background from the PayMethod at that position.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.PayMethod;

import java.util.List;

/**
 * 已选收款方式适配器
 * The chosen payment methods with the amount each one takes. The focused row, the one the
 * keypad types into, is highlighted.
 */
public class SelectPayMethodAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list itself, so changes the caller makes to it show up once the list view
     * redraws, for example after notifyDataSetChanged.
     */
    private List<PayMethod> selectPayMethods;

    public SelectPayMethodAdapter(Context context, List<PayMethod> selectPayMethods) {
        mContext = context;
        this.selectPayMethods = selectPayMethods;
    }

    @Override
    public int getCount() {
        return selectPayMethods.size();
    }

    @Override
    public Object getItem(int position) {
        return selectPayMethods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means no recycled row is on offer. The holder is then made once for
        // the new view and read back from the tag on every later reuse, which saves the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_pay_method, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.ll_select_pay_method = convertView.findViewById(R.id.ll_select_pay_method);
            mViewHolder.tv_select_pay_method_name = convertView.findViewById(R.id.tv_select_pay_method_name);
            mViewHolder.tv_select_pay_method_money = convertView.findViewById(R.id.tv_select_pay_method_money);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        PayMethod payMethod = selectPayMethods.get(position);
        mViewHolder.tv_select_pay_method_name.setText(payMethod.getPayMethodName());
        mViewHolder.tv_select_pay_method_money.setText(payMethod.getPayMethodMoney());
        // Both states set the background, because recycled views keep the previous row's one.
        if (payMethod.isFouse()) {
            mViewHolder.ll_select_pay_method.setBackgroundColor(Color.parseColor("#FFE0B2"));
        } else {
            mViewHolder.ll_select_pay_method.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }

    class ViewHolder {
        public LinearLayout ll_select_pay_method;
        public TextView tv_select_pay_method_name;
        public TextView tv_select_pay_method_money;
    }
}
