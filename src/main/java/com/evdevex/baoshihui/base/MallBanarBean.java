/*
 * Holds the mall's banner entries as a list of HomeBean.BannerBean.
 */
package com.evdevex.baoshihui.base;

import com.evdevex.baoshihui.bean.HomeBean;

import java.util.List;

/**
 * 商城轮播图
 */
public class MallBanarBean {
    public List<HomeBean.BannerBean> list;
}
