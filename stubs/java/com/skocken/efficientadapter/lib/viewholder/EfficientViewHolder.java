// Stand-in for the EfficientAdapter library (com.skocken.efficientadapter), written from this app's callers.
package com.skocken.efficientadapter.lib.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views it looks up; the setters skip ids the layout does not hold.
 */
public abstract class EfficientViewHolder<T> extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private T mObject;
    private int mLastBindPosition = -1;

    public EfficientViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void updateView(Context context, T object);

    public void onBindView(T object, int position) {
        mObject = object;
        mLastBindPosition = position;
        updateView(getContext(), object);
    }

    public T getObject() {
        return mObject;
    }

    public int getLastBindPosition() {
        return mLastBindPosition;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewByIdEfficient(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }

    public void clearViewCached(int id) {
        mViews.remove(id);
    }

    public void setText(int id, CharSequence text) {
        TextView view = findViewByIdEfficient(id);
        if (view != null) view.setText(text);
    }

    public void setText(int id, int resId) {
        TextView view = findViewByIdEfficient(id);
        if (view != null) view.setText(resId);
    }

    public void setTextColor(int id, int color) {
        TextView view = findViewByIdEfficient(id);
        if (view != null) view.setTextColor(color);
    }

    public void setVisibility(int id, int visibility) {
        View view = findViewByIdEfficient(id);
        if (view != null) view.setVisibility(visibility);
    }

    public void setBackgroundResource(int id, int resId) {
        View view = findViewByIdEfficient(id);
        if (view != null) view.setBackgroundResource(resId);
    }

    public void setImageViewResource(int id, int resId) {
        ImageView view = findViewByIdEfficient(id);
        if (view != null) view.setImageResource(resId);
    }

    public void setImageDrawable(int id, Drawable drawable) {
        ImageView view = findViewByIdEfficient(id);
        if (view != null) view.setImageDrawable(drawable);
    }
}
