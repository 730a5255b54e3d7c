/*
 * Shows one dynamic post in detail: the author header, mood text, up to six images, praise avatars
 * in a seven-column grid and the latest comments, with actions to praise, comment, follow,
 * message, report or delete. initUiAndListener binds the views, attaches the injected presenter
 * and asks it to load the post by the id of the "dynamic" extra, or by the "id" extra when there
 * is no Dynamic. initDetailView takes the loaded post, fills the screen and requests praise
 * headers and comments, which arrive through showPraiseHeaderList and showComment. mDynamic is the
 * state shared by every handler. Actions send its ids to the presenter, and the finish callbacks
 * change its counters and flags in place. finish hands mDynamic and isDelete back to the caller,
 * unless the screen has to reopen WelcomeActivity instead.
 */
package com.velnerix.ziqiu.views.user.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.broil.support.utils.PixelUtils;
import com.broil.support.utils.Toaster;
import com.broil.support.utils.image.BlurUtils;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.GridViewItemDecoration;
import com.velnerix.ziqiu.adapter.viewholders.CommentViewHolder;
import com.velnerix.ziqiu.adapter.viewholders.PraiseHeaderViewHolder;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.PraiseHeaderData;
import com.velnerix.ziqiu.bean.entities.Comment;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.bean.entities.ImageWH;
import com.velnerix.ziqiu.bean.entities.PraiseHeader;
import com.velnerix.ziqiu.bean.entities.User;
import com.velnerix.ziqiu.presenters.user.impl.DynamicDetailsPresenterImpl;
import com.velnerix.ziqiu.utils.FormatUtils;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.utils.Utils;
import com.velnerix.ziqiu.utils.ZiQiuUtils;
import com.velnerix.ziqiu.views.apply.impl.ChatActivity;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.user.IDynamicDetailsView;
import com.velnerix.ziqiu.widget.customdialog.RoseAlertDialog;
import com.velnerix.ziqiu.widget.customdialog.RoseReduceDialog;
import com.velnerix.ziqiu.widget.custompopwin.ReportPopWinShow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Implements IDynamicDetailsView so the presenter can deliver results back to this screen. Most
 * actions check ChatHelper's login state first and call LaunchActivity.newInstance when there is
 * no login.
 */
