/*
 * Loads menu data through OrderModel, attaches each food's size specs, cooking methods and
 * set-meal groups, and passes the results to IOrderView. getFood and getFoodDept each replace
 * field lists with fresh model results, and both overwrite foodGroups. The getters therefore
 * return whichever load ran last, or empty lists before any load. Each call ends by handing its
 * result straight to the view.
 */
package com.raldavel.phoneorder.activity.order.presenter;

import android.util.Log;

import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.activity.order.bean.SubmitOrderBean;
import com.raldavel.phoneorder.activity.order.model.OrderModel;
import com.raldavel.phoneorder.activity.order.view.IOrderView;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodGroup;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodGroups;
import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;
import com.raldavel.phoneorder.db.dbmodel.FoodSpecialtaste;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPersenterCompl implements IPresenterLisenter {

    /**
     * Created once in the constructor from the activity; every read and the submission go through
     * it.
     */
    private OrderModel mOrderModel;

    private IOrderView mIOrderView;
    private Map<String, List<FoodSpecialtaste>> mSpecialtasteMap = new HashMap<>();
    /**
     * Keyed by food number and replaced on each getFood call with the result of getSpecialtaste.
     */
    private Map<String, List<FoodSizeSpecs>> sizeSpecsMap = new HashMap<>();
    private List<Food> mFoodList = new ArrayList<>();
    private List<FoodDept> mFoodDeptList = new ArrayList<>();
    private OrderActivity mOrderActivity;
    private List<FoodGroups> foodGroups = new ArrayList<>();
    private List<FoodGroupCounte> foodGroupCounteList = new ArrayList<>();
    private Map<String, List<FoodOperandi>> foodOperandiMap = new HashMap<>();
    public OrderPersenterCompl(IOrderView mIOrderView, OrderActivity orderActivity) {
        this.mIOrderView = mIOrderView;
        this.mOrderActivity = orderActivity;
        mOrderModel = new OrderModel(mOrderActivity);
    }

    @Override
    public void getFood() {
        sizeSpecsMap = mOrderModel.getSpecialtaste();
        foodOperandiMap = mOrderModel.getFoodOperandi();
        mFoodList = mOrderModel.getListFood();
        foodGroups = mOrderModel.getListFoodGroup();
        foodGroupCounteList = mOrderModel.getListFoodGroupContent();
        // The Food objects the model returned are filled in place, so the view receives them with
        // their size specs and operandi lists already attached.
        for (int i = 0; i < mFoodList.size(); i++) {
            String foodNo = mFoodList.get(i).getFoodNo();
            List<FoodSizeSpecs> sizeSpecsList = sizeSpecsMap.get(foodNo);
            List<FoodOperandi> operandiList = foodOperandiMap.get(foodNo);
            mFoodList.get(i).setmFoodSpecialtastes(sizeSpecsList);
            mFoodList.get(i).setFoodOperandiList(operandiList);
            // Only foods flagged "1" get a group list. One FoodGroup is built for each FoodGroups
            // row whose FoodGroupBj equals the food number, so a food with rows G1 and G2 ends up
            // with two groups. The nested scans cost foods × rows × contents comparisons.
            if (mFoodList.get(i).getIsFoodGroup().equals("1")){     //判断是否含有套餐
                List<FoodGroup> foodGroupList = new ArrayList<>();
                //获取套餐详情明细列表
                if (foodGroups.size()>0){
                    for (int j = 0; j < foodGroups.size(); j++) {
                        if (foodGroups.get(j).getFoodGroupBj().equals(mFoodList.get(i).getFoodNo())){
                            //设置套餐详情
                            FoodGroup foodGroup = new FoodGroup();
                            foodGroup.setGroupNo(foodGroups.get(j).getFoodGroupBj());
                            foodGroup.setGroupName(foodGroups.get(j).getFoodGroupName());
               //选取套餐
                            List<FoodGroupCounte> selectfoodGroupCounteList = new ArrayList<>();
                            if (foodGroupCounteList.size()>0){
                                for (int k = 0; k < foodGroupCounteList.size(); k++) {
                                    //套餐分类编号和所属菜品编号都一致
                                    if (foodGroupCounteList.get(k).getFoodGroupNo().equals(foodGroups.get(j).getFoodGroupNo())
                                            && foodGroupCounteList.get(k).getFoodGroupCounteBjNo().equals(foodGroups
                                            .get(j).getFoodGroupBj())){
                                        //选取套餐内容
                                        selectfoodGroupCounteList.add(foodGroupCounteList.get(k));
                                    }
                                }
                            }
                            foodGroup.setGroupCounteList(selectfoodGroupCounteList);
                            // ChoiceNum is a string: "2" allows at most 2 selections. A
                            // non-numeric or null value makes parseInt throw
                            // NumberFormatException, so getFood stops before successFood is
                            // called.
                            foodGroup.setMaxSelQuantity(Integer.parseInt(foodGroups.get(j).getChoiceNum()));
                            foodGroupList.add(foodGroup);
                        }
                    }
                }
                mFoodList.get(i).setGroupCounteList(foodGroupList);
            }
        }
        Log.i("mFoodList",mFoodList.toString());
        mIOrderView.successFood(mFoodList);
    }
    @Override
    public void getFoodDept() {
        // Refreshed here only to decide whether a set-meal category is needed; this also replaces
        // the list getFood stored.
        foodGroups = mOrderModel.getListFoodGroup();
        //获取菜品分类
        List<FoodDept> foodDeptList = mOrderModel.getListFoodDept();
        //有套餐时把套餐分类放在"全部"之后、其他分类之前
        if (foodGroups.size()>0){
            FoodDept foodDept = new FoodDept();
            foodDept.setFoodDeptNo("00");
            foodDept.setFoodDeptName("套餐");
            FoodDept deptAll = new FoodDept();
            deptAll.setFoodDeptNo("01");
            deptAll.setFoodDeptName("全部");
            // Two inserts at index 0 put "全部" first and "套餐" second, so a model list [A, B]
            // becomes [全部(01), 套餐(00), A, B]. The model's list must support add.
            foodDeptList.add(0,foodDept);
            foodDeptList.add(0,deptAll);
        }else {
            // Without set meals the list becomes [全部(01), A, B].
            FoodDept deptAll = new FoodDept();
            deptAll.setFoodDeptNo("01");
            deptAll.setFoodDeptName("全部");
            foodDeptList.add(0,deptAll);
        }

        mIOrderView.setListFoodDepts(foodDeptList);
    }

    @Override
    public void subminOrder(SubmitOrderBean orderBean) {
        String submitStr = mOrderModel.submitOrder(orderBean);
        mIOrderView.getSubmitStr(submitStr);
    }

    /**
     * These return the field references, so a caller's list goes stale after a reload, and edits
     * to it change the presenter's data.
     */
    public List<Food> getmFoodList() {
        return mFoodList;
    }

    public List<FoodGroups> getFoodGroups() {
        return foodGroups;
    }

    public List<FoodGroupCounte> getFoodGroupCounteList() {
        return foodGroupCounteList;
    }
}
