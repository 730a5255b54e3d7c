/*
 * Shows another user's profile, identified by the int extra "id", and lets the viewer follow,
 * chat, send a gift, report, play the profile video and open sub-pages. initUiAndListener binds
 * views, attaches the presenter, builds the grids in setUpView, and then starts every load in
 * initData. The presenter answers through the IPersonalView callbacks, which fill views and cache
 * mUserInfo, videoUrl, imgUrl, isVideoReport, isFollow and attentionCount. Several click handlers
 * read that cache and only show a toast while mUserInfo is still null. A login event reruns
 * setUpView and initData.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.FavoruiterPartOthersViewHolder;
import com.velnerix.ziqiu.adapter.viewholders.ImgWallViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.bean.entities.RelationshipCount;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;
import com.velnerix.ziqiu.dbutils.DataParams;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalDetailsPresenterImpl;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.views.apply.impl.ChatActivity;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.IPersonalView;
import com.velnerix.ziqiu.views.user.impl.AboutActivity;
import com.velnerix.ziqiu.views.user.impl.ContacsActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.UserCenterActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity;
import com.velnerix.ziqiu.widget.BrowsePicVideoDialog;
import com.velnerix.ziqiu.widget.customdialog.RoseAlertDialog;
import com.velnerix.ziqiu.widget.customdialog.RoseReduceDialog;
import com.velnerix.ziqiu.widget.listenerscrollview.ListenerScrollView;
import com.velnerix.ziqiu.widget.listenerscrollview.ScrollViewListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PersonalDetailsActivity extends BaseActivity implements IPersonalView {
    @Bind(R.id.sdv_bg)
    SimpleDraweeView sdv_bg;
    @Bind(R.id.sdv)
    SimpleDraweeView sdv;
    @Bind(R.id.tv_sex)
    TextView tv_sex;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_attention)
    TextView tv_attention;
    @Bind(R.id.tv_facescore)
    TextView tv_facescore;
    @Bind(R.id.rl_invitevedio)
    RelativeLayout rl_invitevedio;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_level)
    TextView tv_level;
    @Bind(R.id.tv_judgelevel)
    TextView tv_judgelevel;
    @Bind(R.id.tv_nofavs)
    TextView tv_nofavs;
    @Bind(R.id.recycle_favouritepart)
    RecyclerView recycle_favouritepart;
    @Bind(R.id.tv_statecount)
    TextView tv_statecount;
    @Bind(R.id.ll_nostate)
    LinearLayout ll_nostate;
    @Bind(R.id.view_about)
    View view_about;
    @Bind(R.id.view_details)
    View view_details;
    @Bind(R.id.rl_givegift)
    RelativeLayout rl_givegift;
    @Bind(R.id.rl_face_nopass)
    RelativeLayout rl_face_nopass;
    @Bind(R.id.rl_body_nopass)
    RelativeLayout rl_body_nopass;
    @Bind(R.id.rl_video_nopass)
    RelativeLayout rl_video_nopass;
    @Bind(R.id.sdv_judgeface)
    SimpleDraweeView sdv_judgeface;
    @Bind(R.id.sdv_judgebody)
    SimpleDraweeView sdv_judgebody;
    @Bind(R.id.iv_judge_face)
    ImageView iv_judge_face;
    @Bind(R.id.iv_judge_body)
    ImageView iv_judge_body;
    @Bind(R.id.tv_picsCount)
    TextView tv_picsCount;
    @Bind(R.id.sdv_video)
    SimpleDraweeView sdv_video;
    @Bind(R.id.sdv_s1)
    SimpleDraweeView sdv_s1;
    @Bind(R.id.sdv_s2)
    SimpleDraweeView sdv_s2;
    @Bind(R.id.sdv_s3)
    SimpleDraweeView sdv_s3;
    @Bind(R.id.sdv_s4)
    SimpleDraweeView sdv_s4;
    @Bind(R.id.rl_s1)
    RelativeLayout rl_s1;
    @Bind(R.id.rl_s2)
    RelativeLayout rl_s2;
    @Bind(R.id.rl_s3)
    RelativeLayout rl_s3;
    @Bind(R.id.rl_s4)
    RelativeLayout rl_s4;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.tv_distance)
    TextView tv_distance;
    @Bind(R.id.ll_about)
    LinearLayout ll_about;
    @Bind(R.id.ll_details)
    LinearLayout ll_details;
    @Bind(R.id.ll_contacts)
    LinearLayout ll_contacts;
    @Bind(R.id.layout_action_button)
    LinearLayout actionButtonLayout;
    @Bind(R.id.scrollView)
    ListenerScrollView scrollView;
    @Bind(R.id.ll_top)
    RelativeLayout ll_top;
    @Bind(R.id.tv_meaage)
    TextView chatTextView;
    @Bind(R.id.recycle_pics)
    RecyclerView recycle_pics;
    @Bind(R.id.tv_faceCount)
    TextView tv_faceCount;
    @Bind(R.id.tv_bodyCount)
    TextView tv_bodyCount;
    @Bind(R.id.sdv_browse1)
    SimpleDraweeView sdv_browse1;
    @Bind(R.id.sdv_browse2)
    SimpleDraweeView sdv_browse2;
    @Bind(R.id.sdv_browse3)
    SimpleDraweeView sdv_browse3;
    @Bind(R.id.sdv_browse4)
    SimpleDraweeView sdv_browse4;
    @Bind(R.id.ll_browserecord)
    LinearLayout browserRecordLayout;
    @Bind(R.id.iv_video_play)
    ImageView iv_video_play;
    @Bind(R.id.ll_careful)
    LinearLayout ll_careful;
    @Bind(R.id.image_visitor_arrow)
    ImageView visitorArrowImage;

    /**
     * The profile owner's id, read from the "id" extra with 0 as the default. It is passed to
     * every presenter request and compared with the logged-in user to hide self-only buttons.
     */
    private int id;
    /**
     * Stays null until showUserAttr delivers data. Chat, gift, detail, dynamic, report and video
     * handlers check it before using uid, hxid or other values.
     */
    private UserInfo mUserInfo;
    /**
     * Backs favouritepartAdapter. The adapter is built on this list, so clearing and adding
     * through the adapter changes what the grid shows.
     */
    private ArrayList<Integer> favouritePartData;
    private EfficientRecyclerAdapter<Integer> favouritepartAdapter;
    /**
     * Hold at most eight face (type 10) and body (type 11) images each, copied in showFacePics.
     * Only their sizes reach the screen, as counts.
     */
    private ArrayList<UserImg> faceData;
    private ArrayList<UserImg> bodyData;
    private EfficientRecyclerAdapter<String> picsAdapter;
    private ArrayList<String> picsData;
    List<UserImg> tempUsers10 = new ArrayList<>();
    List<UserImg> tempUsers11 = new ArrayList<>();
    /**
     * "-1" means no type-100 response has set a video yet, and rl_invitevedio does nothing in that
     * state. imgUrl is the cover image URL taken from the same response.
     */
    String videoUrl = "-1", imgUrl = null;
    /**
     * Stays -1 until a type-100 image arrives. The value 1 marks the video as reported, which
     * shows the not-passed overlay and the report toast.
     */
    int isVideoReport = -1;
    /**
     * The value 1 means the viewer follows this user. It is overwritten by showUserAttr, by every
     * showFacePics call, and by finishAttention.
     */
    private Integer isFollow;
    /**
     * The follower count behind tv_count. It is set from server data and then changed locally by
     * one on each follow toggle.
     */
    private int attentionCount;
    /**
     * Records which thumbnail was tapped, so the null-type image response opens the viewer at the
     * first body image (type 11) or face image (type 10).
     */
    boolean isJudgebody = false;
    /**
     * setUpView can run again after login. RecyclerView stacks every added decoration, so this
     * flag keeps each grid to one divider decoration.
     */
    private boolean mDividersAdded = false;

    /**
     * Filled by mActivityComponent.inject in initInjector. It is null until that call.
     */
    @Inject
    PersonalDetailsPresenterImpl personalPresenter;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.personal_act_personaldetails;
    }

    @Override
    public void initInjector() {
        // Injection must come first; otherwise personalPresenter is still null when it is stored
        // as mIPresenter.
        mActivityComponent.inject(this);
        mIPresenter = personalPresenter;
    }

    @Override
    public void initUiAndListener() {
        // Binding comes first because setUpView and every later step touch the bound views.
        // attachView comes before any request, so callbacks have a view to update.
        ButterKnife.bind(this);
        // If the extra is missing, id becomes 0 and every request below is made for user 0.
        id = getIntent().getIntExtra("id", 0);
        personalPresenter.attachView(this);
        personalPresenter.registerLoginOkEvent();
        setUpView();
        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds both grid adapters over new empty lists and requests the user's attributes. Running
     * it again after login therefore empties the grids until the reloads from initData arrive.
     */
    private void setUpView() {
        personalPresenter.getUserAttr(id);
        User loginUser = ZqApplication.getIns().getLoginUser();
        // 是自己则不显示私聊按钮
        if (loginUser != null && String.valueOf(id).equals(loginUser.getId())) {
            actionButtonLayout.setVisibility(View.GONE);
        } else {
            actionButtonLayout.setVisibility(View.VISIBLE);
        }

        // 是自己则不显示礼物按钮
        if (loginUser != null && ("" + loginUser.getId()).equals("" + id)) {
            rl_givegift.setVisibility(View.GONE);
        }

        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView view, int x, int y, int oldx, int oldy) {
                // The top bar fades in over the first 100 px of scroll. For example, y=40 gives
                // alpha 0.4, and y=250 gives 2.5, which is capped at 1.
                float alpha = y / 100f;
                if (alpha >= 1) {
                    alpha = 1;
                }
                ll_top.setAlpha(alpha);
            }
        });
        favouritePartData = new ArrayList<>();
        favouritepartAdapter = new EfficientRecyclerAdapter<>(R.layout.item_favouritepart,
                FavoruiterPartOthersViewHolder.class, favouritePartData);
        recycle_favouritepart.setAdapter(favouritepartAdapter);
        // Five columns for favourite parts. The divider decoration receives the same span count,
        // 5, and must change with it.
        recycle_favouritepart.setLayoutManager(new GridLayoutManager(getContext(), 5));
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.bg_divide_transparent);
        // The flag is only set true in the photo-wall block below. Both grids therefore get their
        // decoration on the first run and neither gets another later.
        if (!mDividersAdded) {
            recycle_favouritepart.addItemDecoration(new GridDividerItemDecoration(divider, divider, 5));
        }

        faceData = new ArrayList<>();
        Drawable divider_face = getContext().getResources().getDrawable(R.drawable.divider_item_faceimg);
        bodyData = new ArrayList<>();

        picsData = new ArrayList<>();
        picsAdapter = new EfficientRecyclerAdapter<String>(R.layout.item_img_wall,
                ImgWallViewHolder.class, picsData);
        recycle_pics.setAdapter(picsAdapter);
        // Four columns for the photo wall, matched by the decoration's span count of 4.
        recycle_pics.setLayoutManager(new GridLayoutManager(getContext(), 4));
        if (!mDividersAdded) {
            recycle_pics.addItemDecoration(new GridDividerItemDecoration(divider_face, divider_face, 4));
            mDividersAdded = true;
        }
        // Tapping a wall photo builds a URL array from every adapter item with "!w720Ah" appended
        // to each. It opens the full-screen viewer at the tapped index; with three photos, tapping
        // position 1 starts on the second photo.
        picsAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(EfficientAdapter<String> adapter, View view, String object, int position) {
                String[] urls = new String[picsAdapter.getObjects().size()];
                for (int i = 0; i < picsAdapter.getObjects().size(); i++) {
                    urls[i] = picsAdapter.get(i) + "!w720Ah";
                }
                GenericDraweeHierarchyBuilder hierarchyBuilder = GenericDraweeHierarchyBuilder.newInstance(getResources())
                        .setFailureImage(R.mipmap.error_pic)
                        .setProgressBarImage(R.mipmap.default_pic)
                        .setPlaceholderImage(R.mipmap.default_pic);
                new ImageViewer.Builder(view.getContext(), urls)
                        .setCustomDraweeHierarchyBuilder(hierarchyBuilder)
                        .setStartPosition(position)
                        .show();
            }
        });
    }

    /**
     * Starts every independent load for this profile. Each one is answered through its own view
     * callback. The image list codes 10, 11 and 100 are handled in showFacePics as the face, body
     * and video lists.
     */
    public void initData() {
        personalPresenter.getUserFacescoreshow(1, 4, id);
        personalPresenter.getUserImgList(10, (long) id);
        personalPresenter.getUserImgList(11, (long) id);
        personalPresenter.getUserImgList(100, (long) id);
        personalPresenter.getBrowsingRecordList(String.valueOf(id));
        personalPresenter.getPhotoWall(id);
    }

    /**
     * A logged-out viewer is sent to the launch screen. A logged-in viewer needs a loaded UserInfo
     * with a non-null hxid before the presenter is asked whether chatting is allowed.
     */
    @OnClick(R.id.tv_meaage)
    void tv_meaage(View view) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            if (mUserInfo == null || mUserInfo.hxid == null) {
                Toaster.showToast(getContext(), "数据异常");
                return;
            }
            personalPresenter.queryCanChat(mUserInfo);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    /**
     * Needs only the page id, not mUserInfo, so follow can be tapped before the profile has
     * loaded. The progress bar is shown before the request is submitted.
     */
    @OnClick(R.id.tv_attention)
    void tv_attention(View view) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            showProgressBar("正在提交数据...");
            personalPresenter.submitFollowUser(id);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    /**
     * Opens the dynamic list for the loaded user's uid. The "from"="others" extra is sent the same
     * way by the about, details and contacts handlers.
     */
    @OnClick(R.id.ll_dynamic)
    void ll_dynamic(View view) {
        if (null == mUserInfo) {
            Toaster.showToast(getContext(), "数据错误");
        } else {
            Intent intent = new Intent(getContext(), DynamicActivity.class);
            intent.putExtra("from", "others");
            intent.putExtra("uid", mUserInfo.uid);
            startActivity(intent);
        }
    }

    /**
     * The whole UserInfo is passed as a Serializable extra under "userInfo". The about, details
     * and contacts pages all get the same object.
     */
    @OnClick(R.id.ll_about)
    void ll_about(View view) {
        if (null == mUserInfo) {
            Toaster.showToast(getContext(), "数据异常");
        } else {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", mUserInfo);
            intent.putExtras(bundle);
            intent.putExtra("from", "others");
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_details)
    void ll_details(View view) {
        if (null == mUserInfo) {
            Toaster.showToast(getContext(), "数据异常");
        } else {
            Intent intent = new Intent(getContext(), UserCenterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", mUserInfo);
            intent.putExtras(bundle);
            intent.putExtra("from", "others");
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_contacts)
    void ll_contacts(View view) {
        if (null == mUserInfo) {
            Toaster.showToast(getContext(), "数据异常");
        } else {
            Intent intent = new Intent(getContext(), ContacsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", mUserInfo);
            intent.putExtras(bundle);
            intent.putExtra("from", "others");
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    void iv_back(View view) {
        this.finish();
    }

    /**
     * The sheet has a single item, so any item click means "report" and the position is ignored.
     * The dialog is dismissed whether or not UserInfo has loaded.
     */
    @OnClick(R.id.iv_report)
    void iv_report(View view) {
        String[] stringItems = {"举报"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.itemTextColor(Color.parseColor("#333333"));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mUserInfo == null) {
                    Toaster.showToast(getContext(), "数据异常");
                } else {
                    PersonalReportActivity.newInstance(getContext(), mUserInfo.uid);
                }
                dialog.dismiss();
            }
        });


    }

    @Override
    public void showRelationshipcount(RelationshipCount relationshipCount) {
        // Counts of zero or below show "0". For example, a followCount of -2 sets attentionCount
        // to -2 but displays "0".
        attentionCount = relationshipCount.followCount;
        if (attentionCount <= 0) {
            tv_count.setText("0");
        } else {
            tv_count.setText(attentionCount + "");
        }
    }

    /**
     * The present list changes nothing on screen; even the empty-list check leads to no action.
     */
    @Override
    public void showPresent(List<Present> presentList) {
        if (null != presentList && presentList.size() == 0) {
        }
    }

    /**
     * Sets the total count from the whole list, then fills up to four thumbnail slots. For
     * example, six states show "6" and slots 1–4. Slots past the count keep their earlier
     * visibility. A null or empty list leaves every view, including ll_nostate, unchanged.
     */
    @Override
    public void showState(List<Dynamic> stateList) {
        if (null != stateList && stateList.size() != 0) {
            tv_statecount.setText(stateList.size() + "");
            ll_nostate.setVisibility(View.GONE);
            int count = 4;
            if (stateList.size() <= 4) {
                count = stateList.size();
            }
            for (int i = 0; i < count; i++) {
                Dynamic state = stateList.get(i);
                switch (i) {
                    case 0:
                        sdv_s1.setVisibility(View.VISIBLE);
                        // Each slot shows the first image of its state. A missing state, list or
                        // image gets the error background instead. The report overlay is shown
                        // only when there is an image and isReport is 1.
                        if (state == null || state.imgs == null || state.imgs.isEmpty() || null == state.imgs.get(0)) {
                            sdv_s1.setBackgroundResource(R.mipmap.error_pic);
                        } else {
                            SimpleDraweeUtils.setUrl(sdv_s1, "!w200Ah", state.imgs.get(0).url + "");
                            if (state.isReport == 1) {
                                rl_s1.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 1:
                        sdv_s2.setVisibility(View.VISIBLE);
                        if (state == null || state.imgs == null || state.imgs.isEmpty() || null == state.imgs.get(0)) {
                            sdv_s2.setBackgroundResource(R.mipmap.error_pic);
                        } else {
                            SimpleDraweeUtils.setUrl(sdv_s2, "!w200Ah", state.imgs.get(0).url + "");
                            if (state.isReport == 1) {
                                rl_s2.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 2:
                        sdv_s3.setVisibility(View.VISIBLE);
                        if (state == null || state.imgs == null || state.imgs.isEmpty() || null == state.imgs.get(0)) {
                            sdv_s3.setBackgroundResource(R.mipmap.error_pic);
                        } else {
                            SimpleDraweeUtils.setUrl(sdv_s3, "!w200Ah", state.imgs.get(0).url + "");
                            if (state.isReport == 1) {
                                rl_s3.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 3:
                        sdv_s4.setVisibility(View.VISIBLE);
                        if (state == null || state.imgs == null || state.imgs.isEmpty() || null == state.imgs.get(0)) {
                            sdv_s4.setBackgroundResource(R.mipmap.error_pic);
                        } else {
                            SimpleDraweeUtils.setUrl(sdv_s4, "!w200Ah", state.imgs.get(0).url + "");
                            if (state.isReport == 1) {
                                rl_s4.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * A null type asks for all images. showFacePics handles that response in its null-type branch,
     * using isJudgebody (false here) to start at the first face image.
     */
    @OnClick(R.id.sdv_judgeface)
    void sdv_judgeface(View view) {
        // 获取所有图片
        isJudgebody = false;
        personalPresenter.getUserImgList(null, (long) id);
    }

    /**
     * Same request as the face thumbnail. Setting isJudgebody to true makes the viewer open at the
     * first body image (type 11).
     */
    @OnClick(R.id.sdv_judgebody)
    void sdv_judgebody(View view) {
        // 获取所有图片
        isJudgebody = true;
        personalPresenter.getUserImgList(null, (long) id);
    }

    /**
     * The adapter is cleared first, so repeated calls replace the parts instead of adding to them.
     * A null or empty list shows the no-favourites text.
     */
    @Override
    public void showBeautifulPart(List<Integer> integers) {
        favouritepartAdapter.clear();
        if (integers == null || integers.size() == 0) {
            tv_nofavs.setVisibility(View.VISIBLE);
        } else {
            tv_nofavs.setVisibility(View.GONE);
            favouritepartAdapter.addAll(integers);
        }
    }

    @Override
    public void showUserAttr(UserInfo data) {
        mUserInfo = data;
        if (mUserInfo != null) {
            // A null followCount shows "0"; otherwise the count is clamped to "0" at or below
            // zero, as in showRelationshipcount.
            if (data.followCount != null) {
                attentionCount = data.followCount;
                if (attentionCount <= 0) {
                    tv_count.setText("0");
                } else {
                    tv_count.setText(attentionCount + "");
                }
            } else {
                tv_count.setText("0");
            }

            String level = DataParams.getReviewLevel(mUserInfo.reviewLevel);
            ZiQiuUtils.setLengthText(tv_judgelevel, level);

            sdv.setImageURI(mUserInfo.avatorUrl + "");
            if (data.goodPosition == null) {
                showBeautifulPart(null);
            } else {
                // goodPosition is an array; it is wrapped as a fixed-size list before being added
                // to the adapter.
                showBeautifulPart(Arrays.asList(data.goodPosition));
            }
            tv_distance.setText(ZiQiuUtils.formatDistance(data.distance));
            tv_time.setText(FormatUtils.dateTime(data.victoryDatetime));

            if (data.userBgUrl != null) {
                sdv_bg.setImageURI(data.userBgUrl + "");
            }

            if (data.userStatus == 0) {
                ll_careful.setVisibility(View.GONE);
            } else {
                ll_careful.setVisibility(View.VISIBLE);
            }

            // The sex is stored in a static field of the view holder class, so favourite-part
            // cells can read it. Sex 1 gets the male style; any other value gets the female style.
            FavoruiterPartOthersViewHolder.sex = data.sex;
            if (data.sex == 1) {
                // 男
                tv_sex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_sex_male_6r));
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male, 0, 0, 0);
            } else {
                // 女
                tv_sex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink));
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female, 0, 0, 0);
            }

            isFollow = data.isFollow;
            if (isFollow != null && isFollow == 1) {
                tv_attention.setText("取消关注");
            } else {
                tv_attention.setText("+关注");
            }
            tv_sex.setText(data.age + "");
            ZiQiuUtils.setFaceScore(getContext(), tv_facescore, data.isCheck, data.beautyStage, true, data.beauty);
            ZiQiuUtils.showVIP(tv_level, data.level);
            // 关于他页面
            if (data.isSeeAbout == 1) {
                ll_about.setVisibility(View.VISIBLE);
                if (data.isSeeInfo == 1 || data.isSeeContactInfo == 1) {
                    view_about.setVisibility(View.VISIBLE);
                } else {
                    view_about.setVisibility(View.GONE);
                }
            } else {
                view_about.setVisibility(View.GONE);
                ll_about.setVisibility(View.GONE);
            }

            // 详细信息
            if (data.isSeeInfo == 1) {
                ll_details.setVisibility(View.VISIBLE);
                if (data.isSeeContactInfo == 1) {
                    view_details.setVisibility(View.VISIBLE);
                } else {
                    view_details.setVisibility(View.GONE);
                }
            } else {
                ll_details.setVisibility(View.GONE);
                view_details.setVisibility(View.GONE);
            }

            // 联系方式
            if (data.isSeeContactInfo == 1) {
                ll_contacts.setVisibility(View.VISIBLE);
            } else {
                ll_contacts.setVisibility(View.GONE);
            }

            if (data.nickName != null) {
                tv_name.setText(data.nickName);
            }

        } else {
            tv_judgelevel.setText("其他");
        }

    }

    @Override
    public void showFacePics(final Integer type, List<UserImg> users, int isFollow) {
        this.isFollow = isFollow;
        if (users != null && users.size() != 0) {
            if (type == null) {//查看缩略图
                int selected = -1;
                // Finds the first image of the wanted type. For example, types [10, 10, 11] with
                // isJudgebody true give selected = 2. If no match is found, the browse dialog is
                // not opened.
                if (isJudgebody) {
                    for (int i = 0; i < users.size(); i++) {
                        UserImg userimg = users.get(i);
                        if (selected == -1 && userimg.type == 11) {
                            selected = i;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < users.size(); i++) {
                        UserImg userimg = users.get(i);
                        if (selected == -1 && userimg.type == 10) {
                            selected = i;
                            break;
                        }
                    }
                }
                if (selected != -1) {
                    BrowsePicVideoDialog browsePicVideoDialog = new BrowsePicVideoDialog.Builder(getContext())
                            .setSelectedDefault(selected)
                            .setUidIsFollow((long) id, isFollow)
                            .setFollowChangeListener(new BrowsePicVideoDialog.FollowChangeListener() {
                                @Override
                                public void onFollowChange(PraiseData presentData) {
                                    PersonalDetailsActivity.this.finishAttention(presentData.data[0]);
                                }
                            })
                            .setUserImgList(users).create();
                    browsePicVideoDialog.show();
                }
            } else if (type == 100) {
                // The loop does not break, so the last type-100 entry decides the video URL, cover
                // image and report flag.
                for (UserImg userImg : users) {
                    if (userImg.type == 100) {
                        videoUrl = userImg.videoUrl;
                        imgUrl 	 = userImg.url;
                        isVideoReport = userImg.isReport;
                    }
                }
                // There are three outcomes. A real video shows the cover, the play icon and, if
                // isVideoReport is 1, the report overlay. A cover without a video shows only the
                // cover. Otherwise both views are hidden.
                if (videoUrl != null && !"-1".equals(videoUrl) && videoUrl.length() > 0) {
                    sdv_video.setVisibility(View.VISIBLE);
                    iv_video_play.setVisibility(View.VISIBLE);

                    if (1 == isVideoReport) {
                        rl_video_nopass.setVisibility(View.VISIBLE);
                    } else {
                        rl_video_nopass.setVisibility(View.GONE);
                    }

                    SimpleDraweeUtils.setUrl(sdv_video, "!w200Ah", imgUrl);
                } else if (imgUrl != null && !"".equals(imgUrl)) {
                    sdv_video.setVisibility(View.VISIBLE);
                    iv_video_play.setVisibility(View.GONE);
                    SimpleDraweeUtils.setUrl(sdv_video, "!w200Ah", imgUrl);
                } else {
                    sdv_video.setVisibility(View.GONE);
                    iv_video_play.setVisibility(View.GONE);
                }
            } else {
                List<UserImg> userImgs = users;
                List<UserImg> tempUsers = new ArrayList<>();

                // Caps the list at eight images. For example, twelve face images keep the first
                // eight and show "8张".
                if (userImgs.size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        tempUsers.add(userImgs.get(i));
                    }
                } else {
                    tempUsers.addAll(userImgs);
                }

                switch (type) {
                    case 10:
                        faceData.clear();
                        faceData.addAll(tempUsers);
                        tv_faceCount.setText(faceData.size() + "张");
                        tv_faceCount.setTextColor(Color.parseColor("#393939"));
                        break;
                    case 11:
                        bodyData.clear();
                        bodyData.addAll(tempUsers);
                        tv_bodyCount.setText(bodyData.size() + "张");
                        tv_bodyCount.setTextColor(Color.parseColor("#393939"));
                        break;
                    default:
                        break;
                }
                // tempUsers cannot be empty here, because users was non-empty and at least one
                // image was copied. The first image becomes the thumbnail, with its report overlay
                // shown or hidden.
                UserImg userImg = tempUsers.get(0);
                switch (type) {
                    case 10:
                        sdv_judgeface.setImageURI(userImg.url);
                        if (userImg.isReport == 1) {
                            rl_face_nopass.setVisibility(View.VISIBLE);
                        } else {
                            rl_face_nopass.setVisibility(View.GONE);
                        }
                        break;
                    case 11:
                        sdv_judgebody.setImageURI(userImg.url);
                        if (userImg.isReport == 1) {
                            rl_body_nopass.setVisibility(View.VISIBLE);
                        } else {
                            rl_body_nopass.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    @OnClick(R.id.rl_givegift)
    void rl_givegift(View view) {
        // UserInfo must be loaded before the login check. The gift page receives the id field, not
        // uid, together with the avatar and nickname.
        if (null == mUserInfo) {
            Toaster.showToast(getContext(), "数据错误");
        } else {
            if (ChatHelper.getInstance().isLoggedIn()) {
                Intent intent = new Intent(getContext(), GiveGiftActivity.class);
                intent.putExtra("uid", mUserInfo.id);
                intent.putExtra("avatarUrl", mUserInfo.avatorUrl);
                intent.putExtra("nickName", mUserInfo.nickName);
                startActivity(intent);
            } else {
                LaunchActivity.newInstance(mContext);
            }
        }

    }

    @OnClick(R.id.rl_invitevedio)
    void rl_invitevedio(View view) {
        // With "-1" nothing has loaded and the tap is ignored. A null videoUrl, or an empty one
        // with a cover image, only shows a toast when the video is reported. Any other non-empty
        // videoUrl launches the player with request code 7002, but only once UserInfo has loaded.
        // The player receives the URLs from mUserInfo rather than from the cached videoUrl.
        if (!"-1".equals(videoUrl)) {
            if (null == videoUrl || ("".equals(videoUrl) && imgUrl != null && imgUrl.length() > 0)) {
                if (1 == isVideoReport) {
                    Toast.makeText(getContext(), "该视频被举报", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (null != mUserInfo && null != videoUrl && (!"".equals(videoUrl) || (imgUrl != null && !"".equals(imgUrl)))) {
                    if (null != videoUrl && !"".equals(videoUrl)) {
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("videoUrl", mUserInfo.videoUrl);
                        intent.putExtra("op", "info");
                        intent.putExtra("firstPhoto10Url", mUserInfo.firstPhoto10Url);
                        intent.putExtra("firstPhoto11Url", mUserInfo.firstPhoto11Url);
                        intent.putExtra("uid", mUserInfo.uid);
                        startActivityForResult(intent, 7002);
                    }
                }

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 is handled here, and it reads the "part" integer list into the
        // favourite grid. Other codes, including 7002 from the video player, are only passed to
        // super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    ArrayList<Integer> parts = data.getIntegerArrayListExtra("part");
                    showBeautifulPart(parts);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Part of the view interface that this screen does not act on; refUser, refUserImg and
     * publishDynamic below are ignored the same way.
     */
    @Override
    public void updateAttrDone(String s, String msg) {
        //ignore
    }

    @Override
    public void refUser(MifUserAttr mifUserAttr) {
        //ignore
    }

    @Override
    public void showBrowsingRecord(VisitRecorderData visitRecorderData) {
        // Fills up to four avatar slots in list order. Slots 1–3 become visible only for a
        // non-null record; slot 4 is made visible whenever a fourth entry exists. A null or empty
        // list leaves all slots unchanged.
        if (null != visitRecorderData && null != visitRecorderData.data && visitRecorderData.data.size() != 0) {
            List<VisitRecorder> visitRecorders = visitRecorderData.data;
            if (visitRecorders.size() >= 1) {
                VisitRecorder record = visitRecorders.get(0);
                if (null != record) {
                    sdv_browse1.setVisibility(View.VISIBLE);
                    sdv_browse1.setImageURI(record.avatorUrl + "");
                }
            }
            if (visitRecorders.size() >= 2) {
                VisitRecorder record = visitRecorders.get(1);
                if (null != record) {
                    sdv_browse2.setVisibility(View.VISIBLE);
                    sdv_browse2.setImageURI(record.avatorUrl + "");

                }
            }
            if (visitRecorders.size() >= 3) {
                VisitRecorder record = visitRecorders.get(2);
                if (null != record) {
                    sdv_browse3.setVisibility(View.VISIBLE);
                    sdv_browse3.setImageURI(record.avatorUrl + "");

                }
            }
            if (visitRecorders.size() >= 4) {
                VisitRecorder record = visitRecorders.get(3);
                sdv_browse4.setVisibility(View.VISIBLE);

                if (null != record) {
                    sdv_browse4.setImageURI(record.avatorUrl + "");
                }
            }
        }
    }

    @Override
    public void refUserImg(MifUserImg mifUserImg) {
        //ignore
    }

    /**
     * After login, both grids are rebuilt and every load runs again. mDividersAdded prevents
     * duplicate dividers on the second run.
     */
    @Override
    public void loginOk(LoginEvent loginEvent) {
        setUpView();
        initData();
    }

    @Override
    public void publishDynamic(PublishDynamicEvent publishDynamicEvent) {
        //ignore
    }

    @Override
    public void jump2ChatActivity(String hxId) {
        ChatActivity.newInstance(mContext, hxId);
    }

    @Override
    public void showRoseRemainAlert(String content) {
        new RoseAlertDialog(mContext)
                .setContent(content)
                .setSummary(getString(R.string.alert_get_rose_summary))
                .show();
    }

    /**
     * Counts of zero or below show nothing. A positive count shows the rose reduce dialog, which
     * closes itself after 1000 ms.
     */
    @Override
    public void showUseRoseDialog(int count) {
        if (count > 0) {
            new RoseReduceDialog(mContext)
                    .setReduceCount(count)
                    .autoDismissDelay(1000).autoDismiss(true).show();
        }
    }

    @Override
    public void showPicsWall(StringData stringData) {//个人详情中的个人照片墙
        // An empty or null response keeps the previous photos and count; a non-empty one replaces
        // both.
        if (stringData != null && stringData.data != null && stringData.data.size() != 0) {
            tv_picsCount.setText(stringData.data.size() + "");
            picsAdapter.clear();
            picsAdapter.addAll(stringData.data);
        }
    }

    @Override
    public void finishAttention(int isAttention) {
        // A value of 0 means unfollowed and lowers the count by one; any other value means
        // followed and raises it. The display clamps at "0". For example, a count of 0 goes to -1
        // on unfollow and shows "0", then back to 0 on follow, still "0".
        if (isAttention == 0) {
            if (mUserInfo != null) {
                mUserInfo.isFollow = 0;
            }
            isFollow = 0;
            attentionCount--;
            if (attentionCount <= 0) {
                tv_count.setText("0");
            } else {
                tv_count.setText(attentionCount + "");
            }

            tv_attention.setText("+关注");
        } else {
            if (mUserInfo != null) {
                mUserInfo.isFollow = 1;
            }
            isFollow = 1;
            tv_attention.setText("取消关注");
            attentionCount++;
            if (attentionCount <= 0) {
                tv_count.setText("0");
            } else {
                tv_count.setText(attentionCount + "");
            }
        }
    }

    /**
     * Starts this screen for a user. The uid is placed under the "id" extra that initUiAndListener
     * reads back.
     */
    public static void newInstance(Activity activity, int uid) {
        Intent intent = new Intent(activity, PersonalDetailsActivity.class);
        intent.putExtra("id", uid);
        activity.startActivity(intent);
    }
}
