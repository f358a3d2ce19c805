/*
 * Sends a registration-code binding request to the registration server and reports the outcome
 * through an OnGetLisenter. The body is built as JSON and posted on an IO thread. The reply is
 * read on the main thread and routed to the success or the error callback.
 */
package com.raldavel.phoneorder.activity.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldavel.phoneorder.bean.HttpResult2;
import com.raldavel.phoneorder.retrofithttp.ApiService;
import com.raldavel.phoneorder.retrofithttp.UrlConstant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests to the registration server (UrlConstant.NEWE_URL). Its replies carry HttpResult2's
 * result ("0" for success) and message.
 */
public class LoadModel {

    /**
     * Binds the registration code to this device's number.
     */
    public void registerCodeBind(final OnGetLisenter onGetLisenter, String diveNo, String registerCode) {
        JSONObject json = new JSONObject();
        json.put("diveNo", diveNo);
        json.put("registerCode", registerCode);
        // Both values go into one JSON body; a null code or device number is still sent as a key.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        // The Retrofit client is built again on every call; it uses the Gson converter and the
        // RxJava2 call adapter.
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(UrlConstant.NEWE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        apiService.registerCodeBind(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The reply arrives as a plain Object, so it is written back to JSON text
                        // and read again as HttpResult2.
                        HttpResult2 result = JSON.parseObject(JSON.toJSONString(o), HttpResult2.class);
                        // The constant comes first, so a missing result selects the error branch
                        // instead of throwing.
                        if ("0".equals(result.getResult())) {
                            onGetLisenter.getFoodSuccess(result.getMessage());
                        } else {
                            onGetLisenter.getFoodErro(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any failure, whether network, conversion, or an exception thrown by the
                        // success handler, is reported with this fixed text instead of the
                        // server's message.
                        onGetLisenter.getFoodErro("注册服务器连接失败");
                    }
                });
    }
}
