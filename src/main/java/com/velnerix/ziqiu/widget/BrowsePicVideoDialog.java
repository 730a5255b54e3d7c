/*
 * Shows a full-screen dialog that pages through a user's pictures and videos, with a horizontal
 * strip of thumbnails underneath and optional follow and love buttons. The Builder collects the
 * list, the starting index, the uid and the follow/love flags, then create() inflates the layout
 * and wires everything together. A ViewPager and a RecyclerView both read the same UserImg list,
 * and the selected page is tracked through each item's isSelected flag. Moving to a page from
 * either view goes through select(), which keeps the thumbnail strip in step. Tapping a video page
 * either starts VideoPlayerActivity or, in the download path, saves the file to the public
 * Downloads folder and plays it in place.
 */
package com.velnerix.ziqiu.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.adapter.EfficientAdapter;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.adapter.itemdecoration.SpaceItemDecoration;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.bean.data.LoveData;
import com.velnerix.ziqiu.bean.data.PraiseData;
import com.velnerix.ziqiu.bean.entities.UserImg;
import com.velnerix.ziqiu.download.network.DownloadAPI;
import com.velnerix.ziqiu.download.network.download.DownloadProgressListener;
import com.velnerix.ziqiu.download.utils.StringUtils;
import com.velnerix.ziqiu.utils.ScreenUtils;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.widget.tabview.VideoView;

import java.io.File;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A Dialog subclass with no behaviour of its own; all content and listeners are attached by
 * Builder.create().
 */
public class BrowsePicVideoDialog extends Dialog {


    public BrowsePicVideoDialog(Context context) {
        super(context);
    }

    /**
     * The theme constructor casts the context to Activity, so this constructor throws
     * ClassCastException for any other Context; Builder.create() always uses it.
     */
    public BrowsePicVideoDialog(Context context, int theme) {
        super(context, theme);
        setOwnerActivity((Activity) context);
        // requestWindowFeature must run before any content is set, which holds because create()
        // calls setContentView only after construction.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
    }

    protected BrowsePicVideoDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Binds one thumbnail in the strip. updateView builds a fresh hierarchy on every bind, so a
     * recycled holder that last showed a video cannot keep the play overlay when it is reused for
     * a picture.
     */
    public static class UserImgViewHolder extends EfficientViewHolder<UserImg> {


        public UserImgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateView(Context context, UserImg userImg) {
            SimpleDraweeView sdv = findViewByIdEfficient(R.id.userimg);
            View bg = findViewByIdEfficient(R.id.bg);
            // Only type 100 items get the video_play2 overlay; every other type gets none, and
            // both branches share the same placeholder, failure and progress images.
            if (userImg.type == 100) {
                GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(context.getResources());
                genericDraweeHierarchyBuilder.setOverlay(context.getResources().getDrawable(R.mipmap.video_play2));
                GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder.build();
                hierarchy.setPlaceholderImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
                hierarchy.setFailureImage(R.mipmap.error_pic, ScalingUtils.ScaleType.CENTER_CROP);
                hierarchy.setProgressBarImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
                sdv.setHierarchy(hierarchy);
            } else {
                GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(context.getResources());
                genericDraweeHierarchyBuilder.setOverlay(null);
                GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder.build();
                hierarchy.setPlaceholderImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
                hierarchy.setFailureImage(R.mipmap.error_pic, ScalingUtils.ScaleType.CENTER_CROP);
                hierarchy.setProgressBarImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
                sdv.setHierarchy(hierarchy);
            }
            SimpleDraweeUtils.setUrl(sdv, "!w200Ah", userImg.url);
            // The bg view's selected state draws the highlight for the current page, driven by the
            // isSelected flags that select() rewrites.
            bg.setSelected(userImg.isSelected);

        }

    }

