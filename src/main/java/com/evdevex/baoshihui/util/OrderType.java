package com.evdevex.baoshihui.util;

/**
 * 订单页默认打开的分类：0 豪车，1 车顾问，2 服务，3 商城
 */
public class OrderType {
    public static int OEDER_TYPE = 0;
}
