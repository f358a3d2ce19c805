/*
 * Lists FoodSizeSpecs as selectable chips in a RecyclerView and highlights the row whose position
 * equals selectedPosition, with -1 meaning none. Rows are painted from the shared list on each
 * bind. A tap hands only the view to the registered OnItemClickListener, which has to find the
 * position itself, then call setSelectedPosition and a notify method to move the highlight.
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
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;

import java.util.ArrayList;
import java.util.List;

public class FoodSpecificationsAdapter extends RecyclerView.Adapter<FoodSpecificationsAdapter.ListHolder> {
    int selectedPosition=-1;
    private OnItemClickListener mOnItemClickListener = null;
    private List<FoodSizeSpecs> mFoodSpecialtastes = new ArrayList<>();
    OrderActivity context;
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mOnItemClickListener = listener;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    /**
     * The list is stored as given, so it must not be null; getItemCount would throw otherwise.
     */
    public FoodSpecificationsAdapter(OrderActivity context, List<FoodSizeSpecs> foodSizeSpecsList) {
        this.context = context;
        mFoodSpecialtastes = foodSizeSpecsList;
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
        return mFoodSpecialtastes.size();
    }


    class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_food_specifition_itm)
        TextView mTvFoodSpecifitionItm;

        public ListHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated field through the matching binding class. The holder
            // is its own click listener, registered once for the row's whole lifetime.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void setData(final int position) {
            mTvFoodSpecifitionItm.setText(""+mFoodSpecialtastes.get(position).getFoodSizeSpecsName());
            // Painting both states on every bind clears any highlight left on a recycled row. An
            // unselected row gets grey text on the plain shape.
            if(selectedPosition==position){
                mTvFoodSpecifitionItm.setTextColor(Color.parseColor("#ffffff"));
                mTvFoodSpecifitionItm.setBackgroundResource(R.drawable.shape_corner_yellow);
            }else{
                mTvFoodSpecifitionItm.setTextColor(Color.parseColor("#8f8f8f"));
                mTvFoodSpecifitionItm.setBackgroundResource(R.drawable.bg_title_shape);
            }
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped when no listener is set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick (view);
            }
        }
    }

    public List<FoodSizeSpecs> getFoodSpecialtastes() {
        return mFoodSpecialtastes;
    }

    public void setFoodSpecialtastes(List<FoodSizeSpecs> foodSpecialtastes) {
        mFoodSpecialtastes = foodSpecialtastes;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view);
    }
}
