/*
 * URL constants built by concatenation from one domain. API calls go under "api/", and web pages
 * go under "api/wap/". Constants ending in "?id=" or "?uid=" are prefixes, and callers append the
 * value themselves.
 */
package com.evdevex.baoshihui.net.service;

/**
 * 说明：网址常量
 */
public interface HttpUrl {
    /**
     * 域名
     */
    String DOMAIN = "https://app.manage.example/";
    /**
     * 接口地址
     */
    String DOMAIN_PATH = DOMAIN + "api/";
    /**
     * 域名(静态页)
     */
    String DOMAIN_WEB = DOMAIN_PATH + "wap/";
    /**
     * 旅行详情页面
     */
    String TRAVELDETAIL = DOMAIN_WEB + "traveldetail?id=";

    /**
     * 车城
     */
    String CAR = DOMAIN_WEB + "car";

    /**
     * 上门
     */
    String CAR_GENDUO = DOMAIN_WEB + "morelcar?uid=";
    /**
     * An id must be appended to form a full page address.
     */
    String CAR_SERVICE_DETAIL = DOMAIN_WEB + "lcarcategorydetail?id=";


    /**
     * 车城
     */
    String CAR_DETAIL = DOMAIN_WEB + "lcardetail?id=";

    /**
     * 车险
     */
    String CARINSU = DOMAIN_WEB + "carinsu";

    /**
     * 车险详情
     */
    String CARDETAIL = DOMAIN_WEB + "cardetail?id=";

    /**
     * 我的银行卡
     */
    String MY_BANK_CARD = DOMAIN_WEB + "mybank?uid=";
    /**
     * 二维码
     */
    String QRCODE = DOMAIN_WEB + "qrcode";


    /**
     * 帮助与反馈
     */
    String HELP = DOMAIN_WEB + "help?id=";

    /**
     * 实名认证
     */
    String REAL_NAME = DOMAIN_WEB + "realname?uid=";

    /**
     * 收益明细
     */
    String ALL_PROFIT = DOMAIN_WEB + "interests?uid=";
    /**
     * 用户协议
     */
    String PROTOCOL = DOMAIN_WEB + "protocol";

    /**
     * 购买
     */
    String PAY_CAR = DOMAIN_WEB + "paycar";
}
