/*
 * Binds a raw List of AD objects to a ViewPager by installing a fresh PagerAdapter on every
 * updateView call. Each page is a SimpleDraweeView built on demand that loads the ad's image.
 * Tapping it starts WebViewActivity with the ad's html and title. Pages are added to and removed
 * from the pager's container as it scrolls.
 */
package com.velnerix.ziqiu.adapter.viewholders;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;
import com.velnerix.ziqiu.R;
import com.velnerix.ziqiu.bean.entities.AD;
import com.velnerix.ziqiu.utils.SimpleDraweeUtils;
import com.velnerix.ziqiu.views.core.WebViewActivity;

import java.util.List;

/**
 * The banner row of the face-show list: a pager of the ads' images, a tap opening the ad's page.
 */
public class ViewPagerViewHolder extends EfficientViewHolder<List> {

    public ViewPagerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView(final Context context, final List ads) {
        ViewPager pager = findViewByIdEfficient(R.id.viewpager);
        // A new adapter is built for each bind because it closes over this call's ads and context.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The list is raw, so each element is cast here; anything other than an AD throws
                // ClassCastException when its page is built.
                final AD ad = (AD) ads.get(position);
                SimpleDraweeView sdv = new SimpleDraweeView(context);
                SimpleDraweeUtils.setUrl(sdv, SimpleDraweeUtils.w1080Ah, ad.img);
                sdv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("Url", ad.html);
                        intent.putExtra("Title", ad.title);
                        context.startActivity(intent);
                    }
                });
                container.addView(sdv);
                return sdv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the view instantiateItem added, so the container holds only the
                // pages the pager keeps alive.
                container.removeView((View) object);
            }
        });
    }
}
