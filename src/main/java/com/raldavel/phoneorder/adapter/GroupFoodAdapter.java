/*
 * Shows one ListView row per food group: a label stating whether the group's options are required
 * or how many may be chosen, above a six-column grid of the options. Each getView call builds a
 * list of content entries, one per option, each carrying the group number, the max and the
 * option's index. It hands that list to a new GroupContentAdapter, which draws the cells and
 * handles taps. When a group's options are all required, getView also flags each of them selected.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.db.dbmodel.FoodGroup;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter that renders one header per food group. Each row's RecyclerView gets a 6-column
 * grid with the group's options, through a GroupContentAdapter.
 */
public class GroupFoodAdapter extends BaseAdapter {

    private Context mContext;   //此处只是存了父视图的上下文

    /**
     * Holds only the content adapter made by the latest getView call; each row's RecyclerView
     * keeps its own.
     */
    GroupContentAdapter mGroupContentAdapter;
    private LayoutInflater mLayoutInflater;
    private List<FoodGroup> mComboGroupses = new ArrayList<FoodGroup>();

    public GroupFoodAdapter(Context context, List<FoodGroup> listDate) {
        this.mContext = context;
        this.mComboGroupses = listDate;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mComboGroupses.size();
    }

    @Override
    public Object getItem(int position) {
        return mComboGroupses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_group_food, null);
            mViewHolder = new ViewHolder(convertView);
            mViewHolder.mTvFundname = convertView.findViewById(R.id.tv_fundname);
            mViewHolder.mRvGroupFoodContent = convertView.findViewById(R.id.rv_group_food_content);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // A new layout manager and adapter are set on every getView, recycled rows included, so
        // the grid always reflects the current position's group.
        GridLayoutManager mgr = new GridLayoutManager(mContext,6);
        mViewHolder.mRvGroupFoodContent.setLayoutManager(mgr);
        // One content entry per option, tagged with the option's index, as FoodComboDialog's
        // handleList lays out a group's options.
        List<FoodGroup> contentList = new ArrayList<FoodGroup>();
        for (int i = 0; i < mComboGroupses.get(position).getGroupCounteList().size(); i++) {
            FoodGroup content = new FoodGroup();
            content.setGroupNo(mComboGroupses.get(position).getGroupNo());
            content.setMaxSelQuantity(mComboGroupses.get(position).getMaxSelQuantity());
            content.setGroupCounteList(mComboGroupses.get(position).getGroupCounteList());
            content.setType(FoodGroup.VIEW_TYPE_CONTENT);
            // The index tells GroupContentAdapter which option of the group's list this cell
            // shows.
            content.setPosition(i);
            contentList.add(content);
        }
        mGroupContentAdapter = new GroupContentAdapter(mContext, contentList);
        mViewHolder.mRvGroupFoodContent.setAdapter(mGroupContentAdapter);
        int selete =0;
        int maxSelete = mComboGroupses.get(position).getGroupCounteList().size();
        // Uses the same rule as GroupContentAdapter's header: a max of -1 or a max equal to the
        // option count forces every option selected and shows "必选：". Example: 6 options with max 3
        // shows "可选：(6选3)" and leaves the flags as they are.
        if (mComboGroupses.get(position).getMaxSelQuantity()!=-1&&mComboGroupses.get(position).getMaxSelQuantity()!=maxSelete){
            selete =  mComboGroupses.get(position).getMaxSelQuantity();
        }else {
            selete = maxSelete;
            for (int i = 0; i < mComboGroupses.get(position).getGroupCounteList().size(); i++) {
                mComboGroupses.get(position).getGroupCounteList().get(i).setSelect(true);
            }
        }
        if (maxSelete==selete){
            mViewHolder.mTvFundname.setText("必选："+"");
        }else
            mViewHolder.mTvFundname.setText("可选："+"("+maxSelete+"选"+selete+")");

        return convertView;
    }

    /**
     * Returns the list given to the constructor, whose options' select flags getView may have set.
     */
    public List<FoodGroup> getComboGroupses() {
        return mComboGroupses;
    }

    /**
     * Cached on the row view's tag so a recycled row skips the view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_fundname)
        TextView mTvFundname;
        @BindView(R.id.rv_group_food_content)
        RecyclerView mRvGroupFoodContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
