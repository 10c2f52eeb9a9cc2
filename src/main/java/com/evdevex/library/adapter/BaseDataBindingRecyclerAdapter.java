/*
 * Item views are created by reflection. onCreateViewHolder calls the binding class's static
 * inflate method, which is looked up on first use and then cached. onBindViewHolder attaches a
 * click handler to the item root and passes the item at that position to the subclass's abstract
 * bind method. A failure to find or call inflate surfaces as an IllegalStateException when a
 * holder is created.
 */
package com.evdevex.library.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 使用 DataBinding 条目的适配器基类。
 * 条目布局由泛型参数 B 决定：从子类声明的父类泛型中取出 B 的类型，调用它的静态方法
 * inflate(LayoutInflater, ViewGroup, boolean) 生成条目，子类不需要提供布局 id。
 * 点击条目时回调 OnItemClickListener（子类可以在 onBindViewHolder 中给 itemView 设置自己的点击事件来代替）。
 */
public abstract class BaseDataBindingRecyclerAdapter<B extends ViewDataBinding, T>
        extends BaseRecyclerAdapter<BaseDataBindingRecyclerAdapter.ViewHolder<B>, T> {

    /**
     * Cached per adapter instance after the first lookup, so the class walk and method search run
     * once.
     */
    private Method inflateMethod;

    public abstract void onBindViewHolder(ViewHolder<B> holder, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // The receiver is null because inflate is static. attachToParent is false because
            // RecyclerView adds the item view itself.
            B binding = (B) inflateMethod().invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder<>(binding);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new IllegalStateException("无法创建条目 " + getClass().getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        // The handler reads the adapter position at click time, not the bound position, so it
        // reports the current index after insertions or removals. If the position is unknown (-1),
        // getItem returns null.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                onItemClickListener.onItemClick(adapterPosition, getItem(adapterPosition));
            }
        });
        onBindViewHolder(holder, getItem(position));
    }

    /**
     * B 的静态 inflate(LayoutInflater, ViewGroup, boolean)
     */
    private Method inflateMethod() throws NoSuchMethodException {
        if (inflateMethod == null) {
            inflateMethod = bindingClass().getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        }
        return inflateMethod;
    }

    /**
     * 沿着类层次向上找到 BaseDataBindingRecyclerAdapter 的泛型声明，取第一个类型参数
     */
    private Class<?> bindingClass() {
        Class<?> clazz = getClass();
        // Stops at the direct subclass of this class, whose generic superclass carries B. E.g. for
        // Foo extends Bar, where Bar extends this class with XBinding and Item, clazz ends at Bar.
        while (clazz.getSuperclass() != BaseDataBindingRecyclerAdapter.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
        // If B is itself generic, its raw class is used, since only the class is needed to find
        // inflate.
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
