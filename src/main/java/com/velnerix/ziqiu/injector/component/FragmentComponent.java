/*
 * Declares the fragment-level Dagger component, scoped to @PerFragment. It re-exports Context, the
 * host BaseActivity and the ZiQiuApi client, and fills the @Inject members of the listed
 * fragments. DaggerFragmentComponent implements it and must be built with both a FragmentModule
 * and an AppComponent, whose exported Context and ZiQiuApi it forwards.
 */
package com.velnerix.ziqiu.injector.component;

import android.content.Context;

import com.velnerix.ziqiu.injector.PerFragment;
import com.velnerix.ziqiu.injector.modules.FragmentModule;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.apply.impl.MessageFragment;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryFragment;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FacescoreFragment;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowFragment;
import com.velnerix.ziqiu.views.judge.impl.JudgeFragment;
import com.velnerix.ziqiu.views.personal.impl.LoveRecorderFragment;
import com.velnerix.ziqiu.views.personal.impl.PersonalFragment;
import com.velnerix.ziqiu.views.personal.impl.VisitRecorderFragment;

import dagger.Component;

/*
 * 指定modules为FragmentModule
 * 让FragmentComponent依赖AppComponent
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Context getContext();

    BaseActivity getActivity();

    /**
     * Returns the same ZiQiuApi that AppComponent exports through getZiqiuApi; only the method
     * name differs.
     */
    ZiQiuApi getRaceService();

    /**
     * Each overload names a fragment's exact class, so a subclass passed here would get only
     * JudgeFragment's members injected.
     */
    void inject(JudgeFragment judgeFragment);

    void inject(FacescoreFragment facescoreFragment);

    void inject(FaceLibraryFragment faceLibraryFragment);

    void inject(FaceShowFragment faceShowFragment);

    void inject(PersonalFragment personalFragment);

    void inject(MessageFragment messageFragment);

    void inject(VisitRecorderFragment visitRecorderFragment);

    void inject(LoveRecorderFragment loveRecorderFragment);
}
