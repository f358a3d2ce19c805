/*
 * Shows the order cart as a RecyclerView list of Food lines, each with a name, price, remark,
 * count and add/subtract buttons. Every count change is written straight into the shared Food
 * object and then reported to the owning OrderActivity. The list given to the constructor is
 * stored by reference, so the activity and the adapter see the same Food objects. Each line is one
 * of three kinds, always tested in the same order: a size-spec line (getFoodSizeSpecs() not null),
 * a combo line (non-empty group component list), or a plain line. The kind decides both how the
 * row is drawn and which OrderActivity update method is called; the optional add and subtract
 * listeners hear about the change last.
 */
package com.raldavel.phoneorder.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodRemark;
import com.raldavel.phoneorder.utils.StringUtils;
import com.raldavel.phoneorder.view.RemarkDialog;
import com.raldavel.phoneorder.view.UpdateFoodNumDialog;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ListHolder> {

    private OnAddClickListener mOnAddClickListener = null;
    private OnSubClickListener mOnSubClickListener = null;
    private List<Food> mFoodList = new ArrayList<Food>();
    /**
     * The activity doubles as the inflation context and as the receiver of every count update.
     */
    OrderActivity mOrderActivity;
    private ViewGroup viewGroup;
    // Alternating row background colors
    public static final int[] colors = new int[]{0x03FFFFFF,0x03000000};

    public CarAdapter(OrderActivity context, List<Food> foodList) {
        mOrderActivity = context;
        mFoodList = foodList;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        mOnAddClickListener = listener;
    }

    public void setOnSubClickListener(OnSubClickListener listener) {
        mOnSubClickListener = listener;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewGroup = parent;
        View view = LayoutInflater.from(mOrderActivity).inflate(R.layout.item_car, parent, false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListHolder holder, final int position) {
        // setData re-attaches every click listener on each bind, so the listeners always capture
        // the position of the current bind.
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mFoodList.size();
    }

    /**
     * A line with a size spec is counted in its spec's selected number, as the order sends it.
     */
    private static double lineCount(Food food) {
        return food.getFoodSizeSpecs() != null ? food.getFoodSizeSpecs().getFoodSizeSpecsSelectNum() : food.getFoodNum();
    }

    class ListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_car_foodname)
        TextView mTvItemCarFoodname;
        @BindView(R.id.tv_item_car_food_price)
        TextView mTvItemCarFoodPrice;
        @BindView(R.id.tv_item_car_food)
        RelativeLayout mTvItemCarFood;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_remark_item)
        TextView tvRemarkItem;
        @BindView(R.id.btn_sub_food_item)
        Button btnSubFoodItem;
        @BindView(R.id.btn_count_food_item)
        TextView btnCountFoodItem;
        @BindView(R.id.tv_food_group_content)
        TextView tvFoodGroupContent;
        @BindView(R.id.btn_add_food_item)
        Button btnAddFoodItem;

        public ListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {

            // The remark dialog gets the Food and this adapter, so edits made there act on the
            // same shared object.
            llRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemarkDialog remarkDialog = new RemarkDialog(mOrderActivity, mFoodList.get(position), CarAdapter.this);
                    remarkDialog.show();
                }
            });

            // The remark text is the free remark, a space, then each selected remark name followed
            // by a space; for example, a remark "less salt" with selections A and B reads "less
            // salt A B ".
            String remark = "";
            for (int i = 0; i < mFoodList.get(position).getFoodRemarkSelect().size(); i++) {
                remark += mFoodList.get(position).getFoodRemarkSelect().get(i).getFoodRemarkName() + " ";
            }
            tvRemarkItem.setText(mFoodList.get(position).getFoodRemark() + " " + remark);
            // Spec lines take priority: a Food with size specs is drawn as a spec line even if it
            // also has group components.
            if (mFoodList.get(position).getFoodSizeSpecs() != null) {
                if (StringUtils.isObjectNotEmpty(mFoodList.get(position).getFoodSizeSpecs().getFoodSizeSpecsName())) {
                    // For example, food "Noodles" with spec "Large" and operandi "Fried" reads
                    // "Noodles[Large][Fried]"; without the spec name it reads "Noodles[Fried]".
                    mTvItemCarFoodname.setText(mFoodList.get(position).getFoodName() + "[" +
                            mFoodList.get(position).getFoodSizeSpecs().getFoodSizeSpecsName() + "]");
                    if (StringUtils.isObjectNotEmpty(mFoodList.get(position).getFoodOperandi().getFoodOperandiName())) {
                        mTvItemCarFoodname.setText(mTvItemCarFoodname.getText().toString() + "[" +
                                mFoodList.get(position).getFoodOperandi().getFoodOperandiName() + "]");
                    }
                } else {
                    if (StringUtils.isObjectNotEmpty(mFoodList.get(position).getFoodOperandi().getFoodOperandiName())) {
                        mTvItemCarFoodname.setText(mFoodList.get(position).getFoodName() + "[" +
                                mFoodList.get(position).getFoodOperandi().getFoodOperandiName() + "]");
                    }
                }
                // Spec lines show the spec's selected number and spec money, not foodNum and
                // foodPrice.
                btnCountFoodItem.setText(mFoodList.get(position).getFoodSizeSpecs().getFoodSizeSpecsSelectNum() + "");
                mTvItemCarFoodPrice.setText("￥" + mFoodList.get(position).getFoodSizeSpecs().getFoodSizeSpecsMoney());
                tvFoodGroupContent.setVisibility(View.GONE);
            } else if (mFoodList.get(position).getFoodGroupCounteList() != null && mFoodList.get(position).getFoodGroupCounteList().size() > 0) {
                mTvItemCarFoodname.setText(mFoodList.get(position).getFoodName());
                mTvItemCarFoodPrice.setText("￥" + mFoodList.get(position).getFoodPrice());
                // Whole numbers are cast to int so 2.0 shows as "2", while 1.5 stays "1.5".
                if ((mFoodList.get(position).getFoodNum() % 1) == 0) {
                    int tmp = (int) mFoodList.get(position).getFoodNum();
                    btnCountFoodItem.setText(tmp + "");
                } else {
                    btnCountFoodItem.setText(mFoodList.get(position).getFoodNum() + "");
                }
                String content = "";
                List<FoodGroupCounte> foodGroupCountes = mFoodList.get(position).getFoodGroupCounteList();
                for (int i = 0; i < foodGroupCountes.size(); i++) {
                    // Each component quantity is a string parsed as a double, so a non-numeric
                    // value throws NumberFormatException during binding.
                    double componentNum = Double.parseDouble(foodGroupCountes.get(i).getFoodGroupCounteNum());
                    // Component totals scale by the line count; for example, 2 combos of a
                    // component with quantity "1.5" shows "name*3", and 1 combo with "0.5" shows
                    // "name*0.5".
                    if ((mFoodList.get(position).getFoodNum() * componentNum % 1) == 0.00) {
                        int tmp = (int) (mFoodList.get(position).getFoodNum() * componentNum);
                        content += foodGroupCountes.get(i).getFoodGroupCounteName() + "*" + tmp + "  ";
                    } else {
                        content += foodGroupCountes.get(i).getFoodGroupCounteName() + "*" + Double.parseDouble(foodGroupCountes.get(i).getFoodGroupCounteNum()) * mFoodList.get(position).getFoodNum() + "  ";
                    }
                }
                tvFoodGroupContent.setText(content);
                tvFoodGroupContent.setVisibility(View.VISIBLE);
            } else {
                mTvItemCarFoodname.setText(mFoodList.get(position).getFoodName());
                if ((mFoodList.get(position).getFoodNum() % 1) == 0) {
                    int tmp = (int) mFoodList.get(position).getFoodNum();
                    btnCountFoodItem.setText(tmp + "");
                } else {
                    btnCountFoodItem.setText(mFoodList.get(position).getFoodNum() + "");
                }
                mTvItemCarFoodPrice.setText("￥" + mFoodList.get(position).getFoodPrice());
                tvFoodGroupContent.setVisibility(View.GONE);
            }

            // The row index modulo the number of colors picks the background, so rows 0, 2 and 4
            // get the first color and rows 1, 3 and 5 the second.
            int colorPos = position % colors.length;
            mTvItemCarFood.setBackgroundColor(colors[colorPos]);
            btnAddFoodItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new count starts from lineCount, so a spec line with 2 selected gets
                    // foodNum 3 even if its foodNum held something else.
                    double count = lineCount(mFoodList.get(position)) + 1;

                    mFoodList.get(position).setFoodNum(count);
                    if ((count % 1) == 0) {
                        int tmp = (int) count;
                        btnCountFoodItem.setText(tmp + "");
                    } else {
                        btnCountFoodItem.setText(count + "");
                    }
                    if (mFoodList.get(position).getFoodSizeSpecs() != null) {
                        // Spec lines report the signed change (+1 here), while combo lines pass 0
                        // for every kind of change.
                        mOrderActivity.updateSpecificationFood(mFoodList.get(position), 1);
                    } else if (mFoodList.get(position).getFoodGroupCounteList() != null && mFoodList.get(position).getFoodGroupCounteList().size() > 0) {
                        mOrderActivity.updateComboFood(mFoodList.get(position), 0);
                    } else {
                        mOrderActivity.updateFood(mFoodList.get(position));
                    }

                    if (mOnAddClickListener != null) {
                        mOnAddClickListener.onAddItem(position);
                    }
                }
            });

            btnSubFoodItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same base as adding is used, so adding and subtracting stay symmetric
                    // for spec lines.
                    double count = lineCount(mFoodList.get(position)) - 1;
                    if ((count % 1) == 0) {
                        int tmp = (int) count;
                        btnCountFoodItem.setText(tmp + "");
                    } else {
                        btnCountFoodItem.setText(count + "");
                    }
                    mFoodList.get(position).setFoodNum(count);
                    // At zero or below, the remarks are cleared and foodNum is forced to 0 before
                    // the activity is told; for example, 0.5 - 1 = -0.5 is stored as 0.
                    if (count <= 0) {
                        mFoodList.get(position).setFoodRemark("");
                        mFoodList.get(position).setFoodRemarkSelect(new ArrayList<FoodRemark>());
                        mFoodList.get(position).setFoodNum(0);
                    }
                    if (mFoodList.get(position).getFoodSizeSpecs() != null) {
                        mOrderActivity.updateSpecificationFood(mFoodList.get(position), -1);
                    } else if (mFoodList.get(position).getFoodGroupCounteList() != null && mFoodList.get(position).getFoodGroupCounteList().size() > 0) {
                        mOrderActivity.updateComboFood(mFoodList.get(position), 0);
                    } else {
                        mOrderActivity.updateFood(mFoodList.get(position));
                    }

                    if (mOnSubClickListener != null) {
                        mOnSubClickListener.onSubItem(position);
                    }
                    // The removal is announced only after the activity update and the listener
                    // have run. The full range change rebinds every row, so each listener's
                    // captured position is refreshed after the shift.
                    if (count <= 0) {
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(0, mFoodList.size());
                    }
                }
            });

            btnCountFoodItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is prefilled with the current count as a double string, for
                    // example "2.0".
                    final UpdateFoodNumDialog updateFoodNumDialog = new UpdateFoodNumDialog(mOrderActivity, lineCount(mFoodList.get(position)) + "");
                    updateFoodNumDialog.show();
                    updateFoodNumDialog.getTvRemarkOk().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String num = updateFoodNumDialog.getEtUpdateFoodNum().getText().toString();
                            // Only a positive number is accepted. Empty, non-numeric (such as a
                            // lone ".") or non-positive input shows a toast and leaves the dialog open.
                            if (StringUtils.isObjectNotEmpty(num) && num.matches("\\d+\\.?\\d*|\\.\\d+") && Double.parseDouble(num) > 0) {
                                mFoodList.get(position).setFoodNum(Double.parseDouble(num));
                                if (mFoodList.get(position).getFoodSizeSpecs() != null) {
                                    // The spec delta is the truncated typed value minus the spec's
                                    // selected number; typing 5 with 2 selected sends 3, while
                                    // typing 2.7 sends 0.
                                    mOrderActivity.updateSpecificationFood(mFoodList.get(position), (int) Double.parseDouble(num) - mFoodList.get(position).getFoodSizeSpecs().getFoodSizeSpecsSelectNum());
                                } else if (mFoodList.get(position).getFoodGroupCounteList() != null && mFoodList.get(position).getFoodGroupCounteList().size() > 0) {
                                    mOrderActivity.updateComboFood(mFoodList.get(position), 0);
                                } else {
                                    mOrderActivity.updateFood(mFoodList.get(position));
                                }

                                // A count set through the dialog is reported as an add, whichever
                                // way the count moved.
                                if (mOnAddClickListener != null) {
                                    mOnAddClickListener.onAddItem(position);
                                }
                                // The count text is not set directly on this path, so every row is
                                // redrawn to show the new value.
                                CarAdapter.this.notifyDataSetChanged();
                                updateFoodNumDialog.dismiss();
                            } else {
                                Toast.makeText(mOrderActivity, "不能修改当前数量", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Called with the row position after the activity has been updated, from both the add button
     * and the count dialog.
     */
    public interface OnAddClickListener {
        void onAddItem(int position);
    }

    /**
     * Called after the activity update but before any removal notice, so the row still sits at
     * this position.
     */
    public interface OnSubClickListener {
        void onSubItem(int position);
    }
}
