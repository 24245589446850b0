package com.ixrotro.gijcwn.geez.entity;

public class ApiConfig {
    /**
     * The paths below have no leading slash and are appended after this base's trailing slash.
     * The system property geez.baseUrl points it at another server.
     */
    public static final String baseUrl = System.getProperty("geez.baseUrl", "http://203.0.113.10/m/");

    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
