/*
 * Holds a home-screen payload: a mobile string and a list of banners that the banner pager can
 * render directly.
 */
package com.evdevex.baoshihui.bean;

import com.evdevex.library.widget.BannerViewPager;

import java.util.List;

public class HomeBean {

    public String mobile;
    public List<BannerBean> list;

    /**
     * Satisfies the pager's entity contract from the pic URL alone; resUrl gives 0.
     */
    public static class BannerBean implements BannerViewPager.BannerEntity {
        public String id;
        public String pic;

        public String title;

        @Override
        public String imageUrl() {
            return pic;
        }

        @Override
        public String clickUrl() {
            return pic;
        }

        @Override
        public int resUrl() {
            return 0;
        }
    }
}
