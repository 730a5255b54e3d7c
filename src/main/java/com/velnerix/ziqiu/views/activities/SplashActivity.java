/*
 * Shows a four-page image guide and, on the last page, a start button that leaves the guide.
 * initUiAndListener builds the pages and records their count in viewSize. The page-change listener
 * uses that count to show, fade and animate the button. onStartClick acts only while the last page
 * is current and then opens the main screen or the launch screen. onDestroy releases the page
 * images kept in views.
 */
package com.velnerix.ziqiu.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.broil.support.utils.CommonUtils;
import com.broil.support.widget.imageviewpager.ImageViewPager;
import com.velnerix.ziqiu.ChatHelper;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.app.ZqApplication;
import com.velnerix.ziqiu.utils.StatusBarCompat;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    @Bind(R.id.splash_viewpager)
    ImageViewPager pager;
    @Bind(R.id.splash_img_start)
    ImageView imgStart;

    /**
     * Holds the page ImageViews so releaseResource can reach them after the pager is done with
     * them.
     */
    private ArrayList<View> views = new ArrayList<>();
    /**
     * Page count (4 after setup); the index viewSize - 1 = 3 marks the last page for the button
     * and click checks.
     */
    private int viewSize;

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public int provideContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
        setSwipeBackEnable(false);
        StatusBarCompat.translucentStatusBar(this);

        // The listener field is set up in the field initializer, so it exists by the time this
        // runs; it reads viewSize, which stays 0 until the end of this method.
        pager.setOnPagerChangeListener(onPageChangeListener);

        ImageView view1 = new ImageView(this);
        view1.setImageResource(R.mipmap.guidance_bg_1);
        view1.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView view2 = new ImageView(this);
        view2.setImageResource(R.mipmap.guidance_bg_2);
        view2.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView view3 = new ImageView(this);
        view3.setImageResource(R.mipmap.guidance_bg_3);
        view3.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView view4 = new ImageView(this);
        view4.setImageResource(R.mipmap.guidance_bg_4);
        view4.setScaleType(ImageView.ScaleType.FIT_XY);

        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);
        pager.setViewPagerViews(views);
        // Set after the list is filled, so it equals the number of pages handed to the pager.
        viewSize = views.size();
    }

    @OnClick(R.id.splash_img_start)
    void onStartClick() {
        // Clicks count only on the last page, so a tap on page index 2 of 0..3 is ignored.
        if ((viewSize - 1) == pager.getCurrentItem()) {
            // Goes to MainActivity only if the chat client reports a login and the application
            // also holds a login user; if either is missing, the launch screen opens instead.
            if (ChatHelper.getInstance().isLoggedIn() && ZqApplication.getIns().getLoginUser() != null) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                LaunchActivity.newInstance(mContext);
            }
            // Finishes in both branches, so the splash is not left behind the next screen.
            finish();
        }
    }


    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The button appears only on the last page and is reset to full alpha, because the
            // scroll handler may have faded it. On every other page it is GONE, so it takes no
            // taps there.
            if (position == viewSize - 1) {
                imgStart.setVisibility(View.VISIBLE);
                imgStart.setAlpha(1f);
                createAppearAnimation(imgStart);
            } else {
                imgStart.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // An offset of 0 means the pager rests on a page, so only mid-swipe frames get here.
            if (positionOffset != 0) {
                int launchPagerStart, launchPagerEnd;
                // ViewPager reports the left page of the pair on screen. If it equals the current
                // item, the swipe heads to the next page; otherwise it heads back to the previous
                // one.
                if (position == pager.getCurrentItem()) {
                    launchPagerStart = pager.getCurrentItem();
                    launchPagerEnd = pager.getCurrentItem() + 1;
                } else {
                    launchPagerStart = pager.getCurrentItem() - 1;
                    launchPagerEnd = pager.getCurrentItem();
                }
                // 只在最后一页滑动时调整开始按钮的透明度
                if (pager.getCurrentItem() == viewSize - 1) {
                    // On the last page (3), dragging back gives position 2, so the range is 2..3
                    // and the alpha follows the offset, for example 0.7. Dragging forward gives
                    // 3..4; 4 is out of range, so the alpha does not change.
                    itemChangeChecked(launchPagerStart, launchPagerEnd, positionOffset);
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };

    /**
     * Both indices must lie in 0..viewSize-1; the offset (0 to 1) is then used directly as the
     * button's alpha.
     */
    public void itemChangeChecked(int checkedPosition, int posotion, float gradient) {
        if (checkedPosition >= 0 && checkedPosition < viewSize && posotion >= 0 && posotion < viewSize) {
            imgStart.setAlpha(gradient);
        }
    }

    /**
     * 对View做一个下移淡入的出现动画
     */
    private void createAppearAnimation(final ImageView view) {

        AnimationSet animationSet = new AnimationSet(true);
        // Moves the view from 10% of its own height above its place down to its place, while
        // fading it from 0.5 to 1 over 500 ms.
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnim.setDuration(500);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.5f, 1f);
        alphaAnim.setDuration(500);
        animationSet.setDuration(500);
        // With fillAfter off, the view keeps its own position and alpha once the animation ends.
        animationSet.setFillAfter(false);
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(translateAnim);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Clicks are turned off while the animation runs, so a tap mid-animation does
                // nothing until onAnimationEnd turns them back on.
                view.setClickable(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setClickable(true);
            }
        });
        view.startAnimation(animationSet);
    }

    private void releaseResource() {
        // Each page ImageView is passed to CommonUtils for releasing; an empty list does nothing.
        if (views != null && views.size() != 0) {
            for (View view : views) {
                if (view instanceof ImageView) {
                    CommonUtils.releaseAndRecycleImageView((ImageView) view);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, once the activity is being torn down.
        releaseResource();
    }

    public static void jumpSplashActivity(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }
}
