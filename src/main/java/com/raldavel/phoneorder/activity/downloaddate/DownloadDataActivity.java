/*
 * Downloads the terminal's reference tables from the server one after another and rebuilds the
 * local greenDAO tables from them, showing progress on a number bar. Each get method sends a
 * four-letter command plus the machine identifier through SocketHelper and names downloadHandler
 * as the reply target. The handler picks a branch by the command code in the reply, replaces that
 * table, then calls the get method for the next table. The chain runs categories, waiters,
 * products, remarks, cooking methods, sizes, packages, package groups, package contents, payment
 * methods and refund reasons, and only the last reply marks the download done and closes the
 * screen. A socket error goes to OnError, which reports the failure and sends nothing further, so
 * the chain stops.
 */
package com.raldavel.phoneorder.activity.downloaddate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.raldavel.phoneorder.R;
import com.raldavel.phoneorder.activity.MyApplication;
import com.raldavel.phoneorder.activity.MyBaseAvtivity;
import com.raldavel.phoneorder.bean.Waiter;
import com.raldavel.phoneorder.db.FoodDao;
import com.raldavel.phoneorder.db.FoodDeptDao;
import com.raldavel.phoneorder.db.FoodGroupCounteDao;
import com.raldavel.phoneorder.db.FoodGroupsDao;
import com.raldavel.phoneorder.db.FoodOperandiDao;
import com.raldavel.phoneorder.db.FoodRemarkDao;
import com.raldavel.phoneorder.db.FoodSizeSpecsDao;
import com.raldavel.phoneorder.db.PayMethodDao;
import com.raldavel.phoneorder.db.RetreatReasonDao;
import com.raldavel.phoneorder.db.WaiterDao;
import com.raldavel.phoneorder.db.dbmodel.Food;
import com.raldavel.phoneorder.db.dbmodel.FoodDept;
import com.raldavel.phoneorder.db.dbmodel.FoodGroupCounte;
import com.raldavel.phoneorder.db.dbmodel.FoodGroups;
import com.raldavel.phoneorder.db.dbmodel.FoodOperandi;
import com.raldavel.phoneorder.db.dbmodel.FoodRemark;
import com.raldavel.phoneorder.db.dbmodel.FoodSizeSpecs;
import com.raldavel.phoneorder.db.dbmodel.PayMethod;
import com.raldavel.phoneorder.db.dbmodel.RetreatReason;
import com.raldavel.phoneorder.db.dbutils.GreenDaoUtils;
import com.raldavel.phoneorder.socket.SocketHelper;
import com.raldavel.phoneorder.utils.LoginConfig;
import com.raldavel.phoneorder.utils.SharedPreferencesUtils;
import com.raldavel.phoneorder.utils.StringUtils;

/**
 * Machine, localIp and localPortInt, used by every request below, are not declared here and come
 * from MyBaseAvtivity; all handler branches share the DAO fields assigned once in onCreate.
 */
public class DownloadDataActivity extends MyBaseAvtivity {
    MyApplication mMyApplication;
    @BindView(R.id.number_progress_bar)
    NumberProgressBar mNumberProgressBar;
    @BindView(R.id.tv_download_message)
    TextView tvDownloadMessage;

    FoodDeptDao foodDeptDao;
    FoodDao foodDao;
    FoodGroupsDao foodGroupsDao;
    FoodGroupCounteDao foodGroupCounteDao;
    FoodSizeSpecsDao foodSizeSpecsDao;
    WaiterDao waiterDao;
    FoodRemarkDao foodRemarkDao;
    FoodOperandiDao foodOperandiDao;
    RetreatReasonDao retreatReasonDao;
    PayMethodDao payMethodDao;
    LoginConfig mLoginConfig;

    /**
     * Single receiver for every reply in the chain; it must be assigned before the first request
     * goes out, which is why getFoodDept is only called at the end of onCreate.
     */
    private Handler downloadHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Android requires window features to be requested before any content is added, so this
        // precedes super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);
        // Binding must follow setContentView so the annotated ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        mMyApplication = (MyApplication) getApplication();

