/*
 * Maps the build's channel name, read from the string resource R.string.channel, to a numeric
 * channel id using a fixed table that the static block builds once.
 */
package com.ixrotro.gijcwn.geez.entity;

import com.ixrotro.gijcwn.geez.App;
import com.ixrotro.gijcwn.geez.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {

    private static final HashMap<String, Integer> values;
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }

    static {
        // HashMap keys match exactly, so a channel string that is in a different case or not in
        // this table returns null from getValue.
        values = MapsKt.hashMapOf
                (TuplesKt.to("huawei", 8),
                        TuplesKt.to("vivo", 9),
                        TuplesKt.to("xiaomi", 11),
                        TuplesKt.to("oppo", 12),
                        TuplesKt.to("tecent", 13),
                        TuplesKt.to("wandoujia", 14),
                        TuplesKt.to("three", 15),
                        TuplesKt.to("baidu", 16),
                        TuplesKt.to("meizu", 17));
    }

    /**
     * Returns Integer rather than int, so a missing key comes back as null, and unboxing that into
     * an int throws NullPointerException.
     */
    public static final Integer getValue() {
        return values.get
                (App.getContext().getString(R.string.channel));
    }
}
