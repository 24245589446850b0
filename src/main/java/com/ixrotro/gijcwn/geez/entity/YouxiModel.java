/*
 * LitePal record whose public String fields map to table columns; saving and querying come from
 * LitePalSupport.
 */
package com.ixrotro.gijcwn.geez.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String title;
    public String image;
    public String type;
    public String sysId;
    public String huamian;
    public String yunyingshang;
    public String score;
    public String renqi;
    public String biaoqian;
}
