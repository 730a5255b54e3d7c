/*
 * Extends an EfficientRecyclerAdapter with an optional header row at position 0 and an optional
 * footer row at the last position, placed around the data items. getItemCount adds one slot for
 * each view that is set. getItemViewType gives those slots reserved types. onCreateViewHolder
 * wraps the stored view in a holder that binds nothing. onBindViewHolder skips header and footer
 * and passes data rows on with the header offset removed. Setting or removing either view calls
 * notifyDataSetChanged so that counts and types are recomputed.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.util.List;

public class HeadFootRecyclerAdapter<T> extends EfficientRecyclerAdapter<T> {
    /**
     * The reserved type values must not clash with any view type the base adapter returns for data
     * rows.
     */
    private static final int HEAD_VIEW_TYPE = 3300;
    private static final int FOOT_VIEW_TYPE = 3301;

    private View mHeadView;
    private View mFootView;

    public HeadFootRecyclerAdapter(List<T> objects) {
        super(objects);
    }

    public HeadFootRecyclerAdapter(int layoutResId, Class<? extends EfficientViewHolder<? extends T>> viewHolderClass,
                                   List<T> objects) {
        super(layoutResId, viewHolderClass, objects);
    }

    /**
     * Passing null works like removeHeadView, except that the list is refreshed even when no
     * header was set.
     */
    public void setHeadView(View headView) {
        this.mHeadView = headView;
        notifyDataSetChanged();
    }

    public void setFootView(View footView) {
        this.mFootView = footView;
        notifyDataSetChanged();
    }

    public boolean hasHeadView() {
        return mHeadView != null;
    }

    public boolean hasFootView() {
        return mFootView != null;
    }

    public void removeHeadView() {
        if (hasHeadView()) {
            mHeadView = null;
            notifyDataSetChanged();
        }
    }

    public void removeFootView() {
        if (hasFootView()) {
            mFootView = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 data items with both a header and a footer give 7: the header at 0, data
        // at 1 to 5, the footer at 6.
        int count = super.getItemCount();
        if (mHeadView != null) {
            ++count;
        }
        if (mFootView != null) {
            ++count;
        }
        return count;
    }

    public int getRealCount() {
        // The count of data items alone, with no header or footer.
        return super.getItemCount();
    }

    public int getRealPosition(int position) {
        // With a header, adapter position 3 is data index 2; without one, positions pass through
        // unchanged. The footer needs no shift because it comes after all the data.
        return mHeadView != null ? position - 1 : position;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With no data and both views set, position 0 is the header
        // and position 1 the footer. With only a footer and no data, position 0 is the footer.
        return mHeadView != null && position == 0 ? HEAD_VIEW_TYPE :
                mFootView != null && position == getItemCount() - 1 ? FOOT_VIEW_TYPE :
                        super.getItemViewType(position);
    }

    @Override
    public EfficientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored view instance itself becomes the holder's itemView, so only one holder at a
        // time can show it.
        if (viewType == HEAD_VIEW_TYPE && mHeadView != null) {
            return new EfficientViewHolder(mHeadView) {
                @Override
                protected void updateView(Context context, Object object) {
                }
            };
        }

        if (viewType == FOOT_VIEW_TYPE && mFootView != null) {
            return new EfficientViewHolder(mFootView) {
                @Override
                protected void updateView(Context context, Object object) {
                }
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(EfficientViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // Header and footer holders have nothing to bind; data holders get the data index rather
        // than the adapter position.
        if (viewType != HEAD_VIEW_TYPE && viewType != FOOT_VIEW_TYPE) {
            super.onBindViewHolder(viewHolder, getRealPosition(position));
        }
    }
}
