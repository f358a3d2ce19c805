/*
 * Shows table types as a single-choice strip, with the selection stored in each TableType's own
 * flag. The constructor records in mSelectedPos the index of the last flagged item. Binding
 * colours each row from its flag. A tap first notifies the listener, then clears every flag, sets
 * the tapped one and redraws the whole list, so exactly one type ends up selected.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.bean.TableType;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder>
{

	private LayoutInflater mInflater;
	private List<TableType> mDatas;
	private int mSelectedPos=-1;
	private OnGalleryItemClickListener mOnItemClickListener = null;
	public GalleryAdapter(Context context, List<TableType> datats)
	{
		mInflater = LayoutInflater.from(context);
		mDatas = datats;
		// If several items are flagged, the last one wins: flags at 1 and 3 give 3. With none
		// flagged the value stays -1, and a null list throws here.
		for (int i=0;i<mDatas.size();i++){
			if(mDatas.get(i).getTableTypeIsSelect()){
				mSelectedPos=i;
			}
		}
	}
	public void setOnItemClickListener(OnGalleryItemClickListener listener)
	{
		mOnItemClickListener = listener;
	}

	@Override
	public int getItemCount()
	{
		return mDatas.size();
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		View itemView = mInflater.inflate(R.layout.activity_recycler_item,
				viewGroup, false);
		ViewHolder viewHolder = new ViewHolder(itemView);
		viewHolder.mTxt =  (TextView) itemView
				.findViewById(R.id.id_index_gallery_item_text);
		viewHolder.mRlItem =  (RelativeLayout) itemView
				.findViewById(R.id.rl_gallery_parent_item);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, final int position)
	{

		viewHolder.mTxt.setText(mDatas.get(position).getTableTypeName());
		// The selected row gets white text on the highlight shape, and the others get dark text on
		// the plain shape. Both cases are set every time, so recycled rows stay correct.
		if(mDatas.get(position).getTableTypeIsSelect()){
			viewHolder.mRlItem.setBackgroundResource(
					R.drawable.shape_corner_yellow);
			viewHolder.mTxt.setTextColor(Color.parseColor("#ffffff"));
		}else{
			viewHolder.mRlItem.setBackgroundResource(
					R.drawable.bg_select_table_type_shap2);
			viewHolder.mTxt.setTextColor(Color.parseColor("#3e4049"));
		}
		viewHolder.mRlItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before the flags change, so it still sees the previous
				// selection.
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onGalleryItemClicke (v);
				}
				for(TableType tableType:mDatas){
					tableType.setTableTypeIsSelect(false);
				}
				mDatas.get(position).setTableTypeIsSelect(true);
				// Rebinding every row repaints both the old and the new selection.
				notifyDataSetChanged();
			}
		});
	}
	public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		RelativeLayout mRlItem;
		TextView mTxt;
		ImageView mImg;
		public ViewHolder(View itemView)
		{
			super(itemView);
		}

		@Override
		public void onClick(View view) {
			if (mOnItemClickListener != null) {
				mOnItemClickListener.onGalleryItemClicke (view);
			}
		}
	}
	/**
	 * Swaps the list with no notify call and without recomputing mSelectedPos.
	 */
	public void setDatas(List<TableType> datas) {
		mDatas = datas;
	}

	public static interface OnGalleryItemClickListener {
		void onGalleryItemClicke(View view);
	}
}
