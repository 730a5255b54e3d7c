// Stand-in for the EfficientAdapter library (com.skocken.efficientadapter), written from this app's callers.
package com.skocken.efficientadapter.lib.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

/**
 * Keeps the given list as its data (no copy). View holders are made by reflection from (View),
 * or from (adapter, View) for inner classes; item clicks go to the OnItemClickListener.
 */
public class EfficientRecyclerAdapter<T> extends RecyclerView.Adapter<EfficientViewHolder<T>>
        implements EfficientAdapter<T> {

    private final List<T> mObjects;
    private int mLayoutResId;
    private Class<? extends EfficientViewHolder<? extends T>> mViewHolderClass;
    private OnItemClickListener<T> mOnItemClickListener;

    public EfficientRecyclerAdapter(List<T> objects) {
        mObjects = objects;
    }

    public EfficientRecyclerAdapter(int layoutResId, Class<? extends EfficientViewHolder<? extends T>> viewHolderClass,
                                    List<T> objects) {
        this(objects);
        mLayoutResId = layoutResId;
        mViewHolderClass = viewHolderClass;
    }

    public int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    public Class<? extends EfficientViewHolder<? extends T>> getViewHolderClass(int viewType) {
        return mViewHolderClass;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public EfficientViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        final EfficientViewHolder<T> holder = newViewHolder(getViewHolderClass(viewType), view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(EfficientRecyclerAdapter.this, v, holder.getObject(),
                            holder.getLastBindPosition());
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private EfficientViewHolder<T> newViewHolder(Class<?> type, View view) {
        try {
            if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                Constructor<?> c = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                c.setAccessible(true);
                return (EfficientViewHolder<T>) c.newInstance(this, view);
            }
            Constructor<?> c = type.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return (EfficientViewHolder<T>) c.newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create view holder " + type, e);
        }
    }

    @Override
    public void onBindViewHolder(EfficientViewHolder<T> viewHolder, int position) {
        viewHolder.onBindView(get(position), position);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public T get(int position) {
        return mObjects.get(position);
    }

    public List<T> getObjects() {
        return mObjects;
    }

    public int size() {
        return mObjects.size();
    }

    public int indexOf(T object) {
        return mObjects.indexOf(object);
    }

    public void add(T object) {
        mObjects.add(object);
        notifyDataSetChanged();
    }

    public void add(int position, T object) {
        mObjects.add(position, object);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> objects) {
        mObjects.addAll(objects);
        notifyDataSetChanged();
    }

    public void remove(T object) {
        mObjects.remove(object);
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }
}
