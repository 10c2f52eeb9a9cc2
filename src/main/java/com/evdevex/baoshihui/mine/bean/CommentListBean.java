/*
 * Plain data holder of public string fields plus a list of strings in pic; it has no methods.
 */
package com.evdevex.baoshihui.mine.bean;

import java.util.List;

public class CommentListBean {

    public String id;
    public String icon;
    public String nickname;
    public String ctime;
    public String content;
    public String star1;
    public String paramstr;
    public List<String> pic;
}
