/*
 * Binds LoveRecord entries to rows that show the name, avatar, age on a gender-coloured
 * background, the time and a cancel button. Tapping cancel passes the record's uid to the
 * registered OnLoveCancelListener. The value set through setType decides whether that button is
 * shown, and the value 2 hides it. notifySelectChanged clears every record's isChecked flag and
 * redraws the list, and getCheckedCount counts the flags that are still set.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.util.DateUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.LoveRecordList;

import java.util.Date;
import java.util.List;

public class LoveRecorderAdapter extends EfficientRecyclerAdapter<LoveRecordList.LoveRecord> {

    /**
     * Holds the OnLoveCancelListener set through setOnItemCancelListener, whatever its name
     * suggests.
     */
    private OnLoveCancelListener onItemCheckedListener;
    private boolean isSelect;
    /**
     * Read only when rows bind. setType does not refresh the list, so call it before binding or
     * follow it with notifyDataSetChanged.
     */
    private int type;

    public LoveRecorderAdapter(List<LoveRecordList.LoveRecord> objects) {
        super(objects);
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(LoveRecordList.LoveRecord visitRecorder, boolean checked);
    }

    public void setOnItemCancelListener(OnLoveCancelListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    /**
     * Every row uses the same layout, whatever its view type.
     */
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_love_recorder;
    }

    @Override
    public Class<? extends EfficientViewHolder<? extends LoveRecordList.LoveRecord>> getViewHolderClass(int viewType) {
        return LoveViewHolder.class;
    }

    public interface OnLoveCancelListener {
        void onCancelLove(int uid);
    }

    /**
     * Every flag is cleared before the redraw, so getCheckedCount returns 0 right after a mode
     * change.
     */
    public void notifySelectChanged(boolean isSelect) {
        this.isSelect = isSelect;
        setDataUnSelect();
        notifyDataSetChanged();
    }

    public int getCheckedCount() {
        int count = 0;
        for (LoveRecordList.LoveRecord visitRecorder : getObjects()) {
            if (visitRecorder.isChecked)
                count++;
        }
        return count;
    }

    public void setDataUnSelect() {
        for (LoveRecordList.LoveRecord visitRecorder : getObjects()) {
            visitRecorder.isChecked = false;
        }
    }

    /**
     * An inner class rather than a static one, so each bind reads the adapter's current type and
     * listener.
     */
    public class LoveViewHolder extends EfficientViewHolder<LoveRecordList.LoveRecord> {

        public LoveViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(Context context, LoveRecordList.LoveRecord object) {
            setText(R.id.text_username, object.userName);
            SimpleDraweeView avatar = findViewByIdEfficient(R.id.avatar);
            avatar.setImageURI(object.url);
            setText(R.id.text_age, String.valueOf(object.age));
            // createTime is read as epoch milliseconds and formatted by the Hyphenate DateUtils
            // helper.
            setText(R.id.text_time, DateUtils.getTimestampString(new Date(object.createTime)));
            int resGender;
            // sex 1 selects the male icon. Any other value, 0 included, selects the female icon.
            if (object.sex == 1) {
                resGender = R.mipmap.ic_male_looking;
            } else {
                resGender = R.mipmap.ic_female_looking;
            }
            setBackgroundResource(R.id.text_age, resGender);
            View view = findViewByIdEfficient(R.id.tv_cancel);
            // Only the value 2 hides the cancel button; every other value, including the default
            // 0, shows it.
            if (type == 2) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // The click listener is set again on each bind and captures the record now shown, so a
            // recycled row cancels its current record. The listener is called without a null
            // check, so it must be set before the button can be tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemCheckedListener.onCancelLove(object.uid);
                }
            });

        }
    }
}
