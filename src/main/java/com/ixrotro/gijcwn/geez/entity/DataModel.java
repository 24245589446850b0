/*
 * Plain bean with five string properties; it is Serializable so that ArticleDetailActivity.start
 * can pass one in an Intent extra.
 */
package com.ixrotro.gijcwn.geez.entity;

import java.io.Serializable;

/**
 * One row of data.db: a saying of table xiehouyu (title and content only) or an article of table
 * datamodel.
 */
public class DataModel implements Serializable {
    /**
     * Both adapters show it as the row title, and the detail screen shows it in its top bar.
     */
    private String title;
    private String content;
    private String miaoshu;
    private String type;
    private String zuozhe;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public void setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
    }
}
