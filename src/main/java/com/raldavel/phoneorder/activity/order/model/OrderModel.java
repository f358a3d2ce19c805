/*
 * Reads menu data through the GreenDao session that GreenDaoUtils provides for the activity, and
 * builds the plain-text order message for a table. Each query method runs a full, unfiltered table
 * query. getSpecialtaste and getFoodOperandi group the rows into maps, and getListFood refills a
 * shared list. The returned map and list are fields reused on the next call, so a caller that
 * keeps one sees it cleared and refilled. submitOrder walks the cart, collects item lines in the
 * info buffer, prefixes a two-line header, and empties the buffer once it has joined the lines.
 */
package com.raldavel.phoneorder.activity.order.model;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raldavel.phoneorder.activity.order.OrderActivity;
import com.raldavel.phoneorder.activity.order.bean.SubmitOrderBean;
import com.raldavel.phoneorder.db.FoodDao;
import com.raldavel.phoneorder.db.FoodDeptDao;
import com.raldavel.phoneorder.db.FoodGroupCounteDao;
import com.raldavel.phoneorder.db.FoodGroupsDao;
import com.raldavel.phoneorder.db.FoodOperandiDao;
import com.raldavel.phoneorder.db.FoodSizeSpecsDao;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodGroups;
import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;
import com.raldavel.phoneorder.utils.DateUtil;
import com.raldavel.phoneorder.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderModel implements IOrder {

    private SQLiteDatabase database;
    /**
     * Used as the context for opening the DAO session in every query.
     */
    OrderActivity mOrderActivity;
    /**
     * Fetched once in the constructor, unlike the other DAOs, which are looked up on each call.
     */
    FoodDeptDao foodDeptDao;
    //特色菜
    private Map<String, List<FoodSizeSpecs>> mSpecialtasteMap = new HashMap<>();
    //加工方式
    private Map<String, List<FoodOperandi>> foodOperandiMap = new HashMap<>();
    private List<HashMap> list_kv; //存储键值对
    private List<Food> mFoodList = new ArrayList<>();
    private String sendstrHead = "";
    private String sendstr = "";
    private String sendstrFoodMessage = "";
    /**
     * Must be empty when submitOrder starts; every line it holds is written into the message.
     */
    private ArrayList info = new ArrayList<>();

    public OrderModel(OrderActivity orderActivity) {
        this.list_kv = new ArrayList<HashMap>();
        mOrderActivity = orderActivity;
        // orderActivity must be non-null here, because the session is opened immediately.
        foodDeptDao = GreenDaoUtils.getInstance().getSession(mOrderActivity).getFoodDeptDao();

    }

    /**
     * 特色菜
     *
     * @return
     */
    @Override
    public Map<String, List<FoodSizeSpecs>> getSpecialtaste() {
        // Clears the same map instance handed out by earlier calls.
        mSpecialtasteMap.clear();
        FoodSizeSpecsDao foodSizeSpecsDao = GreenDaoUtils.getInstance().getSession(mOrderActivity).getFoodSizeSpecsDao();
        List<FoodSizeSpecs> foodSizeSpecsRows = foodSizeSpecsDao.queryBuilder().build().list();
        for (FoodSizeSpecs foodSizeSpecs : foodSizeSpecsRows) {
            // Copies only the seven properties set below into a new object instead of storing the
            // row entity itself.
            FoodSizeSpecs foodSpecialtaste = new FoodSizeSpecs();
            List<FoodSizeSpecs> specialtasteList = new ArrayList<>();
            foodSpecialtaste.setFoodSizeSpecsMeaasge(foodSizeSpecs.getFoodSizeSpecsMeaasge());
            foodSpecialtaste.setFoodSizeSpecsName(foodSizeSpecs.getFoodSizeSpecsName());
            foodSpecialtaste.setFoodSizeSpecsNum(foodSizeSpecs.getFoodSizeSpecsNum());
            foodSpecialtaste.setFoodSizeSpecsMoney(foodSizeSpecs.getFoodSizeSpecsMoney());
            foodSpecialtaste.setFoodSizeSpecsRemaer(foodSizeSpecs.getFoodSizeSpecsRemaer());
            foodSpecialtaste.setFoodSizeSpecsMemberMoney(foodSizeSpecs.getFoodSizeSpecsMemberMoney());
            foodSpecialtaste.setFoodSizeSpecsStorenum(foodSizeSpecs.getFoodSizeSpecsStorenum());
            // Appends to an existing group or starts a new one. For example, rows with store
            // numbers "01", "01", "02" give {"01":[a,b], "02":[c]}. HashMap accepts a null key, so
            // rows without a store number are grouped under null.
            if (mSpecialtasteMap.get(foodSizeSpecs.getFoodSizeSpecsStorenum()) != null) {
                specialtasteList = mSpecialtasteMap.get(foodSizeSpecs.getFoodSizeSpecsStorenum());
                specialtasteList.add(foodSpecialtaste);
                mSpecialtasteMap.put(foodSizeSpecs.getFoodSizeSpecsStorenum(), specialtasteList);
            } else {
                specialtasteList.add(foodSpecialtaste);
                mSpecialtasteMap.put(foodSizeSpecs.getFoodSizeSpecsStorenum(), specialtasteList);
            }
        }
        return mSpecialtasteMap;
    }


    /**
     * 加工方式
     *
     * @return
     */
    public Map<String, List<FoodOperandi>> getFoodOperandi() {
        foodOperandiMap.clear();
        FoodOperandiDao foodOperandiDao = GreenDaoUtils.getInstance().getSession(mOrderActivity).getFoodOperandiDao();
        List<FoodOperandi> foodOperandiRows = foodOperandiDao.queryBuilder().build().list();
        for (FoodOperandi foodOperandi : foodOperandiRows) {
            List<FoodOperandi> foodOperandiList = new ArrayList<>();
            // Groups rows by product number, following the same append-or-create rule as
            // getSpecialtaste.
            if (foodOperandiMap.get(foodOperandi.getFoodProductNo()) != null) {
                foodOperandiList = foodOperandiMap.get(foodOperandi.getFoodProductNo());
                foodOperandiList.add(foodOperandi);
                foodOperandiMap.put(foodOperandi.getFoodProductNo(), foodOperandiList);
            } else {
                foodOperandiList.add(foodOperandi);
                foodOperandiMap.put(foodOperandi.getFoodProductNo(), foodOperandiList);
            }
        }
        return foodOperandiMap;
    }


    @Override
    public List<Food> getListFood() {
        // Empties and refills the shared list instead of returning the query's own list.
        mFoodList.clear();
        FoodDao foodDao = GreenDaoUtils.getInstance().getSession(mOrderActivity).getFoodDao();
        List<Food> foodRows = foodDao.queryBuilder().build().list();
        for (Food food : foodRows) {
            mFoodList.add(food);
        }
        return mFoodList;
    }

    @Override
    public List<FoodDept> getListFoodDept() {
        // Returns a fresh list on each call, using the DAO cached at construction.
        return foodDeptDao.queryBuilder().build().list();
    }

    @Override
    public List<FoodGroups> getListFoodGroup() {
        FoodGroupsDao foodGroupsDao = GreenDaoUtils.getInstance().getSession(mOrderActivity).getFoodGroupsDao();
        return foodGroupsDao.queryBuilder().build().list();
    }

    @Override
    public List<FoodGroupCounte> getListFoodGroupContent() {
        FoodGroupCounteDao foodGroupCounteDao = GreenDaoUtils.getInstance().getSession(mOrderActivity).getFoodGroupCounteDao();
        return foodGroupCounteDao.queryBuilder().build().list();
    }


    @Override
    public String submitOrder(SubmitOrderBean submitOrderBean) {
        //提交购物车信息     foodNo_         foodcount foodkwnum2         foodid     state  +specialtaste + operandi
        List<Food> mFoodCarList = submitOrderBean.getListCar();
        String specialtaste;  //特效参数
        String foodOperandi; //加工方式
        String foodSpecialtaste; //特效参数
        String foodRemark;   //菜品备注

        //遍历购物清单中的 list的数量 继而制作得到的信息数据list
        for (int i = 0; i < mFoodCarList.size(); i++) {
            //将套餐的信息制作出来 发送信息 list的大小为 0 则表名没有套餐
            if (mFoodCarList.get(i).getFoodGroupCounteList() != null && mFoodCarList.get(i).getFoodGroupCounteList().size() > 0) {
                // Set branch: a set line is written, then one line per component. All of these
                // lines share the same remark field and id.
                String foodno = StringUtils.StringFormat(5, mFoodCarList.get(i).getFoodNo()); //产品编码 5字节
                String foodcount;   //产品数量 8字节
                // With a size spec chosen, the count is the spec's selected number and the spec
                // name is recorded; otherwise the food's own count is used.
                if (mFoodCarList.get(i).getFoodSizeSpecs() == null) {
                    specialtaste = "";
                    foodcount = StringUtils.initString(mFoodCarList.get(i).getFoodNum() + "", 8);
                } else {
                    specialtaste = mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsName() + " ";
                    foodcount = StringUtils.initString(mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsSelectNum() + "", 8);
                }
                // The free remark plus a space, or a lone space when null, is followed by every
                // selected remark name joined with no separator. For example, "less salt" with
                // selections "hot" and "mild" gives "less salt hotmild". getFoodRemarkSelect must
                // not return null.
                if (mFoodCarList.get(i).getFoodRemark() == null) {
                    foodRemark = " ";
                } else {
                    foodRemark = mFoodCarList.get(i).getFoodRemark() + " ";
                }
                for (int j = 0; j < mFoodCarList.get(i).getFoodRemarkSelect().size(); j++) {
                    foodRemark = foodRemark + mFoodCarList.get(i).getFoodRemarkSelect().get(j).getFoodRemarkName();
                }


                // The current time in milliseconds plus the cart index is the id shared by the set
                // line and all its component lines, which ties them together; the index keeps two
                // sets built in the same millisecond apart.
                long foodId = (new Date().getTime()) + i;
                String foodIdStr = StringUtils.initString(foodId + "", 20);
                String foodkwnum2 = StringUtils.initString(foodRemark, 60);

                specialtaste = StringUtils.initString(specialtaste, 20);
                // The set line holds the code, count, remark, id and state separated by single
                // spaces, with no spec or processing codes.
                info.add(foodno + " " + foodcount + " " + foodkwnum2 + " " + foodIdStr + " " + submitOrderBean.getState());
                List<FoodGroupCounte> foodGroupCounteList = mFoodCarList.get(i).getFoodGroupCounteList();
                for (int j = 0; j < foodGroupCounteList.size(); j++) {
                    //产品编号
                    foodno = StringUtils.initString(foodGroupCounteList.get(j).getFoodGroupCounteNo(), 5);
                    specialtaste = "";
                    //产品数量
                    String foodGroupCounteNum = StringUtils.initString(Double.parseDouble(foodGroupCounteList.get(j).getFoodGroupCounteNum()) * Double.parseDouble(foodcount) + "", 8);
                    specialtaste = StringUtils.initString(specialtaste, 20);
                    // Component lines repeat the set's remark, id and state and end with six
                    // spaces.
                    info.add(foodno + " " + foodGroupCounteNum + " " + foodkwnum2 + " " + foodIdStr + " " + submitOrderBean.getState() + "      ");
                }
            } else {
                // Plain item branch: exactly one line per cart item.
                String foodno = StringUtils.initString(mFoodCarList.get(i).getFoodNo(), 5); //产品编码 5字节
                String foodcount = "";   //产品数量 8字节

                // Without a size spec, both codes are empty. With a spec, getFoodOperandi() is
                // dereferenced and must be non-null.
                if (mFoodCarList.get(i).getFoodSizeSpecs() == null) {
                    foodOperandi = "";
                    foodSpecialtaste = "";
                    foodcount = StringUtils.initString(mFoodCarList.get(i).getFoodNum() + "", 8);
                } else {
                    if (StringUtils.isObjectNotEmpty(mFoodCarList.get(i).getFoodOperandi().getFoodOperandiNo())) {
                        foodOperandi = mFoodCarList.get(i).getFoodOperandi().getFoodOperandiNo();
                    } else {
                        foodOperandi = "";
                    }
                    if (StringUtils.isObjectNotEmpty(mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsNum())) {
                        foodSpecialtaste = mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsNum();
                    } else {
                        foodSpecialtaste = "";
                    }
                    foodcount = StringUtils.initString(mFoodCarList.get(i).getFoodSizeSpecs().getFoodSizeSpecsSelectNum() + "", 8);
                }
                if (mFoodCarList.get(i).getFoodRemark() == null) {
                    foodRemark = " ";
                } else {
                    foodRemark = mFoodCarList.get(i).getFoodRemark() + " ";
                }
                for (int j = 0; j < mFoodCarList.get(i).getFoodRemarkSelect().size(); j++) {
                    foodRemark = foodRemark + mFoodCarList.get(i).getFoodRemarkSelect().get(j).getFoodRemarkName();
                }
                // Both codes use width 3 and are appended directly after the state, with no space
                // between.
                foodSpecialtaste = StringUtils.initString(foodSpecialtaste, 3);
                foodOperandi = StringUtils.initString(foodOperandi, 3);
                // The id field is built from an empty string, so plain lines keep the same field
                // order as set lines but carry no shared id.
                String foodIdStr = StringUtils.initString("", 20);
                String foodkwnum2 = StringUtils.initString(foodRemark, 60);
                info.add(foodno + " " + foodcount + " " + foodkwnum2 + " " + foodIdStr + " " + submitOrderBean.getState() + foodSpecialtaste + foodOperandi);
            }
        }
        String orderRemarks;
        if (StringUtils.isObjectEmpty(submitOrderBean.getOrderRemark())) {
            orderRemarks = StringUtils.initString(submitOrderBean.getOrderRemark(), 60);
        } else {
            orderRemarks = StringUtils.initString(submitOrderBean.getOrderRemark(), 60);
        }
        // The header is "PBDC " plus the machine id, then CRLF. The second line holds the table
        // number, two spaces, the 60-wide order remark, a space, the current date-time, and CRLF.
        // getTable() must be non-null.
        sendstrHead = "PBDC " + submitOrderBean.getMachine() + "\r\n" + submitOrderBean.getTable().getTableNo() + "  " + orderRemarks + " " + DateUtil.getDateTimeFormat(new Date()) + "\r\n";
        sendstrFoodMessage = "";
        // Each line is followed by CRLF, so the message ends with CRLF. An empty cart yields the
        // header alone.
        for (int i = 0; i < info.size(); i++) {
            sendstrFoodMessage = sendstrFoodMessage + info.get(i).toString() + "\r\n";
        }
        sendstr = sendstrHead + sendstrFoodMessage;
        // Emptying the buffer lets the next submitOrder start with no leftover lines.
        info.clear();
        // Logs the full message under the tag "message" before returning it.
        Log.i("message", sendstr);
        return sendstr;
    }


}
