/*
 * Exposes the fragment given to the constructor, and the activity hosting it, to Dagger under the
 * fragment scope.
 */
package com.velnerix.ziqiu.injector.modules;

import com.velnerix.ziqiu.injector.PerFragment;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.core.BaseFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private BaseFragment mFragment;

    /**
     * 构造函数，传入当前fragment
     *
     * @param fragment
     */
    public FragmentModule(BaseFragment fragment) {
        mFragment = fragment;
    }

    @PerFragment
    @Provides
    public BaseActivity provideActivity() {
        // getActivity is null while the fragment is not attached, and the cast throws
        // ClassCastException if the host is not a BaseActivity.
        return (BaseActivity) mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public BaseFragment provideFragment() {
        return mFragment;
    }
}
