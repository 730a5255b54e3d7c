// Stand-in for the FrescoImageViewer library (com.stfalcon.frescoimageviewer), written from this app's callers.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the images full screen in a dialog, one Fresco drawee per page of a ViewPager; a tap
 * closes it.
 */
public class ImageViewer {

    public static class Builder {
        private final Context mContext;
        private final String[] mUrls;
        private GenericDraweeHierarchyBuilder mHierarchyBuilder;
        private int mStartPosition;

        public Builder(Context context, String[] urls) {
            mContext = context;
            mUrls = urls;
        }

        public Builder setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            mHierarchyBuilder = hierarchyBuilder;
            return this;
        }

        public Builder setStartPosition(int startPosition) {
            mStartPosition = startPosition;
            return this;
        }

        public void show() {
            final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            final GenericDraweeHierarchyBuilder hierarchyBuilder = mHierarchyBuilder != null ? mHierarchyBuilder
                    : new GenericDraweeHierarchyBuilder(mContext.getResources());
            hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            ViewPager pager = new ViewPager(mContext);
            pager.setBackgroundColor(Color.BLACK);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mUrls.length;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    SimpleDraweeView drawee = new SimpleDraweeView(mContext, hierarchyBuilder.build());
                    drawee.setImageURI(mUrls[position]);
                    // A tap closes the dialog here. The library's viewer closes on a swipe and
                    // lets pages be pinch-zoomed, which these plain drawees do not do.
                    drawee.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    container.addView(drawee);
                    return drawee;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            pager.setCurrentItem(mStartPosition);
            dialog.setContentView(pager);
            dialog.show();
        }
    }
}