    /**
     * Fluent builder: setters only store values and return this, and nothing is read until
     * create(), so every setter must be called before create().
     */
    public static class Builder {
        private Context mContext;
        private BrowsePicVideoDialog dialog;
        private List<UserImg> userImgList;
        /**
         * Index of the highlighted item. It is the starting page in create() and, after that, the
         * previous page that select() compares against to pick a scroll direction.
         */
        private int selectPosition = 0;
        /**
         * 0 means not yet followed, which gives a clickable follow button; any other value shows
         * it selected with no click handler.
         */
        private int isFollow = 0;
        /**
         * null hides the follow button and also hides the love button whatever isLoveShow says.
         */
        private Long uid = null;
        /**
         * 1 means loved. The love click handler reads and updates this field, so it holds the
         * latest state reported by the server across repeated clicks.
         */
        private int isLove;
        /**
         * Only showLove() sets this to 1; the love button is shown only when it is 1 and uid is
         * non-null.
         */
        private int isLoveShow;

        /**
         * adapter and recyclerView are assigned only inside create() when the list is non-empty,
         * and select() dereferences both.
         */
        private EfficientRecyclerAdapter<UserImg> adapter;
        private ViewPager viewPager;

        private RecyclerView recyclerView;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setUidIsFollow(Long uid, int isFollow) {
            this.uid = uid;
            this.isFollow = isFollow;
            return this;
        }

        private LoveChangeListener loveChangeListener;

        public Builder setUidIsLove(int isLove) {
            this.isLove = isLove;
            return this;
        }

        public Builder showLove() {
            this.isLoveShow = 1;
            return this;
        }

        public Builder setLoveListener(LoveChangeListener listener) {
            this.loveChangeListener = listener;
            return this;
        }

        /**
         * Stores the caller's list by reference and removes from it, so the caller sees the
         * change. At most one item is dropped: the first with type 100 and isReport 1. The break
         * right after remove() leaves the for-each before its iterator can throw
         * ConcurrentModificationException.
         */
        public Builder setUserImgList(List<UserImg> userImgList) {
            this.userImgList = userImgList;
            for (UserImg userImg : userImgList) {
                if (userImg.type == 100 && userImg.isReport == 1) {
                    userImgList.remove(userImg);
                    break;
                }
            }
            return this;
        }

        private FollowChangeListener followChangeListener;

        public Builder setFollowChangeListener(FollowChangeListener followChangeListener) {
            this.followChangeListener = followChangeListener;
            return this;
        }


        /**
         * Builds the dialog, sets up the follow, love and close buttons, and attaches the pager
         * and thumbnail strip only when the list has items. An empty or null list still gives a
         * dialog, just without pages.
         */
        public BrowsePicVideoDialog create() {
            dialog = new BrowsePicVideoDialog(mContext, R.style.DrowsePicVideoDialog);
            dialog.setContentView(R.layout.browse_pic_video_dialog);
            // A later call sets touch-outside cancelling back to true before the dialog is
            // returned; the back key stays blocked by setCancelable(false).
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lay = dialog.getWindow().getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Rect rect = new Rect();
            View view = dialog.getWindow().getDecorView();
            view.getWindowVisibleDisplayFrame(rect);
            lay.height = dm.heightPixels;
            lay.width = dm.widthPixels;
            dialog.setCanceledOnTouchOutside(true);

            final ImageButton btn_follow = (ImageButton) dialog.findViewById(R.id.btn_follow);
            // With no uid the button stays in the layout as INVISIBLE rather than GONE, so its
            // space is kept.
            if (uid == null) {
                btn_follow.setVisibility(View.INVISIBLE);
            } else {
                btn_follow.setVisibility(View.VISIBLE);
                if (isFollow == 0) {
                    btn_follow.setSelected(false);
                    btn_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button turns selected before the request returns. On error the
                            // stack trace is printed and the button is cleared again. With isFollow
                            // != 0 no click handler is attached at all.
                            btn_follow.setSelected(true);
                            ZqApplication.getIns().mAppComponent.getZiqiuApi().submitFollowUser(Integer.parseInt("" +uid)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PraiseData>() {
                                @Override
                                public void call(PraiseData presentData) {
                                    if (followChangeListener != null) {
                                        followChangeListener.onFollowChange(presentData);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    btn_follow.setSelected(false);
                                }
                            });
                        }
                    });
                } else {
                    btn_follow.setSelected(true);
                }
            }


