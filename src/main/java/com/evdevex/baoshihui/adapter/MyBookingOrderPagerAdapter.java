/*
 * Supplies the booking-order status tabs, one StatusPageFragment per entry in PAGE_TITLE, with
 * titles and page count both taken from that array.
 */
package com.evdevex.baoshihui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.evdevex.baoshihui.fragment.MyBookingOrderFragment;

/**
 * Describe:预约订单
 */
public class MyBookingOrderPagerAdapter extends FragmentStatePagerAdapter {
    private static final String[] PAGE_TITLE = {"全部", "预约中", "预约成功", "预约失败", "预约已完成"};
    /**
     * Caches each page's fragment by position, so getItem returns the same instance for a position
     * on later calls.
     */
    private SparseArray<MyBookingOrderFragment.StatusPageFragment> fragmentSparseArray = new SparseArray<>(PAGE_TITLE.length);

    public MyBookingOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Status codes are one-based: page 0 gets 1 and page 4 gets 5.
        if (fragmentSparseArray.get(position) == null)
            fragmentSparseArray.put(position, MyBookingOrderFragment.StatusPageFragment.
                    newInstance(position + 1));

        return fragmentSparseArray.get(position);
    }

    @Override
    public int getCount() {
        return PAGE_TITLE.length;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return PAGE_TITLE[position];
    }
}
