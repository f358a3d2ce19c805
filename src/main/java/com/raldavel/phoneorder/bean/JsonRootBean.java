package com.raldavel.phoneorder.bean;

import java.util.List;

/**
 * The rows of a POS server JSON reply, each a list of column texts.
 */
public class JsonRootBean {
    private List<List<String>> data;

    public List<List<String>> getData() {
        return data;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }
}
