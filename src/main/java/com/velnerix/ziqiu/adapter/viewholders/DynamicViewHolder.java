/*
 * Binds one of the user's Dynamic posts as a grid tile: the first image, a report overlay, counts
 * for comments, praise, views and pictures, and the mood text. A delete control is wired to a
 * confirmation dialog, and its confirm button calls the hosting DynamicActivity's presenter to
 * delete the post.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.animation.FlipEnter.FlipVerticalSwingEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;

public class DynamicViewHolder extends EfficientViewHolder<Dynamic> {
    public DynamicViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(final Context context, final Dynamic userShow) {
        SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
        // Only the first image is used, so the post's imgs list must hold at least one entry.
        SimpleDraweeUtils.setUrl(sdv, "!w400Ah", userShow.imgs.get(0).url);
        RelativeLayout rl_report = findViewByIdEfficient(R.id.rl_report);
        LinearLayout ll_report = findViewByIdEfficient(R.id.ll_report);
        final TextView tv_delete = findViewByIdEfficient(R.id.tv_delete);
        tv_delete.setVisibility(View.GONE);
        // isReport 0 hides both report views; any other value shows them.
        if (userShow.isReport == 0) {
            rl_report.setVisibility(View.GONE);
            ll_report.setVisibility(View.GONE);
        } else {
            rl_report.setVisibility(View.VISIBLE);
            ll_report.setVisibility(View.VISIBLE);
        }
        setText(R.id.tv_comment, "" + userShow.commentNumber);
        setText(R.id.tv_praise, "" + userShow.praiseNumber);
        // tv_attention shows the browsing count.
        setText(R.id.tv_attention, "" + userShow.browsingNumber);
        setText(R.id.tv_pic, "" + userShow.imgCount);
        setText(R.id.tv_mood, userShow.mood);
        findViewByIdEfficient(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BaseAnimatorSet bas_in = new FlipVerticalSwingEnter();
                final BaseAnimatorSet bas_out = new FadeExit();
                final NormalDialog dialog = new NormalDialog(getContext());
                // The left button 取消 only dismisses; the right button 确定 dismisses and then asks
                // the presenter to delete by id, passing the Dynamic as well.
                dialog.content("是否确定删除该动态?")
                        .showAnim(bas_in)
                        .dismissAnim(bas_out)
                        .btnText("取消", "确定")
                        .setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                    }
                                },
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        // The cast that follows requires this row to live inside a
                                        // DynamicActivity; any other host throws
                                        // ClassCastException on confirm.
                                        dialog.dismiss();
                                        ((DynamicActivity) context).mDynamicPresenterImpl.delMyFaceScoreShow(userShow.id, userShow);
                                    }
                                });
                dialog.show();
            }
        });


    }
}
