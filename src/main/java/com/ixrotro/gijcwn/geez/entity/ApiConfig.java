package com.ixrotro.gijcwn.geez.entity;

public class ApiConfig {
    /**
     * The paths below have no leading slash and are appended after this base's trailing slash.
     */
    public static final String baseUrl = "http://203.0.113.10/m/";

    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
