/*
 * Lists the components of one combo line in a plain BaseAdapter, each shown as its name and its
 * quantity multiplied by the combo count. The count is fixed at construction, so a changed count
 * needs a new adapter. Rows reuse recycled views by keeping a ViewHolder in the view's tag.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;

import java.util.List;

public class CarGroupCountentAdapter extends BaseAdapter {
    private Context mContext;
    private List<FoodGroupCounte> mListDate;
    private LayoutInflater mLayoutInflater;
    /**
     * The number of combos that every component quantity is multiplied by.
     */
    private double foodNum;
    public CarGroupCountentAdapter(Context context,double foodNum,List<FoodGroupCounte> listDate){
        mContext = context;
       this.mListDate = listDate;
       this.foodNum = foodNum;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return mListDate.size();
    }

    @Override
    public Object getItem(int position) {
        return mListDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // A new row view is inflated only when there is nothing to recycle; a recycled view gets
        // its holder back from the tag.
        if (convertView ==null){
            convertView = mLayoutInflater.inflate(R.layout.item_car_group_content, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_fundname = (TextView)convertView.findViewById(R.id.tv_fundname);
            convertView.setTag(mViewHolder);
        }else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // For example, quantity "2" times 1.5 combos is 3.0 and shows "name  *3", while "1" times
        // 1.5 shows "name  *1.5". A non-numeric quantity string throws NumberFormatException.
        if ((Double.parseDouble(mListDate.get(position).getFoodGroupCounteNum()) * foodNum %1)== 0){
            int tmp = (int) (Double.parseDouble(mListDate.get(position).getFoodGroupCounteNum()) * foodNum);
            mViewHolder.tv_fundname.setText(mListDate.get(position).getFoodGroupCounteName() + "  *" + tmp);

        }else {
            mViewHolder.tv_fundname.setText(mListDate.get(position).getFoodGroupCounteName() +"  *"+Double.parseDouble(mListDate.get(position).getFoodGroupCounteNum()) * foodNum);
        }

        return convertView;
    }

    /**
     * Only swaps the list reference; the rows change only after notifyDataSetChanged.
     */
    public void setListDate(List<FoodGroupCounte> listDate) {
        mListDate = listDate;
    }

    private class ViewHolder{
        TextView tv_fundname;
    }
}
