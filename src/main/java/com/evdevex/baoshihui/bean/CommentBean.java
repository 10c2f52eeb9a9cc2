/*
 * Wraps a list of comment entries that reuses ProductDetailsBean's CommentlistBean type.
 */
package com.evdevex.baoshihui.bean;

import java.util.List;

public class CommentBean {


    public List<ProductDetailsBean.CommentlistBean> list;
}
