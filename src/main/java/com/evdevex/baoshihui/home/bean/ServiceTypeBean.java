/*
 * Payload of a category index page, holding banner adverts, featured services and categories;
 * ServiceTypePresenter and TrafficPresenter both deliver it.
 */
package com.evdevex.baoshihui.home.bean;

import com.evdevex.library.widget.BannerViewPager;

import java.util.List;

public class ServiceTypeBean {
    public List<AdvertsBean> adverts;
    public List<ServiceBean> service;
    public List<CateBean> cate;

    public static class CateBean {
        public String id;
        public String title;
        public String pic;
        public String descr;
    }


    /**
     * Feeds BannerViewPager: imageUrl hands back pic, and resUrl always returns 0.
     */
    public static class AdvertsBean implements BannerViewPager.BannerEntity {
        public String id;
        public String title;
        public String pic;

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
