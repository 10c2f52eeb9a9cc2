package com.evdevex.baoshihui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Generic Serializable wrapper around a single list of items of type T.
 */
public class ListBean<T> implements Serializable {
    public List<T> list;
}
