/*
 * Wraps one ArrayList of AlbumFile entries; the field may be null.
 */
package com.evdevex.baoshihui.bean;

import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * 申请售后时已选择的图片
 */
public class ParameterBean {
    public ArrayList<AlbumFile> picList;
}
