/*
 * Drives the app's start sequence under Robolectric via TestHost, which brings up each screen from
 * the intent the app fires and pumps the main looper between steps.
 */
package com.velnerix.ziqiu;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velnerix.ziqiu.views.activities.SplashActivity;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** The start: welcome, then on a first run the guide, whose last page's start button opens LaunchActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void firstRunGoesFromWelcomeThroughTheGuideToLaunch() {
        TestHost.backend();
        assertTrue(TestHost.launch() instanceof WelcomeActivity);
        // The welcome screen opens the guide by itself; next waits up to 6000 ms of real time, and
        // a null result shows in the message.
        Activity guide = TestHost.next(6000);
        assertTrue(String.valueOf(guide), guide instanceof SplashActivity);

        ViewPager pager = (ViewPager) guide.findViewById(R.id.splash_viewpager);
        View start = guide.findViewById(R.id.splash_img_start);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        // Index 3 is the last of the 4 pages; false skips the scroll animation.
        pager.setCurrentItem(3, false);
        // The start button appears only after the main looper handles the page change.
        TestHost.run(100);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(TestHost.next(1000) instanceof LaunchActivity);
        assertTrue(guide.isFinishing());
    }
}
