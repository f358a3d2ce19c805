/*
 * Shows a list of Table records in a RecyclerView and picks one of four holder layouts from each
 * table's numeric state string. getItemViewType parses the state, onCreateViewHolder maps it to a
 * holder whose views ButterKnife binds, and onBindViewHolder fills the views by holder class and
 * tags each item view with its Table. Clicks and long-clicks on table, original and occupy holders
 * go to the listeners set on the adapter, which receive the tagged item view. Reserve cards
 * instead flip when clicked and toggle the table's open flag.
 */
package com.raldavel.phoneorder.adapter;

import android.content.Context;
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
import com.raldavel.phoneorder.bean.Table;
import com.raldavel.phoneorder.view.EasyFlipView;

import java.util.ArrayList;
import java.util.List;

/**
 * 餐桌列表的适配器
 */
public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values match the parsed table state string; for example, "2" selects RESERVE.
     */
    private static final int TABLE = 0;
    private static final int RESERVE = 2;
    private static final int ORIGINAL = 1;
    private static final int OCCUPY = 4;
    private static final int LOCKING = 5;//已锁台
    /**
     * Used only to fetch the background drawables for the occupy holder.
     */
    private Context context;
    /**
     * Shared with the caller. The constructor and setTableList keep the given list without copying
     * it, and the reserve click handler writes back into it.
     */
    private List<Table> mTableList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemOnLongClickListener mOnItemOnLongClickListener = null;

    public TableAdapter(Context context, List<Table> tableList) {
        this.context = context;
        mTableList = tableList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemOnLongClickListener(OnItemOnLongClickListener onItemOnLongClickListener) {
        this.mOnItemOnLongClickListener = onItemOnLongClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Throws NumberFormatException if the state is null or not an integer. The returned int
        // becomes the viewType that onCreateViewHolder receives.
        return Integer.parseInt(mTableList.get(position).getTableState());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: state "1" gives ORIGINAL and item_original. OCCUPY and any other unmatched
        // code, such as LOCKING (5), both get an OccupyHoldr on item_local, and onBindViewHolder
        // tells them apart by state.
        return viewType == TABLE ?
                new TableHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false)) :
                viewType == RESERVE ?
                        new ReserveHoldr(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserve, parent, false)) :
                        viewType == ORIGINAL ?
                                new OriginalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_original, parent, false)) :
                                viewType == OCCUPY ?
                                        new OccupyHoldr(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local, parent, false)) :
                                        new OccupyHoldr(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local, parent, false))
                ;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class rather than view type, so every state that reaches OccupyHoldr
        // shares the third branch below.
        if (holder instanceof TableHolder) {
            final TableHolder viewHolder = (TableHolder) holder;
            viewHolder.tableName.setText(mTableList.get(position).getTableName());
            viewHolder.tableType.setText("待开台");
            // The tag carries the Table to the click listeners, which receive only the view.
            viewHolder.itemView.setTag(mTableList.get(position));
        } else if (holder instanceof ReserveHoldr) {
            final ReserveHoldr viewHolder = (ReserveHoldr) holder;
            viewHolder.tableName.setText("已预约");
            Log.i("mTableList",mTableList.get(position).toString());
            viewHolder.tableType.setText(mTableList.get(position).getTableName());
            viewHolder.tableTime.setText(mTableList.get(position).getTableTime());
            viewHolder.tablephone.setText(mTableList.get(position).getTablePersons());
            viewHolder.itemView.setTag(mTableList.get(position));
            // Duration and enabling are set again on every bind, because a holder is reused for
            // different tables.
            viewHolder.easyFlipView.setFlipDuration(1000);
            viewHolder.easyFlipView.setFlipEnabled(true);
            // A recycled card may show the side of the table it was bound to before; an open
            // table shows the back.
            if (viewHolder.easyFlipView.isBackSide() != mTableList.get(position).isOpen()) {
                viewHolder.easyFlipView.flipTheView();
            }
            // The click toggles the table's open flag and flips the card, so the card's side keeps
            // matching the flag that the side check above compares against.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Table table = mTableList.get(position);
                    table.setOpen(!table.isOpen());
                    mTableList.set(position, table);
                    viewHolder.easyFlipView.flipTheView();
                    notifyDataSetChanged();
                }
            });

        } else if (holder instanceof OccupyHoldr) {
            final OccupyHoldr viewHolder = (OccupyHoldr) holder;
            // The state is parsed again because this holder serves OCCUPY and every unmatched
            // state. Only 4 gets bg_clear_table_shap; all other states get the yellow background.
            if (Integer.parseInt(mTableList.get(position).getTableState()) == OCCUPY) {
                viewHolder.tableName.setText("待清台");
                viewHolder.llLocalBg.setBackground(context.getResources().getDrawable(R.drawable.bg_clear_table_shap));
            } else {
                viewHolder.tableName.setText("已锁台");
                viewHolder.llLocalBg.setBackground(context.getResources().getDrawable(R.drawable.bg_clear_table_shap_yellow));
            }
            viewHolder.tableType.setText(mTableList.get(position).getTableName());
            viewHolder.itemView.setTag(mTableList.get(position));

        } else if (holder instanceof OriginalHolder) {
            final OriginalHolder viewHolder = (OriginalHolder) holder;
            viewHolder.tableName.setText(mTableList.get(position).getTableName());
            viewHolder.tableType.setText("使用中");
            viewHolder.tableTime.setText(mTableList.get(position).getTableTime());
            viewHolder.itemView.setTag(mTableList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size. setTableList swaps the list without calling any notify
        // method.
        return mTableList.size();
    }

    /**
     * Holder for TABLE-state items. Clicks and long-clicks on the whole item view are forwarded to
     * the adapter's listeners.
     */
    class TableHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.tv_table_name)
        TextView tableName;
        @BindView(R.id.tv_table_type)
        TextView tableType;

        public TableHolder(View itemView) {
            super(itemView);
            // Must run before the fields are used; ButterKnife.bind finds
            // TableAdapter$TableHolder_ViewBinding by name to fill them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemOnLongClickListener != null) {
                mOnItemOnLongClickListener.onOnLongItemClick(view);
            }
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            return true;
        }
    }

    /**
     * Reserve card holder. It sets no listeners here, because onBindViewHolder installs a flip
     * handler on each bind.
     */
    class ReserveHoldr extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_table_name)
        TextView tableName;
        @BindView(R.id.tv_table_type)
        TextView tableType;
        @BindView(R.id.tv_table_reserver_time)
        TextView tableTime;
        @BindView(R.id.tv_table_reserver_phone)
        TextView tablephone;
        @BindView(R.id.ll_reserve_one)
        LinearLayout llReserveOne;
        @BindView(R.id.ll_reserve_two)
        LinearLayout llReserveTwo;
        @BindView(R.id.easyFlipView2)
        EasyFlipView easyFlipView;

        public ReserveHoldr(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for ORIGINAL-state items. It forwards clicks the same way as TableHolder and adds a
     * time field.
     */
    class OriginalHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.tv_table_name)
        TextView tableName;
        @BindView(R.id.tv_table_type)
        TextView tableType;
        @BindView(R.id.tv_table_time)
        TextView tableTime;

        public OriginalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemOnLongClickListener != null) {
                mOnItemOnLongClickListener.onOnLongItemClick(view);
            }
            return true;
        }
    }

    /**
     * Serves OCCUPY, LOCKING and any other unmatched state. onBindViewHolder gives llLocalBg its
     * background according to the state.
     */
    class OccupyHoldr extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


        @BindView(R.id.tv_table_name)
        TextView tableName;
        @BindView(R.id.tv_table_type)
        TextView tableType;
        @BindView(R.id.ll_local_bg)
        LinearLayout llLocalBg;

        public OccupyHoldr(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemOnLongClickListener != null) {
                mOnItemOnLongClickListener.onOnLongItemClick(view);
            }
            return true;
        }
    }

    /**
     * Receives the clicked item view, whose tag holds the Table set during binding.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Like OnItemClickListener, but for long presses; the holders consume the press whether or not
     * a listener is set.
     */
    public interface OnItemOnLongClickListener {
        void onOnLongItemClick(View view);
    }

    /**
     * Replaces only the list reference and does not notify the RecyclerView.
     */
    public void setTableList(List<Table> tableList) {
        this.mTableList = tableList;
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows on its next
     * bind.
     */
    public List<Table> getTableList() {
        return mTableList;
    }
}
