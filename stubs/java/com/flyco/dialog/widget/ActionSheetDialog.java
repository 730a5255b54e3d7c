// Stand-in for the FlycoDialog library (com.flyco.dialog), written from this app's callers.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * A bottom sheet: optional title, the items as a list, and a cancel button that dismisses.
 */
public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {
    private final String[] mItems;
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private float mTitleTextSizeSp = 14.5f;
    private int mItemTextColor = Color.parseColor("#44A2FF");
    private OnOperItemClickL mOnOperItemClickL;
    private TextView mTitleView;
    private ArrayAdapter<String> mAdapter;

    /**
     * The animateView argument is ignored in this stub; in FlycoDialog the sheet's bottom-dialog
     * base keeps that view and animates it while the sheet shows and hides.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
        mGravity = Gravity.BOTTOM;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        int radius = dp2px(5);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp2px(10), 0, dp2px(10), dp2px(10));
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(CornerUtils.cornerDrawable(Color.WHITE, radius));
        root.addView(sheet);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.parseColor("#8F8F8F"));
        mTitleView.setPadding(radius, dp2px(10), radius, dp2px(10));
        sheet.addView(mTitleView);
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(Color.parseColor("#D7D7D9")));
        list.setDividerHeight(1);
        mAdapter = new ArrayAdapter<String>(context, 0, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView != null ? (TextView) convertView : new TextView(getContext());
                item.setText(getItem(position));
                item.setTextSize(17);
                item.setTextColor(mItemTextColor);
                item.setGravity(Gravity.CENTER);
                item.setMinHeight(dp2px(48));
                return item;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        sheet.addView(list);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(17);
        cancel.setTextColor(Color.parseColor("#44A2FF"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackground(CornerUtils.cornerDrawable(Color.WHITE, radius));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(48));
        params.topMargin = dp2px(8);
        root.addView(cancel, params);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTitleView.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mTitleView.setText(mTitle);
        mTitleView.setTextSize(mTitleTextSizeSp);
        mAdapter.notifyDataSetChanged();
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float textSizeSp) {
        mTitleTextSizeSp = textSizeSp;
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        mItemTextColor = color;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mOnOperItemClickL = listener;
    }
}
