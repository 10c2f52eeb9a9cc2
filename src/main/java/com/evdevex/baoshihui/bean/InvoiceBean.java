/*
 * Carries invoice details between Android components by writing its nine string fields to a Parcel
 * and reading them back in the same order through CREATOR. The no-argument constructor builds an
 * empty instance to fill field by field.
 */
package com.evdevex.baoshihui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceBean implements Parcelable {
    public String invoicetype;
    public String invoceform;
    public String invoice;
    public String identifier;
    public String company;
    public String companyaddress;
    public String bank;
    public String account;
    public String tel;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later value into the wrong field.
     */
    public InvoiceBean(Parcel in) {
        invoicetype = in.readString();
        invoceform = in.readString();
        invoice = in.readString();
        identifier = in.readString();
        company = in.readString();
        companyaddress = in.readString();
        bank = in.readString();
        account = in.readString();
        tel = in.readString();
    }

    public InvoiceBean() {
    }

    public static final Creator<InvoiceBean> CREATOR = new Creator<InvoiceBean>() {
        @Override
        public InvoiceBean createFromParcel(Parcel in) {
            return new InvoiceBean(in);
        }

        @Override
        public InvoiceBean[] newArray(int size) {
            return new InvoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoicetype);
        dest.writeString(invoceform);
        dest.writeString(invoice);
        dest.writeString(identifier);
        dest.writeString(company);
        dest.writeString(companyaddress);
        dest.writeString(bank);
        dest.writeString(account);
        dest.writeString(tel);
    }
}
