/*
 * Loads lists of LinkDataBean from JSON files in the app's assets. The file name is a root prefix,
 * a position number and ".json". One shared instance comes from the holder class. loadLinks builds
 * the name, readAsset reads that asset as UTF-8 text, and Gson parses the text into a list.
 */
package com.ixrotro.gijcwn.geez.data;

import android.content.Context;
import android.text.TextUtils;

import com.ixrotro.gijcwn.geez.entity.LinkDataBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LinkDataLoader {

    private LinkDataLoader() {
    }

    public static LinkDataLoader getInstance() {
        return LinkDataLoader.Holder.INSTANCE;
    }

    /**
     * INSTANCE is created when Holder is first used, which is the first getInstance call; JVM
     * class initialization makes that happen once without locking here.
     */
    private static final class Holder {
        private static final LinkDataLoader INSTANCE = new LinkDataLoader();
    }

    private String readAsset(Context mContext, String file) {
        if (TextUtils.isEmpty(file))
            return null;

        try {
            StringBuffer b = new StringBuffer();
            InputStream is = mContext.getAssets().open(file);
            byte buf[] = new byte[is.available()];
            int len = 0;
            // The buffer is sized by available(), but the loop keeps reading until -1, so content
            // beyond that size is still read in later chunks.
            while ((len = is.read(buf)) != -1) {
                b.append(new String(buf, 0, len, "UTF-8"));
            }

            is.close();
            return b.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read returns an empty string, while an empty file name returns null.
            return "";
        }
    }

    public List<LinkDataBean> loadLinks(Context mContext, int position, String root) {
        if (null == mContext) {
            // A null context gives null, not an empty list.
            return null;
        }
        List<LinkDataBean> mList = new ArrayList<>();
        // For example, root "links/" and position 3 give "links/3.json".
        StringBuilder sb = new StringBuilder(root).append(position).append(".json");
        if (!TextUtils.isEmpty(sb.toString())) {
            String linkString = readAsset(mContext, sb.toString());
            Type type = new TypeToken<ArrayList<LinkDataBean>>() {
            }.getType();
            try {
                // Gson returns null for null or empty input, so a missing or empty asset yields
                // null; malformed JSON is printed and the empty list is returned.
                mList = new Gson().fromJson(linkString, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return mList;
    }
}
