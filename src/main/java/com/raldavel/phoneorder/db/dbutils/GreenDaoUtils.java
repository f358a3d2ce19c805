package com.raldavel.phoneorder.db.dbutils;

import android.content.Context;

import com.raldavel.phoneorder.db.DaoMaster;
import com.raldavel.phoneorder.db.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the app's local database once per application and hands out its one DaoSession. The
 * session keeps no identity scope, so each query gives fresh rows: a food's count picked on one
 * ordering screen does not carry over to the next load of the menu.
 */
public class GreenDaoUtils {
    private static final String DB_NAME = "phoneorder.db";
    private static GreenDaoUtils greenDaoUtils;
    private Context appContext;
    private DaoSession daoSession;

    private GreenDaoUtils() {
    }

    public synchronized static GreenDaoUtils getInstance() {
        if (greenDaoUtils == null) {
            greenDaoUtils = new GreenDaoUtils();
        }
        return greenDaoUtils;
    }

    public synchronized DaoSession getSession(Context context) {
        Context application = context.getApplicationContext();
        if (daoSession == null || appContext != application) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
            appContext = application;
        }
        return daoSession;
    }
}