        // The bar starts empty and each stored table raises it to a fixed step: 10, 20, 30 and so
        // on up to 90, then 95 and 100.
        mNumberProgressBar.setProgress(0);

        // Every DAO comes from the session GreenDaoUtils returns for this context; the handler
        // branches use them to clear and refill their tables.
        foodDao = GreenDaoUtils.getInstance().getSession(this).getFoodDao();
        foodDeptDao = GreenDaoUtils.getInstance().getSession(this).getFoodDeptDao();
        foodGroupsDao = GreenDaoUtils.getInstance().getSession(this).getFoodGroupsDao();
        foodGroupCounteDao = GreenDaoUtils.getInstance().getSession(this).getFoodGroupCounteDao();
        foodSizeSpecsDao = GreenDaoUtils.getInstance().getSession(this).getFoodSizeSpecsDao();
        waiterDao = GreenDaoUtils.getInstance().getSession(this).getWaiterDao();
        foodRemarkDao = GreenDaoUtils.getInstance().getSession(this).getFoodRemarkDao();
        foodOperandiDao = GreenDaoUtils.getInstance().getSession(this).getFoodOperandiDao();
        retreatReasonDao = GreenDaoUtils.getInstance().getSession(this).getRetreatReasonDao();
        payMethodDao = GreenDaoUtils.getInstance().getSession(this).getPayMethodDao();

        tvDownloadMessage.setText(R.string.downloading_data);

