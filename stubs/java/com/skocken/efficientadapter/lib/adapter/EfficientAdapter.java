// Stand-in for the EfficientAdapter library (com.skocken.efficientadapter), written from this app's callers.
package com.skocken.efficientadapter.lib.adapter;

import android.view.View;

public interface EfficientAdapter<T> {

    T get(int position);

    int getItemViewType(int position);

    interface OnItemClickListener<T> {
        void onItemClick(EfficientAdapter<T> adapter, View view, T object, int position);
    }
}
