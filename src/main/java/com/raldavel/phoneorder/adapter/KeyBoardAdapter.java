package com.raldavel.phoneorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldavel.phoneorder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Number keypad for the table dialogs. The keys carry "1" to "12": "1" to "9" show their digit,
 * "10" shows 0, "11" deletes one digit and "12" clears. The adapter only shows the keys; the
 * dialog's onItemClick reads the key from the clicked view's position and does the typing.
 */
public class KeyBoardAdapter extends RecyclerView.Adapter<KeyBoardAdapter.KeyHolder> {

    private OnItemClickListener mOnItemClickListener = null;
    private List<String> mKeyBoards = new ArrayList<String>();
    Context context;

    public KeyBoardAdapter(Context context, List<String> keyBoards) {
        this.context = context;
        this.mKeyBoards = keyBoards;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public KeyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyboard, parent, false);
        return new KeyHolder(view);
    }

    @Override
    public void onBindViewHolder(KeyHolder holder, int position) {
        String key = mKeyBoards.get(position);
        if (key.equals("10")) {
            holder.tvKeyboard.setText("0");
        } else if (key.equals("11")) {
            holder.tvKeyboard.setText("删除");
        } else if (key.equals("12")) {
            holder.tvKeyboard.setText("清空");
        } else {
            holder.tvKeyboard.setText(key);
        }
    }

    @Override
    public int getItemCount() {
        return mKeyBoards.size();
    }

    class KeyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvKeyboard;

        public KeyHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvKeyboard = (TextView) itemView.findViewById(R.id.tv_keyboard);
        }

        @Override
        public void onClick(View view) {
            // The item view itself is passed, so the receiver can look up its adapter position.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
