/*
 * Binds VisitRecorder entries to rows that show the name, avatar, age on a gender-coloured
 * background, the visit time, and a checkbox that is visible only in selection mode. Each record's
 * isChecked flag holds the selection. The checkbox listener writes that flag and reports the
 * change to OnItemCheckedListener. notifySelectChanged switches the mode, clears every flag and
 * redraws the list, and getCheckedCount counts the flags that are set.
 */
package com.velnerix.ziqiu.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.util.DateUtils;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;

import java.util.Date;
import java.util.List;

public class VisitRecorderAdapter extends EfficientRecyclerAdapter<VisitRecorder> {

    private OnItemCheckedListener onItemCheckedListener;
    /**
     * Read on every bind; change it only through notifySelectChanged, which redraws the list.
     */
    private boolean isSelect;

    public VisitRecorderAdapter(List<VisitRecorder> objects) {
        super(objects);
    }

    public interface OnItemCheckedListener {
        void onItemChecked(VisitRecorder visitRecorder, boolean checked);
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_visitor_recorder;
    }

    @Override
    public Class<? extends EfficientViewHolder<? extends VisitRecorder>> getViewHolderClass(int viewType) {
        return VisitorViewHolder.class;
    }

    /**
     * The flags are cleared on entering and on leaving selection mode, so getCheckedCount is 0
     * right after.
     */
    public void notifySelectChanged(boolean isSelect) {
        this.isSelect = isSelect;
        setDataUnSelect();
        notifyDataSetChanged();
    }

    public int getCheckedCount() {
        int count = 0;
        for (VisitRecorder visitRecorder : getObjects()) {
            if (visitRecorder.isChecked)
                count++;
        }
        return count;
    }

    public void setDataUnSelect() {
        for (VisitRecorder visitRecorder : getObjects()) {
            visitRecorder.isChecked = false;
        }
    }

    public class VisitorViewHolder extends EfficientViewHolder<VisitRecorder> {

        public VisitorViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(Context context, VisitRecorder object) {
            // The checkbox is hidden, not merely disabled, outside selection mode.
            setVisibility(R.id.check_visitor, isSelect ? View.VISIBLE : View.GONE);
            setText(R.id.text_username, object.nickName);
            SimpleDraweeView avatar = findViewByIdEfficient(R.id.avatar);
            avatar.setImageURI(object.avatorUrl);
            setText(R.id.text_age, String.valueOf(object.age));
            setText(R.id.text_time, DateUtils.getTimestampString(new Date(object.recordTime)));
            // sex 1 selects the male icon; any other value selects the female icon.
            setBackgroundResource(R.id.text_age, object.sex == 1 ? R.mipmap.ic_male_looking : R.mipmap.ic_female_looking);
            AppCompatCheckBox compatCheckBox = findViewByIdEfficient(R.id.check_visitor);
            // The listener is attached before setChecked below. When a recycled box shows a
            // different state, binding fires it once with the record's own value: the flag stays
            // the same, but onItemChecked is called.
            compatCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                object.isChecked = isChecked;
                // The box already has this value, so the call changes nothing and does not fire
                // the listener again.
                compatCheckBox.setChecked(isChecked);
                // The listener is optional; when none is set, only the record's flag is updated.
                if (null != onItemCheckedListener) onItemCheckedListener.onItemChecked(object, isChecked);
            });
            compatCheckBox.setChecked(object.isChecked);
            clearViewCached(R.id.check_visitor);
        }
    }
}
