/*
 * Drives the current user's profile screen. The injected presenter fetches data and calls back the
 * show* and event methods, which fill the bound views. The @OnClick handlers open other screens,
 * and most of them refuse with a toast until mUserInfo is loaded. Shared fields link the parts:
 * showUserAttr sets mUserInfo; showFacePics sets videoUrl, imgUrl and isJudge for iv_vedio and
 * tv_upjudge; and the avatar and background pickers set cropType and uri for onActivityResult,
 * which crops, uploads and asks the presenter to save the new URL. Views must be bound in initUI
 * before any callback writes to them.
 */
package com.velnerix.ziqiu.views.personal.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.broil.support.utils.Toaster;
import com.broil.support.widget.refresh.MaterialRefreshLayout;
import com.broil.support.widget.refresh.MaterialRefreshListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.yixia.camera.VCamera;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridDividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.FavoruiterPartViewHolder;
import com.velnerix.ziqiu.adapter.viewholders.ImgWallViewHolder;
import com.velnerix.ziqiu.bean.data.DynamicListData;
import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.bean.data.RelationshipData;
import com.velnerix.ziqiu.bean.data.StringData;
import com.velnerix.ziqiu.bean.data.UpdateAttrData;
import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.bean.data.UserInfoData;
import com.velnerix.ziqiu.bean.data.VisitRecorderData;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.bean.entities.JudgeBean;
import com.velnerix.ziqiu.bean.entities.MifUserAttr;
import com.velnerix.ziqiu.bean.entities.MifUserImg;
import com.velnerix.ziqiu.bean.entities.Present;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.bean.entities.RelationshipCount;
import com.velnerix.ziqiu.bean.entities.UpdateAttr;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.bean.entities.UserInfo;
import com.velnerix.ziqiu.bean.entities.VisitRecorder;
import com.velnerix.ziqiu.dbutils.DataParams;
import com.velnerix.ziqiu.model.bus.LoginEvent;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalPresenterImpl;
import com.velnerix.ziqiu.utils.GSONUtils;
import com.velnerix.ziqiu.utils.HanderEditorTool;
import com.velnerix.ziqiu.utils.LocalStorageUtils;
import com.velnerix.ziqiu.utils.PermissionUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.UploadImageUtil;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.video.MediaRecorderActivity;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.views.apply.impl.ContactActivity;
import com.velnerix.ziqiu.views.apply.impl.FollowerActivity;
import com.velnerix.ziqiu.views.core.BaseFragment;
import com.velnerix.ziqiu.views.core.WebViewActivity;
import com.velnerix.ziqiu.views.personal.IPersonalFragmentView;
import com.velnerix.ziqiu.views.setting.impl.SettingActivity;
import com.velnerix.ziqiu.views.user.impl.AboutActivity;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartNewActivity;
import com.velnerix.ziqiu.views.user.impl.ContacsActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;
import com.velnerix.ziqiu.views.user.impl.PicsEditEditActivity;
import com.velnerix.ziqiu.views.user.impl.PublishDynamicActivity;
import com.velnerix.ziqiu.views.user.impl.RoseActivity;
import com.velnerix.ziqiu.views.user.impl.UserCenterActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpRecordActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsNewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 个人界面
 */

public class PersonalFragment extends BaseFragment implements IPersonalFragmentView {


    /**
     * Null until initInjector injects it. Setup, event registration and every data reload in this
     * fragment go through this one presenter.
     */
    @Inject
    PersonalPresenterImpl personalPresenter;

