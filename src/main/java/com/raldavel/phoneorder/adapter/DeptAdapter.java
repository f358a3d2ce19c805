/*
 * Shows food departments as a RecyclerView list in which exactly one index is drawn as selected,
 * in white text on a rounded highlight, and the rest in grey on white. The selection starts at 0
 * and moves only through setSelectedPosition, which stores the index without redrawing, so callers
 * must notify the adapter themselves. Row clicks are passed to one optional listener as the
 * clicked view, and the listener works out the position.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;

import java.util.ArrayList;
import java.util.List;

public class DeptAdapter extends RecyclerView.Adapter<DeptAdapter.ListHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    private List<FoodDept> mFoodDeptList = new ArrayList<FoodDept>();
    Context context;
    private ViewGroup viewGroup;
    /**
     * The index drawn as selected; it is compared against each bound position, so a value outside
     * the list highlights no row.
     */
    int selectedPosition =0;
    public DeptAdapter(Context context, List<FoodDept> mFoodDeptList) {
        this.context = context;
        this.mFoodDeptList = mFoodDeptList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewGroup = parent;
        View view = LayoutInflater.from(context).inflate(R.layout.item_dept, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mFoodDeptList.size();
    }

    /**
     * Stores the index only; the rows keep their old look until the adapter is notified.
     */
    public void setSelectedPosition(int  position){
        selectedPosition = position;
    }
    class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        RelativeLayout itemDeptLn;

        public ListHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, and clicks before a listener is set are ignored.
            itemView.setOnClickListener(this);
            name = (TextView) itemView.findViewById(R.id.item_deptname_tv);
            itemDeptLn = (RelativeLayout) itemView.findViewById(R.id.item_dept_ln);
        }

        public void setData(int position) {
            name.setText(mFoodDeptList.get(position).getFoodDeptName());
            // Both branches set the text color and the background, so a recycled row never keeps
            // the highlight of a previous position.
            if (selectedPosition == position){
                name.setTextColor(Color.parseColor("#ffffff"));
                name.setBackgroundResource(R.drawable.shape_corner_yellow_white_r);
            }else {
                name.setTextColor(Color.parseColor("#8f8f8f"));
                name.setBackgroundResource(R.color.white);
            }

        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The row view is passed rather than a position, so the receiver must map it back,
                // for example through the RecyclerView.
                mOnItemClickListener.onItemClick(view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Replaces the list reference without notifying; getFoodDeptList then returns this same list.
     */
    public void setFoodDeptList(List<FoodDept> foodDeptList) {
        mFoodDeptList = foodDeptList;
    }

    public List<FoodDept> getFoodDeptList() {
        return mFoodDeptList;
    }
}
