/*
 * Lays out a food group's options as a grid of tappable cells, with optional header rows, and
 * enforces the group's maximum selection count when a cell is tapped. onCreateViewHolder picks the
 * holder from getItemViewType, and onBindViewHolder fills header text or cell colours from the
 * row's FoodGroup. Each cell's click handler counts the selected options of the same group, then
 * toggles or refuses the tap, then calls notifyDataSetChanged so every cell redraws from the
 * updated flags. The select flags on the FoodGroupCounte objects are the state shared between
 * binding and clicking.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.FoodGroup;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's view type comes from FoodGroup.getType(). Type 0 (HEAD) inflates the group header
 * layout, and any other value inflates the option cell layout. Taps count only COUNTENT rows.
 */
public class GroupContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Each row is a FoodGroup; a content row names its option by the index getPosition() into
     * getGroupCounteList().
     */
    private List<FoodGroup> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private int mSelectedPos = -1;
    private static final int HEAD = 0;
    private static final int COUNTENT = 1;
    private OnGalleryItemClickListener mOnItemClickListener = null;

    Context mContext;
    /**
     * Overwritten at the start of every onBindViewHolder with the bound row's option count, so a
     * value from setMaxSelete lasts only until the next bind.
     */
    int maxSelete;
    public GroupContentAdapter(Context context, List<FoodGroup> datats) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = datats;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnGalleryItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnGalleryItemClickListener {
        void onGalleryItemClicke(View itemView);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if(viewType==HEAD){
           vh = new HeadViewHolder(mInflater.inflate(R.layout.activity_recycler_group_head_item, viewGroup, false));
        }else {
            vh = new ViewHolder(mInflater.inflate(R.layout.activity_recycler_group_content_item, viewGroup, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        maxSelete  =  mDatas.get(position).getGroupCounteList().size();
        if (holder instanceof HeadViewHolder){//绑定头
            int selete = 0;
            // A max of -1, or a max equal to the option count, makes every option required: all
            // are flagged selected and the header shows "必选：". Example: 4 options with max 2 gives
            // "(4选2)" after the group name; max 4 or -1 forces all 4 selected.
            if (mDatas.get(position).getMaxSelQuantity()!=-1&&mDatas.get(position).getMaxSelQuantity()!= maxSelete){
                 selete = mDatas.get(position).getMaxSelQuantity();
            }else {
                 selete = maxSelete;
                for (int i = 0; i < mDatas.get(position).getGroupCounteList().size(); i++) {
                    mDatas.get(position).getGroupCounteList().get(i).setSelect(true);
                }
            }
            if (maxSelete==selete){
                ((HeadViewHolder) holder).tvGroupHeadFoodName.setText("必选："+"");
            }else
                ((HeadViewHolder) holder).tvGroupHeadFoodName.setText(mDatas.get(position).getGroupName()+"("+maxSelete+"选"+selete+")");
        }

        else if (holder instanceof ViewHolder){//绑定自定义
            ViewHolder groupHolder = (ViewHolder) holder;
            // The option shown is the one at this row's getPosition() index in the group's option
            // list: its name, then "*" followed by quantity and unit.
            groupHolder.mTvGroupContentFoodName.setText(mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).getFoodGroupCounteName());
            groupHolder.mTvGroupContentFoodUnit.setText("*" + mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).getFoodGroupCounteNum() + mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).getFoodGroupCounteUnit());

            // Selected cells get the yellow background with white text, and the others get the
            // grey background with gray_9f text. Both branches set all three, so a recycled holder
            // shows no stale colours.
            if (mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).isSelect()) {
                groupHolder.mLlGroupContentFood.setBackgroundResource(R.drawable.shape_corner_yellow);
                groupHolder.mTvGroupContentFoodName.setTextColor(mContext.getResources().getColor(R.color.white));
                groupHolder.mTvGroupContentFoodUnit.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                groupHolder.mLlGroupContentFood.setBackgroundResource(R.drawable.shape_corner_grey);
                groupHolder.mTvGroupContentFoodName.setTextColor(mContext.getResources().getColor(R.color.gray_9f));
                groupHolder.mTvGroupContentFoodUnit.setTextColor(mContext.getResources().getColor(R.color.gray_9f));
            }
            // A new listener replaces the previous one on each bind and captures this bind's
            // position. The outer listener, if set, is told first, before any selection change.
            groupHolder.mLlGroupContentFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onGalleryItemClicke(v);
                    }
                    FoodGroupCounte clickedCounte = mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition());
                    // count the selected content items belonging to the same group
                    int num=0;
                    // Counts only entries whose option has the clicked option's group number, is
                    // selected, and sits in a COUNTENT row. Example: options A, B, C, D with A and
                    // B selected give num 2.
                    for (int j = 0; j < mDatas.size(); j++) {

                        if (mDatas.get(j).getGroupCounteList().get(mDatas.get(j).getPosition()).getFoodGroupNo().equals(clickedCounte.getFoodGroupNo())){

                            if (mDatas.get(j).getGroupCounteList().get(mDatas.get(j).getPosition()).isSelect()){

                                if (mDatas.get(j).getType()==COUNTENT){
                                    num++;
                                }
                            }
                        }
                    }
                    // The tapped option's state before the tap; both branches below decide from
                    // it.
                    boolean ifSelect = mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).isSelect();
                    // Against a max of -1 this is always true, but such groups are refused above.
                    boolean ifMaxSel= num>=mDatas.get(position).getMaxSelQuantity();
                    Log.i("zzzzzz",mDatas.size()+"====="+num+"======"+maxSelete);
                    // When the option count equals the max, or the max is -1, all options are
                    // forced selected. The tap only shows "不可修改", and the refresh below still runs.
                    if (mDatas.get(position).getGroupCounteList().size()==mDatas.get(position).getMaxSelQuantity()||mDatas.get(position).getMaxSelQuantity()==-1){

                        Toasty.custom(mContext, "不可修改", null, Color.parseColor("#E93035"), 500, false, true).show();

                    }else {
                        // An unselected option is refused once num reaches the max, while a
                        // selected option can always be deselected. Example: max 2 with A and B
                        // selected: tapping C shows "最大数量为2", and tapping A clears it.
                        if (!ifSelect&ifMaxSel){
                            Toasty.custom(mContext, "最大数量为"+mDatas.get(position).getMaxSelQuantity(), null, Color.parseColor("#E93035"), 500, false, true).show();
                        }else{
                            // Flips the flag; BjNo then records the state before the flip, "1" if
                            // the option had been selected and "0" if not.
                            mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).setSelect(!ifSelect);

                            if (ifSelect==true) {
                                mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).setFoodGroupCounteBjNo("1");
                            } else {
                                mDatas.get(position).getGroupCounteList().get(mDatas.get(position).getPosition()).setFoodGroupCounteBjNo("0");
                            }
                        }
                    }
                    notifyDataSetChanged();        //刷新状态
                }
            });
        }
    }

    /**
     * Inner holder for header rows; ButterKnife.bind fills tvGroupHeadFoodName from the bound item
     * view.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_group_head_food_name)
        TextView tvGroupHeadFoodName;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for option cells; taps are handled by the listener that onBindViewHolder sets on
     * mLlGroupContentFood.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_group_content_food_name)
        TextView mTvGroupContentFoodName;
        @BindView(R.id.tv_group_content_food_unit)
        TextView mTvGroupContentFoodUnit;
        @BindView(R.id.ll_group_content_food)
        LinearLayout mLlGroupContentFood;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public void setMaxSelete(int maxSelete) {
        this.maxSelete = maxSelete;
    }

    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards for the
     * RecyclerView to show it.
     */
    public void setmDatas(List<FoodGroup> mDatas) {
        this.mDatas = mDatas;
    }
}
