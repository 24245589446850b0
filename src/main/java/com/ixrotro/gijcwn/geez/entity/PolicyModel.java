/*
 * Public-field form of a policy response: code, msg, and obj holding only privContent.
 */
package com.ixrotro.gijcwn.geez.entity;

public class PolicyModel {

    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
