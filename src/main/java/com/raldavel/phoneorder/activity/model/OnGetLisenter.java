package com.raldavel.phoneorder.activity.model;

/**
 * Answer of a request made through LoadModel: success or error, each with the server's message.
 */
public interface OnGetLisenter {
    void getFoodSuccess(String msg);

    void getFoodErro(String msg);
}
