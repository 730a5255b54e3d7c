/*
 * Shows two users side by side for voting. Dragging a card up past half the gap above it picks
 * that user as winner, dragging it down past half the gap below it opens a report panel, and
 * tapping a card's images opens that user's pictures or video. Pairs arrive from the judge
 * presenter through showPkUsers, which also records them in tempList, a short history that reJudge
 * steps through. initUI must run first: it binds views, attaches both presenters and, through
 * setUpView, creates tempList, the tap listeners and the drag handler, whose thresholds rest on
 * gaps measured after layout.
 */
package com.velnerix.ziqiu.views.judge.impl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.facebook.drawee.view.SimpleDraweeView;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JudgeFragment3Groups extends BaseFragment implements IJudgeView, IUserImgView {

    @Bind(R.id.ll_right)
    LinearLayout ll_right;

    @Bind(R.id.ll_left)
    LinearLayout ll_left;

    @Bind(R.id.iv_praise)
    ImageView iv_praise;

    @Bind(R.id.iv_rejudge)
    ImageView iv_rejudge;

    @Bind(R.id.tv_previous)
    TextView tv_previous;

    @Bind(R.id.tv_next)
    TextView tv_next;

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

    @Bind(R.id.iv_leftplay)
    ImageView iv_leftplay;

    @Bind(R.id.sdv_rightview)
    SimpleDraweeView sdv_rightview;

    @Bind(R.id.sdv_rightvideo)
    SimpleDraweeView sdv_rightvideo;

    @Bind(R.id.iv_rightplay)
    ImageView iv_rightplay;

    @Bind(R.id.iv_sex)
    ImageView iv_sex;

    @Bind(R.id.ll)
    LinearLayout ll_o;

    @Bind(R.id.ll_rejudge)
    LinearLayout ll_rejudge;

    @Bind(R.id.v_bg)
    View v_bg;

    @Bind(R.id.tv_matchname)
    TextView tv_matchname;

    @Bind(R.id.rl_reason)
    RelativeLayout rl_reason;

    @Bind(R.id.tv_leftorRight)
    TextView tv_leftorRight;

    @Bind(R.id.ll_top)
    LinearLayout ll_top;

    @Inject
    JudgePresenterImpl judgePresenterimpl;

    @Inject
    UserImgPresenterImpl mUserImgPresenter;

    /**
     * Gap between iv_praise's bottom and a card's top at rest, measured after layout; cards snap
     * back to top plus iv_praise's bottom, and the upward drag fraction is taken against it.
     */
    private int top;
    /**
     * Gap between a card's bottom and ll_o's bottom at rest; the downward drag fraction is
     * measured against it.
     */
    private int bottom;
    private final String TAG = "JudgeFragment";
    /**
     * Flags the card being dragged or holding the report panel open; while one is set and the
     * panel is visible, a press on the other card grabs nothing, so the report stays tied to one
     * user.
     */
    private boolean isLeftMove;
    private boolean isRightMove;
    /**
     * True while iv_praise is scaled up to 1.5, so the grow and shrink animations each start once
     * per crossing of the 0.75 mark instead of on every move event.
     */
    private boolean isScale;
    /**
     * Uid of the card last voted for or dragged down for reporting; submitReport sends it with the
     * report type.
     */
    private int mUid;
    /**
     * Id of the pair currently shown, sent with the winner vote.
     */
    private int pkLogId;
    /**
     * Title of the last pair received, kept so judge() can restore it after rejudge mode replaced
     * the heading.
     */
    private String title;
    /**
     * Sex requested from the presenter; setUpView derives it from the logged-in user and the sex
     * toggle flips it between 1 and 2.
     */
    private int sex = 2;
    /**
     * 组装历史列表
     */
    private List<PKUsers> tempList;

    /**
     * Exposes the injected judge presenter to BaseFragment through its mIPresenter field.
     */
    @Override
    public void initInjector() {
        this.mIPresenter = judgePresenterimpl;
    }

    @Override
    public View inflateView(LayoutInflater inflater) {
        // Inflated with no parent, so layout params on the XML root are not resolved against a
        // container.
        return inflater.inflate(R.layout.main_judge_fragment, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        judgePresenterimpl.registerLoginOkEvent();
    }

    @Override
    public void initUI(View view) {
        // Binding comes first because attachView and setUpView work on bound fields; setUpView
        // also creates tempList, which showPkUsers needs before the first pair arrives.
        ButterKnife.bind(this, view);
        judgePresenterimpl.attachView(this);
        mUserImgPresenter.attachView(this);
        setUpView();
    }

    /**
     * Index into tempList of the history pair shown in rejudge mode; 0 is the oldest kept pair,
     * and a winning vote resets it to 0.
     */
    private int rejudgePosition;

    /**
     * Left empty: the sex toggle runs from the drag handler's tap check on ACTION_UP, through
     * sexOnclickListener.
     */
    @OnClick(R.id.iv_sex)
    void iv_sex(View view) {
    }

    @OnClick(R.id.iv_rejudge)
    void iv_rejudge(View view) {
        // Ignored while the report panel is open, so a report in progress is not replaced by a
        // history pair.
        if (rl_reason.getVisibility() == View.VISIBLE)
            return;
        // tempList's last entry is the pair on screen, so fewer than two entries means no judged
        // pair to go back to, which the toast tells the user.
        if (tempList.size() <= 1) {
            Toaster.showToast(getContext(), "您还没有评审过，无法重评");
            return;
        }
        reJudge();
    }

    @OnClick(R.id.sdv_leftvideo)
    void sdv_leftvideo(View view) {
    }

    @OnClick(R.id.iv_leftplay)
    void iv_leftplay(View view) {
    }

    @OnClick(R.id.iv_rightplay)
    void iv_rightplay(View view) {
    }


    @OnClick(R.id.tv_previous)
    void tv_previous(View view) {
        // reJudge hides tv_previous at index 0 and tv_next at the furthest reviewable index, and
        // that hiding is what bounds this stepping.
        rejudgePosition--;
        reJudge();
    }

    @OnClick(R.id.tv_next)
    void tv_next(View view) {
        rejudgePosition++;
        reJudge();
    }

    /**
     * Report reason codes 1 to 5 belong to tv_eb, tv_pornographic, tv_noself, tv_keepout and
     * tv_others in that order.
     */
    @OnClick(R.id.tv_eb)
    void tv_eb(View view) {
        submitReport(1);
    }

    @OnClick(R.id.tv_pornographic)
    void tv_pornographic(View view) {
        submitReport(2);
    }

    @OnClick(R.id.tv_noself)
    void tv_noself(View view) {
        submitReport(3);
    }

    @OnClick(R.id.tv_keepout)
    void tv_keepout(View view) {
        submitReport(4);
    }

    @OnClick(R.id.tv_others)
    void tv_others(View view) {
        submitReport(5);
    }

    private void submitReport(int type) {
        // mUid was set on ACTION_UP when the card was dragged down far enough to open the panel,
        // so the report targets that card's user.
        judgePresenterimpl.commitInform(type, mUid);
    }

    @OnClick(R.id.iv_close)
    void iv_close(View view) {
        // Closing the panel puts both cards back at their rest top, top below iv_praise's bottom,
        // and clears the drag flags so either card can be grabbed again.
        rl_reason.setVisibility(View.GONE);
        ll_left.layout(ll_left.getLeft(), top + iv_praise.getBottom(), ll_left.getRight(), top + iv_praise.getBottom() + ll_left.getHeight());
        ll_right.layout(ll_right.getLeft(), top + iv_praise.getBottom(), ll_right.getRight(), top + iv_praise.getBottom() + ll_right.getHeight());
        isRightMove = false;
        isLeftMove = false;
    }

    /*
     *  点击类型：0 图片，1 视频封面，2 播放按钮
     */
    private int imgOnClickType = 0;
    @Override
    public void initData() {
        // Requests a pair for the current sex; the answer comes back through showPkUsers.
        judgePresenterimpl.getPKUsers(sex);
    }

    @Override
    public void showPkUsers(PKUsers pkUsersList) {
        // Outside rejudge mode each new pair first resets the heading and background to normal
        // mode.
        if (ll_rejudge.getVisibility() != View.VISIBLE)
            judge();
        if (pkUsersList != null) {
            // sex is tested as a number and again in string form; either way 1 picks the male icon
            // and any other value the female one.
            if (pkUsersList.sex == 1 || ("" + pkUsersList.sex).equals("1"))
                iv_sex.setImageResource(R.mipmap.male_judge);
            else
                iv_sex.setImageResource(R.mipmap.female_judge);
            // Level and review count are also posted on RxBus as a JudgeBean for any subscriber.
            RxBus.getDefault().post(new JudgeBean(pkUsersList.level, pkUsersList.reviewCount));
            String level = DataParams.getReviewLevel(pkUsersList.level + "");
            tv_judgelevel.setText(level);
            tv_judgecount.setText("" + pkUsersList.reviewCount);

            //点击上一个和下一个，下面不能设置成默认的文字
            title = pkUsersList.title;
            if (ll_rejudge.getVisibility() != View.VISIBLE)
                tv_matchname.setText(title == null ? "" : title);
            // Stored for the winner vote, so in rejudge mode a vote goes to the history pair on
            // screen.
            pkLogId = pkUsersList.pkLogId;
            // With fewer than two users, the history, uids and images stay as they were and only
            // the header fields above change.
            if (pkUsersList.pkUserslist != null && pkUsersList.pkUserslist.size() >= 2) {
                // Outside rejudge mode an equal entry is moved to the end rather than duplicated;
                // a history entry shown in rejudge mode keeps its index. Once the list reaches
                // 5 the oldest is dropped, so at most 4 are kept, newest last.
                if (ll_rejudge.getVisibility() != View.VISIBLE || !tempList.contains(pkUsersList)) {
                    if (tempList.contains(pkUsersList)) tempList.remove(pkUsersList);
                    tempList.add(pkUsersList);
                    if (tempList.size() == 5) tempList.remove(0);
                }
                PKUsers.PKUser pkuserLeft = pkUsersList.pkUserslist.get(0);
                PKUsers.PKUser pkuserRight = pkUsersList.pkUserslist.get(1);
                // Both uids are kept for the tap listeners and for choosing mUid on release.
                leftUid = pkuserLeft.uid;
                rightUid = pkuserRight.uid;
                // Null image URLs become empty strings before being passed on.
                SimpleDraweeUtils.setUrl(sdv_leftview, "!w200Ah", pkuserLeft.image == null ? "" : pkuserLeft.image);
                SimpleDraweeUtils.setUrl(sdv_leftvideo, "!w200Ah", pkuserLeft.videoImg == null ? "" : pkuserLeft.videoImg);
                SimpleDraweeUtils.setUrl(sdv_rightview, "!w200Ah", pkuserRight.image == null ? "" : pkuserRight.image);
                SimpleDraweeUtils.setUrl(sdv_rightvideo, "!w200Ah", pkuserRight.videoImg == null ? "" : pkuserRight.videoImg);
            }
        }

    }

    @Override
    public void reJudge() {
        // Rejudge mode: the navigation row replaces the rejudge button, the background turns gray
        // and the heading becomes the rejudge label, which showPkUsers leaves alone while
        // ll_rejudge is visible.
        ll_rejudge.setVisibility(View.VISIBLE);
        iv_rejudge.setVisibility(View.GONE);
        v_bg.setBackground(getResources().getDrawable(R.drawable.gray_circle));
        tv_matchname.setText("重 评");
        if (rejudgePosition == 0) {
            tv_previous.setVisibility(View.INVISIBLE);
        } else {
            tv_previous.setVisibility(View.VISIBLE);
        }

        // The last entry is the pair shown before rejudge mode began, so the furthest history
        // index is size minus 2; with four entries, tv_next hides at index 2.
        if (rejudgePosition >= tempList.size() - 2) {
            tv_next.setVisibility(View.INVISIBLE);
        } else {
            tv_next.setVisibility(View.VISIBLE);
        }
        // Called while ll_rejudge is visible, so showPkUsers neither calls judge() nor reorders
        // tempList for an entry already in it.
        showPkUsers(tempList.get(rejudgePosition));
    }

    @Override
    public void getpkUsers() {
        // Re-requests a pair with the current sex; the sex toggle calls it right after flipping
        // sex.
        judgePresenterimpl.getPKUsers(sex);
    }

    @Override
    public void judge() {
        // Normal mode: undoes reJudge's view changes and restores the last received title.
        ll_rejudge.setVisibility(View.GONE);
        iv_rejudge.setVisibility(View.VISIBLE);
        v_bg.setBackground(getResources().getDrawable(R.drawable.blue_circle));
        tv_matchname.setText(title == null ? "" : title);
    }

    @Override
    public void reportDone() {
        // Shows a success toast, then does the same reset as iv_close: panel hidden, both cards
        // back at rest, drag flags cleared.
        Toaster.showToast(getContext(), "举报成功");
        rl_reason.setVisibility(View.GONE);
        ll_left.layout(ll_left.getLeft(), top + iv_praise.getBottom(), ll_left.getRight(), top + iv_praise.getBottom() + ll_left.getHeight());
        ll_right.layout(ll_right.getLeft(), top + iv_praise.getBottom(), ll_right.getRight(), top + iv_praise.getBottom() + ll_right.getHeight());
        isRightMove = false;
        isLeftMove = false;
    }

    @Override
    public void playJudge() {

    }

    @Override
    public void showNoData() {
    }

    @Override
    public void playAttention() {
    }

    private void setUpView() {
        // Created here, so showPkUsers and clearCache depend on setUpView having run.
        tempList = new ArrayList<>();
        User user = ZqApplication.getIns().getLoginUser();
        if (user != null) {
            // A user with sex 1 gets pairs of sex 2 and any other user gets sex 1; with no
            // logged-in user the default 2 stays.
            sex = user.sex == 1 ? 2 : 1;
        }

        //左右图片的点击
        leftviewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType =0;
                mUserImgPresenter.getUserImgList((long) leftUid);
            }
        };

        leftvideoOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType =1;
                mUserImgPresenter.getUserImgList((long) leftUid);
            }
        };

        leftPlayOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType =2;
                mUserImgPresenter.getUserImgList((long) leftUid);
            }
        };

        rightviewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType =0;
                mUserImgPresenter.getUserImgList((long) rightUid);
            }
        };

        rightvideoOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType =1;
                mUserImgPresenter.getUserImgList((long) rightUid);
            }
        };

        rightPlayOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgOnClickType =2;
                mUserImgPresenter.getUserImgList((long) rightUid);
            }
        };

        sexOnclickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 1 and 2, then fetches a fresh pair for the new sex.
                sex = sex == 1 ? 2 : 1;
                getpkUsers();
            }
        };

        // Posted so it runs after layout, when getTop and getBottom hold real positions; until
        // then top and bottom stay 0, and the null check covers views unbound before the post
        // runs.
        ll_o.post(new Runnable() {
            @Override
            public void run() {
                if (ll_left != null && iv_praise != null) {
                    top = ll_left.getTop() - iv_praise.getBottom();
                    bottom = ll_o.getBottom() - ll_left.getBottom();
                }
            }
        });
        // Handles dragging and tapping for both cards and consumes almost every event it sees, so
        // taps on the images, play buttons and iv_sex are recognised here by position.
        rl_slide.setOnTouchListener(new View.OnTouchListener() {

            // oriX and oriY hold the previous event's position, so each move shifts the card by
            // just that step; downX and downY stay at the press point for tap detection.
            private float oriY, oriX, downX, downY;
            private LinearLayout ll;
            // Screen width in px, read once when the listener is created; the praise icon is
            // positioned against half of it.
            private int screenWidth = ScreenUtils.getScreenW(getActivity());
            private int iv_praiseWidth;
            // iv_praise's layout params are kept and reused; setting leftMargin and dropping
            // CENTER_HORIZONTAL lets the icon slide sideways toward the dragged card.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) iv_praise.getLayoutParams();
            private SimpleDraweeView topView;//上面的头像
            private SimpleDraweeView bottomView;//下面的头像

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentX = event.getX();
                float currentY = event.getY();

                // cTop and cBottom are the grabbed card's current gaps above and below, compared
                // with the rest gaps top and bottom; with no card grabbed both stay 0.
                int cTop = 0;
                int cBottom = 0;
                if (ll != null) {
                    cTop = ll.getTop() - iv_praise.getBottom();
                    cBottom = ll_o.getBottom() - ll.getBottom();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The drag flags survive while the report panel is open, so only the card
                        // being reported can be grabbed again.
                        ll = null;
                        if (rl_reason.getVisibility() != View.VISIBLE) {
                            isLeftMove = false;
                            isRightMove = false;
                        }
                        oriX = event.getX();
                        oriY = event.getY();
                        downX = event.getX();
                        downY = event.getY();
                        iv_praiseWidth = iv_praise.getWidth();
                        // Hit test in rl_slide's coordinates against each card's bounds; a press
                        // on one card while the other is flagged as moving returns at once and
                        // grabs nothing.
                        if (ll_left.getLeft() <= oriX && ll_left.getRight() >= oriX && ll_left.getTop() <= oriY && ll_left.getBottom() >= oriY) {
                            if (isRightMove) return true;
                            ll = ll_left;
                            topView = sdv_leftview;
                            bottomView = sdv_leftvideo;
                            tv_leftorRight.setText("左边");
                            isLeftMove = true;
                        }
                        if (ll_right.getLeft() <= oriX && ll_right.getRight() >= oriX && ll_right.getTop() <= oriY && ll_right.getBottom() >= oriY) {
                            if (isLeftMove) return true;
                            ll = ll_right;
                            topView = sdv_rightview;
                            bottomView = sdv_rightvideo;
                            tv_leftorRight.setText("右边");
                            isRightMove = true;
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves with no card grabbed are swallowed.
                        if (ll == null) return true;
                        // Positive when the finger moved up since the last event.
                        final int changeY = (int) (oriY - currentY);
                        if (cTop <= top) {
                            // Fraction of the upper gap the card has covered; with top 200 and
                            // cTop 100 it is 0.5, which gives the praise icon an alpha of (0.5 -
                            // 0.25) * 2 = 0.5.
                            float distanceT = (float) (top - cTop) / top;
                            rl_reason.setVisibility(View.GONE);
                            // Below a quarter of the gap the praise icon stays hidden and
                            // unselected.
                            if (distanceT < 0.25) {
                                iv_praise.setVisibility(View.INVISIBLE);
                                iv_praise.setSelected(false);
                            } else if (distanceT <= 0.75 && distanceT >= 0.25) {
                                iv_praise.setVisibility(View.VISIBLE);
                                float alpha = (float) ((distanceT - 0.25) * 2);
                                if (alpha >= 1.0f) {
                                    iv_praise.setSelected(true);
                                    int xDistance = screenWidth / 2 - (ll.getLeft() + ll.getRight()) / 2;
                                    mlp.leftMargin = screenWidth / 2 - iv_praiseWidth / 2 - xDistance;
                                    ((RelativeLayout.LayoutParams) mlp).removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                    iv_praise.setLayoutParams(mlp);
                                } else {
                                    // Dropping back below the 0.75 mark shrinks the icon from the
                                    // 1.5 scale it grew to.
                                    if (isScale) {
                                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(iv_praise, "scaleY", 1.5f, 1);
                                        ObjectAnimator animator2 = ObjectAnimator.ofFloat(iv_praise, "scaleX", 1.5f, 1);
                                        AnimatorSet set = new AnimatorSet();
                                        set.setDuration(100);
                                        set.playTogether(animator1, animator2);
                                        set.start();
                                        isScale = false;
                                    }

                                    iv_praise.setSelected(false);
                                    // Between 0.25 and 0.75 the icon slides from screen center
                                    // toward the card's center in step with alpha; at alpha 0.5,
                                    // with a 1080 px screen, card center 270 and icon width 100,
                                    // xDistance is 135 and leftMargin 355.
                                    int xDistance = (int) ((screenWidth / 2 - (ll.getLeft() + ll.getRight()) / 2) * alpha);
                                    mlp.leftMargin = screenWidth / 2 - iv_praiseWidth / 2 - xDistance;
                                    ((RelativeLayout.LayoutParams) mlp).removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                    iv_praise.setLayoutParams(mlp);
                                }

                                iv_praise.setAlpha(alpha);
                            } else {
                                iv_praise.setAlpha(1.0f);
                                iv_praise.setSelected(true);
                                iv_praise.setVisibility(View.VISIBLE);
                                // Past 0.75 the icon sits fully over the card: leftMargin works
                                // out to the card's center minus half the icon width, 220 in the
                                // same example.
                                int xDistance = screenWidth / 2 - (ll.getLeft() + ll.getRight()) / 2;
                                mlp.leftMargin = screenWidth / 2 - iv_praiseWidth / 2 - xDistance;
                                ((RelativeLayout.LayoutParams) mlp).removeRule(RelativeLayout.CENTER_HORIZONTAL);
                                iv_praise.setLayoutParams(mlp);
                                // Grows once on crossing 0.75; isScale stops the animation from
                                // restarting on every move.
                                if (!isScale) {
                                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(iv_praise, "scaleY", 1f, 1.5f);
                                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(iv_praise, "scaleX", 1f, 1.5f);
                                    AnimatorSet set = new AnimatorSet();
                                    set.setDuration(100);
                                    set.playTogether(animator1, animator2);
                                    set.start();
                                    isScale = true;
                                }
                            }

                        }
                        // A downward drag hides the praise icon and fades the report panel in.
                        if (cBottom <= bottom) {
                            iv_praise.setVisibility(View.INVISIBLE);
                            // Fraction of the lower gap covered; the panel starts to show at 0.25
                            // and its alpha rises three times as fast, reaching 1 near 0.58.
                            float distanceB = (float) (bottom - cBottom) / bottom;
                            if (!(distanceB < 0.25)) {
                                if (distanceB <= 0.75 && distanceB >= 0.25) {
                                    rl_reason.setVisibility(View.VISIBLE);
                                    float alpha = (float) ((distanceB - 0.25) * 3);
                                    rl_reason.setAlpha(alpha);
                                } else {
                                    rl_reason.setAlpha(1f);
                                    rl_reason.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                        // The card follows the finger, but if it would pass ll_o's bottom it is
                        // pinned there; upward movement has no bound here.
                        int dtop = ll.getTop() - changeY;
                        int dbottom = ll.getBottom() - changeY;
                        if (ll_o.getBottom() - dbottom < 0) {
                            dbottom = ll_o.getBottom();
                            dtop = dbottom - ll.getHeight();
                        }
                        ll.layout(ll.getLeft(), dtop, ll.getRight(), dbottom);
                        break;
                    case MotionEvent.ACTION_UP:

                        // A press and release within 5 px on both axes over iv_sex counts as a tap
                        // on it; the touch Y is shifted by ll_top's top before it is compared with
                        // iv_sex's bounds.
                        if (Math.abs(currentX - downX) < 5 && Math.abs(currentY - downY) < 5
                                && iv_sex.getLeft() <= currentX && iv_sex.getRight() >= currentX && iv_sex.getTop() <= currentY - ll_top.getTop() && iv_sex.getBottom() >= currentY - ll_top.getTop()) {
                            sexOnclickListener.onClick(null);
                            return true;
                        }
                        // The only path that leaves a release unconsumed.
                        if (ll == null) return false;
                        //几乎没有移动，按点击处理：图片、播放按钮或视频封面
                        if (Math.abs(currentX - downX) < 5 && Math.abs(currentY - downY) < 5) {
                            // Child bounds are relative to the card, so they are shifted by the
                            // card's top, and the video row also by the image height above it; the
                            // play area is the cover's lower right part, sized from the play icon
                            // plus 11 dp and 7 dp, and is tested before the cover so it wins where
                            // they overlap.
                            if (ll == ll_left) {
                                int lltop = ll_left.getTop();
                                int height = sdv_leftview.getHeight();
                                int playHeight = lltop + sdv_leftview.getHeight() + sdv_leftvideo.getHeight() - iv_leftplay.getHeight() - ScreenUtils.dpToPxInt(getContext(), 11f);
                                int playWitch = sdv_leftvideo.getWidth() - iv_leftplay.getWidth() - ScreenUtils.dpToPxInt(getContext(), 7f);
                                if (downX >= sdv_leftview.getLeft() && downY >= sdv_leftview.getTop() + lltop && downX <= sdv_leftview.getRight() && downY <= sdv_leftview.getBottom() + lltop) {
                                    leftviewOnClickListener.onClick(null);
                                } else if (downX >= playWitch && downY >= playHeight && downX <= sdv_leftvideo.getRight() && downY <= sdv_leftvideo.getBottom() + lltop + height) {
                                    leftPlayOnClickListener.onClick(null);
                                } else if (downX >= sdv_leftvideo.getLeft() && downY >= sdv_leftvideo.getTop() + lltop + height && downX <= sdv_leftvideo.getRight() && downY <= sdv_leftvideo.getBottom() + lltop + height) {
                                    leftvideoOnClickListener.onClick(null);
                                }
                            } else {
                                // Same checks for the right card, with x also shifted by the
                                // card's left.
                                int lltop = ll_right.getTop();
                                int llleft = ll_right.getLeft();
                                int height = sdv_rightview.getHeight();
                                int playHeight = lltop + sdv_rightview.getHeight() + sdv_rightvideo.getHeight() - iv_rightplay.getHeight() - ScreenUtils.dpToPxInt(getContext(), 11f);
                                int playWitch = sdv_rightvideo.getWidth() + llleft - iv_rightplay.getWidth() - ScreenUtils.dpToPxInt(getContext(), 7f);
                                if (downX >= sdv_rightview.getLeft() + llleft && downY >= sdv_rightview.getTop() + lltop && downX <= sdv_rightview.getRight() + llleft && downY <= sdv_rightview.getBottom() + lltop) {
                                    rightviewOnClickListener.onClick(null);
                                } else if (downX >= playWitch && downY >= playHeight && downX <= sdv_rightvideo.getRight() + llleft && downY <= sdv_rightvideo.getBottom() + lltop + height) {
                                    rightPlayOnClickListener.onClick(null);
                                } else if (downX >= sdv_rightvideo.getLeft() + llleft && downY >= sdv_rightvideo.getTop() + lltop + height && downX <= sdv_rightvideo.getRight() + llleft && downY <= sdv_rightvideo.getBottom() + lltop + height) {
                                    rightvideoOnClickListener.onClick(null);
                                }
                            }
                            return true;
                        }
                        // Release after an upward drag: at most half the gap snaps back with no
                        // vote, while past half also votes; with top 200 and cTop 80 the fraction
                        // is 0.6, so the card's user wins.
                        if (cTop <= top) {
                            float distanceT = (float) (top - cTop) / top;
                            if (distanceT <= 0.5) {
                                ll.layout(ll.getLeft(), top + iv_praise.getBottom(), ll.getRight(), top + iv_praise.getBottom() + ll.getHeight());
                                iv_praise.setVisibility(View.INVISIBLE);
                               isLeftMove=isRightMove=false;
                            } else {
                                ll.layout(ll.getLeft(), top + iv_praise.getBottom(), ll.getRight(), top + iv_praise.getBottom() + ll.getHeight());
                                isLeftMove=isRightMove=false;
                                iv_praise.setVisibility(View.INVISIBLE);
                                if (ll == ll_left) {
                                    mUid = leftUid;
                                } else {
                                    mUid = rightUid;
                                }
                                // judge() leaves rejudge mode and rejudgePosition returns to the
                                // oldest history entry before the vote is sent for the pair on
                                // screen.
                                judge();
                                rejudgePosition = 0;
                                judgePresenterimpl.commitWinner(pkLogId, mUid);
                            }
                        }
                        // Release after a downward drag: past half the gap the card stays pinned
                        // at ll_o's bottom with the report panel fully shown and the drag flags
                        // still set, until iv_close or reportDone resets them.
                        if (cBottom <= bottom) {
                            float distanceB = (float) (bottom - cBottom) / bottom;
                            if (distanceB <= 0.5) {
                                ll.layout(ll.getLeft(), top + iv_praise.getBottom(), ll.getRight(), top + iv_praise.getBottom() + ll.getHeight());
                                rl_reason.setVisibility(View.GONE);
                                isLeftMove=isRightMove=false;
                            } else {
                                ll.layout(ll.getLeft(), ll_o.getBottom() - ll.getHeight(), ll.getRight(), ll_o.getBottom());
                                mUid = ll == ll_left ? leftUid : rightUid;
                                rl_reason.setVisibility(View.VISIBLE);
                                rl_reason.setAlpha(1f);
                            }
                        }
                        // The grab ends on every drag release; the flags, not ll, carry the locked
                        // card over to later touches.
                        ll = null;
                        break;
                }
                // Stored for every event, so the next move computes only the step since this one.
                oriX = currentX;
                oriY = currentY;
                return true;
            }
        });
    }

    /**
     * Uids of the left and right users of the pair last shown, set by showPkUsers.
     */
    private int leftUid, rightUid;

    private View.OnClickListener leftPlayOnClickListener;
    private View.OnClickListener leftviewOnClickListener;
    private View.OnClickListener leftvideoOnClickListener;
    private View.OnClickListener rightPlayOnClickListener;
    private View.OnClickListener rightviewOnClickListener;
    private View.OnClickListener rightvideoOnClickListener;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener sexOnclickListener;

    @Override
    public void clearCache() {
        // tempList is null until setUpView runs, hence the check.
        if(tempList!=null)tempList.clear();
    }

    @Override
    public void onFinish(UserImgData userImgData, Long uid) {

        // Only a response code of S000 opens the dialog; any other code is ignored.
        if (userImgData.respcode.equals("S000")) {

            List<UserImg> userImgList = userImgData.data;

            BrowsePicVideoDialog browsePicVideoDialog = null;

            // imgOnClickType comes from the last tap: 0 opens at the first entry, 1 at the first
            // entry of type 11, and 2 at the first entry of type 100, or shows a no-video toast
            // and opens nothing when there is none.
            switch (imgOnClickType){
                case 0:
                    browsePicVideoDialog = new BrowsePicVideoDialog.Builder(getContext())
                        .setSelectedDefault(0)
                        .setUserImgList(userImgList)
                        .create();
                    break;
                case 1:

                    int selected = -1;

                    for (int i = 0; i < userImgList.size(); i++) {
                        UserImg userimg = userImgList.get(i);
                        if (selected == -1 && userimg.type == 11){
                            selected = i;
                            break;
                        }
                    }

                    browsePicVideoDialog = new BrowsePicVideoDialog.Builder(getContext())
                            .setSelectedDefault(selected)
                            .setUserImgList(userImgList)
                            .create();
                    break;

                case 2:

                    selected = -1;

                    for (int i = 0; i < userImgList.size(); i++) {
                        UserImg userimg = userImgList.get(i);
                        if (userimg.type == 100) {
                            selected = i;
                            break;
                        }
                    }
                    if (-1 == selected){
                        showToast("无视频");
                        return;
                    }

                    browsePicVideoDialog = new BrowsePicVideoDialog.Builder(getContext())
                            .setSelectedDefault(selected)
                            .setUserImgList(userImgList)
                            .create();
                    break;

            }

            browsePicVideoDialog.show();


        }
    }
}
