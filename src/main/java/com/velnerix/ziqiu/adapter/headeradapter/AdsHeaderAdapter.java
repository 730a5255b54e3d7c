/*
 * Feeds a RecyclerView whose rows are either a banner block or a face-show post. getItemViewType
 * sorts each list entry by its runtime type. The library then passes that code to
 * getViewHolderClass and getLayoutResId to build the row: an entry that is itself a List becomes a
 * ViewPagerViewHolder row, and anything else becomes a FaceShowViewHolder bound to a Dynamic.
 * Praise and comment taps from the post rows go to the one AttentionAndCommentListener set on the
 * adapter, so it must be set before those taps have any effect.
 */
package com.velnerix.ziqiu.adapter.headeradapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.viewholders.ViewPagerViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import java.util.List;

/**
 * ads -多个banner
 * face_show -面部秀场
 */
public class AdsHeaderAdapter extends EfficientRecyclerAdapter {
    /**
     * Receiver for praise and comment taps. It stays null until setmListener is called, and while
     * it is null those taps are ignored, including the redirect to login.
     */
    private AttentionAndCommentListener mListener;

    public void setmListener(AttentionAndCommentListener mListener) {
        this.mListener = mListener;
    }

    public AdsHeaderAdapter(List objects) {
        super(objects);

    }

    /**
     * View-type codes returned by getItemViewType and matched in the two switches below; they only
     * need to differ from each other.
     */
    public final static int ADS = 1;
    public final static int SHOW = 2;

    @Override
    public int getItemViewType(int position) {
        // Any List entry counts as a banner row, whatever it holds; every other object, including
        // null, becomes a SHOW row bound as a Dynamic.
        if (get(position) instanceof List) {
            return ADS;
        } else {
            return SHOW;
        }
    }

