/*
 * Lists food remarks as tappable labels, at most one selected at a time. getView reuses rows
 * through a tag-cached ViewHolder and sets the label's text and colours from the remark's select
 * flag. It also installs a click handler that rewrites the flags and refreshes the whole list.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.FoodRemark;

import java.util.List;

/**
 * 备注控制器
 */
public class RemarkAdapter extends BaseAdapter {

    private Context mContext;   //此处只是存了父视图的上下文
    public int now = 0;
    private List<FoodRemark> foodRemarkList;
    CarAdapter carAdapter;
    private boolean isFlag = true;

    public RemarkAdapter(Context context, List<FoodRemark> beans) {
        mContext = context;
        foodRemarkList = beans;
    }

    @Override
    public int getCount() {
        return foodRemarkList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the FoodRemark; callers that need the remark
        // must index the list themselves.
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
            convertView = mInflater.inflate(R.layout.item_food_remark, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_food_remark_item = convertView.findViewById(R.id.tv_food_remark_item);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.tv_food_remark_item.setText(foodRemarkList.get(position).getFoodRemarkName());
        // The handler captures this bind's position and replaces any handler set on a recycled
        // row.
        mViewHolder.tv_food_remark_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reading the old state before clearing lets a tap on the selected remark deselect
                // it, leaving none chosen, while a tap on another remark moves the selection
                // there. Example: with remark 2 selected, tapping 2 leaves none, and tapping 4
                // leaves only 4.
                boolean ifSelect =foodRemarkList.get(position).isSelect();

                for (int i = 0; i < foodRemarkList.size(); i++) {
                    foodRemarkList.get(i).setSelect(false);
                }
                foodRemarkList.get(position).setSelect(!ifSelect) ;
                notifyDataSetChanged();
            }
        });

        // Both branches set colour and background, so a recycled row never keeps the look of its
        // previous remark.
        if (foodRemarkList.get(position).isSelect()) {
            mViewHolder.tv_food_remark_item.setTextColor(Color.parseColor("#ffffff"));
            mViewHolder.tv_food_remark_item.setBackgroundResource(R.drawable.shape_corner_yellow);
        } else {
            mViewHolder.tv_food_remark_item.setTextColor(Color.parseColor("#000000"));
            mViewHolder.tv_food_remark_item.setBackgroundResource(R.drawable.bg_title_shape);
        }

        return convertView;
    }



    class ViewHolder {
        public TextView tv_food_remark_item;
    }
}
