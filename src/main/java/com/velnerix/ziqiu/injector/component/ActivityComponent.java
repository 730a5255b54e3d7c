/*
 * Declares the activity-level Dagger component. It is scoped to @PerActivity, takes its bindings
 * from ActivityModule and from the provision methods of AppComponent, and fills the @Inject
 * members of each listed activity. An activity gets an instance built with an AppComponent and
 * calls inject(this) on it. The provision methods re-export the host BaseActivity and the ZiQiuApi
 * client, so components that declare this one as a dependency can use them. Scoped bindings in
 * ActivityModule must carry @PerActivity, because Dagger rejects any other scope on this
 * component.
 */
package com.velnerix.ziqiu.injector.component;

import com.velnerix.ziqiu.injector.PerActivity;
import com.velnerix.ziqiu.injector.modules.ActivityModule;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.views.activities.TestActivity;
import com.velnerix.ziqiu.views.apply.impl.ContactActivity;
import com.velnerix.ziqiu.views.apply.impl.FollowerActivity;
import com.velnerix.ziqiu.views.common.impl.EditBWHActivity;
import com.velnerix.ziqiu.views.common.impl.UpdateTextActivity;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceAreaActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolTop20Activity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceTop500Activity;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowDetailsActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalReportActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalScoreActivity;
import com.velnerix.ziqiu.views.setting.impl.BindAlipayActivity;
import com.velnerix.ziqiu.views.setting.impl.FeedbackActivity;
import com.velnerix.ziqiu.views.user.impl.AboutActivity;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartActivity;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartNewActivity;
import com.velnerix.ziqiu.views.user.impl.CommentListActivity;
import com.velnerix.ziqiu.views.user.impl.ContacsActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.LoginActivity;
import com.velnerix.ziqiu.views.user.impl.PicsEditEditActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterValidateActivity;
import com.velnerix.ziqiu.views.user.impl.RoseActivity;
import com.velnerix.ziqiu.views.user.impl.ShoolsSearchActivity;
import com.velnerix.ziqiu.views.user.impl.UserCenterActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.BuyGiftActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiftsBillInfoActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftExchangeActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsBillActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.SelectContactActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpRecordActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.UpdateValueLevelActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsNewActivity;
import com.velnerix.ziqiu.wxapi.WXEntryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {
    //可以被子Conmponent依赖以及被它所依赖的Component的依赖
    BaseActivity getActivity();

    // ZiQiuApi is reachable here only because AppComponent declares getZiqiuApi; a dependent
    // component sees none of its parent's bindings that are not exported through such a provision
    // method.
    ZiQiuApi getZiqiuApi();

    // Dagger matches members injection on the declared parameter type, so each activity needs its
    // own method with its exact class. A subclass passed to its superclass's method gets only the
    // superclass's @Inject members filled, and a class with no method here keeps its @Inject
    // fields null.
    void inject(VideoPlayerActivity videoPlayerActivity);

    void inject(TestActivity testActivity);

    // Whatever these screens inject may come only from ActivityModule and the three provisions of
    // AppComponent; anything else is reported by Dagger as a missing binding when the component is
    // built.
    void inject(ContactActivity contactActivity);

    void inject(FollowerActivity followerActivity);

    void inject(EditBWHActivity editBWHActivity);

    void inject(UpdateTextActivity updateTextActivity);

    void inject(WelcomeActivity welcomeActivity);

    // A new screen in the facelevel packages needs its own overload here before any of its fields
    // can be injected.
    void inject(FaceLibraryActivity faceLibraryActivity);

    void inject(FaceAreaActivity faceAreaActivity);

    void inject(FaceSchoolActivity faceSchoolActivity);

    void inject(FaceSchoolTop20Activity faceSchoolTop20Activity);

    void inject(FaceTop500Activity faceTop500Activity);

    void inject(FaceShowDetailsActivity faceShowDetailsActivity);

    // The overloads differ only in parameter type, so Java picks the one matching the static type
    // of the argument; calling inject(this) inside an activity class resolves to that class's own
    // method.
    void inject(PersonalDetailsActivity personalDetailsActivity);

    void inject(PersonalReportActivity personalReportActivity);

    void inject(PersonalScoreActivity personalScoreActivity);

    void inject(BindAlipayActivity bindAlipayActivity);

    void inject(FeedbackActivity feedbackActivity);

    // Each activity must make its injection call before it reads any @Inject field, because those
    // fields stay null until then.
    void inject(AboutActivity aboutActivity);

    void inject(BeautifulPartActivity beautifulPartActivity);

    void inject(BeautifulPartNewActivity beautifulPartNewActivity);

    void inject(CommentListActivity commentListActivity);

    void inject(ContacsActivity contacsActivity);

    void inject(DynamicActivity dynamicActivity);

    void inject(DynamicDetailsActivity dynamicDetailsActivity);

    void inject(LaunchActivity launchActivity);

    void inject(LoginActivity loginActivity);

    void inject(PicsEditEditActivity picsEditEditActivity);

    void inject(RegisterActivity registerActivity);

    void inject(RegisterValidateActivity registerValidateActivity);

    void inject(RoseActivity roseActivity);

    void inject(ShoolsSearchActivity shoolsSearchActivity);

    void inject(UserCenterActivity userCenterActivity);

    // These screens share one component scope per instance. A @PerActivity binding is one object
    // per built component, so it is not shared between two activities that each build their own
    // component.
    void inject(BuyGiftActivity buyGiftActivity);

    void inject(GiftsBillInfoActivity giftsBillInfoActivity);

    void inject(GiveGiftActivity giveGiftActivity);

    void inject(MyGiftExchangeActivity myGiftExchangeActivity);

    void inject(MyGiftsActivity myGiftsActivity);

    void inject(MyGiftsBillActivity myGiftsBillActivity);

    void inject(SelectContactActivity selectContactActivity);

    void inject(TopUpActivity topUpActivity);

    void inject(TopUpRecordActivity topUpRecordActivity);

    void inject(UpdateValueLevelActivity updateValueLevelActivity);

    void inject(ValueLevelDetailsActivity valueLevelDetailsActivity);

    void inject(ValueLevelDetailsNewActivity valueLevelDetailsNewActivity);

    // WXEntryActivity goes through the same component as the other screens, so it too needs the
    // component built with an AppComponent before it calls inject.
    void inject(WXEntryActivity wxEntryActivity);
}
