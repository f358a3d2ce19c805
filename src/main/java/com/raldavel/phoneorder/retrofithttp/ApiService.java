/*
 * Declares Retrofit POST endpoints that each return an RxJava Observable of an untyped body. One
 * endpoint checks product info using a store code and product number sent as URL query parameters.
 * The other two check and bind a register code from a raw request body.
 */
package com.raldavel.phoneorder.retrofithttp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("portalapi/v1/companyProduct/checkProductInfo")
    Observable<Object> checkProductInfo(@Query("storeCode") String storeCode,
                                        @Query("productNo") String xbcode);


    @POST("portalapi/v1/companyProduct/checkRegisterCode")
    Observable<Object> checkRegisterCode(@Body RequestBody body);

    @POST("portalapi/v1/companyProduct/registerCodeBind")
    Observable<Object> registerCodeBind(@Body RequestBody body);

}
