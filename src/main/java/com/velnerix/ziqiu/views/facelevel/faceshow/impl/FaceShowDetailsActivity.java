/*
 * Shows one dynamic in detail and lets the viewer praise it, follow or message its author, send a
 * gift, comment on it and report it. The screen starts from a Dynamic passed in the intent under
 * "dynamic", shows its nickname, and asks the injected presenter for the full record. The
 * overridden view callbacks initDetailView, showComment, finishComment, finishPraise,
 * finishAttention and jump2ChatActivity fill and update the screen. mDynamic is the shared state:
 * the callbacks change its praise, follow and count fields, and finish hands it back to the caller
 * as the result. Actions that need an account first check the Hyphenate chat client's login state
 * and open the launch screen otherwise.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.broil.support.utils.Toaster;
import com.broil.support.utils.image.BlurUtils;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.DividerItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.CommentViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.bean.entities.ImageWH;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowDetailsPresenterImpl;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.apply.impl.ChatActivity;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.faceshow.IFaceShowDetailsView;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.CommentListActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity;
import com.velnerix.ziqiu.widget.RevealFollowButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 动态详情页面
 */

public class FaceShowDetailsActivity extends BaseActivity implements IFaceShowDetailsView {


    @Bind(R.id.rl_back)
    RelativeLayout rl_back;
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.button_follow)
    RevealFollowButton revealFollowButton;
    @Bind(R.id.sdv)
    SimpleDraweeView sdv;
    @Bind(R.id.tv_age)
    TextView tv_age;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.tv_facelevel)
    TextView tv_facelevel;
    @Bind(R.id.tv_valuelevel)
    TextView tv_valuelevel;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.iv_prais)
    ImageView iv_prais;
    @Bind(R.id.sdv1)
    SimpleDraweeView sdv1;
    @Bind(R.id.sdv2)
    SimpleDraweeView sdv2;
    @Bind(R.id.sdv3)
    SimpleDraweeView sdv3;
    @Bind(R.id.sdv4)
    SimpleDraweeView sdv4;
    @Bind(R.id.sdv5)
    SimpleDraweeView sdv5;
    @Bind(R.id.sdv6)
    SimpleDraweeView sdv6;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.tv_commentcount)
    TextView tv_commentcount;
    @Bind(R.id.tv_browsecount)
    TextView tv_browsecount;
    @Bind(R.id.tv_praisecount)
    TextView tv_praisecount;
    @Bind(R.id.tv_distance)
    TextView tv_distance;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_nocomment)
    TextView tv_nocomment;
    @Bind(R.id.ll_comment)
    LinearLayout ll_comment;
    @Bind(R.id.tv_sendgift)
    TextView tv_sendgift;
    @Bind(R.id.rl_reason)
    RelativeLayout rl_reason;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * 关注图标/私信图标的父控件
     */
    @Bind(R.id.layout_action_button)
    LinearLayout actionButtonLayout;

    /**
     * Filled in initInjector, which must come before initUiAndListener because attachView and the
     * first data request both go through it.
     */
    @Inject
    FaceShowDetailsPresenterImpl mUserDetailPresenterImpl;

    /**
     * Renders listData as comment rows; showComment replaces its items.
     */
    private EfficientRecyclerAdapter<Comment> adapter;
    private List<Comment> listData;
    /**
     * Starts as the intent's copy and is swapped for the presenter's record in initDetailView.
     * Later handlers read and change whichever copy is current.
     */
    private Dynamic mDynamic;

    /**
     * Read once from the intent's Dynamic and not refreshed by initDetailView; it is the id sent
     * with reports.
     */
    private int mUid; //用户的Id

    /**
     * Returns false; the status bar is set up later by StatusBarCompat in initUiAndListener.
     */
    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.facelevel_act_faceshowdetails;
    }

    /**
     * mUserDetailPresenterImpl stays null until inject runs, so injection must come first. The
     * presenter is then handed to the base class through mIPresenter.
     */
    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mUserDetailPresenterImpl;
    }

    @Override
    public void initUiAndListener() {
        // Binding must come before any use of the view fields below, such as toolbar and
        // recycle_view.
        ButterKnife.bind(this);

        mUserDetailPresenterImpl.attachView(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's navigation icon runs onBackPressed. The home item handled in
        // onOptionsItemSelected calls finish directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {  //设置Toolbar左侧图标的监听
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        StatusBarCompat.translucentStatusBar(this, true);

        // The launching intent must carry a Dynamic under "dynamic", because its uid is read on
        // the very next line.
        mDynamic = (Dynamic) getIntent().getSerializableExtra("dynamic");
        mUid = mDynamic.uid;

        listData = new ArrayList<>();
        // Each Comment becomes one item_comment row bound by CommentViewHolder, separated by the
        // thick divider drawable.
        adapter = new EfficientRecyclerAdapter<Comment>(R.layout.item_comment, CommentViewHolder.class, listData);
        recycle_view.setAdapter(adapter);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.divider_item_line_thick);
        recycle_view.addItemDecoration(new DividerItemDecoration(divider));

        // The nickname is shown at once from the intent's copy, while the full record is requested
        // with the dynamic's id passed as a string.
        if (mDynamic != null) {
            collapsingToolbar.setTitle(mDynamic.nickName);
            mUserDetailPresenterImpl.initDetailData(String.valueOf(mDynamic.id));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return true;
    }

    /**
     * 点击恶意刷屏
     */
    @OnClick(R.id.tv_eb)
    void tv_eb(View v) {
        // Report code 1. The five report handlers differ only in the code, 1 to 5, that they pass
        // to submitReport.
        submitReport(1);
    }

    /**
     * 点击色情传播
     */
    @OnClick(R.id.tv_pornographic)
    void tv_pornographic(View v) {
        submitReport(2);
    }

    /**
     * 点击不是本人
     */
    @OnClick(R.id.tv_noself)
    void tv_noself(View v) {
        submitReport(3);
    }

    /**
     * 点击不便描述
     */
    @OnClick(R.id.tv_keepout)
    void tv_keepout(View v) {
        submitReport(4);
    }

    /**
     * 点击其他
     */
    @OnClick(R.id.tv_others)
    void tv_others(View v) {
        submitReport(5);
    }

    /**
     * 点击叉叉图标
     */
    @OnClick(R.id.iv_close)
    void iv_close(View v) {
        // Only hides the report panel; no report is sent.
        rl_reason.setVisibility(View.GONE);
    }

    /**
     * @param type 举报类型
     */
    private void submitReport(int type) {
        // Sends the chosen code with mUid, the author id from the intent, not the id of the
        // dynamic itself.
        mUserDetailPresenterImpl.commitInform(type, mUid);
    }

    /**
     * Receives the full record: replaces mDynamic, requests the comment list for this dynamic with
     * the arguments 1 and 3, then fills every header field from the record.
     */
    @Override
    public void initDetailView(Dynamic dynamic) {
        mDynamic = dynamic;
        mUserDetailPresenterImpl.getCommentList(1, 3, mDynamic.id.intValue());
        String dis = "";
        // Converts the distance to kilometres. At or below 1000, the float cast keeps the
        // fraction, so 800 shows as 0.8km; above 1000, the quotient is built without that cast.
        if (mDynamic.distance > 1000) {
            dis = mDynamic.distance / 1000 + "km";
        } else {
            dis = (float) mDynamic.distance / 1000 + "km";
        }
        tv_distance.setText(dis);
        tv_time.setText(FormatUtils.dateTime(Long.valueOf(mDynamic.createDatetime)));
        Bitmap bitmap;
        // The header background uses the author's background image only when Fresco's main disk
        // cache already holds a file under that URL's key. Otherwise, or with no URL, the bundled
        // bg image is used, and either bitmap is blurred before it is set.
        if (mDynamic.userBgUrl != null) {
            FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(mDynamic.userBgUrl + ""));
            if (resource != null) {
                File file = resource.getFile();
                bitmap = BitmapFactory.decodeFile(file.getPath());
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg);
            }
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg);
        }
        BitmapDrawable bd = new BitmapDrawable(BlurUtils.blur(getContext(), bitmap));
        rl_back.setBackground(bd);
        sdv.setImageURI(mDynamic.avatorUrl + "");
        //性别与年龄标签
        if (mDynamic.sex == 1) {
            tv_age.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_4r));
            tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male, 0, 0, 0);
        } else {
            tv_age.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink));
            tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female, 0, 0, 0);
        }
        tv_age.setText(mDynamic.age + "");
        //toolbar 显示昵称
        collapsingToolbar.setTitle(mDynamic.nickName);
        //头像下方基本详情
        tv_facelevel.setText(mDynamic.beauty + "'C");
        ZiQiuUtils.showVIP(tv_valuelevel, mDynamic.level);
        tv_state.setText(mDynamic.mood);
        //是否已经点赞
        if (mDynamic.isPraise == 0) {
            iv_prais.setImageResource(R.mipmap.praise_no);
        } else {
            iv_prais.setImageResource(R.mipmap.praise_yes);
        }

        //判断是否是自身是则隐藏 关注图标/私信图标
        User loginUser = ZqApplication.getIns().getLoginUser();
        if (loginUser != null && mDynamic.hxid.equals(loginUser.getHxid())) {
            actionButtonLayout.setVisibility(View.GONE);
        } else {
            actionButtonLayout.setVisibility(View.VISIBLE);
            //是否已关注
            if (mDynamic.isFollow == 1) {
                revealFollowButton.setFollowed(true, false);
            } else {
                revealFollowButton.setFollowed(false, false);
            }
        }

        //根据是否是自身控制是否显示送礼物按钮
        if (loginUser != null) {
            if ((loginUser.getId() + "").equals(mDynamic.uid + "")) {
                tv_sendgift.setVisibility(View.GONE);
            } else {
                tv_sendgift.setVisibility(View.VISIBLE);
            }
        }

        // Images map by index to sdv1 through sdv6. The switch has no default, so images from the
        // seventh on are skipped, and slots without an image are not touched here.
        List<ImageWH> images = mDynamic.imgs;
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                switch (i) {
                    case 0:
                        sdv1.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) sdv1.getLayoutParams();
                        int sdw1 = ScreenUtils.getScreenW(getContext());
                        // The height is scaled from the screen width by the image's aspect ratio:
                        // a 1080 wide screen and an 800 by 600 image give 1080 * 600 / 800 = 810
                        // pixels.
                        layoutParams1.height = (int) ((float) sdw1 * images.get(i).height / images.get(i).width);
                        sdv1.setLayoutParams(layoutParams1);
                        SimpleDraweeUtils.setUrl(sdv1, "!w400Ah", images.get(i).url);
                        break;
                    case 1:
                        sdv2.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) sdv2.getLayoutParams();
                        int sdw2 = ScreenUtils.getScreenW(getContext());
                        layoutParams2.height = (int) ((float) sdw2 * images.get(i).height / images.get(i).width);
                        sdv2.setLayoutParams(layoutParams2);
                        SimpleDraweeUtils.setUrl(sdv2, "!w400Ah", images.get(i).url);
                        break;
                    case 2:
                        sdv3.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) sdv3.getLayoutParams();
                        int sdw3 = ScreenUtils.getScreenW(getContext());
                        layoutParams3.height = (int) ((float) sdw3 * images.get(i).height / images.get(i).width);
                        sdv3.setLayoutParams(layoutParams3);
                        SimpleDraweeUtils.setUrl(sdv3, "!w400Ah", images.get(i).url);
                        break;
                    case 3:
                        sdv4.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) sdv4.getLayoutParams();
                        int sdw4 = ScreenUtils.getScreenW(getContext());
                        layoutParams4.height = (int) ((float) sdw4 * images.get(i).height / images.get(i).width);
                        sdv4.setLayoutParams(layoutParams4);
                        SimpleDraweeUtils.setUrl(sdv4, "!w400Ah", images.get(i).url);
                        break;
                    case 4:
                        sdv5.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) sdv5.getLayoutParams();
                        int sdw5 = ScreenUtils.getScreenW(getContext());
                        layoutParams5.height = (int) ((float) sdw5 * images.get(i).height / images.get(i).width);
                        sdv5.setLayoutParams(layoutParams5);
                        SimpleDraweeUtils.setUrl(sdv5, "!w400Ah", images.get(i).url);
                        break;
                    case 5:
                        sdv6.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) sdv6.getLayoutParams();
                        int sdw6 = ScreenUtils.getScreenW(getContext());
                        layoutParams6.height = (int) ((float) sdw6 * images.get(i).height / images.get(i).width);
                        sdv6.setLayoutParams(layoutParams6);
                        SimpleDraweeUtils.setUrl(sdv6, "!w400Ah", images.get(i).url);
                        break;
                }
            }
        }
        // The counts are shown before the browse increment below, so the screen shows the received
        // count while the Dynamic that finish returns carries one more.
        tv_commentcount.setText(mDynamic.commentNumber + "");
        tv_browsecount.setText(mDynamic.browsingNumber + "");
        tv_praisecount.setText(mDynamic.praiseNumber + "");
        //每次进入，给浏览次数+1
        mDynamic.browsingNumber = mDynamic.browsingNumber + 1;
    }


    //点击点赞图标
    @OnClick(R.id.iv_prais)
    void iv_prais(View view) {
        // Praising needs a chat login. A progress bar is shown while the request runs, and
        // finishPraise later sets the icon and count.
        if (EMClient.getInstance().isLoggedInBefore()) {
            showProgressBar("\u6b63\u5728\u63d0\u4ea4\u6570\u636e...");
            mUserDetailPresenterImpl.submitPraise(mDynamic.id);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    //点击私信图标
    @OnClick(R.id.tv_privatemessage)
    void tv_privatemessage(View view) {
        if (EMClient.getInstance().isLoggedInBefore()) {
            // Passes the author's hxid to the presenter; logged-out users are sent to the launch
            // screen instead.
            mUserDetailPresenterImpl.sendMessage(mDynamic.hxid);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    //点击关注图标
    @OnClick(R.id.button_follow)
    void tv_attention(View view) {
        if (EMClient.getInstance().isLoggedInBefore()) {
            // Follows by the author's uid; finishAttention later sets the button state.
            mUserDetailPresenterImpl.submitFollowUser(mDynamic.uid);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    @OnClick(R.id.ll_comment)
    void ll_comment(View view) {
        // Without mDynamic, the comment list opens with no "id" extra.
        Intent intent = new Intent(getContext(), CommentListActivity.class);
        //只有从详情中获取了Dynamic对象，才能将动态的id传递到下个页面
        if (mDynamic != null) {
            //传递动态id
            intent.putExtra("id", mDynamic.id.intValue());
        }
        startActivity(intent);
    }

    @Override
    public void showComment(List<Comment> commentList) {
        // Only a non-empty list replaces the adapter's items. A null or empty list shows the
        // no-comment label and hides ll_comment, leaving the adapter's items as they were.
        if (commentList != null && commentList.size() > 0) {
            adapter.clear();
            tv_nocomment.setVisibility(View.GONE);
            ll_comment.setVisibility(View.VISIBLE);
            adapter.addAll(commentList);
        } else {
            tv_nocomment.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sdv)
    void sdv(View view) {
        // Opens the author's profile, passing uid under "id".
        Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
        intent.putExtra("id", mDynamic.uid);
        startActivity(intent);
    }

    @OnClick(R.id.tv_sendgift)
    void tv_sendgift(View view) {
        // A null mDynamic only shows an error toast. Otherwise a chat login is required, and uid
        // and nickName are passed to the gift screen.
        if (mDynamic == null) {
            Toaster.showToast(getContext(), "数据错误");
        } else {
            if (EMClient.getInstance().isLoggedInBefore()) {
                //启动赠送礼物页面
                Intent intent = new Intent(getContext(), GiveGiftActivity.class);
                //向下一个页面传递参数
                intent.putExtra("uid", mDynamic.uid);
                intent.putExtra("nickName", mDynamic.nickName);
                startActivity(intent);
            } else {
                LaunchActivity.newInstance(mContext);
            }
        }

    }

    //当EditText 按下发送键时就提交
    @OnEditorAction(R.id.et_comment)
    boolean et_comment(TextView v, int actionId, KeyEvent event) {
        // handled stays false for every action other than send, and for send when not logged in,
        // so the TextView then applies its own default handling.
        boolean handled = false;
        //4 为 IME_ACTION_SEND
        if (actionId == 4) {
            if (EMClient.getInstance().isLoggedInBefore()) {
                //把键盘隐藏
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (mDynamic != null) {
                    // The typed text is submitted as is, with no check of its content.
                    mUserDetailPresenterImpl.submitComment(v.getText().toString(), mDynamic.id.intValue());
                } else {
                    showToast("数据异常");
                }
                handled = true;
            } else {
                LaunchActivity.newInstance(mContext);
            }
        }
        return handled;
    }

    @Override
    public void finishComment() {
        // After a successful comment, the list is requested again, the box is cleared and
        // commentNumber is raised. tv_commentcount is not redrawn here, so only the Dynamic
        // returned by finish carries the new count.
        Toaster.showToast(getContext(), "提交成功");
        if (mDynamic != null) {
            mUserDetailPresenterImpl.getCommentList(1, 3, mDynamic.id.intValue());
        }
        //评论完毕之后，清空EditText
        et_comment.setText("");
        //给评论次数+1
        mDynamic.commentNumber = mDynamic.commentNumber + 1;
    }

    @Override
    public void finish() {
        // Every close puts the current mDynamic back into the launching intent under "dynamic" and
        // sets RESULT_OK, so the caller gets the updated praise, follow, comment and browse
        // values.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamic", mDynamic);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void jump2ChatActivity(String username) {
        // 传递变量为：会话ID
        ChatActivity.newInstance(mContext, username);
    }


    @Override
    public void finishPraise(int isPraise) {
        // isPraise 0 removes a praise and anything else adds one. The stored count changes first,
        // and a negative result is displayed as 0 but kept, so a count of 0 becomes -1 in mDynamic
        // while the text shows 0.
        if (isPraise == 0) {
            mDynamic.isPraise = 0;
            mDynamic.praiseNumber = mDynamic.praiseNumber - 1;
            if ((mDynamic.praiseNumber) < 0) {
                tv_praisecount.setText("0");
            } else {
                tv_praisecount.setText(mDynamic.praiseNumber + "");

            }
            iv_prais.setImageResource(R.mipmap.praise_no);
        } else {
            mDynamic.isPraise = 1;
            mDynamic.praiseNumber = mDynamic.praiseNumber + 1;
            if ((mDynamic.praiseNumber) < 0) {
                tv_praisecount.setText("0");
            } else {
                tv_praisecount.setText(mDynamic.praiseNumber + "");
            }
            iv_prais.setImageResource(R.mipmap.praise_yes);
        }
    }

    @Override
    public void finishAttention(int isAttention) {
        // The stored follow flag and the button both follow isAttention, with true passed as
        // setFollowed's second argument here and false during initial display.
        if (isAttention == 0) {
            mDynamic.isFollow = 0;
            revealFollowButton.setFollowed(false, true);
        } else {
            mDynamic.isFollow = 1;
            revealFollowButton.setFollowed(true, true);
        }
    }


    /**
     * Shows the report panel for action_more and returns true for every item.
     * onOptionsItemSelected calls it directly.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            switch (menuItem.getItemId()) {

                case R.id.action_more:
                    rl_reason.setVisibility(View.VISIBLE);
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Home finishes with the result, action_more goes to onMenuItemClick, and every other item
        // goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            case R.id.action_more:
                result = onMenuItemClick.onMenuItemClick(item);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

}