        //依次处理各下载指令的返回，存库后请求下一张表
        downloadHandler = new Handler() {
            // The no-argument Handler binds to the looper of the thread running onCreate, the main
            // thread, so the branches below can update views directly.
            @Override
            public void handleMessage(Message msg) {
                // msg.obj is expected to be the reply string; an empty reply is ignored without
                // any toast, and no further request is sent.
                String message = (String) msg.obj;
                if (!message.equals("")) {
                    //第2-6位为指令名，第12位之后为JSON内容
                    if (message.length() > 12) {

                        // For a 40-character reply, state is the four characters at indices 2 to
                        // 5, matching the four-letter command codes, and messageContent is the
                        // last 28 characters.
                        String messageContent = message.substring(12, message.length());
                        String state = message.substring(2, 6);
                        // If the body fails this check, or state matches none of the codes below,
                        // no branch runs and no next request is sent, so the download stalls at
                        // the last progress value.
                        if (StringUtils.isObjectNotEmpty(messageContent)) {

                            // Every branch clears its table, parses the named JSON array, inserts
                            // one entity per element and then requests the next table; clearing
                            // first keeps a repeated download from duplicating rows.
                            if (state.equals("XZFL")) {
                                //菜品分类表下载
                                foodDeptDao.deleteAll();
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("class");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String No = jsonObject1.getString("No");
                                    String Name = jsonObject1.getString("Name");
                                    FoodDept foodDept = new FoodDept();
                                    foodDept.setFoodDeptNo(No);
                                    foodDept.setFoodDeptName(Name);
                                    // Every downloaded category is stored with the visibility flag
                                    // "0".
                                    foodDept.setFoodDeptIsVisible("0");
                                    foodDeptDao.insert(foodDept);
                                }

                                mNumberProgressBar.setProgress(10);
                                tvDownloadMessage.setText("菜品分类表存到数据库完毕.....");
                                System.out.println("dept-菜品分类表存到数据库完毕！");
                                // Categories stored, so the chain moves on to the waiter list.
                                getWaiterConfig();
                            }
                            //服务员表
                            else if (state.equals("XFWY")) {
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("waiter");
                                // Here parsing happens before the clear, so an exception from
                                // parseObject leaves the existing waiter rows in place.
                                waiterDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String waiterName = jsonObject1.getString("waiterName");
                                    String waiterNo = jsonObject1.getString("waiterNo");
                                    Waiter waiter = new Waiter();
                                    // waiterNo and waiterName go to the WiterNo and WiterName
                                    // setters as those names stand.
                                    waiter.setWiterNo(waiterNo);
                                    waiter.setWiterName(waiterName);
                                    waiterDao.insert(waiter);
                                }
                                // Requests the product table next.
                                getFoodConfig();
                                mNumberProgressBar.setProgress(20);
                                tvDownloadMessage.setText("服务员表存到数据库完毕.....");
                                System.out.println("fwy-服务员员表存到数据库完毕！");
                            }
                              //商品表：简拼，商品名称，商品价格，商品编号，分类，单位

                            else if (state.equals("XZSP")) {
                                // Clears every food row, including package rows that the XZTC step
                                // appended on an earlier run; since XZTC only appends to this
                                // table, products must be downloaded before packages on each run.
                                foodDao.deleteAll();
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("product");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String Price = jsonObject1.getString("Price");
                                    String ProductNo = jsonObject1.getString("ProductNo");
                                    String ProductName = jsonObject1.getString("ProductName");
                                    String pictureLocation = jsonObject1.getString("pictureLocation");
                                    String classs = jsonObject1.getString("class");
                                    String Unit = jsonObject1.getString("Unit");
                                    String Mnemonic = jsonObject1.getString("Mnemonic");
                                    Food food = new Food();
                                    food.setFoodDept(classs);
                                    food.setFoodImage(pictureLocation);
                                    // FoodJaneSpell defaults to the product name and is replaced
                                    // below by Mnemonic whenever that passes the non-empty check.
                                    food.setFoodJaneSpell(ProductName);
                                    // Member price is stored as the received Price text, so it
                                    // equals the regular price.
                                    food.setFoodMemberPrice(Price);
                                    if (StringUtils.isObjectNotEmpty(Mnemonic)) {
                                        food.setFoodJaneSpell(Mnemonic);
                                    }
                                    food.setFoodName(ProductName);
                                    food.setFoodNo(ProductNo);
                                    // Each product is stored with a quantity of 0.0.
                                    food.setFoodNum(0.0);
                                    // Price must be a numeric string, such as "12.5" becoming
                                    // 12.5, for Double.parseDouble to produce the double price.
                                    food.setFoodPrice(Double.parseDouble(Price));
                                    food.setFoodUnit(Unit);
                                    foodDao.insert(food);
                                }
                                System.out.println("fwy-下载商品表存到数据库完毕！");
                                tvDownloadMessage.setText("下载商品表存到数据库完毕.....");
                                mNumberProgressBar.setProgress(30);
                                // getFoodTeast sends XZBZ, so the remark table comes next.
                                getFoodTeast();

                            }
                            //备注表
                            else if (state.equals("XZBZ")) {
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("remark");
                                // Remarks are cleared after parsing, like waiters, and each stored
                                // row is logged.
                                foodRemarkDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String remarkName = jsonObject1.getString("remarkName");
                                    String remarkNo = jsonObject1.getString("remarkNo");
                                    FoodRemark foodRemark = new FoodRemark();
                                    foodRemark.setFoodRemarkNo(remarkNo);
                                    foodRemark.setFoodRemarkName(remarkName);
                                    Log.i("foodRemark", foodRemark.toString());
                                    foodRemarkDao.insert(foodRemark);
                                }
                                // Requests the cooking methods (XZZF) next.
                                getDishMake();
                                mNumberProgressBar.setProgress(40);
                                System.out.println("fwy-备注表存到数据库完毕！");
                                tvDownloadMessage.setText("下载备注表存到数据库完毕.....");
                            }
                            //做法表
                            else if (state.equals("XZZF")) {
                                // Each cooking method carries the productNo of the dish it belongs
                                // to, so one product can have several rows.
                                foodOperandiDao.deleteAll();
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("operandi");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String productNo = jsonObject1.getString("productNo");
                                    String operandiNo = jsonObject1.getString("operandiNo");
                                    String operandiName = jsonObject1.getString("operandiName");
                                    FoodOperandi foodOperandi = new FoodOperandi();
                                    foodOperandi.setFoodOperandiName(operandiName);
                                    foodOperandi.setFoodProductNo(productNo);
                                    foodOperandi.setFoodOperandiNo(operandiNo);
                                    Log.i("foodOperandi", foodOperandi.toString());
                                    foodOperandiDao.insert(foodOperandi);
                                }
                                // Requests the size table (XZGG) next.
                                getSpecifications();
                                mNumberProgressBar.setProgress(50);
                                System.out.println("fwy-做法表存到数据库完毕！");
                                tvDownloadMessage.setText("下载做法表存到数据库完毕.....");

                            } else if (state.equals("XZGG")) {
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("dishsize");
                                // Sizes are cleared only after the JSON has parsed.
                                foodSizeSpecsDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String dishsizeName = jsonObject1.getString("dishsizeName");
                                    String dishsizePrice = jsonObject1.getString("dishsizePrice");
                                    String isDefault = jsonObject1.getString("isDefault");
                                    String productNo = jsonObject1.getString("productNo");
                                    String dishsizeNo = jsonObject1.getString("dishsizeNo");
                                    FoodSizeSpecs foodSizeSpecs = new FoodSizeSpecs();
                                    // dishsizePrice fills both the normal and member money,
                                    // productNo goes into FoodSizeSpecsStorenum, and the message
                                    // and remark fields are left blank.
                                    foodSizeSpecs.setFoodSizeSpecsMoney(dishsizePrice);
                                    foodSizeSpecs.setFoodSizeSpecsNum(dishsizeNo);
                                    foodSizeSpecs.setFoodSizeSpecsName(dishsizeName);
                                    foodSizeSpecs.setFoodSizeSpecsMeaasge("");
                                    foodSizeSpecs.setFoodSizeSpecsRemaer("");
                                    foodSizeSpecs.setIsDefault(isDefault);
                                    foodSizeSpecs.setFoodSizeSpecsStorenum(productNo);
                                    foodSizeSpecs.setFoodSizeSpecsMemberMoney(dishsizePrice);
                                    Log.i("foodSizeSpecs", foodSizeSpecs.toString());
                                    foodSizeSpecsDao.insert(foodSizeSpecs);
                                }
                                // Requests the packages (XZTC) next.
                                getFoodPackage();
                                mNumberProgressBar.setProgress(60);
                                System.out.println("fwy-规格表存到数据库完毕！");
                                tvDownloadMessage.setText("下载规格表存到数据库完毕.....");
                            } else if (state.equals("XZTC")) {
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                // No deleteAll in this branch: package rows are appended to the
                                // food table that XZSP emptied earlier in the same chain.
                                JSONArray jsonArray = jsonObject.getJSONArray("dishpackage");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String PackagePrice = jsonObject1.getString("PackagePrice");
                                    String PackageName = jsonObject1.getString("PackageName");
                                    String PackageNo = jsonObject1.getString("PackageNo");
                                    String pictureLocation = jsonObject1.getString("pictureLocation");
                                    Food food = new Food();
                                    // Each package is stored as a Food in category "套餐" with unit
                                    // "套", IsFoodGroup "1" and FoodGroupNo equal to PackageNo,
                                    // which the group and content rows below use to refer back to
                                    // it.
                                    food.setFoodDept("套餐");
                                    food.setFoodImage(pictureLocation);
                                    food.setFoodJaneSpell(PackageName);
                                    food.setFoodMemberPrice(PackagePrice);
                                    food.setFoodName(PackageName);
                                    food.setFoodNo(PackageNo);
                                    food.setFoodGroupNo(PackageNo);
                                    food.setFoodNum(0.0);
                                    food.setIsFoodGroup("1");
                                    // PackagePrice follows the same numeric-string rule as product
                                    // prices.
                                    food.setFoodPrice(Double.parseDouble(PackagePrice));
                                    food.setFoodUnit("套");
                                    foodDao.insert(food);
                                }
                                // Requests the package groups (TCFZ) next.
                                getFoodPackageGroup();
                                mNumberProgressBar.setProgress(70);
                                System.out.println("fwy-套餐表存到数据库完毕！");
                                tvDownloadMessage.setText("下载套餐表存到数据库完毕.....");
                            } else if (state.equals("TCFZ")) {
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("packageGroup");
                                foodGroupsDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    FoodGroups foodGroups = new FoodGroups();
                                    foodGroups.setFoodGroupNo(jsonObject1.getString("groupNo"));
                                    foodGroups.setFoodGroupName(jsonObject1.getString("groupName"));
                                    // FoodGroupBj holds the PackageNo that ties this group to its
                                    // package row in the food table.
                                    foodGroups.setFoodGroupBj(jsonObject1.getString("PackageNo"));
                                    foodGroups.setChoiceNum(jsonObject1.getString("choiceNum"));
                                    foodGroupsDao.insert(foodGroups);
                                }
                                // In this branch the bar is advanced before the package-content
                                // request is sent.
                                mNumberProgressBar.setProgress(80);
                                getFoodPackageContent();
                                System.out.println("fwy-套餐表存到数据库完毕！");
                                tvDownloadMessage.setText("下载套餐表存到数据库完毕.....");

                            } else if (state.equals("TCNR")) {
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("dishpackageContent");
                                // The bar reaches 90 as soon as the contents array is read, before
                                // any row is inserted.
                                mNumberProgressBar.setProgress(90);
                                foodGroupCounteDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    FoodGroupCounte foodGroupCounte = new FoodGroupCounte();
                                    // Each content row keeps the product's number, name, extra
                                    // price, unit and default flag; packageNo fills both BjNo and
                                    // TeamNo, and groupNo links the row to a FoodGroups entry.
                                    foodGroupCounte.setFoodGroupCounteNo(jsonObject1.getString("productNo"));
                                    foodGroupCounte.setFoodGroupCounteName(jsonObject1.getString("productName"));
                                    foodGroupCounte.setFoodGroupCountePrice(jsonObject1.getString("addPrice"));
                                    foodGroupCounte.setFoodGroupCounteBjNo(jsonObject1.getString("packageNo"));
                                    foodGroupCounte.setFoodGroupCounteNum(jsonObject1.getString("number"));
                                    foodGroupCounte.setFoodGroupCounteTeamNo(jsonObject1.getString("packageNo"));
                                    foodGroupCounte.setFoodGroupCounteUnit(jsonObject1.getString("unit"));
                                    foodGroupCounte.setFoodGroupNo(jsonObject1.getString("groupNo"));
                                    foodGroupCounte.setFoodGroupDefault(jsonObject1.getString("default"));
                                    foodGroupCounteDao.insert(foodGroupCounte);
                                }
                                // Unlike earlier branches, no progress text is shown here; the
                                // chain moves straight to payment methods.
                                getPayMethodMessage();

                            } else if (state.equals("XZFK")) {
                                //支付方式表
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("payMode");
                                // Payment methods raise the bar to 95 rather than another step of
                                // 10.
                                mNumberProgressBar.setProgress(95);
                                payMethodDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    PayMethod payMethod = new PayMethod();
                                    // PaymentMethod becomes the display name and PayModeCode the
                                    // stored number.
                                    payMethod.setPayMethodName(jsonObject1.getString("PaymentMethod"));
                                    payMethod.setPayMethodNo(jsonObject1.getString("PayModeCode"));
                                    payMethodDao.insert(payMethod);
                                }
                                System.out.println("付款方式表存到数据库完毕！");
                                tvDownloadMessage.setText("下载付款方式表存到数据库完毕.....");
                                // Requests the refund reasons (XTLY), the last table in the chain.
                                getRefoundFoodMessage();
                            } else if (state.equals("XTLY")) {
                                //退单理由
                                JSONObject jsonObject = JSONObject.parseObject(messageContent);
                                JSONArray jsonArray = jsonObject.getJSONArray("RetreatReason");
                                retreatReasonDao.deleteAll();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    RetreatReason retreatReason = new RetreatReason();
                                    retreatReason.setRetreatReasonName(jsonObject1.getString("Reason"));
                                    // The reason's Number field is stored as its id.
                                    retreatReason.setRetreatReasonId(jsonObject1.getString("Number"));
                                    retreatReasonDao.insert(retreatReason);
                                }
                                // This is the final step of the chain, so the bar reaches 100.
                                mNumberProgressBar.setProgress(100);
                                // On this screen the isDownloadData flag is written only here,
                                // after every table has been stored.
                                SharedPreferencesUtils.setParam(DownloadDataActivity.this, "isDownloadData", true);
                                // finish closes the activity; the lines after it still run within
                                // this same handleMessage call.
                                finish();
                                System.out.println("fwy-套餐内容表存到数据库完毕！");
                                tvDownloadMessage.setText("下载套餐内容表存到数据库完毕.....");
                            }

                        }
                    } else {
                        // Reached only for non-empty replies too short to hold a body; shows a
                        // download-failed toast.
                        Toast.makeText(DownloadDataActivity.this, "下载数据失败~", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        };
        // Starts the chain with the category table once the handler exists.
        getFoodDept();
    }

    /*
    获取商品分类表
     */
    public void getFoodDept() {
        // Each request is the four-letter code, a space, then Machine; the handler matches that
        // same code at indices 2 to 5 of the reply.
        String sendstr = "XZFL " + Machine;
        // The SocketHelper singleton sends to localIp on localPortInt and is handed
        // downloadHandler for the reply; on a connection error the listener calls OnError and the
        // chain stops.
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
    获取服务员列表
     */
    public void getWaiterConfig() {

        // Sent by the XZFL branch once categories are stored; its reply is handled by the XFWY
        // branch.
        String sendstr = "XFWY " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }


    /*
   获取商品表
    */
    public void getFoodConfig() {

        // Sent by the XFWY branch; the XZSP reply clears and refills the food table.
        String sendstr = "XZSP " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
     * 备注
     */
    public void getFoodTeast() {

        // Sent by the XZSP branch; the XZBZ reply refills the remark table.
        String sendstr = "XZBZ " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
     * 做法
     */
    public void getDishMake() {
        // Sent by the XZBZ branch; the XZZF reply refills the cooking-method table.
        String sendstr = "XZZF " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
     * 规格
     */
    public void getSpecifications() {
        // Sent by the XZZF branch; the XZGG reply refills the size table.
        String sendstr = "XZGG " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
     * 套餐
     */
    public void getFoodPackage() {
        // Sent by the XZGG branch; the XZTC reply appends package rows to the food table.
        String sendstr = "XZTC " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
     * 套餐分组
     */
    public void getFoodPackageGroup() {
        // Sent by the XZTC branch; the TCFZ reply refills the package-group table.
        String sendstr = "TCFZ " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
    套餐内容
     */
    public void getFoodPackageContent() {
        // Sent by the TCFZ branch; the TCNR reply refills the package-content table.
        String sendstr = "TCNR " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
    退单理由
     */
    public void getRefoundFoodMessage() {
        // Sent last, by the XZFK branch; its XTLY reply completes the download and closes the
        // screen.
        String sendstr = "XTLY " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }

    /*
     付款方式表
    */
    public void getPayMethodMessage() {
        // Sent by the TCNR branch; the XZFK reply refills the payment-method table.
        String sendstr = "XZFK " + Machine;
        SocketHelper.getInstance().socket(sendstr, localIp, localPortInt, downloadHandler, new SocketHelper.OnErrorLisenter() {
            @Override
            public void OnErrorLisenter() {
                OnError();
            }
        });
    }


    /**
     * Shared by every request's error listener; it makes no retry, so the progress bar stays at
     * its last value and the screen tells the user to download again.
     */
    private void OnError() {
        try {
            // runOnUiThread runs the toast and text update on the main thread, whichever thread
            // invokes the error listener.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(DownloadDataActivity.this, "没有连接服务器", Toast.LENGTH_SHORT).show();
                    tvDownloadMessage.setText("下载失败,请重新下载.....");
                }
            });
        } catch (Exception e) {
            // Any exception raised while posting the UI update is only printed.
            e.printStackTrace();
        }

    }
}
