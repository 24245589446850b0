/*
 * Supplies fixed lists of BtnModel entries for button grids. Each entry has a drawable resource id
 * in img, a title, and an image address that may be empty. Each getData method builds a new list
 * on every call, so a caller can change the returned list without affecting later calls.
 */
package com.ixrotro.gijcwn.geez.entity;

import com.ixrotro.gijcwn.geez.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：按钮数据
 */
public class BtnModel {
    /**
     * img holds a resource id from R.mipmap and image holds a remote picture address; both are
     * stored, and the caller chooses which one to show.
     */
    public int img;
    public String title;
    public String image;

    public BtnModel(int img, String title,String image) {
        this.img = img;
        this.title = title;
        this.image = image;
    }

    public static List<BtnModel> getData() {
        List<BtnModel> data = new ArrayList<>();
        // getData returns four entries with empty image strings, so only the drawable is usable
        // for them.
        data.add(new BtnModel(R.mipmap.b_icon01, "歇后语（一）" ,""));
        data.add(new BtnModel(R.mipmap.b_icon02, "歇后语（二）",""));
        data.add(new BtnModel(R.mipmap.b_icon03, "歇后语（三）",""));
        data.add(new BtnModel(R.mipmap.b_icon04, "歇后语（四）",""));
        return data;
    }

    public static List<BtnModel> getData2() {
        List<BtnModel> data = new ArrayList<>();
        // getData2 returns six entries; the last three share the b_icon04 resource and differ only
        // by title and image.
        data.add(new BtnModel(R.mipmap.b_icon01, "优美散文" ,"https://n.sinaimg.cn/sinacn10/281/w800h1081/20180717/a45e-hfkffam1048348.jpg"));
        data.add(new BtnModel(R.mipmap.b_icon02, "伤感散文","https://img0.baidu.com/it/u=3791689788,1394374566&fm=253&fmt=auto&app=120&f=JPEG?w=1200&h=800"));
        data.add(new BtnModel(R.mipmap.b_icon03, "写景散文","https://n.sinaimg.cn/spider2020115/198/w1080h718/20200115/1f7d-imztzhp0386620.jpg"));
        data.add(new BtnModel(R.mipmap.b_icon04, "抒情散文","https://img0.baidu.com/it/u=4058897489,2519395020&fm=253&fmt=auto&app=138&f=JPEG?w=752&h=489"));
        data.add(new BtnModel(R.mipmap.b_icon04, "名家散文","https://p1.itc.cn/images01/20210113/7f5456d3f2e74f0f94ec78aa70f5eb55.jpeg"));
        data.add(new BtnModel(R.mipmap.b_icon04, "爱情散文","https://img1.baidu.com/it/u=560256087,1435552720&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800"));
        return data;
    }

    public static List<BtnModel> getData3() {
        List<BtnModel> data = new ArrayList<>();
        // getData3 returns seven entries that share the b_icon01 resource and the same image
        // address; only the titles differ.
        data.add(new BtnModel(R.mipmap.b_icon01, "第①关" ,"https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new BtnModel(R.mipmap.b_icon01, "第②关","https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new BtnModel(R.mipmap.b_icon01, "第③关","https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new BtnModel(R.mipmap.b_icon01, "第④关","https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new BtnModel(R.mipmap.b_icon01, "第⑤关","https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new BtnModel(R.mipmap.b_icon01, "第⑥关","https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        data.add(new BtnModel(R.mipmap.b_icon01, "第⑦关","https://img0.baidu.com/it/u=293651596,1418239258&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500"));
        return data;
    }


}
