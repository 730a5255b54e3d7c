/*
 * Shows two candidate users side by side. The viewer picks a winner by dragging one card upward,
 * reports a card by dragging it downward, and taps parts of a card to browse media or toggle a
 * like. initUI binds the views, attaches both presenters and calls setUpView, which sizes the
 * cards, loads the sounds and installs one touch listener on rl_slide that hit-tests every gesture
 * from raw coordinates. The judge presenter delivers pairs through showPkUsers, which keeps the
 * latest two pairs in tempList so the previous pair can be shown again for rejudging. The image
 * presenter answers taps through onFinish, which opens a media dialog at a position chosen by
 * imgOnClickType. The left and right uids, like flags, sex and isNew are written by showPkUsers
 * and the listeners and read when a vote or report is sent.
 */
package com.velnerix.ziqiu.views.judge.impl;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yixia.camera.VCamera;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.bean.entities.JudgeBean;
import com.velnerix.ziqiu.bean.entities.PKUsers;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.dbutils.DataParams;
import com.velnerix.ziqiu.model.rx.RxBus;
import com.velnerix.ziqiu.presenters.judge.impl.JudgePresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.judge.IJudgeView;
import com.velnerix.ziqiu.views.judge.IUserImgView;
import com.velnerix.ziqiu.widget.BrowsePicVideoDialog;
import com.velnerix.ziqiu.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @className JudgeFragment
 * @Description 评判fragment
 */
public class JudgeFragment extends BaseFragment implements IJudgeView, IUserImgView {
    private final String TAG = JudgeFragment.class.getSimpleName();
    @Bind(R.id.layout_judge_content)
    FrameLayout mJudgeContentLayout;
    @Bind(R.id.ll_right)
    LinearLayout ll_right;
    @Bind(R.id.ll_left)
    LinearLayout ll_left;
    @Bind(R.id.rl_slide)
    RelativeLayout rl_slide;
    @Bind(R.id.tv_judgelevel)
    TextView tv_judgelevel;
    @Bind(R.id.tv_judgecount)
    TextView tv_judgecount;
    @Bind(R.id.sdv_leftview)
    SimpleDraweeView sdv_leftview;
    @Bind(R.id.sdv_leftvideo)
    SimpleDraweeView sdv_leftvideo;
    @Bind(R.id.image_left_label)
    ImageView leftLabelImage;
    @Bind(R.id.image_right_label)
    ImageView rightLabelImage;
    @Bind(R.id.sdv_rightview)
    SimpleDraweeView sdv_rightview;
    @Bind(R.id.sdv_rightvideo)
    SimpleDraweeView sdv_rightvideo;
    @Bind(R.id.iv_sex)
    ImageView iv_sex;
    @Bind(R.id.ll)
    RelativeLayout ll_o;
    @Bind(R.id.v_bg)
    View v_bg;
    @Bind(R.id.tv_matchname)
    TextView tv_matchname;
    @Bind(R.id.iv_vs)
    ImageView iv_vs;
    @Bind(R.id.tv_leftorRight)
    TextView tv_leftorRight;
    @Bind(R.id.ll_top)
    LinearLayout ll_top;
    @Bind(R.id.ll_rejudge)
    LinearLayout ll_rejudge;
    /**
     * The judge presenter is injected in initInjector, is also handed to the base class as
     * mIPresenter, and is attached to this view in initUI.
     */
    @Inject
    JudgePresenterImpl judgePresenterimpl;
    @Inject
    UserImgPresenterImpl mUserImgPresenter;
    /**
     * The loading layout is created in initUI by wrapping mJudgeContentLayout. It switches between
     * error and content, and its retry button calls initData again.
     */
    LoadingLayout mLoadingLayout;
    @Bind(R.id.sdv_left_header)
    SimpleDraweeView sdv_left_header;
    @Bind(R.id.sdv_right_header)
    SimpleDraweeView sdv_right_header;
    @Bind(R.id.rl_left_report)
    RelativeLayout rl_left_report;
    @Bind(R.id.rl_right_report)
    RelativeLayout rl_right_report;
    @Bind(R.id.iv_praise)
    ImageView iv_praise;
    @Bind(R.id.sdv_header)
    SimpleDraweeView sdv_header;
    /**
     * 是否有左视频
     */
    private boolean isLeftVideo;

    /**
     * 是否有右视频
     */
    private boolean isRightVideo;

    /**
     * 是否是新展示的左右两个匹配
     */
    private boolean isNew;
    /**
     * 赢家图片
     */
    private int windrawable;
    /**
     * 性别
     */
    private int sex;
    /**
     * This listener is never attached to a view. The touch listener calls it with a null view
     * after the sex icon has been tapped, and it then loads a pair through getpkUsers.
     */
    private View.OnClickListener sexOnclickListener;
    /**
     * top is ll_left's resting top edge, measured once after layout. Both cards snap back to it on
     * release, and it is the denominator of the vote ratio.
     */
    private int top;
    private int bottom;
    /**
     * These flags record which card the current gesture grabbed. They are reset on each down event
     * and cleared again on release, by iv_close and by reportDone.
     */
    private boolean isLeftMove;
    private boolean isRightMove;
    private boolean isScale;