public class DynamicDetailsActivity extends BaseActivity implements IDynamicDetailsView {
    @Bind(R.id.recycle_view)
    RecyclerView recycle_view;
    @Bind(R.id.sdv)
    SimpleDraweeView sdv;
    @Bind(R.id.tv_age)
    TextView tv_age;
    @Bind(R.id.tv_facelevel)
    TextView tv_facelevel;
    @Bind(R.id.tv_valuelevel)
    TextView tv_valuelevel;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.iv_prais)
    ImageView iv_prais;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.sdv0)
    SimpleDraweeView sdv0;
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
    /**
     * Shows how many avatars are in the praise grid; it is set from list sizes, not from
     * praiseNumber.
     */
    @Bind(R.id.tv_priasecount)
    TextView tv_priasecount;
    @Bind(R.id.recyclerview_praise)
    RecyclerView recyclerview_praise;
    @Bind(R.id.iv_praise)
    ImageView iv_praise;
    @Bind(R.id.et_comment)
    EditText et_comment;
    @Bind(R.id.tv_commentcount)
    TextView tv_commentcount;
    @Bind(R.id.tv_browsecount)
    TextView tv_browsecount;
    /**
     * Shows the post's own praiseNumber, which finishPraise keeps at zero or above on screen.
     */
    @Bind(R.id.tv_praisecount)
    TextView tv_praisecount;
    @Bind(R.id.tv_nocomment)
    TextView tv_nocomment;
    @Bind(R.id.ll_comment)
    LinearLayout ll_comment;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.tv_distance)
    TextView tv_distance;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.sdv_mineheader)
    SimpleDraweeView sdv_mineheader;
    @Bind(R.id.tv_attention)
    TextView tv_attention;
    @Bind(R.id.ll_others)
    LinearLayout ll_others;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_commentnum)
    TextView tv_commentnum;

    /**
     * Comment list adapter over listData; showComment replaces its contents.
     */
    private EfficientRecyclerAdapter<Comment> adapter;
    /**
     * Praise avatar adapter over praiseData; finishPraise adds the user's own avatar or removes
     * it.
     */
    private EfficientRecyclerAdapter<PraiseHeader> praiseAdapter;
    /**
     * Null until it comes from the intent or from initDetailView. finishComment, finishPraise and
     * finishAttention change it in place, and finish returns it to the caller.
     */
    private Dynamic mDynamic;
    private List<Comment> listData = new ArrayList<>();
    private List<PraiseHeader> praiseData = new ArrayList<>();
    @Inject
    DynamicDetailsPresenterImpl mDynamicDetailsPresenterImpl;
    /**
     * Background bitmap shared by the image callbacks. The success path keeps whatever it already
     * holds when the cache gives nothing, and decodes the bundled bg only when it is still null.
     */
    private Bitmap bitmap;
    /**
     * isOwn becomes true only when the login user's id equals mDynamic.uid. It chooses between the
     * delete sheet and the report popup and hides ll_others. isDelete is set by deleteDone.
     * isBackToMainActivity comes from the intent.
     */
    private boolean isOwn, isDelete, isBackToMainActivity;
    /**
     * Created lazily by the first menu click from the owner, then reused; finish dismisses it if
     * it is still open.
     */
    private ActionSheetDialog dialog;


    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.user_act_dynamicdetails;
    }

    /**
     * Builds a one-item action sheet whose title asks for confirmation. Picking the item closes
     * the sheet and asks the presenter to delete the post; deleteDone is the callback that closes
     * the screen.
     */
    private void initNormalDialog() {
        String[] stringItems = {"删除"};
        dialog = new ActionSheetDialog(getContext(), stringItems, null);
        dialog.title("是否删除该动态?");
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // mDynamic is non-null here, because the sheet opens only when isOwn is true, and
                // isOwn is set only inside blocks that have a Dynamic.
                mDynamicDetailsPresenterImpl.delMyFacescoreshow(mDynamic.id.intValue(), mDynamic);
            }
        });
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
        mIPresenter = mDynamicDetailsPresenterImpl;
    }


    @Override
    public void initUiAndListener() {
        // Fills the @Bind fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        // The view is attached before any load request, so the presenter has somewhere to deliver
        // results.
        mDynamicDetailsPresenterImpl.attachView(this);
        mDynamic = (Dynamic) getIntent().getSerializableExtra("dynamic");
        isBackToMainActivity = getIntent().getBooleanExtra("isBackToMainActivity", false);
        String oid = getIntent().getStringExtra("id");
        // The adapters are set up before any load is requested, so results that come back can be
        // added straight away.
        initRecycleAdapter();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // On API 21 and up, the status bar height is taken off the 57dp bottom margin of the
        // expanded title. For example, at density 3 the margin is 171px, and with a 72px status
        // bar it becomes 99px.
        if (Build.VERSION.SDK_INT >= 21) {
            int statusBarHeight = StatusBarCompat.getStatusBarHeight(getContext());
            collapsingToolbar.setExpandedTitleMarginBottom(PixelUtils.dp2px(57, getContext()) - statusBarHeight);
        } else {
            collapsingToolbar.setExpandedTitleMarginBottom(PixelUtils.dp2px(57, getContext()));
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        StatusBarCompat.translucentStatusBar(this, true);
        // With a Dynamic passed in, the title and ownership are shown at once and the post is
        // still reloaded by its id. Otherwise only the "id" extra exists, and everything waits for
        // initDetailView.
        if (mDynamic != null) {
            collapsingToolbar.setTitle(mDynamic.nickName);
            tv_title.setText(mDynamic.nickName);
            User loginUser = ZqApplication.getIns().getLoginUser();
            if (loginUser != null) {
                sdv_mineheader.setImageURI("" + loginUser.getAvatorUrl());
                // uid is turned into a string by concatenation so it can be compared with the
                // login user's string id; for example, uid 42 becomes "42".
                if ((mDynamic.uid + "").equals(loginUser.getId())) {
                    isOwn = true;
                }
            }
            mDynamicDetailsPresenterImpl.initDetailData(mDynamic.id + "");
        } else {
            mDynamicDetailsPresenterImpl.initDetailData(oid);
        }
    }

    /**
     * Sets up a vertical comment list and a seven-column avatar grid. finishPraise reads
     * praiseData directly to find the user's avatar and to count the entries.
     */
    private void initRecycleAdapter() {
        adapter = new EfficientRecyclerAdapter<>(R.layout.item_comment, CommentViewHolder.class, listData);
        recycle_view.setAdapter(adapter);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 1px grey line between comments, inset 56dp on the left and 18dp on the right.
        recycle_view.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#c6c6c6"))
                .size(1)
                .margin(PixelUtils.dp2px(56, getContext()), PixelUtils.dp2px(18, getContext()))
                .build());
        praiseAdapter = new EfficientRecyclerAdapter<>(R.layout.item_praiseheader, PraiseHeaderViewHolder.class, praiseData);
        recyclerview_praise.setAdapter(praiseAdapter);
        recyclerview_praise.setLayoutManager(new GridLayoutManager(getContext(), 7));
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_praiseheader_h);
        recyclerview_praise.addItemDecoration(new GridViewItemDecoration(getContext(), divider));
        // Tapping an avatar opens that user's profile by uid when logged in; otherwise it goes to
        // LaunchActivity.newInstance.
        praiseAdapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<PraiseHeader>() {
            @Override
            public void onItemClick(EfficientAdapter<PraiseHeader> adapter, View view, PraiseHeader object, int position) {
                if (ChatHelper.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
                    intent.putExtra("id", object.uid);
                    startActivity(intent);
                } else {
                    LaunchActivity.newInstance(mContext);
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return true;
    }

    /**
     * For the owner this shows the delete sheet, built on first use. For anyone else with a loaded
     * post it shows a report popup under the app bar, which sends the chosen type with the post
     * id. Every item returns true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_more:
                    if (isOwn) {
                        if (dialog == null) {
                            initNormalDialog();
                        }
                        dialog.show();
                    } else {
                        if (mDynamic != null) {
                            ReportPopWinShow reportPopWin = new ReportPopWinShow(mContext);
                            reportPopWin.setOnReportClickListener(new ReportPopWinShow.OnReportClickListener() {
                                @Override
                                public void onReportClick(String type) {
                                    mDynamicDetailsPresenterImpl.reportFacescoreshow(mDynamic.id.intValue(), type);
                                }
                            });
                            reportPopWin.showAsDropDown(appbar, 0, 0);
                        }
                    }
                    break;
            }
            return true;
        }
    };

    @Override
    public void initDetailView(Dynamic dynamic) {
        this.mDynamic = dynamic;
        if (dynamic != null) {
            mDynamicDetailsPresenterImpl.getPraiseHeaderList(mDynamic.id);
            User loginUser = ZqApplication.getIns().getLoginUser();
            if (loginUser != null) {
                sdv_mineheader.setImageURI("" + loginUser.getAvatorUrl());
                if ((mDynamic.uid + "").equals(loginUser.getId())) {
                    isOwn = true;
                }
            }
            // Asks for comments with arguments 1 and 3 and the post id; finishComment repeats this
            // exact request after each submitted comment.
            mDynamicDetailsPresenterImpl.getCommentList(1, 3, mDynamic.id.intValue());
            // With a background URL, sdv0 loads it and its callbacks set the app bar background.
            // On success the cached file is used as it is; on failure, or when there is no URL,
            // the bundled bg is blurred and used instead.
            if (mDynamic.userBgUrl != null) {
                final ControllerListener listener = new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                        // The disk cache is queried with the same suffixed URI that is given to
                        // the controller below. The decoded cached file becomes the app bar
                        // background.
                        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                                .getResource(new SimpleCacheKey(mDynamic.userBgUrl + "!w400AhGF"));
                        // The resource is null when the main disk cache has no entry for that key,
                        // and then the bitmap is not decoded from a file.
                        if (resource != null) {
                            File file = resource.getFile();
                            bitmap = BitmapFactory.decodeFile(file.getPath());
                        }
                        if (bitmap == null) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg);
                        }
                        BitmapDrawable bd = new BitmapDrawable(bitmap);
                        appbar.setBackground(bd);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg);
                        BitmapDrawable bd = new BitmapDrawable(BlurUtils.blur(getContext(), bitmap));
                        appbar.setBackground(bd);
                    }
                };
                // The same suffix is added here and in the cache key above. If one changes without
                // the other, the lookup misses and the fallback image is shown instead.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(mDynamic.userBgUrl + "!w400AhGF")
                        .setControllerListener(listener)
                        .build();
                sdv0.setController(controller);
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg);
                BitmapDrawable bd = new BitmapDrawable(BlurUtils.blur(getContext(), bitmap));
                appbar.setBackground(bd);
            }
            sdv.setImageURI("" + mDynamic.avatorUrl);
            // sex 1 gets the male badge and icon; every other value gets the pink badge and the
            // female icon.
            if (mDynamic.sex == 1) {
                tv_age.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_sex_male_2r));
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male_small, 0, 0, 0);
            } else {
                tv_age.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_2r));
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female_small, 0, 0, 0);
            }
            // The row shown only to other people, with follow and message, is hidden on the user's
            // own post.
            if (!isOwn) {
                ll_others.setVisibility(View.VISIBLE);
            } else {
                ll_others.setVisibility(View.GONE);
            }
            tv_distance.setText(ZiQiuUtils.formatDistance(mDynamic.distance));
            // Builds "province·city", or just whichever part exists, or a placeholder when both
            // are null. For example, province P and city C give "P·C", and a city C alone gives
            // "C".
            StringBuffer cityName = new StringBuffer();

            if (mDynamic.provinceName != null) {
                cityName.append(mDynamic.provinceName);
            }
            if (mDynamic.cityName != null) {
                if (cityName.length() > 0) {
                    cityName.append("·");
                }
                cityName.append(mDynamic.cityName);
            }
            if (cityName.length() == 0) {
                cityName.append("未知");
            }
            tv_area.setText(cityName.toString());
            tv_time.setText(FormatUtils.dateTime(Long.valueOf(mDynamic.createDatetime)));
            tv_age.setText(mDynamic.age + "");
            collapsingToolbar.setTitle(mDynamic.nickName);
            tv_title.setText(mDynamic.nickName);
            // Back on the toolbar goes through the overridden finish, so the result is still
            // returned.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // The menu listener is attached only here, once a post has been loaded.
            toolbar.setOnMenuItemClickListener(onMenuItemClick);
            ZiQiuUtils.setFaceScore(getContext(), tv_facelevel, mDynamic.isCheck, mDynamic.beautyStage, mDynamic.beauty);
            ZiQiuUtils.showVIP(tv_valuelevel, mDynamic.level);
            tv_state.setText(mDynamic.mood);
            // The header praise icon and the bottom iv_praise below both reflect isPraise. This
            // one tests for 0 and the lower one tests for 1.
            if (mDynamic.isPraise == 0) {
                iv_prais.setImageResource(R.mipmap.publish_praise);
            } else {
                iv_prais.setImageResource(R.mipmap.publish_prsised);
            }
            List<ImageWH> imgs = mDynamic.imgs;
            if (imgs != null) {
                // Show up to six images, each scaled to screen width with its aspect ratio kept
                for (int i = 0; i < imgs.size(); i++) {
                    switch (i) {
                        case 0:
                            sdv1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sdv1.getLayoutParams();
                            // Height = screen width × image height / image width, so the aspect
                            // ratio is kept. For example, a 800×600 image on a 1080px-wide screen
                            // gets 1080×600/800 = 810px. Images past the sixth have no case and
                            // are skipped.
                            params.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * (imgs.get(i).height) / (imgs.get(i).width));
                            sdv1.setLayoutParams(params);
                            SimpleDraweeUtils.setUrl(sdv1, "!w1080Ah", imgs.get(i).url);
                            break;
                        case 1:
                            sdv2.setVisibility(View.VISIBLE);
                            params = (LinearLayout.LayoutParams) sdv2.getLayoutParams();
                            params.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * (imgs.get(i).height) / (imgs.get(i).width));
                            sdv2.setLayoutParams(params);
                            SimpleDraweeUtils.setUrl(sdv2, "!w1080Ah", imgs.get(i).url);
                            break;
                        case 2:
                            sdv3.setVisibility(View.VISIBLE);
                            params = (LinearLayout.LayoutParams) sdv3.getLayoutParams();
                            params.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * (imgs.get(i).height) / (imgs.get(i).width));
                            sdv3.setLayoutParams(params);
                            SimpleDraweeUtils.setUrl(sdv3, "!w1080Ah", imgs.get(i).url);
                            break;
                        case 3:
                            sdv4.setVisibility(View.VISIBLE);
                            params = (LinearLayout.LayoutParams) sdv4.getLayoutParams();
                            params.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * (imgs.get(i).height) / (imgs.get(i).width));
                            sdv4.setLayoutParams(params);
                            SimpleDraweeUtils.setUrl(sdv4, "!w1080Ah", imgs.get(i).url);
                            break;
                        case 4:
                            sdv5.setVisibility(View.VISIBLE);
                            params = (LinearLayout.LayoutParams) sdv5.getLayoutParams();
                            params.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * (imgs.get(i).height) / (imgs.get(i).width));
                            sdv5.setLayoutParams(params);
                            SimpleDraweeUtils.setUrl(sdv5, "!w1080Ah", imgs.get(i).url);
                            break;
                        case 5:
                            sdv6.setVisibility(View.VISIBLE);
                            params = (LinearLayout.LayoutParams) sdv6.getLayoutParams();
                            params.height = (int) ((float) ScreenUtils.getScreenW(getContext()) * (imgs.get(i).height) / (imgs.get(i).width));
                            sdv6.setLayoutParams(params);
                            SimpleDraweeUtils.setUrl(sdv6, "!w1080Ah", imgs.get(i).url);
                            break;
                    }
                }
            }
            tv_commentcount.setText(mDynamic.commentNumber + "");
            tv_commentnum.setText(mDynamic.commentNumber + "");
            tv_browsecount.setText(mDynamic.browsingNumber + "");
            if (mDynamic.isPraise == 1) {
                iv_praise.setImageResource(R.mipmap.like_chose);
                tv_praisecount.setTextColor(Color.parseColor("#ff8c38"));
            } else {
                iv_praise.setImageResource(R.mipmap.like);
                tv_praisecount.setTextColor(Color.parseColor("#393939"));
            }
            tv_praisecount.setText(mDynamic.praiseNumber + "");
            // The browse count is raised after it has been displayed. The screen shows the count
            // from before this visit, while the mDynamic returned by finish carries the new one.
            mDynamic.browsingNumber += 1;
            // isFollow 1 shows the unfollow label; any other value shows the follow label.
            if (mDynamic.isFollow == 1) {
                tv_attention.setText("取消关注");
            } else {
                tv_attention.setText("+关注");
            }
        }
    }

    @Override
    public void finish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // This branch starts WelcomeActivity in a new, cleared task and sets no result.
        if (isBackToMainActivity) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // Reuses the launching intent as result data. The caller receives the updated
            // mDynamic, with its counters and praise and follow flags, together with isDelete.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamic", mDynamic);
            bundle.putBoolean("isDelete", isDelete);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Reads mDynamic.uid and does nothing until a Dynamic has been passed in or loaded, as does
     * the praise handler. The message, follow and comment-list handlers below rely on one.
     */
    @OnClick(R.id.sdv)
    void sdv(View v) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            if (mDynamic != null) {
                Intent intent = new Intent(getContext(), PersonalDetailsActivity.class);
                intent.putExtra("id", mDynamic.uid);
                startActivity(intent);
            }
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    @OnClick(R.id.iv_prais)
    void iv_prais(View v) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            if (mDynamic != null) {
                showProgressBar("正在提交数据...");
                mDynamicDetailsPresenterImpl.submitPraise(mDynamic.id);
            }
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    @OnClick(R.id.tv_privatemessage)
    void tv_privateMessage(View v) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            mDynamicDetailsPresenterImpl.queryCanChat(mDynamic);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    @OnClick(R.id.tv_attention)
    void tv_attention(View v) {
        if (ChatHelper.getInstance().isLoggedIn()) {
            mDynamicDetailsPresenterImpl.submitFollowUser(mDynamic.uid);
        } else {
            LaunchActivity.newInstance(mContext);
        }
    }

    @OnClick(R.id.ll_comment)
    void ll_comment(View v) {
        Intent intent = new Intent(getContext(), CommentListActivity.class);
        intent.putExtra("id", mDynamic.id.intValue());
        startActivity(intent);
    }

    @Override
    public void showComment(List<Comment> commentList) {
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

    @OnEditorAction(R.id.et_comment)
    boolean et_comment(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (ChatHelper.getInstance().isLoggedIn()) {
                if (v.getText().toString().length() == 0) {
                    Toaster.showToast(getContext(), "评论不能为空");
                } else {
                    if (mDynamic != null) {
                        mDynamicDetailsPresenterImpl.submitComment(v.getText().toString(), mDynamic.id.intValue());
                    }
                }
            } else {
                LaunchActivity.newInstance(mContext);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void finishComment() {
        Toaster.showToast(getContext(), "提交成功");
        if (mDynamic != null) {
            mDynamicDetailsPresenterImpl.getCommentList(1, 3, mDynamic.id.intValue());
        }
        et_comment.setText("");
        mDynamic.commentNumber += 1;
        tv_commentcount.setText(mDynamic.commentNumber + "");
        tv_commentnum.setText(mDynamic.commentNumber + "");
    }

    @Override
    public void finishPraise(int isPraise) {
        tv_praisecount.setText(mDynamic.praiseNumber + "");
        if (isPraise == 0) {
            mDynamic.isPraise = 0;
            mDynamic.praiseNumber -= 1;
            iv_prais.setImageResource(R.mipmap.publish_praise);
            if (mDynamic.praiseNumber < 0) {
                tv_praisecount.setText("0");
            } else {
                tv_praisecount.setText(mDynamic.praiseNumber + "");
            }
        } else {
            mDynamic.isPraise = 1;
            mDynamic.praiseNumber += 1;
            iv_prais.setImageResource(R.mipmap.publish_prsised);
            if (mDynamic.praiseNumber < 0) {
                tv_praisecount.setText("0");
            } else {
                tv_praisecount.setText(mDynamic.praiseNumber + "");
            }

        }
        String avatal = "";
        int ownid = 0;
        User user = ZqApplication.getIns().getLoginUser();
        if (user != null) {
            avatal = user.getAvatorUrl();
            ownid = Utils.toInt(user.getId());
        }
        // Builds the user's own avatar entry from the login user; without one, the avatar is empty
        // and ownid is 0.
        PraiseHeader praiseheader = new PraiseHeader(avatal, ownid);
        if (mDynamic.isPraise == 1) {
            praiseAdapter.add(praiseheader);
            iv_praise.setImageResource(R.mipmap.like_chose);
            tv_praisecount.setTextColor(Color.parseColor("#ff8c38"));
        } else {
            // On removal, the last entry with the user's uid is removed; for uids [5, 9, 5] and
            // ownid 5, position ends at 2. With ownid 0 nothing is removed.
            if (ownid != 0) {
                int count = praiseData.size();
                int position = -1;
                for (int i = 0; i < count; i++) {
                    if (praiseData.get(i).uid == ownid) {
                        position = i;
                    }
                }
                if (position >= 0) {
                    praiseAdapter.removeAt(position);
                }
            }
            iv_praise.setImageResource(R.mipmap.like);
            tv_praisecount.setTextColor(Color.parseColor("#393939"));
        }
        // The "people praised" label follows the size of praiseData, not praiseNumber.
        tv_priasecount.setText(praiseData.size() + "人已赞");
    }

    @Override
    public void jump2ChatActivity(String userid) {
        ChatActivity.newInstance(mContext, userid);
    }

    @Override
    public void finishAttention(int isAttention) {
        if (isAttention == 0) {
            mDynamic.isFollow = 0;
            tv_attention.setText("+关注");
        } else {
            mDynamic.isFollow = 1;
            tv_attention.setText("取消关注");
        }
    }

    @Override
    public void showRoseRemainAlert(String content) {
        RoseAlertDialog alertDialog = new RoseAlertDialog(mContext);
        alertDialog.setContent(content).setSummary(getString(R.string.alert_get_rose_summary)).show();
    }

    @Override
    public void showUseRoseDialog(int count) {
        if (count > 0) {
            RoseReduceDialog roseReduceDialog = new RoseReduceDialog(mContext);
            roseReduceDialog.setReduceCount(count).autoDismissDelay(1000).autoDismiss(true).show();
        }
    }

    @Override
    public void deleteDone(Dynamic position) {
        Toaster.showToast(getContext(), "删除成功");
        isDelete = true;
        finish();
    }

    @Override
    public void showPraiseHeaderList(PraiseHeaderData praiseHeaderData) {
        if (praiseHeaderData != null) {
            if (praiseHeaderData.data != null) {
                List<PraiseHeader> tempList = praiseHeaderData.data;
                praiseAdapter.addAll(tempList);
                tv_priasecount.setText(tempList.size() + "人已赞");
            }
        }
    }
}
