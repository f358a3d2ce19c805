/*
 * Declares add and remove callbacks, each taking a View and an int position.
 */
package com.raldavel.phoneorder.activity;

import android.view.View;

public interface ShopCartImp {
    void add(View view, int position);

    void remove(View view, int position);
}
