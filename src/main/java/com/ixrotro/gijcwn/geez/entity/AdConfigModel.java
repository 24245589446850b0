/*
 * Holds a server response: a status code and message, a string map in obj, and two int values,
 * closeAd and vacation, each with a plain getter and setter.
 */
package com.ixrotro.gijcwn.geez.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Compare getCode against these: SUCCESSCODE is 200, ERRORCODE 0 and USEREXISTCODE 1. A code
     * that was never set stays 0, which equals ERRORCODE.
     */
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;

    private int code;
    private String msg;
    private Map<String, String> obj;

    private int closeAd;
    private int vacation;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