    /**
     * Pull-to-refresh container. Only showUpdateAttr stops its spinner, so a refresh keeps
     * spinning until that result arrives.
     */
    @Bind(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;

    @Bind(R.id.sdv)
    SimpleDraweeView sdv; //头像
    @Bind(R.id.tv_sex)
    TextView tv_sex; //性别,年龄
    @Bind(R.id.tv_name)
    TextView tv_name; //姓名
    @Bind(R.id.tv_friend_count)
    TextView tv_friend_count; //我的好友
    @Bind(R.id.tv_fans_count)
    TextView tv_fans_count; //我的粉丝
    @Bind(R.id.tv_attention_count)
    TextView tv_attention_count; //我的关注
    @Bind(R.id.tv_facescore)
    TextView tv_facescore; //颜值分
    @Bind(R.id.tv_balance)
    TextView tv_balance; //余额
    @Bind(R.id.tv_level)
    TextView tv_level; //用户等级
    @Bind(R.id.tv_judgelevel)
    TextView tv_judgelevel; //评审等级
    @Bind(R.id.tv_presentcount)
    TextView tv_presentcount; //收到的礼物
    /**
     * ll_present and tv_nopresent are alternatives; after each showPresent call exactly one of
     * them is visible.
     */
    @Bind(R.id.ll_present)
    LinearLayout ll_present;
    @Bind(R.id.tv_nopresent)
    TextView tv_nopresent;
    /**
     * Photo wall grid of four columns backed by picsAdapter; tapping an item opens a full-screen
     * viewer.
     */
    @Bind(R.id.recycle_pics)
    RecyclerView recycle_pics;

    /**
     * Five-column grid backed by favouritepartAdapter, filled from UserInfo.goodPosition.
     */
    @Bind(R.id.recycle_favouritepart)
    RecyclerView recycle_favouritepart;
    @Bind(R.id.tv_statecount)
    TextView tv_statecount; //状态
    @Bind(R.id.ll_nostate)
    LinearLayout ll_nostate; //状态

    @Bind(R.id.tv_rose)
    TextView tv_rose; //玫瑰数

    /**
     * First of four gift slots. showPresent makes a slot visible only when the gift list has an
     * entry at its index, and initView hides all four with GONE.
     */
    @Bind(R.id.rl_p1)
    RelativeLayout rl_p1;
    @Bind(R.id.sdv_p1)
    SimpleDraweeView sdv_p1;
    @Bind(R.id.tv_p1)
    TextView tv_p1;

    @Bind(R.id.rl_p2)
    RelativeLayout rl_p2;
    @Bind(R.id.sdv_p2)
    SimpleDraweeView sdv_p2;
    @Bind(R.id.tv_p2)
    TextView tv_p2;

    @Bind(R.id.rl_p3)
    RelativeLayout rl_p3;
    @Bind(R.id.sdv_p3)
    SimpleDraweeView sdv_p3;
    @Bind(R.id.tv_p3)
    TextView tv_p3;

    @Bind(R.id.rl_p4)
    RelativeLayout rl_p4;
    @Bind(R.id.sdv_p4)
    SimpleDraweeView sdv_p4;
    @Bind(R.id.tv_p4)
    TextView tv_p4;


    /**
     * First images of up to four dynamics, filled by showState.
     */
    @Bind(R.id.sdv_s1)
    SimpleDraweeView sdv_s1;
    @Bind(R.id.sdv_s2)
    SimpleDraweeView sdv_s2;
    @Bind(R.id.sdv_s3)
    SimpleDraweeView sdv_s3;
    @Bind(R.id.sdv_s4)
    SimpleDraweeView sdv_s4;

    /**
     * Overlays on the dynamic thumbnails. showState makes one visible only for an entry whose
     * isReport is 1.
     */
    @Bind(R.id.rl_s1)
    RelativeLayout rl_s1;
    @Bind(R.id.rl_s2)
    RelativeLayout rl_s2;
    @Bind(R.id.rl_s3)
    RelativeLayout rl_s3;
    @Bind(R.id.rl_s4)
    RelativeLayout rl_s4;



    @Bind(R.id.sdv_userbg)
    SimpleDraweeView sdv_userbg; //背景

    @Bind(R.id.sdv_video)
    SimpleDraweeView sdv_video; //视频封面

    @Bind(R.id.tv_beautifulpart)
    TextView tv_beautifulpart; //最美部位


    @Bind(R.id.tv_bodyCount)
    TextView tv_bodyCount; //全身照 ‘3’张
    @Bind(R.id.tv_faceCount)
    TextView tv_faceCount; //美女秀 ‘3’张
    @Bind(R.id.tv_picsCount)
    TextView tv_picsCount; //照片墙 ‘3’张

    @Bind(R.id.tv_love_count)
    TextView tv_love_count; //被点赞数

    /**
     * Visitor avatars. showBrowsingRecord shows one per record, in list order, for at most four
     * records.
     */
    @Bind(R.id.sdv_browse1)
    SimpleDraweeView sdv_browse1;
    @Bind(R.id.sdv_browse2)
    SimpleDraweeView sdv_browse2;
    @Bind(R.id.sdv_browse3)
    SimpleDraweeView sdv_browse3;
    @Bind(R.id.sdv_browse4)
    SimpleDraweeView sdv_browse4;

    /**
     * Visible only when the user's level is 0; showUserAttr sets it.
     */
    @Bind(R.id.tv_vipcontent)
    TextView tv_vipcontent;

    /**
     * Integer ids of the favourite parts. favouritepartAdapter is built on this list, and
     * ll_favpart sends it as "oripart" to BeautifulPartNewActivity.
     */
    private ArrayList<Integer> favouritePartData;
    /**
     * Face (type 10) and body (type 11) images, each capped at eight by showFacePics and sent as
     * JSON to PicsEditEditActivity. They have no adapter; only their counts and first-image
     * thumbnails are displayed.
     */
    private ArrayList<UserImg> bodyData,faceData;

    /**
     * Image URLs of the photo wall, filled through picsAdapter by showPicsWall.
     */
    private ArrayList<String> picsData;

    private EfficientRecyclerAdapter<Integer> favouritepartAdapter;


    private EfficientRecyclerAdapter<String> picsAdapter ;

    /**
     * Camera output URI returned by HanderEditorTool.openCamera and handed back to it in
     * onActivityResult. Choosing the album leaves the previous value in place.
     */
    private Uri uri;


    @Bind(R.id.ll_browserecord)
    LinearLayout browserRecordLayout;

    @Bind(R.id.image_unread_friend)
    ImageView unreadFriendIcon;

    @Bind(R.id.image_unread_follower)
    ImageView unreadFollowerIcon;

    @Bind(R.id.image_visitor_arrow)
    ImageView visitorArrowImage;

    @Bind(R.id.iv_judge_body)
    ImageView iv_judge_body; //未评分 图标
    @Bind(R.id.iv_judge_face)
    ImageView iv_judge_face; //未评分 图标
    @Bind(R.id.iv_video_play)
    ImageView iv_video_play; //视频播放 图标

    /**
     * Overlays over the face, body and video thumbnails, shown when the matching item's isReport
     * or the profile's isVideoReport is 1.
     */
    @Bind(R.id.rl_face_nopass)
    RelativeLayout rl_face_nopass;
    @Bind(R.id.rl_body_nopass)
    RelativeLayout rl_body_nopass;
    @Bind(R.id.rl_video_nopass)
    RelativeLayout rl_video_nopass;


    @Bind(R.id.sdv_judgeface)
    SimpleDraweeView sdv_judgeface;  //审核通过的 美女秀

    @Bind(R.id.sdv_judgebody)
    SimpleDraweeView sdv_judgebody; //审核通过的 全身照

    @Bind(R.id.tv_upjudge)
    TextView tv_upjudge; //提升指数


    @Bind(R.id.tv_reminder)
    TextView tv_reminder; //提示


    /**
     * Last loaded profile. It is null until showUserAttr receives data, and becomes null again if
     * a response carries no data. showUpdateAttr, judgeCountChange and tv_upjudge patch it in
     * place.
     */
    private UserInfo mUserInfo;

    /**
     * True when the latest face or body list reported isPk == 1. It gates tv_upjudge, and
     * intoPkDone clears it.
     */
    private boolean isJudge;

    /**
     * Inflated with a null parent, so the root view's layout_ attributes have no parent to resolve
     * against.
     */
    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.main_frag_personal, null);
    }


    /**
     * Injection comes first so personalPresenter is set before it becomes mIPresenter and is asked
     * for the user attributes. That result arrives in showUserAttr.
     */
    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
        mIPresenter = personalPresenter;
        personalPresenter.getUserAttr(null); //获取用户的详细信息

    }

    /**
     * Binding must come before attachView, after which the presenter may call back into views, and
     * before setUpView, which configures the two RecyclerViews.
     */
    @Override
    public void initUI(View rootView) {
        ButterKnife.bind(this, rootView);
        personalPresenter.attachView(this);
        setUpView();
        initRefreshListener();

    }
    /**
     * All eight subscriptions are renewed on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        personalPresenter.registerContactEvent(); //注册联系人变化的监听
        personalPresenter.registerRefUserEvent(); //注册用户信息更新的监听
        personalPresenter.registerRefUserImgEvent(); //注册图片更新的监听
        personalPresenter.registerLoginOkEvent(); //注册成功登录的监听
        personalPresenter.registerPublishDynamicEvent(); //注册发布动态的监听
        personalPresenter.registerGiftChangeEvent(); //注册收到礼物的监听
        personalPresenter.registerQiubiChangeEvent(); //注册球币变化的监听
        personalPresenter.registerJudgeCountChange(); //注册用户点赞的变化监听
    }

    /**
     * Recomputed on each resume, so counts stored while another screen was in front show up on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUnreadLabelView();
    }

    /**
     * Reads both counts from local storage. Any positive count shows its dot; zero or less hides
     * it with INVISIBLE, so the row keeps its layout. Example: 3 unread friends and 0 followers
     * show only the friend dot.
     */
    private void initUnreadLabelView() {
        int unreadFriend = LocalStorageUtils.getUnreadFriends(mActivity.getApplicationContext());
        int unreadFollower = LocalStorageUtils.getUnreadFollowers(mActivity.getApplicationContext());
        unreadFriendIcon.setVisibility(unreadFriend > 0 ? View.VISIBLE : View.INVISIBLE);
        unreadFollowerIcon.setVisibility(unreadFollower > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Creates the lists and adapters the show* methods write into, so it must run before any of
     * them. The favourite-part grid uses five columns with a transparent divider; seven parts fill
     * one row of five and a second row of two.
     */
    private void setUpView() { //赋值
        favouritePartData = new ArrayList<>();
        favouritepartAdapter = new EfficientRecyclerAdapter<Integer>(R.layout.item_favouritepart,
                FavoruiterPartViewHolder.class, favouritePartData);
        recycle_favouritepart.setAdapter(favouritepartAdapter);
        recycle_favouritepart.setLayoutManager(new GridLayoutManager(getContext(), 5));
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.bg_divide_transparent);
        recycle_favouritepart.addItemDecoration(new GridDividerItemDecoration(divider,divider,5));

        // faceData and bodyData get no adapter; divider_face is used only for the photo wall grid
        // below.
        faceData = new ArrayList<>();
        Drawable divider_face = getContext().getResources().getDrawable(R.drawable.divider_item_faceimg);

        bodyData = new ArrayList<>();


        picsData = new ArrayList<>();
        picsAdapter = new EfficientRecyclerAdapter<String>(R.layout.item_img_wall,
                ImgWallViewHolder.class, picsData);
        recycle_pics.setAdapter(picsAdapter);
        recycle_pics.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycle_pics.addItemDecoration(new GridDividerItemDecoration(divider_face,divider_face,4));

        // Builds the viewer's URL array from the adapter's contents at click time, so the viewer
        // always shows the current wall, and opens it at the tapped position.
        picsAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(EfficientAdapter<String> adapter, View view, String object, int position) {
                // Example: with three wall images, tapping the second gives an array of three
                // URLs, each with "!w720Ah" appended, and start position 1.
                String[] imgPath = new String[picsAdapter.getObjects().size()];
                for (int i = 0; i < picsAdapter.getObjects().size(); i++) {
                    imgPath[i] = picsAdapter.get(i) + "!w720Ah";
                }
                // While loading, the default picture is shown; a failed load shows error_pic.
                GenericDraweeHierarchyBuilder hierarchyBuilder = GenericDraweeHierarchyBuilder.newInstance(getResources())
                        .setFailureImage(R.mipmap.error_pic)
                        .setProgressBarImage(R.mipmap.default_pic)
                        .setPlaceholderImage(R.mipmap.default_pic);
                new ImageViewer.Builder(view.getContext(), imgPath)
                        .setCustomDraweeHierarchyBuilder(hierarchyBuilder)
                        .setStartPosition(position)
                        .show();
            }
        });

    }

    /**
     * Types 10, 11 and 100 come back through showFacePics with the same type value. Type 100 takes
     * the video branch, and 10 and 11 fill the face and body sections.
     */
    @Override
    public void initData() {
        personalPresenter.getFriendInfo(); //获取好友信息
        personalPresenter.getUserGifts(null); //礼物收到的数量
        personalPresenter.getUserFacescoreshow(1,4,null); //显示用户状态
        personalPresenter.getUserImgList(10,null); //获取用户的图片
        personalPresenter.getUserImgList(11,null); //获取用户的图片
        personalPresenter.getUserImgList(100,null); //获取用户视频
        personalPresenter.getBrowsingRecordList(null); //获取浏览记录
        personalPresenter.getPhotoWall(null); //获取用户图片墙

    }

    /**
     * Runs when the fragment is shown again after being hidden. If the presenter reports a
     * connection, it triggers the refresh layout, whose listener reloads the attributes and the
     * face and body lists.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden&&personalPresenter.checkInternet()){
            materialRefreshLayout.autoRefresh();
        }

    }

    private void initRefreshListener(){


        // onRefresh reloads only the updated attributes and the face and body lists. Gifts,
        // states, visitors and the wall are reloaded only by initData and the event callbacks.
        // onFinish and onRefreshLoadMore do nothing.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) { //刷新
                personalPresenter.getUserUpdateAttr();//得到等级经验值，颜值经验值
                personalPresenter.getUserImgList(10,null); //获取用户的图片
                personalPresenter.getUserImgList(11,null); //获取用户的图片
            }

            @Override
            public void onFinish() { //刷新完成
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) { //加载更多

            }
        });
    }


    /****************************一堆listener********************************************************/
    @OnClick(R.id.iv_setting)
    void iv_setting(View v){ //设置
        // Contact extras are added only once mUserInfo is loaded; otherwise SettingActivity starts
        // without them.
        Intent intent = new Intent(getContext(),SettingActivity.class);
        if (mUserInfo!=null){
            intent.putExtra("mobile",mUserInfo.mobile);
            intent.putExtra("wechat",mUserInfo.wexinNo);
            intent.putExtra("alipay",mUserInfo.alipay);
        }
        startActivity(intent);

    }

    @OnClick(R.id.layout_person_contact)
    void onContactClick() {
        ContactActivity.newInstance(mActivity);
    }

    /**
     * The second argument selects the list: 2 for followers here, 1 for following below.
     */
    @OnClick(R.id.layout_person_followers)
    void onFollowersClick() {
        FollowerActivity.newInstance(mActivity, 2);
    }

    @OnClick(R.id.layout_person_following)
    void onFollowingClick() {
        FollowerActivity.newInstance(mActivity, 1);
    }

    /**
     * Records which image a crop result is for: 1 for the avatar, 3 for the background. sdv and
     * rl_userbg set it before opening the picker, and onActivityResult reads it. It starts at 1.
     */
    private int cropType = 1;

    /**
     * Position 0 opens the camera and keeps its output uri; position 1 opens the album. The dialog
     * is dismissed after any choice.
     */
    @OnClick(R.id.rl_userbg)
    void rl_userbg(View v) {
        cropType = 3;
        final String[] stringItems = {"拍照", "从相册选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        uri = HanderEditorTool.openCamera(PersonalFragment.this);
                        break;
                    case 1:
                        HanderEditorTool.openAlbum(PersonalFragment.this);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Same picker as the background one, but with cropType 1, so the cropped image is uploaded as
     * the avatar.
     */
    @OnClick(R.id.sdv)
    void sdv(View v) {
        cropType = 1;
        final String[] stringItems = {"拍照", "从相册选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        uri = HanderEditorTool.openCamera(PersonalFragment.this);
                        break;
                    case 1:
                        HanderEditorTool.openAlbum(PersonalFragment.this);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes the whole loaded profile as a Serializable extra under "user".
     */
    @OnClick(R.id.ll_facescore)
    void ll_facescore(View v) { //颜值分数
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(),PersonalScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user",mUserInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Chooses between recording and playing. A videoUrl that is null, empty or still "-1" opens
     * the recorder (request 7001) if the camera can be used. Any other value opens the player in
     * "edit" mode (request 7002), passing the face and body first photos and the uid.
     */
    @OnClick(R.id.rl_invitevedio)
    void iv_vedio(View v) { //变美视频
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
      // Example: until showFacePics sees a type 100 entry, videoUrl is "-1" and this branch runs.
      // Once it stores a non-empty URL, control falls through to the player below.
      if ((videoUrl==null||"".equals(videoUrl)||("-1".equals(videoUrl)&&(imgUrl!=null||!"".equals(imgUrl))))){
          if (PermissionUtils.isCameraCanUse()) {
              Intent intent = new Intent(getActivity(), MediaRecorderActivity.class);
              startActivityForResult(intent, 7001);
          }else{
              showToast("摄像头启动失败，请尝试在手机应用权限管理中打开权限。");
          }
          return;
      }
        if (videoUrl!=null&&!"".equals(videoUrl)) {
            Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("op", "edit");
            intent.putExtra("firstPhoto10Url", mUserInfo.firstPhoto10Url);
            intent.putExtra("firstPhoto11Url", mUserInfo.firstPhoto11Url);
            intent.putExtra("uid", mUserInfo.uid);
            startActivityForResult(intent, 7002);
        }
    }

    /**
     * Unlike most handlers, this one works without a loaded profile; the avatar extra is then
     * null.
     */
    @OnClick(R.id.ll_level)
    void ll_level(View v) { //用户等级
        startActivity(new Intent(getContext(), ValueLevelDetailsNewActivity.class).putExtra("avatar", mUserInfo == null ? null : mUserInfo.avatorUrl));
    }
    @OnClick(R.id.ll_qiubi)
    void ll_qiubi(View v) { //球币
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(),TopUpRecordActivity.class);
        intent.putExtra("avatarUrl",mUserInfo.avatorUrl);
        intent.putExtra("valuelevel",mUserInfo.level);
        startActivity(intent);
    }
    /**
     * Sends the judge level text as displayed, not the raw reviewLevel, along with reviewCount.
     */
    @OnClick(R.id.ll_judeglevel)
    void ll_judeglevel(View v) { //评审等级
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(),JudgeLevelActivity.class);
        intent.putExtra("avatarUrl",mUserInfo.avatorUrl);
        intent.putExtra("judgelevel",tv_judgelevel.getText().toString());
        intent.putExtra("judgecount",mUserInfo.reviewCount);
        startActivity(intent);
    }


    /**
     * The face photos are locked while beautyStage is 1. tv_upjudge sets that value locally, so
     * the lock applies right after joining.
     */
    @OnClick(R.id.rl_face)
    void rl_face(View v) { //美女秀

        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据错误");
            return;
        }
        if (mUserInfo.beautyStage==1){
            showToast("正在评分中，照片暂不可改变！");
            return;
        }

        // from = 10 tells the editor these are face photos; refUserImg reloads by the same type
        // value.
        Intent intent = new Intent(getContext(), PicsEditEditActivity.class);
        intent.putExtra("data",GSONUtils.getString(faceData));
        intent.putExtra("from",10);
        startActivity(intent);
    }

    @OnClick(R.id.rl_body)
    void rl_body(View v) { //全身照

        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据错误");
            return;
        }
        if (mUserInfo.beautyStage==1){
            showToast("正在评分中，照片暂不可改变！");
            return;
        }
        Intent intent = new Intent(getContext(), PicsEditEditActivity.class);
        intent.putExtra("data",GSONUtils.getString(bodyData));
        intent.putExtra("from",11);
        startActivity(intent);
    }
    /**
     * There is no profile check here. from = 12 marks the photo wall, and a MifUserImg of type 12
     * makes refUserImg reload it through getPhotoWall.
     */
    @OnClick(R.id.ll_pics)
    void ll_pics(View v) { //照片墙

        Intent intent = new Intent(getContext(), PicsEditEditActivity.class);
        intent.putExtra("data",GSONUtils.getString(picsData));
        intent.putExtra("from",12);
        startActivity(intent);
    }
    /**
     * Started with request code 3, with the current part list under "oripart" and the user's sex.
     */
    @OnClick(R.id.ll_favpart)
    void ll_favpart(View v) { //最美部位
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(), BeautifulPartNewActivity.class);
        intent.putIntegerArrayListExtra("oripart",favouritePartData);
        intent.putExtra("sex", mUserInfo.sex);
        startActivityForResult(intent,3);
    }

    @OnClick(R.id.ll_gift)
    void ll_gift(View v) { //收到的礼物
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据错误");
            return;
        }
        Intent intent = new Intent(getContext(), MyGiftsActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the same screen as ll_gift but also passes the avatar URL and the level.
     */
    @OnClick(R.id.rl_gift)
    void rl_gift(View v) { //礼物
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据错误");
            return;
        }
        Intent intent = new Intent(getContext(), MyGiftsActivity.class);
        intent.putExtra("avatarUrl",mUserInfo.avatorUrl);
        intent.putExtra("valuelevel",mUserInfo.level);
        startActivity(intent);
    }


    @OnClick(R.id.ll_dynamic)
    void ll_dynamic(View v) { //动态
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(), DynamicActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ll_nostate)
    void ll_nostate(View v) { //还无状态
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(), PublishDynamicActivity.class);
        startActivity(intent);
    }


    /**
     * Bound to both the about row and the name text, and public, unlike the other handlers.
     */
    @OnClick({R.id.ll_about,R.id.tv_name})
    public void ll_about(View v) { //关于我
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(), AboutActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("userInfo",mUserInfo);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @OnClick(R.id.ll_details)
    void ll_details(View v) { //详细资料
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(), UserCenterActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("userInfo",mUserInfo);
        intent.putExtras(bundle);
        startActivity(intent);


    }
    @OnClick(R.id.ll_contacts)
    void ll_contacts(View v) { //联系人
        if (mUserInfo==null){
            Toaster.showToast(getContext(),"数据出错");
            return;
        }
        Intent intent = new Intent(getContext(), ContacsActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("userInfo",mUserInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /*********************************数据显示********************************/
    @Override
    public void showRelationshipcount(RelationshipData data) {
        // All three counts are reset to "0" first, so a null response or null count object leaves
        // zeros instead of stale numbers.
        tv_friend_count.setText("0");
        tv_fans_count.setText("0");
        tv_attention_count.setText("0");

        if (data!=null){
            RelationshipCount count = data.data;
            if (count!=null){
                tv_friend_count.setText(""+count.friendsCount);
                tv_fans_count.setText(""+count.fansCount);
                tv_attention_count.setText(""+count.followCount);
            }
        }
    }

    /**
     * All four slots start INVISIBLE, and a slot becomes visible only if the list has an entry at
     * its index. Example: a list of six gifts shows slots 1 to 4; a list of two shows slots 1 and
     * 2 and leaves 3 and 4 hidden. totalCount is written even when the list turns out to be empty.
     */
    @Override
    public void showPresent(PresentData data) {
        rl_p1.setVisibility(View.INVISIBLE);
        rl_p2.setVisibility(View.INVISIBLE);
        rl_p3.setVisibility(View.INVISIBLE);
        rl_p4.setVisibility(View.INVISIBLE);

        if (data==null){
            ll_present.setVisibility(View.GONE);
            tv_nopresent.setVisibility(View.VISIBLE);
        }else {
            if (data.data==null){
                ll_present.setVisibility(View.GONE);
                tv_nopresent.setVisibility(View.VISIBLE);
            }else {
                List<Present> list = data.data.list;
                tv_presentcount.setText(""+data.data.totalCount);
                if (list==null||list.size()==0){
                    ll_present.setVisibility(View.GONE);
                    tv_nopresent.setVisibility(View.VISIBLE);
                }else {
                    ll_present.setVisibility(View.VISIBLE);
                    tv_nopresent.setVisibility(View.GONE);

                    // size becomes the smaller of the list size and 4, which bounds the switch to
                    // the four slots.
                    int size = 0;
                    if (list.size()>4){
                        size = 4;
                    }else {
                        size = list.size();
                    }
                    for (int i = 0 ;i<size;i++){
                        Present p = list.get(i);
                        switch (i){
                            case 0:
                                rl_p1.setVisibility(View.VISIBLE);
                                sdv_p1.setImageURI(p.url);
                                tv_p1.setText(""+p.count);
                                break;
                            case 1:
                                rl_p2.setVisibility(View.VISIBLE);
                                sdv_p2.setImageURI(p.url);
                                tv_p2.setText(""+p.count);
                                break;
                            case 2:
                                rl_p3.setVisibility(View.VISIBLE);
                                sdv_p3.setImageURI(p.url);
                                tv_p3.setText(""+p.count);
                                break;
                            case 3:
                                rl_p4.setVisibility(View.VISIBLE);
                                sdv_p4.setImageURI(p.url);
                                tv_p4.setText(""+p.count);
                                break;
                            default:
                                break;
                        }

                    }
                }

            }
        }


    }

    /**
     * Same pattern as showPresent for up to four dynamics: thumbnails and overlays are hidden
     * first, then shown again per entry. The count text uses totalCount, not the list size.
     */
    @Override
    public void showState(DynamicListData dynamicListData) {

        sdv_s1.setVisibility(View.INVISIBLE);
        sdv_s2.setVisibility(View.INVISIBLE);
        sdv_s3.setVisibility(View.INVISIBLE);
        sdv_s4.setVisibility(View.INVISIBLE);

        rl_s1.setVisibility(View.INVISIBLE);
        rl_s2.setVisibility(View.INVISIBLE);
        rl_s3.setVisibility(View.INVISIBLE);
        rl_s4.setVisibility(View.INVISIBLE);

        if (dynamicListData==null ){
            ll_nostate.setVisibility(View.VISIBLE);
            tv_statecount.setText("0");
        }else {
            List<Dynamic> list = dynamicListData.data;
            if (list ==null||list.size()==0){
                ll_nostate.setVisibility(View.VISIBLE);
                tv_statecount.setText("0");
            }else {
                tv_statecount.setText(""+dynamicListData.totalCount);
                ll_nostate.setVisibility(View.GONE);
                int size = 0;
                if (list.size()>4){
                    size = 4;
                }else {
                    size = list.size();
                }
                for (int i  = 0;i<size;i++){
                    Dynamic p = list.get(i);
                    switch (i){
                        case 0:
                            sdv_s1.setVisibility(View.VISIBLE);
                            // An entry that is null or has no first image still occupies its slot,
                            // showing error_pic, and its report overlay stays hidden.
                            if (p==null || p.imgs==null || p.imgs.isEmpty() || p.imgs.get(0)==null ){
                                sdv_s1.setImageResource(R.mipmap.error_pic);
                            }else {
                                // Loads the first image with the "!w200Ah" suffix; the overlay
                                // turns on only when isReport is 1.
                                SimpleDraweeUtils.setUrl(sdv_s1,"!w200Ah",""+p.imgs.get(0).url);
                                if (p.isReport==1){
                                    rl_s1.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 1:
                            sdv_s2.setVisibility(View.VISIBLE);
                            if (p==null || p.imgs==null || p.imgs.isEmpty() || p.imgs.get(0)==null ){
                                sdv_s2.setImageResource(R.mipmap.error_pic);
                            }else {
                                SimpleDraweeUtils.setUrl(sdv_s2,"!w200Ah",""+p.imgs.get(0).url);
                                if (p.isReport==1){
                                    rl_s2.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 2:
                            sdv_s3.setVisibility(View.VISIBLE);
                            if (p==null || p.imgs==null || p.imgs.isEmpty() || p.imgs.get(0)==null ){
                                sdv_s3.setImageResource(R.mipmap.error_pic);
                            }else {
                                SimpleDraweeUtils.setUrl(sdv_s3,"!w200Ah",""+p.imgs.get(0).url);
                                if (p.isReport==1){
                                    rl_s3.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case 3:
                            sdv_s4.setVisibility(View.VISIBLE);
                            if (p==null || p.imgs==null || p.imgs.isEmpty() || p.imgs.get(0)==null ){
                                sdv_s4.setImageResource(R.mipmap.error_pic);
                            }else {
                                SimpleDraweeUtils.setUrl(sdv_s4,"!w200Ah",""+p.imgs.get(0).url);
                                if (p.isReport==1){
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
    }


    @OnClick(R.id.ll_rose)
    void ll_rose(View v) {
        RoseActivity.newInstance(getContext(),mUserInfo);

    }

    /**
     * Replaces the adapter's contents; a null or empty list shows the tv_beautifulpart hint
     * instead.
     */
    @Override
    public void showBeautifulPart(List<Integer> datas) {
        favouritepartAdapter.clear();
        if (datas==null||datas.size()==0){
            tv_beautifulpart.setVisibility(View.VISIBLE);
        }else {
            tv_beautifulpart.setVisibility(View.GONE);
            favouritepartAdapter.addAll(datas);
        }

    }


    /**
     * Redraws the header from a full UserInfo. showUpdateAttr also calls it with a patched
     * mUserInfo. userInfoData itself must not be null.
     */
    @Override
    public void showUserAttr(UserInfoData userInfoData) {
        UserInfo data = userInfoData.data;
        // Stored before the null check, so a response without data clears mUserInfo and the click
        // handlers fall back to their error toast.
        mUserInfo = data;
        if (data != null) {
            if (mUserInfo == null) return;

            // DataParams maps reviewLevel to a display name, which ZiQiuUtils.setLengthText then
            // writes.
            String levelName = DataParams.getReviewLevel(mUserInfo.reviewLevel);
            ZiQiuUtils.setLengthText(tv_judgelevel,levelName);


            sdv.setImageURI(mUserInfo.avatorUrl); //头像

            // sex 1 gets the blue background and male icon; every other value, including 0, gets
            // pink and female.
            if (mUserInfo.sex == 1) {
                tv_sex.setBackground(getResources().getDrawable(R.drawable.bg_blue_4r));
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male, 0, 0, 0);

            } else {
                tv_sex.setBackground(getResources().getDrawable(R.drawable.bg_pink));
                tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female, 0, 0, 0);
            }
            tv_sex.setText("" + mUserInfo.age );

            tv_rose.setText("" + mUserInfo.flowerCount);

            tv_love_count.setText("" + mUserInfo.loveCount); //被点赞的数量

            // goodPosition is an array; a null array shows the empty hint.
            if (mUserInfo.goodPosition == null) {
                showBeautifulPart(null);
            } else {
                showBeautifulPart(Arrays.asList(mUserInfo.goodPosition));
            }
            // Sets the video overlay from the profile flag. showFacePics may set the same overlay
            // from the video item's own flag, so whichever runs last wins.
            if (mUserInfo!=null&&mUserInfo.isVideoReport.intValue()==1){
                rl_video_nopass.setVisibility(View.VISIBLE);
            }else{
                rl_video_nopass.setVisibility(View.GONE);
            }
            ZiQiuUtils.setFaceScore(getContext(),tv_facescore, mUserInfo.isCheck,
                    mUserInfo.beautyStage, true, mUserInfo.beauty);
            tv_balance.setText("" + mUserInfo.curFunds);
            // A null level leaves tv_level and tv_vipcontent as they were.
            if (mUserInfo.level!=null) {
                if (mUserInfo.level==0){
                    tv_vipcontent.setVisibility(View.VISIBLE);
                }else{
                    tv_vipcontent.setVisibility(View.GONE);
                }
                ZiQiuUtils.showVIP(tv_level, mUserInfo.level);

            }
            // Falls back to the user number when no nickname is set.
            if (mUserInfo.nickName!=null){
                tv_name.setText(mUserInfo.nickName);
            }else {
                tv_name.setText(""+mUserInfo.no);
            }
            if (mUserInfo.userBgUrl!=null) {
                sdv_userbg.setImageURI(mUserInfo.userBgUrl);
            }else {
                sdv_userbg.setImageResource(R.mipmap.bg);
            }
        }
    }

    /**
     * Does nothing unless isJudge is true. Otherwise it asks the presenter to join and sets
     * beautyStage to 1 locally, so rl_face and rl_body lock at once; intoPkDone then greys the
     * button.
     */
    @OnClick(R.id.tv_upjudge)
    void tv_upjudge(View v){  //提升指数的点击事件
        if (isJudge){
            personalPresenter.intoPk();
            if (mUserInfo != null) {
                mUserInfo.beautyStage = 1;
            }
        }
    }


    /**
     * Opens the face-score display rules page in a WebViewActivity.
     */
    @OnClick(R.id.iv_ask)
    void iv_ask(View v){
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Url","http://share.example/show/rule");
        intent.putExtra("Title","颜值分显示规则");
        startActivity(intent);
    }

    /**
     * "-1" means no video result has been seen yet, and iv_vedio treats it like an empty URL.
     * showFacePics overwrites these three fields for type 100.
     */
    String videoUrl = "-1";
    String imgUrl = null;
    int isVideoReport = -1;
    /**
     * Type 100 updates the video cover. Any other type updates the reminder text and the join
     * button, and for 10 and 11 also the face or body section.
     */
    @Override
    public void showFacePics(int type, UserImgData userImgData) {
        if (userImgData!=null&&userImgData.data!=null){
            if (type==100){ //type = 100的时候是视频
               // Every entry of type 100 overwrites the three fields, so with several video
               // entries the last one wins.
               for (UserImg u :  userImgData.data){
                   if (u.type==100){
                       videoUrl = u.videoUrl;
                       imgUrl = u.url;
                       isVideoReport = u.isReport;
                   }
               }
                // A real video shows the cover with the play icon and sets the overlay from the
                // item's isReport. A videoUrl of "-1" or "" goes to the else branch instead.
                if (videoUrl!=null&&!"-1".equals(videoUrl)&&videoUrl.length()>0){
                    sdv_video.setVisibility(View.VISIBLE);
                    iv_video_play.setVisibility(View.VISIBLE);
                    if (isVideoReport==1){
                        rl_video_nopass.setVisibility(View.VISIBLE);
                    }else{
                        rl_video_nopass.setVisibility(View.GONE);
                    }
                    SimpleDraweeUtils.setUrl(sdv_video,"!w200Ah",imgUrl);
                }else {
                    // Without a video but with a cover image, the cover and play icon are still
                    // shown. With neither, the cover view stays visible but the icon is hidden.
                    if (imgUrl != null && !"" .equals(imgUrl)){
                        sdv_video.setVisibility(View.VISIBLE);
                        iv_video_play.setVisibility(View.VISIBLE);
                        SimpleDraweeUtils.setUrl(sdv_video,"!w200Ah",imgUrl);
                    }else{
                        sdv_video.setVisibility(View.VISIBLE);
                        iv_video_play.setVisibility(View.GONE);
                    }



                }

            }else{
                // The message and isPk flag are applied for every non-video type, so the latest
                // face or body response decides isJudge. isPk 1 gives a blue outline and text; any
                // other value gives gray and sets isJudge false.
                tv_reminder.setText(""+userImgData.msg);
                if (userImgData.isPk==1){ //可以参加活动
                    isJudge = true;
                    tv_upjudge.setBackground(getResources().getDrawable(R.drawable.bg_line_blue30r));
                    tv_upjudge.setTextColor(Color.parseColor("#0796fe"));
                }else {
                    isJudge = false;
                    tv_upjudge.setBackground(getResources().getDrawable(R.drawable.bg_line_gray30r));
                    tv_upjudge.setTextColor(Color.parseColor("#cccccc"));
                }
                List<UserImg> datas = userImgData.data;
                List<UserImg> tempUsers = new ArrayList<UserImg>();
                // Caps the list at eight: a list of 11 images keeps the first 8, so the count text
                // reads "8张".
                if (datas.size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        tempUsers.add(datas.get(i));
                    }
                } else {
                    tempUsers.addAll(datas);
                }

                switch (type) {
                    case 10: //美女秀
                        faceData.clear();
                        faceData.addAll(tempUsers);
                        tv_faceCount.setText(faceData.size() + "张");
                        tv_faceCount.setTextColor(Color.parseColor("#393939"));
                        break;
                    case 11: //全身照
                        bodyData.clear();
                        bodyData.addAll(tempUsers);
                        tv_bodyCount.setText(bodyData.size() + "张");
                        tv_bodyCount.setTextColor(Color.parseColor("#393939"));
                        break;
                    default:
                        break;
                }

                // The first kept image becomes the section thumbnail, with the not-scored icon
                // shown, plus a report overlay when its isReport is 1.
                switch (type) {
                    case 10: //美女秀
                        if (tempUsers.size() > 0) {
                            UserImg userImg = tempUsers.get(0);
                            sdv_judgeface.setImageURI(userImg.url);
                            iv_judge_face.setVisibility(View.VISIBLE);
                            if (userImg.isReport==1){
                                rl_face_nopass.setVisibility(View.VISIBLE);
                            }else{
                                rl_face_nopass.setVisibility(View.GONE);
                            }
                        }else{
                            sdv_judgeface.setImageURI(Uri.parse("res://"+VCamera.getPackageName()+"/2130903042"));
                            rl_face_nopass.setVisibility(View.GONE);
                        }
                        break;
                    case 11: //全身照
                        if (tempUsers.size() > 0) {
                            UserImg userImg = tempUsers.get(0);
                            sdv_judgebody.setImageURI(userImg.url);
                            iv_judge_body.setVisibility(View.VISIBLE);
                            if (userImg.isReport==1){
                                rl_body_nopass.setVisibility(View.VISIBLE);
                            }else{
                                rl_body_nopass.setVisibility(View.GONE);
                            }
                        }else{
                            sdv_judgebody.setImageURI(Uri.parse("res://"+VCamera.getPackageName()+"/2130903042"));
                            rl_body_nopass.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

    @OnClick(R.id.rl_love)
    void rl_love(View v) { //被点赞记录
        LoveRecorderActivity.newInstance(mActivity);
    }

    /**
     * The RESULT_OK switch has only a default case. Every result, of any request code, goes to
     * HanderEditorTool together with uri and cropType, and super is called last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                default:
                    break;
            }
        }
        // onSuccess receives the cropped image URI and uploads the file to the
        // "uploads/images/userbasicimg/" folder. onFail is empty, so a failed crop shows nothing.
        HanderEditorTool.onActivityResultJump(this, uri, resultCode, requestCode, data, new HanderEditorTool.HandleCropListener() {
            @Override
            public void onSuccess(final Uri cropUri) {
                switch (cropType) {
                    case 1:
                        UploadImageUtil.uploadImage(getContext(), new File(cropUri.getPath()), "上传头像中...", new UploadImageUtil.ProgressListener() {
                            @Override
                            public void onRequestProgress(long bytesWrite, long contentLength) {

                            }

                            @Override
                            public void onComplete(boolean success, String result, Map<String, Object> params) {
                                if (success) {
                                    // The uploaded URL is read from params under "url" and saved
                                    // as avatorUrl. The "" + prefix turns a missing value into the
                                    // text "null".
                                    personalPresenter.mifUserAttr("" + params.get("url"), "avatorUrl");
                                } else {
                                    showToast("上传失败");
                                }
                            }
                        }, "uploads/images/userbasicimg/");

                        break;
                    case 3:
                        UploadImageUtil.uploadImage(getContext(), new File(cropUri.getPath()), "上传背景中...", new UploadImageUtil.ProgressListener() {
                            @Override
                            public void onRequestProgress(long bytesWrite, long contentLength) {

                            }

                            @Override
                            public void onComplete(boolean success, String result, Map<String, Object> params) {
                                if (success) {
                                    // Same as the avatar case, but the URL is saved as userBgUrl.
                                    personalPresenter.mifUserAttr("" + params.get("url"), "userBgUrl");
                                } else {
                                    showToast("上传失败");
                                }
                            }
                        }, "uploads/images/userbasicimg/");

                        break;
                    default:
                        break;
                }


            }

            @Override
            public void onFail(String failMsg) {

            }
        }, cropType);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only shows a confirmation toast; url and type are not used here.
     */
    @Override
    public void updateAttrDone(String url, String type) {
        showToast("上传成功！");

    }

    @Override
    public void refUser(MifUserAttr event) {
        personalPresenter.getUserAttr(null);
    }

    /**
     * Type 12 is the photo wall. Any other type reloads that image list and the profile
     * attributes.
     */
    @Override
    public void refUserImg(MifUserImg event) {
        if (event.getType() == 12) {
            personalPresenter.getPhotoWall(null);
        } else {
            personalPresenter.getUserImgList(event.getType(), null);
            personalPresenter.getUserAttr(null);
        }
    }

    /**
     * Clears the previous display, then reloads everything initData loads plus the profile.
     */
    @Override
    public void loginOk(LoginEvent event) {
        initView();
        initData();
        personalPresenter.getUserAttr(null);

    }

    /**
     * Resets the adapters, thumbnails, overlays and header texts to placeholder values. Unlike
     * showPresent, it hides the gift slots with GONE.
     */
    private void initView(){
        picsAdapter.clear();
        faceData.clear();
        favouritepartAdapter.clear();

        iv_judge_face.setVisibility(View.GONE);
        iv_judge_body.setVisibility(View.GONE);
        rl_video_nopass.setVisibility(View.GONE);
        rl_face_nopass.setVisibility(View.GONE);
        rl_body_nopass.setVisibility(View.GONE);
        tv_judgelevel.setText("其他");
        sdv.setImageURI("");  //头像
        sdv_judgeface.setImageURI("");
        sdv_judgebody.setImageURI("");
        sdv_video.setImageURI("");
        tv_sex.setBackground(getResources().getDrawable(R.drawable.bg_pink));
        tv_sex.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female, 0, 0, 0);
        tv_sex.setText(""); //性别/年龄

        showBeautifulPart(null);

        ZiQiuUtils.setFaceScore(getContext(),tv_facescore,0,
                0, true, 6);
        tv_balance.setText("0"); //余额
        ZiQiuUtils.showVIP(tv_level,0);
        tv_name.setText("未填写");
        sdv_userbg.setImageResource(R.mipmap.bg);
        tv_rose.setText("0");
        sdv_browse1.setVisibility(View.GONE);
        sdv_browse2.setVisibility(View.GONE);
        sdv_browse3.setVisibility(View.GONE);
        sdv_browse4.setVisibility(View.GONE);

        rl_p1.setVisibility(View.GONE);
        rl_p2.setVisibility(View.GONE);
        rl_p3.setVisibility(View.GONE);
        rl_p4.setVisibility(View.GONE);


    }

    /**
     * Only the dynamics section is reloaded after publishing.
     */
    @Override
    public void publishDynamic(PublishDynamicEvent event) {
        personalPresenter.getUserFacescoreshow(1,4,null); //显示用户状态

    }

    @Override
    public void QiubiChanged(QiubiBean event) {
        personalPresenter.getUserAttr(null);
    }

    /**
     * Patches reviewCount and level from the event and redraws the judge level text. It does
     * nothing when no profile is loaded or the event is null.
     */
    @Override
    public void judgeCountChange(JudgeBean event) { //点赞事件的变化
        if (mUserInfo==null||event==null){
            return;
        }
        mUserInfo.reviewCount = event.reviewCount;
        mUserInfo.level = event.level;
        String levelName = DataParams.getReviewLevel(mUserInfo.reviewLevel);
        ZiQiuUtils.setLengthText(tv_judgelevel, levelName);
    }

    @Override
    public void finishAttention(int from) {

    }

    /**
     * Runs after joining succeeds. It clears isJudge and restores the gray style, so further taps
     * do nothing until showFacePics sees isPk 1 again.
     */
    @Override
    public void intoPkDone() { //点击提升指数
        isJudge = false;
        tv_upjudge.setBackground(getResources().getDrawable(R.drawable.bg_line_gray30r));
        tv_upjudge.setTextColor(Color.parseColor("#cccccc"));
        Toaster.showToast(getContext(),"您的颜值分已经开始计算");
    }

    /**
     * Stops the refresh spinner first, so it ends even when the response is empty or no profile is
     * loaded yet. Otherwise it copies six fields into mUserInfo and lets showUserAttr redraw the
     * header.
     */
    @Override
    public void showUpdateAttr(UpdateAttrData updateAttrData) {
        materialRefreshLayout.finishRefreshing();
        if (updateAttrData==null||updateAttrData.data==null||mUserInfo==null){
            return;
        }
        UpdateAttr data = updateAttrData.data;
        mUserInfo.beauty = data.beauty;
        mUserInfo.beautyStage = data.beautyStage;
        mUserInfo.isVideoReport = data.isVideoReport;
        mUserInfo.level = data.level;
        mUserInfo.reviewLevel = data.reviewLevel;
        mUserInfo.loveCount = data.loveCount;
        UserInfoData userInfoData = new UserInfoData();
        userInfoData.data = mUserInfo;
        showUserAttr(userInfoData);


    }

    /**
     * The count text is the size of the returned list, and the adapter's contents are replaced. A
     * null response keeps the old wall.
     */
    @Override
    public void showPicsWall(StringData stringData) {
        if (stringData==null||stringData.data==null){
            return;
        }
        tv_picsCount.setText("" + stringData.data.size());
        picsAdapter.clear();
        picsAdapter.addAll(stringData.data);
    }

    @OnClick(R.id.ll_browserecord)
    void onBrowserRecordClick() {
        VisitRecorderActivity.newInstance(mActivity);
    }

    /**
     * Returns early on an empty list, leaving the earlier avatars in place. Otherwise the first
     * four records fill slots 1 to 4 in order, and slots beyond the list size keep their previous
     * visibility. Example: two records show only browse1 and browse2. A null avatorUrl becomes the
     * text "null".
     */
    @Override
    public void showBrowsingRecord(VisitRecorderData visitRecorderData) {
        if (visitRecorderData==null||visitRecorderData.data==null||visitRecorderData.data.size()==0){
            return;
        }
        List<VisitRecorder> datas = visitRecorderData.data;
        if (datas.size()>=1){
            VisitRecorder p = datas.get(0);
            if (p!=null){
                sdv_browse1.setVisibility(View.VISIBLE);
                sdv_browse1.setImageURI(""+p.avatorUrl);
            }
        }
        if (datas.size()>=2){
            VisitRecorder p = datas.get(1);
            if (p!=null){
                sdv_browse2.setVisibility(View.VISIBLE);
                sdv_browse2.setImageURI(""+p.avatorUrl);
            }
        }

        if (datas.size()>=3){
            VisitRecorder p = datas.get(2);
            if (p!=null){
                sdv_browse3.setVisibility(View.VISIBLE);
                sdv_browse3.setImageURI(""+p.avatorUrl);
            }
        }
        if (datas.size()>=4){
            VisitRecorder p = datas.get(3);
            sdv_browse4.setVisibility(View.VISIBLE);
            if (p!=null){
                sdv_browse4.setImageURI(""+p.avatorUrl);
            }
        }
    }

}
