/*
 * Root @Singleton Dagger component built from AppModule and ServiceModule. Its three provision
 * methods are the only bindings that ActivityComponent and FragmentComponent, which depend on it,
 * can draw from.
 */
package com.velnerix.ziqiu.injector.component;

import android.content.Context;
import android.content.res.Resources;

import com.velnerix.ziqiu.injector.modules.AppModule;
import com.velnerix.ziqiu.injector.modules.ServiceModule;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.views.core.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

/*
 *描述       负责注入BaseActivity
 */
@Singleton
@Component(modules = {AppModule.class, ServiceModule.class})
public interface AppComponent {
    Resources getResource();

    ZiQiuApi getZiqiuApi();

    Context getContext();
    // 注入BaseActivity
    void inject(BaseActivity baseActivity);
}
