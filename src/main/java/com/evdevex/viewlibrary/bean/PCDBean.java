/*
 * Plain data holder; AddressSelectDialog matches entries by areaid alone.
 */
package com.evdevex.viewlibrary.bean;

/**
 * 省、市或区（县）：地区编号和名称
 */
public class PCDBean {
    public String areaid;
    public String name;
}
