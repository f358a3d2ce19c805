/*
 * Shows Food records as cells in a RecyclerView, each filled from the entry at its adapter
 * position in mFoodList. onCreateViewHolder inflates a cell and ListHolder caches its views.
 * onBindViewHolder passes the position to ListHolder.setData, which writes the name, number,
 * prices, image and ordered quantity, and routes cell taps to the owning
 * OrderActivity.onFoodClick. The adapter holds the caller's list reference, and both setters swap
 * it without telling RecyclerView, so the caller must call a notify method before the change
 * appears. Whether a cell shows its picture or its food number is read from the static
 * OrderActivity.IS_SHOW_IMAGE on every bind.
 */
package com.raldavel.phoneorder.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.view.SquareRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ListHolder> {

    /**
     * The empty default is always replaced by the constructor argument, so the adapter reads the
     * caller's own list object rather than a copy.
     */
    private List<Food> mFoodList = new ArrayList<>();
    /**
     * Given to every Picasso request, so the caller can pause, resume or cancel all of this
     * adapter's image loads together through Picasso's tag methods.
     */
    Object tag;
    /**
     * Serves as the inflater context, the Picasso context, the source of resources and the
     * receiver of cell clicks.
     */
    OrderActivity context;
    AddButtonViewClick buttonViewClick;

    /**
     * mFoodList must not be null, because nothing here checks it and getItemCount would throw on
     * the first layout pass.
     */
    public FoodAdapter(OrderActivity context, List<Food> mFoodList,Object tag) {
        this.context = context;
        this.mFoodList = mFoodList;
        this.tag=tag;
    }




    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_food, parent, false);
        ListHolder holder = new ListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mFoodList.size();
    }


    class ListHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        TextView foodPrice;
        TextView foodNum;
        TextView memberPriceTv;
        TextView itemFoodnoTv;
        LinearLayout priceLn;
        LinearLayout bottomLn;
        LinearLayout ll_food_item;
        SquareRelativeLayout itemFoodLn;

        public ListHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_foodimage_iv);
            name = (TextView) itemView.findViewById(R.id.item_foodname_tv);
            foodPrice = (TextView) itemView.findViewById(R.id.tv_food_item_price);
            foodNum = (TextView) itemView.findViewById(R.id.tv_order_item_num);
            memberPriceTv = (TextView) itemView.findViewById(R.id.member_price_tv);
            itemFoodnoTv = (TextView) itemView.findViewById(R.id.item_foodno_tv);
            priceLn = (LinearLayout) itemView.findViewById(R.id.price_ln);
            bottomLn = (LinearLayout) itemView.findViewById(R.id.bottom_ln);
            ll_food_item = (LinearLayout) itemView.findViewById(R.id.ll_food_item);
            itemFoodLn= (SquareRelativeLayout) itemView.findViewById(R.id.item_food_ln);
        }

        /**
         * Reads the Food at position again for each field, so the list must still hold that index
         * while binding. When an image path is present, Picasso loads it centre-cropped to 250x250
         * in RGB_565 (two bytes per pixel) under the adapter tag, and shows the fallback drawable
         * while loading and on error.
         */
        public void setData(final int position) {
            this.name.setText(mFoodList.get(position).getFoodName());
            // Concatenating with an empty string turns the number into text, so a numeric value
            // can't reach the setText(int) overload, which treats its argument as a resource id.
            this.itemFoodnoTv.setText("" + mFoodList.get(position).getFoodNo());
            this.foodPrice.setText("￥" + mFoodList.get(position).getFoodPrice());
            this.memberPriceTv.setText("￥" + mFoodList.get(position).getFoodMemberPrice());
            //显示找不到图片的默认图片
            if(StringUtils.isObjectEmpty(mFoodList.get(position).getFoodImage())){
                // A load still pending from the holder's previous food would paint over this.
                Picasso.with(context).cancelRequest(icon);
                // Setting the fallback drawable directly stops a recycled holder from keeping the
                // previous food's picture.
                icon.setImageResource(R.drawable.zwtp);
            }else{
                //加载默认图片，加载失败默认图片,压缩缓存

                Picasso.with(context).load(mFoodList.get(position).getFoodImage())
                        .placeholder(R.drawable.zwtp)
                        .error(R.drawable.zwtp)
                        .centerCrop()
                        .resize(250, 250)
                        .tag(tag)
                        .noFade()
                        .config(Bitmap.Config.RGB_565)
                        .into(icon);
            }
            // Each bind replaces the listener left from the view's earlier position. The Food is
            // fetched from the list when the click happens, not when binding.
            itemFoodLn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.onFoodClick(v,position,mFoodList.get(position));
                }
            });
            // When IS_SHOW_IMAGE is 0, the cell shows the picture and a leading icon on the member
            // price, and hides the food number. Any other value does the reverse. Both branches
            // set every affected view, so a recycled holder keeps nothing from its last bind.
            if(OrderActivity.IS_SHOW_IMAGE==0){
                icon.setVisibility(View.VISIBLE);
                Drawable leftDrawable = context.getResources().getDrawable(
                        R.drawable.huiyuanjia);
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                // given its intrinsic minimum size.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),
                        leftDrawable.getMinimumHeight());
                memberPriceTv.setCompoundDrawables(leftDrawable, null, null, null);
                itemFoodnoTv.setVisibility(View.GONE);
            }else{
                icon.setVisibility(View.GONE);
                memberPriceTv.setCompoundDrawables(null, null, null, null);
                itemFoodnoTv.setVisibility(View.VISIBLE);

            }
            // Quantities are doubles. A whole value loses its fraction, so 2.0 shows "2" while 1.5
            // shows "1.5". Zero or a negative value hides the badge.
            double foodNumber=mFoodList.get(position).getFoodNum();
            if (foodNumber > 0) {
                if(((foodNumber)%1==0)){
                    int FoodNumTemp= (int) foodNumber;
                    foodNum.setText("" + FoodNumTemp);
                    foodNum.setVisibility(View.VISIBLE);
                }else{
                    foodNum.setText("" + (foodNumber));
                    foodNum.setVisibility(View.VISIBLE);
                }

            } else {
                foodNum.setVisibility(View.GONE);
            }
        }
    }

    public interface AddButtonViewClick {
        void AddButtonClick(View view, int position);
    }


    /**
     * Swaps the list reference with no notify call, so the caller must trigger a refresh.
     */
    public void setFoodList(List<Food> foodList) {
        mFoodList = foodList;
    }
    public List<Food> getFoodList(){
        return mFoodList;
    }

    /**
     * Does the same as setFoodList.
     */
    public void setmFoodList(List<Food> mFoodList) {
        this.mFoodList = mFoodList;
    }
}
