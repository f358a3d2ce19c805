/*
 * Shows each retreat reason's name as a plain label in the remark item layout, with no selection
 * or click handling; getView inflates a row once and reuses it through a tag-cached ViewHolder.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.RetreatReason;

import java.util.List;

/**
 * 退菜理由控制器
 */

public class RetreatReasonAdapter extends BaseAdapter {

    private Context mContext;   //此处只是存了父视图的上下文
    private List<RetreatReason> retreatReasonList;

    public RetreatReasonAdapter(Context context, List<RetreatReason> beans) {
        mContext = context;
        retreatReasonList = beans;
    }

    @Override
    public int getCount() {
        return retreatReasonList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the RetreatReason; list clicks must look the reason up by
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Shares item_food_remark with RemarkAdapter, so a change to that layout or its
            // tv_food_remark_item id affects both lists.
            convertView = mInflater.inflate(R.layout.item_food_remark, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_food_remark_item = convertView.findViewById(R.id.tv_food_remark_item);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the text is set here; the row keeps whatever colour and background the layout gives
        // it.
        mViewHolder.tv_food_remark_item.setText(retreatReasonList.get(position).getRetreatReasonName());
        return convertView;
    }

    class ViewHolder {
        public TextView tv_food_remark_item;

    }
}
