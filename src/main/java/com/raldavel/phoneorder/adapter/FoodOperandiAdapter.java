/*
 * Lists FoodOperandi choices as selectable chips in a RecyclerView and highlights the row at
 * selectedPosition. Each bind paints a row from the shared list and the selection index. A tap
 * passes only the clicked view to the registered OnItemClickListener, so for the highlight to
 * move, the listener must work out the position, call setSelectedPosition and then a notify
 * method. A selectedPosition of -1 matches no row.
 */
package com.raldavel.phoneorder.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;

import java.util.ArrayList;
import java.util.List;

public class FoodOperandiAdapter    extends RecyclerView.Adapter<FoodOperandiAdapter.ListHolder> {
    int selectedPosition=-1;
    private OnItemClickListener mOnItemClickListener = null;
    private List<FoodOperandi> mFoodOperandiList = new ArrayList<>();
    OrderActivity context;
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    /**
     * A null list is ignored and the empty default kept, so getItemCount returns 0.
     * setFoodOperandiList does no such check.
     */
    public FoodOperandiAdapter(OrderActivity context, List<FoodOperandi> foodOperandiList) {
        this.context = context;
        if (foodOperandiList != null) {
            mFoodOperandiList = foodOperandiList;
        }
    }



    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_specifications, parent, false);
        ListHolder holder = new ListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mFoodOperandiList.size();
    }


    class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_food_specifition_itm)
        TextView mTvFoodSpecifitionItm;

        public ListHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mTvFoodSpecifitionItm through the matching binding class. The
            // click listener is attached once here rather than on every bind.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void setData(final int position) {
            mTvFoodSpecifitionItm.setText(""+mFoodOperandiList.get(position).getFoodOperandiName());
            // Both branches set the colour and the background, so a recycled row loses any old
            // highlight: white text on the highlight shape when selected, black text on the plain
            // shape otherwise.
            if(selectedPosition==position){
                mTvFoodSpecifitionItm.setTextColor(Color.parseColor("#ffffff"));
                mTvFoodSpecifitionItm.setBackgroundResource(R.drawable.shape_corner_yellow);
            }else{
                mTvFoodSpecifitionItm.setTextColor(Color.parseColor("#000000"));
                mTvFoodSpecifitionItm.setBackgroundResource(R.drawable.bg_title_shape);
            }
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, taps do nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.foodOperandiOnItemClick (view);
            }
        }
    }

    public List<FoodOperandi> getFoodOperandiList() {
        return mFoodOperandiList;
    }

    public void setFoodOperandiList(List<FoodOperandi> foodOperandiList) {
        // Replaces the list with no notify call and no null check.
        mFoodOperandiList = foodOperandiList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    //define interface
    public static interface OnItemClickListener {
        void foodOperandiOnItemClick(View view);
    }
}