    @Override
    public Class<? extends EfficientViewHolder> getViewHolderClass(int viewType) {
        // getItemViewType returns only ADS or SHOW, so the default branches here and in
        // getLayoutResId (null class, layout 0) are not reached for rows of this adapter.
        Class<? extends EfficientViewHolder> viewHolder = null;
        switch (viewType) {
            case ADS:
                viewHolder = ViewPagerViewHolder.class;
                break;
            case SHOW:
                viewHolder = FaceShowViewHolder.class;
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getLayoutResId(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case ADS:
                layoutId = R.layout.item_viewpager;
                break;
            case SHOW:
                layoutId = R.layout.item_faceshow_layout;
                break;
            default:
                break;
        }
        return layoutId;
    }


    /**
     * Inner, not static, so its click handlers can read the adapter's mListener and call its
     * indexOf.
     */
    public class FaceShowViewHolder extends EfficientViewHolder<Dynamic> {

        public FaceShowViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(final Context context, final Dynamic userShow) {
            // A null Dynamic leaves the recycled row showing whatever it held before.
            if (userShow != null) {
                final SimpleDraweeView sdv = findViewByIdEfficient(R.id.sdv);
                SimpleDraweeView sdv_avatar = findViewByIdEfficient(R.id.sdv_avatar);
                TextView tv_age = findViewByIdEfficient(R.id.tv_age);
                TextView tv_time = findViewByIdEfficient(R.id.tv_time);
                TextView tv_valuelevel = findViewByIdEfficient(R.id.tv_valuelevel);
                TextView tv_mood = findViewByIdEfficient(R.id.tv_mood);
                TextView tv_distance = findViewByIdEfficient(R.id.tv_distance);
                ImageView iv_praise = findViewByIdEfficient(R.id.iv_praise);
                TextView tv_facelevel = findViewByIdEfficient(R.id.tv_facelevel);
                TextView tv_praisecount = findViewByIdEfficient(R.id.tv_praisecount);
                ZiQiuUtils.setFaceScore(context, tv_facelevel, userShow.isCheck, userShow.beautyStage, userShow.beauty);
                // Only isPraise == 1 counts as liked (filled icon, orange count); any other value
                // shows the plain icon and a dark count.
                if (userShow.isPraise == 1) {
                    iv_praise.setImageResource(R.mipmap.like_chose);
                    tv_praisecount.setTextColor(Color.parseColor("#ff8c38"));
                } else {
                    iv_praise.setImageResource(R.mipmap.like);
                    tv_praisecount.setTextColor(Color.parseColor("#393939"));
                }
                if (userShow.imgs != null && userShow.imgs.size() > 0) {
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) sdv.getLayoutParams();
                    // Height follows the first image's aspect ratio at full screen width, computed
                    // in float and then truncated; e.g. a 1080 screen with an 800x600 image gives
                    // 1080*600/800 = 810.
                    params1.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * userShow.imgs.get(0).height / userShow.imgs.get(0).width);
                    // Tall images are capped at a square: an 800x1200 image would give 1620, which
                    // is cut to 1080.
                    if (params1.height > ScreenUtils.getScreenW(getContext())) {
                        params1.height = ScreenUtils.getScreenW(getContext());
                    }
                    sdv.setLayoutParams(params1);
                    // With FOCUS_CROP the crop keeps the horizontal centre and a point 40% down
                    // the image in view, so capped tall images lose more from the bottom than from
                    // the top.
                    PointF focusPoint = new PointF(0.5f, 0.4f);
                    GenericDraweeHierarchy hierarchy = sdv.getHierarchy();
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
                    hierarchy.setActualImageFocusPoint(focusPoint);
                    SimpleDraweeUtils.setUrl(sdv, "!w720Ah", userShow.imgs.get(0).url);
                }
                if (userShow.avatorUrl != null) {
                    SimpleDraweeUtils.setUrl(sdv_avatar, "!w200Ah", userShow.avatorUrl);
                }
                if (userShow.sex == 1) {//1-男，0-女
                    tv_age.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sex_male_2r));
                    tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male_small, 0, 0, 0);
                } else {//1-男，0-女
                    tv_age.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_pink_2r));
                    tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female_small, 0, 0, 0);
                }
                tv_distance.setText(ZiQiuUtils.formatDistance(userShow.distance));
                tv_age.setText("" + userShow.age);
                // Joins province and city with a middle dot. Both present gives P·C, only one
                // gives that name alone, and neither gives 未知.
                StringBuffer cityName = new StringBuffer();
                if (userShow.provinceName != null) {
                    cityName.append(userShow.provinceName);
                }
                if (userShow.cityName != null) {
                    if (cityName.length() > 0) {
                        cityName.append("·");
                    }
                    cityName.append(userShow.cityName);
                }
                if (cityName.length() == 0) {
                    cityName.append("未知");
                }
                setText(R.id.tv_area, cityName.toString());
                tv_time.setText(FormatUtils.dateTime(Long.valueOf(userShow.createDatetime)));
                setText(R.id.tv_praisecount, "" + userShow.praiseNumber);
                setText(R.id.tv_commentcount, "" + userShow.commentNumber);
                setText(R.id.tv_pics, "" + userShow.imgCount);
                setText(R.id.tv_browsecount, "" + userShow.browsingNumber);
                setText(R.id.tv_pic, "" + userShow.imgCount);
                // A null nickname is written as an empty string so a recycled row does not keep
                // the previous user's name.
                if (userShow.nickName != null) {
                    setText(R.id.tv_nickname, "" + userShow.nickName);
                } else {
                    setText(R.id.tv_nickname, "");
                }
                ZiQiuUtils.showVIP(tv_valuelevel, userShow.level);
                // GONE rather than INVISIBLE, so an empty or missing mood takes no space in the
                // row.
                if (userShow.mood != null && userShow.mood.length() > 0) {
                    tv_mood.setVisibility(View.VISIBLE);
                    tv_mood.setText("" + userShow.mood);
                } else {
                    tv_mood.setVisibility(View.GONE);
                }
                // Both handlers do nothing without a listener. With one set, a logged-in user
                // (chat session and stored login user both present) triggers the callback;
                // otherwise the context, which must be an Activity, opens LaunchActivity.
                findViewByIdEfficient(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            if (ChatHelper.getInstance().isLoggedIn() && ZqApplication.getIns().getLoginUser() != null) {
                                // indexOf looks up the item's position at tap time rather than
                                // bind time, so the position reflects any insertions or removals
                                // made since binding.
                                mListener.praise(userShow.id, indexOf(userShow));
                            } else {
                                LaunchActivity.newInstance((Activity) context);
                            }
                        }
                    }
                });
                findViewByIdEfficient(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            if (ChatHelper.getInstance().isLoggedIn() && ZqApplication.getIns().getLoginUser() != null) {
                                mListener.comment(userShow.id, indexOf(userShow));
                            } else {
                                LaunchActivity.newInstance((Activity) context);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Implemented by the host to act on taps; both methods receive the Dynamic's id and its
     * position in this adapter's list.
     */
    public interface AttentionAndCommentListener {
        void praise(int dynamicId, int position);

        void comment(int dynamicId, int position);
    }
}