    /**
     * tempList holds at most two pairs, oldest first. Index 0 is the previous pair that rejudging
     * shows, and the last entry is the newest pair.
     */
    private List<PKUsers> tempList;
    /**
     * isRejudge is true while an older pair is shown again. It stops showPkUsers from appending
     * that pair to tempList a second time, and it makes getpkUsers restore the newest pair locally
     * instead of fetching one.
     */
    private boolean isRejudge;
    private String title;
    /**
     * pkLogId is the id of the pair on screen. commitWinner sends it together with mUid, the uid
     * of the card the user dragged up.
     */
    private int pkLogId;
    private int mUid;
    private View.OnClickListener leftviewOnClickListener;
    private View.OnClickListener leftLoveOnClickListener;
    private BrowsePicVideoDialog.LoveChangeListener loveChangeListener;
    /**
     * imgOnClickType tells onFinish where to open the dialog: 0 opens it at the first entry, 1 at
     * the first entry of type 11, and 2 at the first entry of type 100. Each tap listener sets it
     * just before it requests the image list.
     */
    private int imgOnClickType = 0;
    private int leftUid;
    private int rightUid;
    /**
     * The like state for each side comes from loveSuccess. A value of 0 means not liked, and any
     * other value is shown as liked.
     */
    private int rightIsLove;
    private int leftIsLove;
    private View.OnClickListener rightLoveOnClickListener;
    /**
     * 拖动距离超过此值展示举报界面
     */
    private float judgeDistance;
    @Bind(R.id.tv_love_left)
    TextView tv_love_left;
    @Bind(R.id.tv_love_right)
    TextView tv_love_right;
    @Bind(R.id.iv_love_left)
    ImageView iv_love_left;
    @Bind(R.id.iv_love_right)
    ImageView iv_love_right;
    @Bind(R.id.rl_love_left)
    RelativeLayout rl_love_left;
    @Bind(R.id.rl_love_right)
    RelativeLayout rl_love_right;
    private View.OnClickListener leftvideoOnClickListener;
    /**
     * dialogIsLove is copied from the tapped side's like state when a tap is released, so the
     * dialog opens with the like state of the card that was tapped.
     */
    private int dialogIsLove;
    private View.OnClickListener rightvideoOnClickListener;
    private View.OnClickListener rightviewOnClickListener;
    private View.OnClickListener leftPlayOnClickListener;
    private View.OnClickListener rightPlayOnClickListener;
    @Bind(R.id.iv_leftplay)
    ImageView iv_leftplay;
    @Bind(R.id.iv_rightplay)
    ImageView iv_rightplay;