            final ImageButton btn_love = (ImageButton) dialog.findViewById(R.id.btn_love);
            // Both conditions are required: showLove() must have been called and a uid set.
            if (isLoveShow == 1 && uid != null) {
                btn_love.setSelected(isLove == 1);
                btn_love.setVisibility(View.VISIBLE);
                btn_love.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the button to the opposite of the last known state before the
                        // request returns. For example, with isLove 0 the button turns selected at
                        // once; if the server then returns isLove 1, the field is updated to
                        // match.
                        btn_love.setSelected(isLove == 0);
                        ZqApplication.getIns().mAppComponent.getZiqiuApi().love(Integer.parseInt("" + uid)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<LoveData>() {
                            @Override
                            public void call(LoveData loveData) {
                                // The field takes the server's value rather than a local toggle,
                                // so the listener and later clicks see the state the server
                                // reports.
                                isLove = loveData.data.isLove;
                                if (loveChangeListener != null) {
                                    loveChangeListener.onLoveChanged(Integer.parseInt("" + uid), isLove);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // On failure isLove is unchanged, so this puts the button back to
                                // its state before the click.
                                btn_love.setSelected(isLove == 1);
                            }
                        });
                    }
                });
            } else {
                btn_love.setVisibility(View.INVISIBLE);
            }


            ImageButton bunClose = (ImageButton) dialog.findViewById(R.id.btn_close);
            bunClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Everything below needs at least one item; with a null or empty list the pager and
            // strip are never given adapters.
            if (userImgList != null && userImgList.size() > 0) {
                // selectPosition must be within 0..size-1 or get() throws; it comes from
                // setSelectedDefault and defaults to 0.
                userImgList.get(selectPosition).isSelected = true;
                viewPager = (ViewPager) dialog.findViewById(R.id.viewpager);
                // The pager adapter receives the same list instance and the dialog, so its pages
                // can dismiss the dialog and read sibling items.
                BrowsePicVideoAdapter browsePicVideoAdapter = new BrowsePicVideoAdapter(mContext, userImgList, dialog,uid);
                viewPager.setAdapter(browsePicVideoAdapter);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swiping lands here, so the strip highlight follows the pager.
                        select(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                recyclerView = (RecyclerView) dialog.findViewById(R.id.img_smallimg);
                // The strip adapter wraps the same list objects, so select() can reach and change
                // them through adapter.getObjects().
                adapter = new EfficientRecyclerAdapter<>(R.layout.item_userimg,
                        UserImgViewHolder.class, userImgList);

                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Spacing between thumbnails is given in sp converted to pixels, so it scales with
                // the user's font size.
                recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.sp2px(mContext, 3), 0));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new EfficientAdapter.OnItemClickListener<UserImg>() {
                    @Override
                    public void onItemClick(EfficientAdapter<UserImg> ap, View view, UserImg userimage,
                                            int position) {
                        // The thumbnail click moves the pager and then calls select() itself; a
                        // page change also fires onPageSelected, so select() can run twice for one
                        // tap.
                        viewPager.setCurrentItem(position, true);
                        select(position);
                    }
                });
                // Opens on the starting item with an animated scroll, then brings its thumbnail
                // into the strip.
                viewPager.setCurrentItem(selectPosition, true);
                recyclerView.scrollToPosition(selectPosition);
            }
            return dialog;
        }

        /**
         * Must be called before create(), which reads selectPosition to mark and show the first
         * item.
         */
        public Builder setSelectedDefault(int position) {
            this.selectPosition = position;
            return this;
        }

        /**
         * Requires create() to have run with a non-empty list, because adapter and recyclerView
         * are null otherwise.
         */
        public void select(int position) {
            // Clears every flag first so only one thumbnail is ever highlighted, then marks the
            // new one and redraws the whole strip.
            for (UserImg image : adapter.getObjects()) {
                image.isSelected = false;
            }
            adapter.get(position).isSelected = true;
            adapter.notifyDataSetChanged();
            // Moving forward scrolls to three past the new item, moving back or staying put
            // scrolls to three before it. For example, going from 2 to 5 gives 2 - 5 < 0, so it
            // scrolls to 8; going from 5 to 4 scrolls to 1.
            if (selectPosition - position < 0) {
                recyclerView.scrollToPosition(position + 3);
            } else {
                recyclerView.scrollToPosition(position - 3);
            }
            // Saved as the previous index for the next call's direction test.
            selectPosition = position;

        }


    }

    /**
     * Receives the uid as an int and the isLove value returned by the server after a successful
     * love request.
     */
    public interface LoveChangeListener {
        void onLoveChanged(int uid, int isLove);
    }

    /**
     * Receives the server's response after a successful follow request.
     */
    public interface FollowChangeListener {
        void onFollowChange(PraiseData praiseData);
    }


    /**
     * Builds each page in code from the shared list. The page view itself is the key object
     * returned by instantiateItem, which is why isViewFromObject compares identity.
     */
    public static class BrowsePicVideoAdapter extends PagerAdapter {
        private Context mContext;
        private List<UserImg> mlist;
        private BrowsePicVideoDialog browsePicVideoDialog;
        /**
         * Only forwarded to VideoPlayerActivity; the constructor overwrites the 0L default,
         * possibly with null.
         */
        private Long uid = 0L;

        public BrowsePicVideoAdapter(Context context, List<UserImg> list, BrowsePicVideoDialog browsePicVideoDialog, Long uid) {
            this.mContext = context;
            this.mlist = list;
            this.browsePicVideoDialog = browsePicVideoDialog;
            this.uid = uid;
        }

        @Override
        public int getCount() {
            // A null list gives 0 pages instead of throwing.
            return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, since the page view and the key are the
            // same object.
            container.removeView((View) object);
        }

        /**
         * Chooses a layout by item type: type 100 gets a video preview page, type 10 a 300x300
         * image and any other type a 300x400 image. Only the two image pages dismiss the dialog
         * when tapped.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            UserImg userImg = mlist.get(position);
            if (userImg.type == 100) {
                view = getUserVioView2(userImg);
            } else if (userImg.type == 10) {
                view = getUserimgView(userImg);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        browsePicVideoDialog.dismiss();
                    }
                });
            } else {
                view = getUserimgView2(userImg);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        browsePicVideoDialog.dismiss();
                    }
                });
            }

            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as gone whenever notifyDataSetChanged is called, so the pager
            // rebuilds all pages instead of reusing old views.
            return POSITION_NONE;
        }

        /**
         * Video preview page: a rounded 300x300 dp thumbnail with a centred play icon on top. A
         * tap hands playback to VideoPlayerActivity rather than playing inside the dialog.
         */
        public View getUserVioView2(UserImg userImg) {
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            SimpleDraweeView showimage = new SimpleDraweeView(mContext);
            ImageView mPlayerStatus = new ImageView(mContext);
            View.OnClickListener listener = null;
            // Reported videos get no listener and no thumbnail URL, so the page shows only the
            // placeholder and the play icon, and neither reacts to taps.
            if (userImg.isReport == 0) {
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String firstPhoto10Url = null;
                        String firstPhoto11Url = null;
                        // Scans the whole shared list for the first type 10 URL and the first type
                        // 11 URL, passing null for either when none exists. The continue skips the
                        // type 11 check for the item just taken as type 10.
                        for (UserImg userImg : mlist) {
                            if (firstPhoto10Url == null && userImg.type == 10) {
                                firstPhoto10Url = userImg.url;
                                continue;
                            }
                            if (firstPhoto11Url == null && userImg.type == 11) {
                                firstPhoto11Url = userImg.url;
                            }
                        }

                        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                        // After the loop, userImg again names this page's item rather than the
                        // loop variable, so the intent carries this page's video URL.
                        intent.putExtra("videoUrl", userImg.videoUrl);
                        intent.putExtra("op", "info");
                        intent.putExtra("firstPhoto10Url", firstPhoto10Url);
                        intent.putExtra("firstPhoto11Url", firstPhoto11Url);
                        // The uid must fit in an int, or parseInt throws. The Builder allows a
                        // null uid when the follow button is hidden, and then no uid extra is
                        // sent.
                        if (uid != null) {
                            intent.putExtra("uid",Integer.parseInt(""+uid));
                        }
                        mContext.startActivity(intent);
                    }
                };

            }
            // The same rounding of 16 is used on every page built by this adapter.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(16);

            GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder
                    .setRoundingParams(roundingParams)
                    .build();
            hierarchy.setPlaceholderImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setFailureImage(R.mipmap.error_pic, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setProgressBarImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(
                    ScreenUtils.dpToPxInt(mContext, 300),
                    ScreenUtils.dpToPxInt(mContext, 300));
            // -1 is RelativeLayout.TRUE, so the rule turns centring on.
            flp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            showimage.setLayoutParams(flp);
            showimage.setHierarchy(hierarchy);
            // The thumbnail is loaded, and made clickable, only for items that are not reported.
            if (userImg.isReport == 0) {
                SimpleDraweeUtils.setUrl(showimage, "!w720Ah", userImg.url);
                showimage.setOnClickListener(listener);
            }
            relativeLayout.addView(showimage);


            RelativeLayout.LayoutParams flp2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            flp2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mPlayerStatus.setLayoutParams(flp2);
            mPlayerStatus.setBackgroundResource(R.mipmap.video_play2);
            // listener may be null here, which leaves the play icon without an action for reported
            // items.
            mPlayerStatus.setOnClickListener(listener);
            relativeLayout.addView(mPlayerStatus);
            return relativeLayout;
        }


        /**
         * Alternative video page that plays inline: the first tap downloads the file unless it
         * already exists, then plays it in the VideoView under the thumbnail. instantiateItem
         * builds type 100 pages with getUserVioView2 instead.
         */
        public View getUserVioView(UserImg userImg) {

            // The saved file's path is built from the public Downloads folder and the name
            // StringUtils.getFileName gives for the URL. download() builds the same path, so a
            // finished download is found here on a later tap.
            final File outputFile = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    StringUtils.getFileName(userImg.videoUrl));

            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            final VideoView fl = new VideoView(mContext);
            final SimpleDraweeView draweeView = new SimpleDraweeView(mContext);
            final RoundProgressBar roundProgressBar = new RoundProgressBar(mContext);
            final ImageView mPlayerStatus = new ImageView(mContext);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing file starts a download and hides only the play icon; the thumbnail
                    // and progress bar stay until download() finishes. An existing file plays at
                    // once and every overlay is hidden.
                    if (!outputFile.exists()) {
                        mPlayerStatus.setVisibility(View.GONE);
                        download(userImg.videoUrl, fl, draweeView, roundProgressBar, mPlayerStatus);
                    } else {
                        fl.setVideoPath(outputFile.getPath());
                        mPlayerStatus.setVisibility(View.GONE);
                        draweeView.setVisibility(View.GONE);
                        roundProgressBar.setVisibility(View.GONE);
                    }
                }
            };


            RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(ScreenUtils.dpToPxInt(mContext, 300), ScreenUtils.dpToPxInt(mContext, 300));
            flp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

            fl.setLayoutParams(flp);
            fl.setBackgroundResource(R.color.yellow);
            relativeLayout.addView(fl);


            RoundingParams roundingParams = RoundingParams.fromCornersRadius(16);

            GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder
                    .setRoundingParams(roundingParams)
                    .build();
            // Only a placeholder is set here, unlike the other pages, which also set failure and
            // progress images.
            hierarchy.setPlaceholderImage(R.mipmap.default_pic);
            RelativeLayout.LayoutParams flp2 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPxInt(mContext, 300), ScreenUtils.dpToPxInt(mContext, 300));
            flp2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            draweeView.setLayoutParams(flp2);
            draweeView.setHierarchy(hierarchy);
            SimpleDraweeUtils.setUrl(draweeView, "!w720Ah", userImg.url);
            draweeView.setOnClickListener(listener);
            relativeLayout.addView(draweeView);

            // The 50x50 dp progress bar sits centred over the thumbnail, and download() updates
            // it.
            RelativeLayout.LayoutParams flp3 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPxInt(mContext, 50), ScreenUtils.dpToPxInt(mContext, 50));
            flp3.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            roundProgressBar.setLayoutParams(flp3);
            relativeLayout.addView(roundProgressBar);

            RelativeLayout.LayoutParams flp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            flp4.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mPlayerStatus.setLayoutParams(flp4);
            mPlayerStatus.setBackgroundResource(R.mipmap.video_play2);
            mPlayerStatus.setOnClickListener(listener);
            relativeLayout.addView(mPlayerStatus);

            return relativeLayout;
        }


        /**
         * Picture page for type 10: one rounded 300x300 dp image centred in a RelativeLayout;
         * instantiateItem attaches the dismiss click.
         */
        public View getUserimgView(UserImg userImg) {
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(16);

            GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder
                    .setRoundingParams(roundingParams)
                    .build();
            hierarchy.setPlaceholderImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setFailureImage(R.mipmap.error_pic, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setProgressBarImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
            SimpleDraweeView showimage = new SimpleDraweeView(mContext);
            RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(
                    ScreenUtils.dpToPxInt(mContext, 300),
                    ScreenUtils.dpToPxInt(mContext, 300));
            flp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            showimage.setLayoutParams(flp);
            showimage.setHierarchy(hierarchy);
            SimpleDraweeUtils.setUrl(showimage, "!w720Ah", userImg.url);
            relativeLayout.addView(showimage);
            return relativeLayout;
        }

        /**
         * Same as getUserimgView but 300x400 dp, used for every type other than 10 and 100.
         */
        public View getUserimgView2(UserImg userImg) {
            RelativeLayout relativeLayout = new RelativeLayout(mContext);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(16);

            GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(mContext.getResources());
            GenericDraweeHierarchy hierarchy = genericDraweeHierarchyBuilder
                    .setRoundingParams(roundingParams)
                    .build();
            hierarchy.setPlaceholderImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setFailureImage(R.mipmap.error_pic, ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setProgressBarImage(R.mipmap.default_pic, ScalingUtils.ScaleType.CENTER_CROP);
            SimpleDraweeView showimage = new SimpleDraweeView(mContext);
            RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(
                    ScreenUtils.dpToPxInt(mContext, 300),
                    ScreenUtils.dpToPxInt(mContext, 400));
            flp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            showimage.setLayoutParams(flp);
            showimage.setHierarchy(hierarchy);
            SimpleDraweeUtils.setUrl(showimage, "!w720Ah", userImg.url);
            relativeLayout.addView(showimage);
            return relativeLayout;
        }

    }

    /**
     * Downloads url into the public Downloads folder, updating roundProgressBar as bytes arrive,
     * and on completion hides the progress bar, the play icon and the thumbnail view, then hands
     * the file to the VideoView.
     */
    private static void download(String url, final VideoView fl,
                                 final View view, final RoundProgressBar roundProgressBar, final ImageView mPlayerStatus) {

        final DownloadProgressListener listener = new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // Percent complete in long arithmetic before the cast; for example 512 bytes read
                // of 2048 gives 51200 / 2048 = 25.
                int progress = (int) (bytesRead * 100 / contentLength);
                roundProgressBar.setProgress(progress);
            }
        };
        // Must match the path getUserVioView checks, or a finished download would be fetched again
        // on the next tap.
        final File outputFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                StringUtils.getFileName(url));
        // DownloadAPI is given the host part as its base URL and the full URL for the request
        // itself.
        String baseUrl = StringUtils.getHostName(url);
        Subscriber subscriber = new Subscriber() {

            @Override
            public void onCompleted() {
                roundProgressBar.setVisibility(View.GONE);
                mPlayerStatus.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                fl.setVideoPath(outputFile.getPath());
            }

            @Override
            public void onError(Throwable e) {
                // An error only prints the stack trace; the progress bar and thumbnail stay as
                // they were and nothing is played.
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                // nothing to do
            }
        };

        // The raw Subscriber receives no useful onNext items; only completion or error matters
        // here.
        new DownloadAPI(baseUrl, listener).downloadAPK(url, outputFile, subscriber);
    }

}
