package com.raldavel.phoneorder.bean;

/**
 * The head of a POS server JSON reply: result "0" for success, else message says why.
 */
public class HttpResult2 {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