    /**
     * The popup and its animated view are created on the first call to initPop and reused after
     * that. Each later call only swaps in a new animation controller.
     */
    private PopupWindow gifPop;
    private SimpleDraweeView drawview;
    private View.OnClickListener rightListener;
    /**
     * rejudgePosition is reset to 0 on every vote, so reJudge always shows tempList's first and
     * older entry.
     */
    private int rejudgePosition;
    private View.OnClickListener leftListener;
    private AudioManager am = null;
    /**
     * Each of the two pools can play up to two streams at once on the music stream. The pool's
     * sound ids are kept in map, where key 1 holds the judge sound and key 0 holds the report
     * sound loaded into soundAttention.
     */
    private SoundPool soundAttention = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
    private SoundPool soundJudge = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
    private Map<Integer, Integer> map = new HashMap<>();
    /**
     * volumnRatio is the current music volume divided by its maximum, read once in initPlay. For
     * example, volume 7 of a maximum of 15 gives about 0.47, and that value is used for both
     * channels on every play.
     */
    float audioMaxVolumn, audioCurrentVolumn;
    float volumnRatio;

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.main_judge_fragment, null);
    }

    /**
     * Injection has to run before anything touches the presenters. The judge presenter is also
     * handed to the base class here as its presenter.
     */
    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mIPresenter = judgePresenterimpl;
    }

    /**
     * Every time the fragment starts, it asks the judge presenter to register for the
     * login-success event.
     */
    @Override
    public void onStart() {
        super.onStart();
        judgePresenterimpl.registerLoginOkEvent();
    }

    /**
     * The order of these steps matters. The views must be bound before LoadingLayout.wrap reads
     * mJudgeContentLayout, and the presenters must be attached before setUpView installs listeners
     * that call them.
     */
    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        judgePresenterimpl.attachView(this);
        mUserImgPresenter.attachView(this);
        mLoadingLayout = LoadingLayout.wrap(mJudgeContentLayout);
        setUpView();
    }

    /**
     * Only the response code "S000" leads to a dialog; any other code does nothing. The like
     * listener is built once and reused. It maps a changed uid back to its side through the
     * current leftUid and rightUid, so a uid that belongs to neither card on screen is ignored.
     */
    @Override
    public void onFinish(UserImgData userImgData, Long uid) {
        if (userImgData.respcode.equals("S000")) {
            if (loveChangeListener == null) {
                loveChangeListener = new BrowsePicVideoDialog.LoveChangeListener() {
                    @Override
                    public void onLoveChanged(int uid, int isLove) {
                        if (leftUid == uid) {
                            loveSuccess(isLove, 0);
                        } else if (rightUid == uid) {
                            loveSuccess(isLove, 1);
                        }
                    }
                };
            }
            List<UserImg> userImgList = userImgData.data;
            BrowsePicVideoDialog browsePicVideoDialog = null;
            switch (imgOnClickType) {
                case 0:
                    browsePicVideoDialog =
                            new BrowsePicVideoDialog.Builder(getContext()).setSelectedDefault(0).setUidIsFollow(uid, userImgData.isFollow).setUserImgList(userImgList).setLoveListener(loveChangeListener).showLove().setUidIsLove(dialogIsLove).create();
                    break;
                case 1:
                    // The loop finds the first entry of type 11. If no entry has that type,
                    // selected stays -1 and is passed to the builder unchanged.
                    int selected = -1;
                    for (int i = 0; i < userImgList.size(); i++) {
                        UserImg userimg = userImgList.get(i);
                        if (selected == -1 && userimg.type == 11) {
                            selected = i;
                            break;
                        }
                    }
                    browsePicVideoDialog = new BrowsePicVideoDialog.Builder(getContext()).setSelectedDefault(selected).setUidIsFollow(uid, userImgData.isFollow).setUserImgList(userImgList).setLoveListener(loveChangeListener).showLove().setUidIsLove(dialogIsLove).create();
                    break;
                case 2:
                    int selectedPlay = -1;
                    for (int i = 0; i < userImgList.size(); i++) {
                        UserImg userimg = userImgList.get(i);
                        if (userimg.type == 100) {
                            selectedPlay = i;
                            break;
                        }
                    }
                    // For a play tap on a user with no type-100 entry, the code shows a toast and
                    // opens no dialog.
                    if (-1 == selectedPlay) {
                        showToast("无视频");
                    } else {
                        browsePicVideoDialog = new BrowsePicVideoDialog.Builder(getContext()).setSelectedDefault(selectedPlay).setUidIsFollow(uid, userImgData.isFollow).setUserImgList(userImgList).setLoveListener(loveChangeListener).showLove().setUidIsLove(dialogIsLove).create();
                    }
            }
            // browsePicVideoDialog is still null when no dialog was built: either the play case
            // found no video or imgOnClickType held some other value.
            if (browsePicVideoDialog != null) {
                browsePicVideoDialog.show();
            }
        }
    }

    /**
     * type 0 shows the not-liked hint and icon, and any other value shows the liked ones.
     * direction 0 updates the left side and every other value updates the right side. For example,
     * loveSuccess(1, 0) sets leftIsLove to 1 and gives the left card the liked text and the voted
     * icon.
     */
    @Override
    public void loveSuccess(int type, int direction) {
        TextView tv;
        String hint;
        int resource;
        ImageView imageView;
        if (direction == 0) {
            leftIsLove = type;
            tv = tv_love_left;
            imageView = iv_love_left;
        } else {
            rightIsLove = type;
            tv = tv_love_right;
            imageView = iv_love_right;
        }
        if (type == 0) {
            hint = "对TA心动";
            resource = R.mipmap.vote;
        } else {
            hint = "已心动";
            resource = R.mipmap.voted;
        }
        tv.setText(hint);
        imageView.setImageResource(resource);
    }

    private void setUpView() {
        isNew = true;
        windrawable = R.mipmap.rightwin;
        ViewGroup.LayoutParams leParams = ll_left.getLayoutParams();
        ViewGroup.LayoutParams riParams = ll_right.getLayoutParams();
        // Each card gets half of the screen width left after a 16dp margin. For example, on a
        // 1080px-wide screen at density 3, 16dp is 48px, so each card is (1080 - 48) / 2 = 516px
        // wide.
        leParams.width = (int) ((ScreenUtils.getScreenW(getContext()) - ScreenUtils.dpToPx(getContext(), 16)) / 2);
        riParams.width = (int) ((ScreenUtils.getScreenW(getContext()) - ScreenUtils.dpToPx(getContext(), 16)) / 2);
        ll_left.setLayoutParams(leParams);
        ll_right.setLayoutParams(riParams);

        // initPlay runs here so that am is already set and the sounds are loading before playJudge
        // or playAttention first run.
        initPlay();
        tempList = new ArrayList<>();
        User user = ZqApplication.getIns().getLoginUser();
        // The judge is shown users of the other sex: a user sex of 1 gives 2, and any other value
        // gives 1. With no logged-in user, sex stays at its default of 0, which takes the else
        // branch below.
        if (null != user) {
            sex = user.sex == 1 ? 2 : 1;
            sdv_header.setImageURI("" + user.getAvatorUrl());
        }
        if (sex == 1) {
            iv_sex.setImageResource(R.mipmap.male_judge);
            iv_vs.setImageResource(R.mipmap.vs_male);
        } else {
            iv_sex.setImageResource(R.mipmap.female_judge);
            iv_vs.setImageResource(R.mipmap.vs_female);
        }
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // None of these listeners is attached to a view. The rl_slide touch listener hit-tests a
        // tap and calls the matching one with a null view. The view-type listeners set
        // imgOnClickType first, because onFinish reads it when the presenter answers.
        leftviewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType = 0;
                mUserImgPresenter.getUserImgList((long) leftUid);
            }
        };
        leftLoveOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftUid != 0) {
                    mUserImgPresenter.loveChanged(leftUid, 0);
                }
            }
        };
        rightLoveOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightUid != 0) {
                    mUserImgPresenter.loveChanged(rightUid, 1);
                }
            }
        };
        leftvideoOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType = 1;
                mUserImgPresenter.getUserImgList((long) leftUid);
            }
        };
        leftPlayOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType = 2;
                mUserImgPresenter.getUserImgList((long) leftUid);
            }
        };
        rightviewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType = 0;
                mUserImgPresenter.getUserImgList((long) rightUid);
            }
        };
        rightvideoOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType = 1;
                mUserImgPresenter.getUserImgList((long) rightUid);
            }
        };
        rightPlayOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType = 2;
                mUserImgPresenter.getUserImgList((long) rightUid);
            }
        };
        sexOnclickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getpkUsers();
            }
        };
        // The card sizes are only known after layout, so they are measured in a posted task. The
        // task stores ll_left's resting top and sets judgeDistance to half the height of the left
        // picture. It returns early if unbind has already cleared the fields before it runs.
        ll_o.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (null == ll_left) {
                            return;
                        }
                        top = ll_left.getTop();
                        bottom = ll_o.getBottom() - ll_left.getBottom();
                        //滑动超过1/2距离出现举报界面
                        judgeDistance = sdv_leftview.getHeight() / 2;
                    }
                }
        );
        // This one listener handles every gesture on rl_slide. A down event picks the card under
        // the finger, each move shifts that card vertically, and an up event either handles a tap,
        // snaps the card back or casts a vote.
        rl_slide.setOnTouchListener(new View.OnTouchListener() {
            SimpleDraweeView topView;
            SimpleDraweeView bottomView;
            LinearLayout ll;

            float oriX;
            float oriY;
            float downX;
            float downY;
            int screenWidth = ScreenUtils.getScreenW(getActivity());
            RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) iv_praise.getLayoutParams();
            int iv_praiseWidth;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentX = event.getX();
                float currentY = event.getY();
                // cTop is the dragged card's current top edge, read before this event moves it. It
                // stays 0 when no card is grabbed.
                int cTop = 0;
                if (null != ll) {
                    cTop = ll.getTop();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While a report panel is open, the down event is not consumed, so the
                        // rest of that gesture is not delivered to this listener.
                        if (rl_left_report.getVisibility() == View.VISIBLE || rl_right_report.getVisibility() == View.VISIBLE) {
                            return false;
                        }
                        ll = null;
                        isLeftMove = false;
                        isRightMove = false;
                        oriX = event.getX();
                        oriY = event.getY();
                        downX = event.getX();
                        downY = event.getY();
                        // The touch point is checked against each card's bounds. The flags and the
                        // labels "左边" (left) and "右边" (right) record which card was grabbed. If
                        // the point lies outside both cards, ll stays null.
                        if (ll_left.getLeft() <= oriX && ll_left.getRight() >= oriX && ll_left.getTop() <= oriY && ll_left.getBottom() >= oriY) {
                            if (isRightMove) {
                                return true;
                            }
                            ll = ll_left;
                            topView = sdv_leftview;
                            bottomView = sdv_leftvideo;
                            tv_leftorRight.setText("左边");
                            isLeftMove = true;
                        }

                        if (ll_right.getLeft() <= oriX && ll_right.getRight() >= oriX && ll_right.getTop() <= oriY && ll_right.getBottom() >= oriY) {
                            if (isLeftMove) {
                                return true;
                            }
                            ll = ll_right;
                            topView = sdv_rightview;
                            bottomView = sdv_rightvideo;
                            tv_leftorRight.setText("右边");
                            isRightMove = true;
                        }
                        // The down event is consumed even when no card was hit, so that the up
                        // event still arrives and can detect a tap on the sex icon.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (null == ll) {
                            return true;
                        }
                        // changeY is the movement since the previous event, because oriY is
                        // updated at the end of each event, and a positive value means the finger
                        // moved up. For example, a finger moving from y=500 to y=480 gives 20, and
                        // the card moves up by 20px.
                        int changeY = (int) (oriY - currentY);

                        // The report panel appears only while the card sits at least judgeDistance
                        // below its resting top. For example, with top at 100 and judgeDistance at
                        // 150, a card whose top is at 260 is 160px down, so the panel shows.
                        // Dragging back above that distance hides the panel again.
                        if (cTop >= top) {
                            if (cTop - top >= judgeDistance) {
                                if (ll == ll_left) {
                                    //绘制左侧举报布局
                                    rl_left_report.setVisibility(View.VISIBLE);
                                } else if (ll == ll_right) {
                                    //绘制右侧举报布局
                                    rl_right_report.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (ll == ll_left) {
                                    rl_left_report.setVisibility(View.INVISIBLE);
                                } else if (ll == ll_right) {
                                    rl_right_report.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // The card is repositioned directly through layout, keeping its left,
                        // right and height, so it follows the finger without any change to its
                        // layout params.
                        int dtop = ll.getTop() - changeY;
                        int dbottom = ll.getBottom() - changeY;
                        ll.layout(ll.getLeft(), dtop, ll.getRight(), dbottom);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap is any up event that moved less than 5px on both axes from the
                        // down point. The y coordinate is shifted by ll_top's top because iv_sex's
                        // bounds are relative to ll_top. A tap on the icon flips sex, swaps both
                        // images, clears the cached pairs, loads a pair for the new sex and hides
                        // the rejudge row.
                        if (Math.abs(currentX - downX) < 5 && Math.abs(currentY - downY) < 5 && iv_sex.getLeft() <= currentX && iv_sex.getRight() >= currentX && iv_sex.getTop() <= currentY - ll_top.getTop() && iv_sex.getBottom() >= currentY - ll_top.getTop()) {
                            if (sex == 1) {
                                sex = 2;
                                iv_sex.setImageResource(R.mipmap.female_judge);
                                iv_vs.setImageResource(R.mipmap.vs_female);
                            } else {
                                sex = 1;
                                iv_sex.setImageResource(R.mipmap.male_judge);
                                iv_vs.setImageResource(R.mipmap.vs_male);
                            }
                            judgePresenterimpl.clearCache();
                            sexOnclickListener.onClick(null);
                            ll_rejudge.setVisibility(View.GONE);
                            return true;
                        }
                        // Returns false when the up event was not a sex-icon tap and no card was
                        // grabbed.
                        if (ll == null) {
                            return false;
                        }
                        // For a tap on a card, the areas are tested in this order: like, picture,
                        // play button, video cover, and the first match wins. Card-relative bounds
                        // are shifted by the card's top, and for the right card also by its left.
                        // The video sits below the picture, so its y bounds also add the picture
                        // height.
                        if (Math.abs(currentX - downX) < 5 && Math.abs(currentY - downY) < 5) {
                            if (ll == ll_left) {
                                dialogIsLove = leftIsLove;
                                int lltop = ll_left.getTop();
                                int height = sdv_leftview.getHeight();
                                // playHeight and playWitch are the top-left corner of the play
                                // button's area: 11dp above the bottom and 7dp in from the right,
                                // minus the icon's own size. For example, with the card top at
                                // 100, picture 500, video 300, icon 60 and 11dp as 33px, the top
                                // edge is 100+500+300-60-33 = 807.
                                int playHeight = lltop + sdv_leftview.getHeight() + sdv_leftvideo.getHeight() - iv_leftplay.getHeight() - ScreenUtils.dpToPxInt(getContext(), 11);
                                int playWitch = sdv_leftvideo.getWidth() - iv_leftplay.getWidth() - ScreenUtils.dpToPxInt(getContext(), 7);
                                // The play area counts only when isLeftVideo is set. Without a
                                // video, a tap in that corner falls through to the video-cover
                                // branch.
                                if (downX >= rl_love_left.getLeft() + sdv_leftview.getLeft() && downY >= rl_love_left.getTop() + lltop && downX <= rl_love_left.getLeft() + sdv_leftview.getLeft() + rl_love_left.getWidth() && downY <= rl_love_left.getTop() + lltop + rl_love_left.getHeight()) {
                                    //点击了左侧心动
                                    leftLoveOnClickListener.onClick(null);
                                } else if (downX >= sdv_leftview.getLeft() && downY >= sdv_leftview.getTop() + lltop && downX <= sdv_leftview.getRight() && downY <= sdv_leftview.getBottom() + lltop) {
                                    //点击了左侧头像
                                    leftviewOnClickListener.onClick(null);
                                } else if (downX >= playWitch && downY >= playHeight && downX <= sdv_leftvideo.getRight() && downY <= sdv_leftvideo.getBottom() + lltop + height && isLeftVideo) {
                                    //点击了左侧播放按钮
                                    leftPlayOnClickListener.onClick(null);
                                } else if (downX >= sdv_leftvideo.getLeft() && downY >= sdv_leftvideo.getTop() + lltop + height && downX <= sdv_leftvideo.getRight() && downY <= sdv_leftvideo.getBottom() + lltop + height) {
                                    //点击了左侧视频封面
                                    leftvideoOnClickListener.onClick(null);
                                }
                            } else {
                                dialogIsLove = rightIsLove;
                                int lltop = ll_right.getTop();
                                int llleft = ll_right.getLeft();
                                int height = sdv_rightview.getHeight();
                                int playHeight = lltop + sdv_rightview.getHeight() + sdv_rightvideo.getHeight() - iv_rightplay.getHeight() - ScreenUtils.dpToPxInt(getContext(), 11);
                                // On the right card the play area's left edge also adds llleft,
                                // because this card does not start at the left edge of the
                                // container.
                                int playWitch = sdv_rightvideo.getWidth() + llleft - iv_rightplay.getWidth() - ScreenUtils.dpToPxInt(getContext(), 7);
                                if (downX >= rl_love_right.getLeft() + ll_right.getLeft() && downY >= rl_love_right.getTop() + lltop && downX <= rl_love_right.getRight() + ll_right.getLeft() && downY <= rl_love_right.getBottom() + lltop) {
                                    //点击了右侧心动
                                    rightLoveOnClickListener.onClick(null);
                                } else if (downX >= sdv_rightview.getLeft() + llleft && downY >= sdv_rightview.getTop() + lltop && downX <= sdv_rightview.getRight() + llleft && downY <= sdv_rightview.getBottom() + lltop) {
                                    //点击了右侧头像
                                    rightviewOnClickListener.onClick(null);
                                } else if (downX >= playWitch && downY >= playHeight && downX <= sdv_rightvideo.getRight() + llleft && downY <= sdv_rightvideo.getBottom() + lltop + height && isRightVideo) {
                                    //点击了右侧播放按钮
                                    rightPlayOnClickListener.onClick(null);
                                } else if (downX >= sdv_rightvideo.getLeft() + llleft && downY >= sdv_rightvideo.getTop() + lltop + height && downX <= sdv_rightvideo.getRight() + llleft && downY <= sdv_rightvideo.getBottom() + lltop + height) {
                                    //点击了右侧视频封面
                                    rightvideoOnClickListener.onClick(null);
                                }
                            }
                            return true;
                        }
                        // On release above the resting top, the upward travel is divided by top.
                        // For example, with top 200 and a card top at 80, (200-80)/200 = 0.6 is
                        // over 0.5, so it counts as a vote; a card top at 150 gives 0.25 and the
                        // card snaps back.
                        if (cTop <= top) {//上移不超过1/2则回复原位置，超过1/2则进行投票评判
                            float distanceT = (float) (top - cTop) / top;
                            if (distanceT <= 0.5) {
                                isRightMove = false;
                                isLeftMove = false;
                            } else {
                                isLeftMove = false;
                                isRightMove = false;
                                // The dragged card decides both the winner animation and the uid
                                // that is submitted.
                                if (ll == ll_left) {
                                    windrawable = R.mipmap.leftwin;
                                    mUid = leftUid;
                                } else {
                                    windrawable = R.mipmap.rightwin;
                                    mUid = rightUid;
                                }
                                judge();
                                rejudgePosition = 0;
                                // Only the first vote on a freshly shown pair plays the animation
                                // and commits a winner; isNew becomes true again when showPkUsers
                                // shows the next pair. A later upward drag before a new pair
                                // arrives only asks for the next pair.
                                if (isNew) {
                                    isNew = false;
                                    initPop();
                                    judgePresenterimpl.commitWinner(pkLogId, mUid);
                                } else {
                                    judgePresenterimpl.getPKUsers(sex);
                                }
                            }
                        }
                        // Whatever the outcome, the card is put back at the resting top with its
                        // height kept. ll is cleared, so moves are ignored until the next down
                        // event grabs a card.
                        ll.layout(ll.getLeft(), top, ll.getRight(), top + ll.getHeight());
                        ll = null;
                        break;
                }
                // Storing the last position here makes each move's changeY relative to the
                // previous event rather than to the down point.
                oriX = currentX;
                oriY = currentY;
                return true;
            }
        });
    }

    /**
     * The popup is offset from the centre of rl_slide by 45dp, toward the left when the left card
     * won and toward the right otherwise. A new controller is built on each call, so the current
     * windrawable's animation plays from the start.
     */
    private void initPop() {
        float off = ScreenUtils.dpToPx(getContext(), 45);
        if (null == gifPop) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.judge_gif, null);
            gifPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            gifPop.setFocusable(true);
            // A focusable popup with a background drawable can also be closed by touching outside
            // it.
            gifPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent));
            drawview = (SimpleDraweeView) view.findViewById(R.id.sdv);
        }
        DraweeController mDraweeController =
                Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(Uri.parse("res://" + VCamera.getPackageName() + "/" + windrawable)).build();
        drawview.setController(mDraweeController);
        if (windrawable == R.mipmap.leftwin) {
            gifPop.showAtLocation(rl_slide, Gravity.CENTER, -(int) off, 0);
        } else {
            gifPop.showAtLocation(rl_slide, Gravity.CENTER, (int) off, 0);
        }
        // The popup is dismissed after one second; the dismissal is posted back to the UI thread
        // because views may only be touched there, unless the fragment has left its activity.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (gifPop.isShowing()) {
                                gifPop.dismiss();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @OnClick(R.id.iv_rightplay)
    void iv_rightplay(View view) {
    }

    @OnClick(R.id.sdv_leftvideo)
    void sdv_leftvideo(View view) {

    }

    /**
     * The handler acts only while the rejudge row is visible, and it needs two stored pairs; with
     * one or none it shows a toast instead. isRejudge is set before reJudge runs so that
     * showPkUsers does not append the older pair again.
     */
    @OnClick(R.id.ll_rejudge)
    void tv_rejudge(View view) {
        if (ll_rejudge.getVisibility() != View.GONE) {
            if (tempList.size() <= 1) {
                Toaster.showToast(getContext(), "您还没有评审过，无法重评");
            } else {
                isRejudge = true;
                reJudge();
            }
        }
    }

    @OnClick(R.id.iv_leftplay)
    void iv_leftplay(View view) {

    }

    /**
     * Hides whichever report panel is open, but unlike iv_close it does not clear the drag flags.
     */
    @OnClick({R.id.iv_right_close, R.id.iv_left_close})
    void iv_right_close(View view) {
        if (rl_left_report.getVisibility() != View.INVISIBLE) {
            rl_left_report.setVisibility(View.INVISIBLE);
        }
        if (rl_right_report.getVisibility() != View.INVISIBLE) {
            rl_right_report.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The report type codes are 1 here, 4 for keep-out and 2 for pornographic. Each is passed as
     * is to commitInform through submitReport.
     */
    @OnClick({R.id.tv_right_eb, R.id.tv_left_eb})
    void tv_right_eb(View view) {
        submitReport(1);
    }

    @OnClick({R.id.tv_right_keepout, R.id.tv_left_keepout})
    void tv_right_keepout(View view) {
        submitReport(4);
    }

    @OnClick({R.id.tv_right_pornographic, R.id.tv_left_pornographic})
    void tv_pornographic(View view) {
        submitReport(2);
    }

    /**
     * Closes both report panels and clears the drag flags, so the next gesture starts without a
     * card selected.
     */
    @OnClick(R.id.iv_close)
    void iv_close(View view) {
        rl_left_report.setVisibility(View.INVISIBLE);
        rl_right_report.setVisibility(View.INVISIBLE);
        isRightMove = false;
        isLeftMove = false;
    }

    /**
     * The level and count are cleared first. With a connection, the cached pairs are dropped and a
     * pair for the current sex is requested; without one, the error view appears and its retry
     * button calls this method again.
     */
    @Override
    public void initData() {
        tv_judgelevel.setText("");
        tv_judgecount.setText("");
        if (judgePresenterimpl.checkInternet()) {
            judgePresenterimpl.clearCache();
            judgePresenterimpl.getPKUsers(sex);
        } else {
            mLoadingLayout.showError();
        }
    }

    /**
     * The uid sent with the report belongs to the card whose panel is open: the left uid if the
     * left panel is visible, otherwise the right uid.
     */
    private void submitReport(int type) {
        // The open report panel tells whose card was dragged down.
        judgePresenterimpl.commitInform(type, rl_left_report.getVisibility() == View.VISIBLE ? leftUid : rightUid);
    }

    @Override
    public void showPkUsers(PKUsers pkUsersList) {
        // This check runs before the null check, so a visible rejudge row is reset to normal
        // judging even when no pair arrives.
        if (ll_rejudge.getVisibility() == View.VISIBLE) {
            judge();
        }
        if (null == pkUsersList) {
            return;
        }
        isNew = true;
        mLoadingLayout.showContent();
        // The level and review count are posted on the bus before any further checks, so
        // subscribers receive them for every pair that is not null.
        RxBus.getDefault().post(new JudgeBean(pkUsersList.level, pkUsersList.reviewCount));
        String level = DataParams.getReviewLevel("" + pkUsersList.level);
        tv_judgelevel.setText(level);
        tv_judgecount.setText("" + pkUsersList.reviewCount);
        title = pkUsersList.title;
        // The title is shown only in normal mode. During rejudging the row is hidden and reJudge
        // has already set the rejudge title.
        if (ll_rejudge.getVisibility() == View.VISIBLE) {
            tv_matchname.setText(title == null ? "" : title);
        }
        pkLogId = pkUsersList.pkLogId;
        // A pair with fewer than two users updates only the header and leaves the cards showing
        // the previous pair.
        if (null == pkUsersList.pkUserslist || pkUsersList.pkUserslist.size() < 2) {
            return;
        }
        // The history keeps the two newest distinct pairs, and equality is decided by
        // PKUsers.equals. For example, [A,B] plus C becomes [A,B,C] and is trimmed to [B,C], while
        // [A,B] plus B becomes [A] and then [A,B].
        if (!isRejudge) {
            if (tempList.contains(pkUsersList)) {
                tempList.remove(pkUsersList);
            }
            tempList.add(pkUsersList);
            if (tempList.size() == 3) {
                tempList.remove(0);
            }
        }
        // Once two pairs are stored, the small header avatars show the older pair, index 0, which
        // is the pair that rejudging would bring back.
        if (tempList.size() == 2) {
            if (ll_right.getVisibility() != View.VISIBLE) {
                ll_rejudge.setVisibility(View.VISIBLE);
            }
            String leftUrl = "";
            String rightUrl = "";
            PKUsers oriUsers = tempList.get(0);
            if (null != oriUsers && null != oriUsers.pkUserslist) {
                List<PKUsers.PKUser> pkUserList = oriUsers.pkUserslist;
                if (pkUserList.size() >= 2) {
                    if (null != pkUserList.get(0)) {
                        leftUrl = pkUserList.get(0).image;
                    }
                    if (null != pkUserList.get(1)) {
                        rightUrl = pkUserList.get(1).image;
                    }
                }
            }
            sdv_left_header.setImageURI("" + leftUrl);
            sdv_right_header.setImageURI("" + rightUrl);
        }
        // Index 0 is the left card and index 1 the right card; the size check above ensures both
        // exist.
        PKUsers.PKUser pkuserLeft = pkUsersList.pkUserslist.get(0);
        PKUsers.PKUser pkuserRight = pkUsersList.pkUserslist.get(1);

        loveSuccess(pkuserLeft.isLove, 0);
        loveSuccess(pkuserRight.isLove, 1);

        // These uids are read later by every tap listener, by the vote and by the report, so they
        // always refer to the pair on screen.
        leftUid = pkuserLeft.uid;
        rightUid = pkuserRight.uid;
        // An isVideo of 1 shows the play icon and enables the play area in the touch listener; any
        // other value hides both.
        if (pkuserLeft.isVideo == 1) {
            isLeftVideo = true;
            iv_leftplay.setVisibility(View.VISIBLE);
        } else {
            isLeftVideo = false;
            iv_leftplay.setVisibility(View.GONE);
        }
        if (pkuserRight.isVideo == 1) {
            isRightVideo = true;
            iv_rightplay.setVisibility(View.VISIBLE);
        } else {
            isRightVideo = false;
            iv_rightplay.setVisibility(View.GONE);
        }
        if (isVirtualUser(leftUid)) {
            leftLabelImage.setVisibility(View.VISIBLE);
        } else {
            leftLabelImage.setVisibility(View.INVISIBLE);
        }
        if (isVirtualUser(rightUid)) {
            rightLabelImage.setVisibility(View.VISIBLE);
        } else {
            rightLabelImage.setVisibility(View.INVISIBLE);
        }
        // The "!w500Ah" suffix is passed to SimpleDraweeUtils unchanged, and a null URL is
        // replaced with an empty string.
        SimpleDraweeUtils.setUrl(sdv_leftview, "!w500Ah", pkuserLeft.image == null ? "" : pkuserLeft.image);
        SimpleDraweeUtils.setUrl(sdv_leftvideo, "!w500Ah", pkuserLeft.videoImg == null ? "" : pkuserLeft.videoImg);
        SimpleDraweeUtils.setUrl(sdv_rightview, "!w500Ah", pkuserRight.image == null ? "" : pkuserRight.image);
        SimpleDraweeUtils.setUrl(sdv_rightvideo, "!w500Ah", pkuserRight.videoImg == null ? "" : pkuserRight.videoImg);
    }

    @Override
    public void showNoData() {
        // Only the four images are cleared; the uids, like states and labels from the previous
        // pair stay as they were.
        sdv_leftview.setImageURI("");
        sdv_leftvideo.setImageURI("");
        sdv_rightview.setImageURI("");
        sdv_rightvideo.setImageURI("");
    }

    /**
     * Returns true for uids in three inclusive ranges. For example, 46 and 6151 give true, while
     * 47 and 6251 give false.
     */
    private boolean isVirtualUser(int userId) {
        return (userId >= 1 && userId <= 46) ||
                (userId >= 81 && userId <= 126) ||
                (userId >= 6151 && userId <= 6250);
    }

    /**
     * The row is hidden first, so the showPkUsers call below skips its call to judge() and its
     * title update. The gray circle and the rejudge title set here therefore stay on screen.
     * tempList must hold an entry at rejudgePosition, which tv_rejudge checks.
     */
    @Override
    public void reJudge() {
        ll_rejudge.setVisibility(View.GONE);
        v_bg.setBackground(getResources().getDrawable(R.drawable.gray_circle));
        tv_matchname.setText("重 评");
        showPkUsers(tempList.get(rejudgePosition));
    }

    /**
     * When rejudging, the newest stored pair is shown again locally instead of being fetched.
     * isRejudge is cleared only after showPkUsers returns, so that call does not reorder tempList.
     * Otherwise a new pair for the current sex is requested.
     */
    @Override
    public void getpkUsers() {
        if (isRejudge && null != tempList && tempList.size() > 0) {
            showPkUsers(tempList.get(tempList.size() - 1));
            isRejudge = false;
        } else {
            isRejudge = false;
            judgePresenterimpl.getPKUsers(sex);
        }
    }

    /**
     * Puts back the normal judging state: the rejudge row visible, the white circle and the
     * current pair's title.
     */
    @Override
    public void judge() {
        ll_rejudge.setVisibility(View.VISIBLE);
        v_bg.setBackground(getResources().getDrawable(R.drawable.white_circle));
        tv_matchname.setText(title == null ? "" : title);
    }

    @Override
    public void reportDone() {
        Toaster.showToast(getContext(), "举报成功");
        rl_right_report.setVisibility(View.INVISIBLE);
        rl_left_report.setVisibility(View.INVISIBLE);
        isRightMove = false;
        isLeftMove = false;
    }

    /**
     * The null check covers calls made before setUpView has created the list.
     */
    @Override
    public void clearCache() {
        if (null != tempList) {
            tempList.clear();
        }
    }

    /**
     * The sound plays only when the judge-sound setting is on. If am is null, initPlay runs first.
     * The id stored under key 1 is played with the captured volume on both channels, priority 1,
     * no loop and normal rate.
     */
    @Override
    public void playJudge() {
        if (ChatHelper.getInstance().getModel().getJudgeSound()) {
            if (null == am) {
                initPlay();
            }
            soundJudge.play(map.get(1), volumnRatio, volumnRatio, 1, 0, 1);
        }
    }

    /**
     * Works the same way as playJudge, but plays the sound stored under key 0 from soundAttention.
     */
    @Override
    public void playAttention() {
        if (ChatHelper.getInstance().getModel().getJudgeSound()) {
            if (null == am) {
                initPlay();
            }
            soundAttention.play(map.get(0), volumnRatio, volumnRatio, 1, 0, 1);
        }
    }

    /**
     * The volume ratio is captured only here, so later changes to the volume are not reflected.
     * SoundPool.load returns an id at once and decodes the sound in the background. Each call
     * loads both sounds again and replaces the ids in map.
     */
    private void initPlay() {
        am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioCurrentVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumnRatio = audioCurrentVolumn / audioMaxVolumn;
        map.put(1, soundJudge.load(getContext(), R.raw.judge, 1));
        map.put(0, soundAttention.load(getContext(), R.raw.report, 1));
    }
}
