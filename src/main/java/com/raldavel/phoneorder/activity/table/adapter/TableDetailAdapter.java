/*
 * Shows a table's order details in a RecyclerView, where each TableDetails item becomes either a
 * head row or a content row. getItemViewType returns the item's own type. onCreateViewHolder
 * inflates the head layout for HEAD and the content layout for anything else, and onBindViewHolder
 * fills whichever holder it is given. Head rows show the item's own fields, take their colours
 * from its select flag and forward clicks to the OnItemClickListener, while content rows show one
 * TableDetailsContent picked from the item's list by its position field. The list is held by
 * reference and the setters do not redraw, so callers must notify the adapter afterwards.
 */
package com.raldavel.phoneorder.activity.table.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.table.bean.TableDetails;
import com.raldavel.phoneorder.activity.table.bean.TableDetailsContent;

import java.util.ArrayList;
import java.util.List;

public class TableDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only HEAD is compared when inflating, so this value and any other non-zero type get the
     * content layout.
     */
    private static final int COUNTENT = 0x01;
    private static final int HEAD = 0x00;
    /**
     * Stored by setSelectedPosition and reported by ViewHolder.onClick; row colours come from each
     * item's select flag instead.
     */
    int selectedPosition = 0;
    Context context;
    private List<TableDetails> tableDetailsList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Stays null until setOnItemClickListener is called. Head-row clicks call it with no null
     * check, so it must be set before rows can be tapped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public TableDetailAdapter(Context context, List<TableDetails> tableDetailsList) {
        this.context=context;
        // Keeps the caller's list itself, not a copy, so changes the caller makes to it are seen
        // at the next bind.
        this.tableDetailsList = tableDetailsList;
        this.mInflater = LayoutInflater.from(context);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        return tableDetailsList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == HEAD ? new ViewHolder(mInflater.inflate(R.layout.item_table_details, parent, false))
                : new ContentViewHolder(mInflater.inflate(R.layout.item_table_details_content, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            ViewHolder headViewHolder = (ViewHolder) holder;
            TableDetails tableDetails = tableDetailsList.get(position);
            headViewHolder.tvTableDetailsName.setText(tableDetails.getTableDetailsName());
            headViewHolder.tvTableDetailsPrice.setText("￥" + tableDetails.getTableDetailsPrice());
            headViewHolder.tvTableDetailsNum.setText(tableDetails.getTableDetailsNum());
            headViewHolder.tvTableDetailsMoney.setText("￥" + tableDetails.getTableDetailsMoney());
            // The return number is parsed as a double, so a null or non-numeric string throws
            // here. A positive value gets a leading minus: "2" is shown as "-2", while "0" or "-1"
            // is shown as it stands.
            if (Double.parseDouble(tableDetails.getTableDetailsReturnNumber()) > 0) {
                headViewHolder.tvTableDetailsState.setText("-" + tableDetails.getTableDetailsReturnNumber());
            } else {
                headViewHolder.tvTableDetailsState.setText(tableDetails.getTableDetailsReturnNumber());
            }

            // A new listener is attached on every bind and captures the position it was bound at,
            // so the reported position stays current only until the list changes without a rebind.
            headViewHolder.llItemOnclick.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
            // Both branches set every colour because holders are recycled; without the else
            // branch, a reused row would keep an earlier item's selected look. Selected rows get a
            // slate grey background with white text. Other rows get a floral white background with
            // grey text, and the state column uses the main colour.
            if (tableDetails.isSelect()) {
                headViewHolder.llItemOnclick.setBackgroundColor(context.getResources().getColor(R.color.slategray));
                headViewHolder.tvTableDetailsName.setTextColor(context.getResources().getColor(R.color.white));
                headViewHolder.tvTableDetailsPrice.setTextColor(context.getResources().getColor(R.color.white));
                headViewHolder.tvTableDetailsNum.setTextColor(context.getResources().getColor(R.color.white));
                headViewHolder.tvTableDetailsMoney.setTextColor(context.getResources().getColor(R.color.white));
                headViewHolder.tvTableDetailsState.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                headViewHolder.llItemOnclick.setBackgroundColor(context.getResources().getColor(R.color.floralwhite));
                headViewHolder.tvTableDetailsName.setTextColor(context.getResources().getColor(R.color.gray_9f));
                headViewHolder.tvTableDetailsPrice.setTextColor(context.getResources().getColor(R.color.gray_9f));
                headViewHolder.tvTableDetailsNum.setTextColor(context.getResources().getColor(R.color.gray_9f));
                headViewHolder.tvTableDetailsMoney.setTextColor(context.getResources().getColor(R.color.gray_9f));
                headViewHolder.tvTableDetailsState.setTextColor(context.getResources().getColor(R.color.maincolor));
            }

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // A content row shows the entry of its item's content list at the index returned by
            // getPosition(), so position 2 shows the third entry. A null list or an index outside
            // the list throws. Unlike head rows, price and money get no currency sign and the row
            // has no click handling.
            contentViewHolder.tvTableDetailsName.setText(tableDetailsList.get(position).getTableDetailsContentList().
                    get(tableDetailsList.get(position).getPosition()).getTableDetailsContentProductName());
            contentViewHolder.tvTableDetailsPrice.setText(tableDetailsList.get(position).getTableDetailsContentList().
                    get(tableDetailsList.get(position).getPosition()).getTableDetailsContentPrice());
            contentViewHolder.tvTableDetailsNum.setText(tableDetailsList.get(position).getTableDetailsContentList().
                    get(tableDetailsList.get(position).getPosition()).getTableDetailsContentNumber());
            contentViewHolder.tvTableDetailsMoney.setText(tableDetailsList.get(position).getTableDetailsContentList().
                    get(tableDetailsList.get(position).getPosition()).getTableDetailsContentMoney());
            contentViewHolder.tvTableDetailsState.setText(tableDetailsList.get(position).getTableDetailsContentList().
                    get(tableDetailsList.get(position).getPosition()).getTableDetailsContentreturnNumber());


        }

    }

    @Override
    public int getItemCount() {
        return tableDetailsList.size();
    }


    /**
     * Only records the value that ViewHolder.onClick passes on; nothing is redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller must call a notify
     * method before the rows change.
     */
    public void setTableDetailsList(List<TableDetails> tableDetailsList) {
        this.tableDetailsList = tableDetailsList;
    }

    public List<TableDetails> getTableDetailsList() {
        return tableDetailsList;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Binds the same five text ids as the head row but has no click container, and its onClick
     * does nothing.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @BindView(R.id.tv_table_details_name)
        TextView tvTableDetailsName;
        @BindView(R.id.tv_table_details_price)
        TextView tvTableDetailsPrice;
        @BindView(R.id.tv_table_details_num)
        TextView tvTableDetailsNum;
        @BindView(R.id.tv_table_details_money)
        TextView tvTableDetailsMoney;
        @BindView(R.id.tv_table_details_state)
        TextView tvTableDetailsState;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @BindView(R.id.tv_table_details_name)
        TextView tvTableDetailsName;
        @BindView(R.id.tv_table_details_price)
        TextView tvTableDetailsPrice;
        @BindView(R.id.tv_table_details_num)
        TextView tvTableDetailsNum;
        @BindView(R.id.tv_table_details_money)
        TextView tvTableDetailsMoney;
        @BindView(R.id.tv_table_details_state)
        TextView tvTableDetailsState;
        @BindView(R.id.ll_item_onclick)
        LinearLayout llItemOnclick;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reports selectedPosition, not this holder's own position, and like the listener attached
         * at bind time it needs a listener to be set first.
         */
        @Override
        public void onClick(View view) {
            mOnItemClickListener.onItemClick(selectedPosition);
        }
    }
}
