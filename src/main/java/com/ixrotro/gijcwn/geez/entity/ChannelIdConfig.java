package com.ixrotro.gijcwn.geez.entity;

import com.ixrotro.gijcwn.geez.App;
import com.ixrotro.gijcwn.geez.R;

import i.m;
import i.r.z;

import java.util.HashMap;

public final class ChannelIdConfig {

    /**
     * Filled once when the class loads and never changed after that.
     */
    private static final HashMap<String, Integer> values;
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }

    static {
        values = z.e
                (m.a("huawei", 8),
                        m.a("vivo", 9),
                        m.a("xiaomi", 11),
                        m.a("oppo", 12),
                        m.a("tecent", 13),
                        m.a("wandoujia", 14),
                        m.a("three", 15),
                        m.a("baidu", 16),
                        m.a("meizu", 17));
    }

    /**
     * Returns null when the channel string has no entry. Unboxing that result to int would throw a
     * NullPointerException.
     */
    public static final Integer getValue() {
        return values.get
                (App.a().getString(R.string.channel));
    }
}
