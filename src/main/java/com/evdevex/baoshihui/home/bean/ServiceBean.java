/*
 * Serializable holder for one service item in a list, with ids, name, picture, counts and
 * description all kept as strings; the presenters here receive lists of it from paged requests.
 */
package com.evdevex.baoshihui.home.bean;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    /**
     * 点击量
     */
    public String click;
    /**
     * 分类id
     */
    public String cid;
    /**
     * 分类名称
     */
    public String c_name;
    /**
     * id
     */
    public String id;
    /**
     * 名称
     */
    public String name;
    /**
     * 图片
     */
    public String pic;
    /**
     * 收藏量
     */
    public String favnum;
    /**
     * 描述
     */
    public String descr;
    /**
     * 店铺id
     */
    public String storeid;
}
