/*
 * Holds one saved address as plain public String fields, including the isdefault flag, which is
 * kept as text rather than a boolean.
 */
package com.evdevex.baoshihui.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {

    public String id;
    public String pca;
    public String province;
    public String city;
    public String area;
    public String address;
    public String contact;
    public String mobile;
    public String isdefault;
}
