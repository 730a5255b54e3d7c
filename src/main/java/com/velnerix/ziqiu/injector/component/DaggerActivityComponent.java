/*
 * Builds and holds the object graph for activity-level screens. A Builder collects an
 * ActivityModule and an AppComponent, and the private constructor runs initialize once to store
 * every provider and members injector in a field. Three root providers feed everything else: one
 * memoized BaseActivity from the module, plus a ZiQiuApi and a Context fetched from the
 * AppComponent on each request. Presenter providers are built from those roots, each members
 * injector wraps one presenter provider, and each inject overload hands an existing activity to
 * its injector. After construction the fields are only read, so the order of assignments inside
 * initialize is the one ordering rule that matters.
 */
package com.velnerix.ziqiu.injector.component;

import android.content.Context;

import com.velnerix.ziqiu.injector.modules.ActivityModule;
import com.velnerix.ziqiu.injector.modules.ActivityModule_ProvideActivityFactory;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.model.rx.RxUser_Factory;
import com.velnerix.ziqiu.model.rx.RxUser_MembersInjector;
import com.velnerix.ziqiu.presenters.apply.impl.ContactPresenterImpl;
import com.velnerix.ziqiu.presenters.apply.impl.ContactPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.apply.impl.FollowerPresenterImpl;
import com.velnerix.ziqiu.presenters.apply.impl.FollowerPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.common.impl.EditBWHPresenterImpl;
import com.velnerix.ziqiu.presenters.common.impl.EditBWHPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.common.impl.FeedbackPresenterImpl;
import com.velnerix.ziqiu.presenters.common.impl.FeedbackPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.common.impl.UpdateTextPresenterImpl;
import com.velnerix.ziqiu.presenters.common.impl.UpdateTextPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.common.impl.WelcomePresenterImpl;
import com.velnerix.ziqiu.presenters.common.impl.WelcomePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl;
import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceAreaPresenterImpl;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceAreaPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolPresenterImpl;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolTop20PresenterImpl;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolTop20PresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceTop500PresenterImpl;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceTop500PresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowDetailsPresenterImpl;
import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowDetailsPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.personal.impl.PersonScorePresenterImpl;
import com.velnerix.ziqiu.presenters.personal.impl.PersonScorePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalDetailsPresenterImpl;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalDetailsPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalReportPresenterImpl;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalReportPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.setting.impl.BindAlipayPresenterImpl;
import com.velnerix.ziqiu.presenters.setting.impl.BindAlipayPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.AboutPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.AboutPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.CommentListPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.CommentListPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.ContactsPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.ContactsPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.DynamicDetailsPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.DynamicDetailsPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.DynamicPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.DynamicPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.FavouritePresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.FavouritePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.LaunchPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.LaunchPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.LoginPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.LoginPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.PicsEditPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.PicsEditPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.RegisterPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.RegisterPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.RosePresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.RosePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.UserCenterPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.UserCenterPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.ValidatePresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.ValidatePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.VideoPlayerPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.VideoPlayerPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.BuyGift2PresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.BuyGift2PresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillInfoPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillInfoPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiftsBillPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiveGiftPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.GiveGiftPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftExchangePresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftExchangePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftsPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.MyGiftsPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopUpPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopUpPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopupRecordPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.TopupRecordPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.UpdateValueLevelPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.UpdateValueLevelPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.ValueLevelPresenterImpl;
import com.velnerix.ziqiu.presenters.ziziubiandgift.impl.ValueLevelPresenterImpl_Factory;
import com.velnerix.ziqiu.video.VideoPlayerActivity;
import com.velnerix.ziqiu.video.VideoPlayerActivity_MembersInjector;
import com.velnerix.ziqiu.views.activities.TestActivity;
import com.velnerix.ziqiu.views.activities.TestActivity_MembersInjector;
import com.velnerix.ziqiu.views.apply.impl.ContactActivity;
import com.velnerix.ziqiu.views.apply.impl.ContactActivity_MembersInjector;
import com.velnerix.ziqiu.views.apply.impl.FollowerActivity;
import com.velnerix.ziqiu.views.apply.impl.FollowerActivity_MembersInjector;
import com.velnerix.ziqiu.views.common.impl.EditBWHActivity;
import com.velnerix.ziqiu.views.common.impl.EditBWHActivity_MembersInjector;
import com.velnerix.ziqiu.views.common.impl.UpdateTextActivity;
import com.velnerix.ziqiu.views.common.impl.UpdateTextActivity_MembersInjector;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity;
import com.velnerix.ziqiu.views.common.impl.WelcomeActivity_MembersInjector;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryActivity_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceAreaActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceAreaActivity_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolActivity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolActivity_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolTop20Activity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceSchoolTop20Activity_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceTop500Activity;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FaceTop500Activity_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowDetailsActivity;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowDetailsActivity_MembersInjector;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalDetailsActivity_MembersInjector;
import com.velnerix.ziqiu.views.personal.impl.PersonalReportActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalReportActivity_MembersInjector;
import com.velnerix.ziqiu.views.personal.impl.PersonalScoreActivity;
import com.velnerix.ziqiu.views.personal.impl.PersonalScoreActivity_MembersInjector;
import com.velnerix.ziqiu.views.setting.impl.BindAlipayActivity;
import com.velnerix.ziqiu.views.setting.impl.BindAlipayActivity_MembersInjector;
import com.velnerix.ziqiu.views.setting.impl.FeedbackActivity;
import com.velnerix.ziqiu.views.setting.impl.FeedbackActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.AboutActivity;
import com.velnerix.ziqiu.views.user.impl.AboutActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartActivity;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartNewActivity;
import com.velnerix.ziqiu.views.user.impl.BeautifulPartNewActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.CommentListActivity;
import com.velnerix.ziqiu.views.user.impl.CommentListActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.ContacsActivity;
import com.velnerix.ziqiu.views.user.impl.ContacsActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.DynamicDetailsActivity;
import com.velnerix.ziqiu.views.user.impl.DynamicDetailsActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity;
import com.velnerix.ziqiu.views.user.impl.LaunchActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.LoginActivity;
import com.velnerix.ziqiu.views.user.impl.LoginActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.PicsEditEditActivity;
import com.velnerix.ziqiu.views.user.impl.PicsEditEditActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.RegisterActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.RegisterValidateActivity;
import com.velnerix.ziqiu.views.user.impl.RegisterValidateActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.RoseActivity;
import com.velnerix.ziqiu.views.user.impl.RoseActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.ShoolsSearchActivity;
import com.velnerix.ziqiu.views.user.impl.ShoolsSearchActivity_MembersInjector;
import com.velnerix.ziqiu.views.user.impl.UserCenterActivity;
import com.velnerix.ziqiu.views.user.impl.UserCenterActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.BuyGiftActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.BuyGiftActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiftsBillInfoActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiftsBillInfoActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.GiveGiftActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftExchangeActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftExchangeActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsBillActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.MyGiftsBillActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.SelectContactActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.SelectContactActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpRecordActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.TopUpRecordActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.UpdateValueLevelActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.UpdateValueLevelActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsActivity_MembersInjector;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsNewActivity;
import com.velnerix.ziqiu.views.ziqiubiandgift.impl.ValueLevelDetailsNewActivity_MembersInjector;
import com.velnerix.ziqiu.wxapi.WXEntryActivity;
import com.velnerix.ziqiu.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. Instances come only from Builder.build because the constructor is
 * private. Every field below is assigned exactly once, in initialize, and never reassigned, so a
 * component's wiring is fixed for its whole lifetime.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Fields mostly come in pairs: a Provider that builds a presenter, followed by the
     * MembersInjector that places that presenter into one activity type. Several injectors reuse a
     * provider declared for another screen; those are noted where they appear.
     */
    private Provider<AboutPresenterImpl> aboutPresenterImplProvider;

    private MembersInjector<AboutActivity> aboutActivityMembersInjector;

    private Provider<BindAlipayPresenterImpl> bindAlipayPresenterImplProvider;

    private MembersInjector<BindAlipayActivity> bindAlipayActivityMembersInjector;

    /**
     * The provider and injector names differ here: the BuyGift2 presenter feeds BuyGiftActivity,
     * and no other injector in this class uses it.
     */
    private Provider<BuyGift2PresenterImpl> buyGift2PresenterImplProvider;

    private MembersInjector<BuyGiftActivity> buyGiftActivityMembersInjector;

    private Provider<CommentListPresenterImpl> commentListPresenterImplProvider;

    private MembersInjector<CommentListActivity> commentListActivityMembersInjector;

    private Provider<ContactsPresenterImpl> contactsPresenterImplProvider;

    /**
     * Spelled Contacs as it stands; this injector is fed by contactsPresenterImplProvider, not by
     * contactPresenterImplProvider, which serves SelectContactActivity and ContactActivity.
     */
    private MembersInjector<ContacsActivity> contacsActivityMembersInjector;

    private Provider<DynamicPresenterImpl> dynamicPresenterImplProvider;

    private MembersInjector<DynamicActivity> dynamicActivityMembersInjector;

    private Provider<DynamicDetailsPresenterImpl> dynamicDetailsPresenterImplProvider;

    private MembersInjector<DynamicDetailsActivity> dynamicDetailsActivityMembersInjector;

    private Provider<FaceAreaPresenterImpl> faceAreaPresenterImplProvider;

    private MembersInjector<FaceAreaActivity> faceAreaActivityMembersInjector;

    private Provider<FaceSchoolPresenterImpl> faceSchoolPresenterImplProvider;

    private MembersInjector<FaceSchoolActivity> faceSchoolActivityMembersInjector;

    private Provider<FaceSchoolTop20PresenterImpl> faceSchoolTop20PresenterImplProvider;

    private MembersInjector<FaceSchoolTop20Activity> faceSchoolTop20ActivityMembersInjector;

    private Provider<FaceShowDetailsPresenterImpl> faceShowDetailsPresenterImplProvider;

    private MembersInjector<FaceShowDetailsActivity> faceShowDetailsActivityMembersInjector;

    private Provider<FaceTop500PresenterImpl> faceTop500PresenterImplProvider;

    private MembersInjector<FaceTop500Activity> faceTop500ActivityMembersInjector;

    private Provider<FeedbackPresenterImpl> feedbackPresenterImplProvider;

    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

    /**
     * Feeds myGiftsBillActivityMembersInjector below, so the GiftsBill presenter ends up in
     * MyGiftsBillActivity.
     */
    private Provider<GiftsBillPresenterImpl> giftsBillPresenterImplProvider;

    private MembersInjector<MyGiftsBillActivity> myGiftsBillActivityMembersInjector;

    private Provider<GiftsBillInfoPresenterImpl> giftsBillInfoPresenterImplProvider;

    private MembersInjector<GiftsBillInfoActivity> giftsBillInfoActivityMembersInjector;

    private Provider<GiveGiftPresenterImpl> giveGiftPresenterImplProvider;

    private MembersInjector<GiveGiftActivity> giveGiftActivityMembersInjector;

    private Provider<LaunchPresenterImpl> launchPresenterImplProvider;

    private MembersInjector<LaunchActivity> launchActivityMembersInjector;

    private Provider<LoginPresenterImpl> loginPresenterImplProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<MyGiftExchangePresenterImpl> myGiftExchangePresenterImplProvider;

    private MembersInjector<MyGiftExchangeActivity> myGiftExchangeActivityMembersInjector;

    private Provider<MyGiftsPresenterImpl> myGiftsPresenterImplProvider;

    private MembersInjector<MyGiftsActivity> myGiftsActivityMembersInjector;

    /**
     * Feeds personalScoreActivityMembersInjector; the presenter is named PersonScore while the
     * activity is PersonalScore.
     */
    private Provider<PersonScorePresenterImpl> personScorePresenterImplProvider;

    private MembersInjector<PersonalScoreActivity> personalScoreActivityMembersInjector;

    private Provider<PersonalDetailsPresenterImpl> personalDetailsPresenterImplProvider;

    private MembersInjector<PersonalDetailsActivity> personalDetailsActivityMembersInjector;

    private Provider<PicsEditPresenterImpl> picsEditPresenterImplProvider;

    /**
     * Fed by picsEditPresenterImplProvider; the activity name repeats Edit while the presenter's
     * does not.
     */
    private MembersInjector<PicsEditEditActivity> picsEditEditActivityMembersInjector;

    private Provider<RegisterPresenterImpl> registerPresenterImplProvider;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    /**
     * RegisterValidateActivity has no presenter field of its own in this class; its injector is
     * built from validatePresenterImplProvider, which is declared further down but assigned
     * earlier in initialize.
     */
    private MembersInjector<RegisterValidateActivity> registerValidateActivityMembersInjector;

    private Provider<TopupRecordPresenterImpl> topupRecordPresenterImplProvider;

    private MembersInjector<TopUpRecordActivity> topUpRecordActivityMembersInjector;

    private Provider<TopUpPresenterImpl> topUpPresenterImplProvider;

    private MembersInjector<TopUpActivity> topUpActivityMembersInjector;

    /**
     * No dedicated presenter provider exists for ShoolsSearchActivity; initialize builds this
     * injector from updateTextPresenterImplProvider, the same provider UpdateTextActivity uses.
     */
    private MembersInjector<ShoolsSearchActivity> shoolsSearchActivityMembersInjector;

    private Provider<UpdateTextPresenterImpl> updateTextPresenterImplProvider;

    private MembersInjector<UpdateTextActivity> updateTextActivityMembersInjector;

    private Provider<UpdateValueLevelPresenterImpl> updateValueLevelPresenterImplProvider;

    private MembersInjector<UpdateValueLevelActivity> updateValueLevelActivityMembersInjector;

    private Provider<UserCenterPresenterImpl> userCenterPresenterImplProvider;

    private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;

    /**
     * Its only consumer in this class is testActivityMembersInjector, so the UserImg presenter
     * reaches TestActivity and no other screen.
     */
    private Provider<UserImgPresenterImpl> userImgPresenterImplProvider;

    private MembersInjector<TestActivity> testActivityMembersInjector;

    /**
     * Used by registerValidateActivityMembersInjector; no activity named Validate has an injector
     * of its own here.
     */
    private Provider<ValidatePresenterImpl> validatePresenterImplProvider;

    /**
     * Fills RxUser's injected members with a ZiQiuApi after construction; rxUserProvider takes
     * this injector as an input, so it must be assigned first.
     */
    private MembersInjector<RxUser> rxUserMembersInjector;

    /**
     * Shared input for the Login, Validate, Register, Launch and UpdateText presenters. It is not
     * wrapped in ScopedProvider, so nothing in this component caches an RxUser between requests.
     */
    private Provider<RxUser> rxUserProvider;

    /**
     * Serves both ValueLevelDetailsActivity and ValueLevelDetailsNewActivity through two separate
     * injectors.
     */
    private Provider<ValueLevelPresenterImpl> valueLevelPresenterImplProvider;

    private MembersInjector<ValueLevelDetailsActivity> valueLevelDetailsActivityMembersInjector;

    private Provider<VideoPlayerPresenterImpl> videoPlayerPresenterImplProvider;

    private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;

    private Provider<WelcomePresenterImpl> welcomePresenterImplProvider;

    private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

    /**
     * No WXEntry presenter exists here; this injector is built from loginPresenterImplProvider, so
     * WXEntryActivity receives the same presenter type as LoginActivity.
     */
    private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

    private Provider<EditBWHPresenterImpl> editBWHPresenterImplProvider;

    private MembersInjector<EditBWHActivity> editBWHActivityMembersInjector;

    /**
     * Serves BeautifulPartActivity and BeautifulPartNewActivity; the provider name does not match
     * either activity name.
     */
    private Provider<FavouritePresenterImpl> favouritePresenterImplProvider;

    private MembersInjector<BeautifulPartActivity> beautifulPartActivityMembersInjector;

    private Provider<FollowerPresenterImpl> followerPresenterImplProvider;

    private MembersInjector<FollowerActivity> followerActivityMembersInjector;

    /**
     * Shared by SelectContactActivity and ContactActivity, each through its own injector.
     */
    private Provider<ContactPresenterImpl> contactPresenterImplProvider;

    private MembersInjector<SelectContactActivity> selectContactActivityMembersInjector;

    private MembersInjector<ContactActivity> contactActivityMembersInjector;

    private Provider<FaceLibraryPresenterImpl> faceLibraryPresenterImplProvider;

    private MembersInjector<FaceLibraryActivity> faceLibraryActivityMembersInjector;

    /**
     * Built from favouritePresenterImplProvider, like beautifulPartActivityMembersInjector.
     */
    private MembersInjector<BeautifulPartNewActivity> beautifulPartNewActivityMembersInjector;

    private Provider<RosePresenterImpl> rosePresenterImplProvider;

    private MembersInjector<RoseActivity> roseActivityMembersInjector;

    /**
     * Built from valueLevelPresenterImplProvider, like valueLevelDetailsActivityMembersInjector.
     */
    private MembersInjector<ValueLevelDetailsNewActivity> valueLevelDetailsNewActivityMembersInjector;

    private Provider<PersonalReportPresenterImpl> personalReportPresenterImplProvider;

    private MembersInjector<PersonalReportActivity> personalReportActivityMembersInjector;

    /**
     * The one memoized root: ScopedProvider keeps the first BaseActivity the module returns, so
     * every presenter built in this component that asks for an activity gets the same object.
     * getActivity reads it too.
     */
    private Provider<BaseActivity> provideActivityProvider;

    /**
     * Unscoped bridge to AppComponent.getZiqiuApi; almost every presenter provider takes it, and
     * RxUser gets it through member injection.
     */
    private Provider<ZiQiuApi> getZiqiuApiProvider;

    /**
     * Unscoped bridge to AppComponent.getContext; presenters that take no activity usually take
     * this instead, while a few take both.
     */
    private Provider<Context> getContextProvider;

    /**
     * Reached only through Builder.build, which has already checked that both inputs are set. The
     * assert runs only when assertions are enabled, so the real guarantee is the private access.
     * Wiring happens here, so a component is fully initialized before build returns it.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh, empty Builder. Both activityModule and appComponent must be set before
     * build, or build throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the graph in dependency order. Each create call receives the current value of the
     * fields passed to it, so a provider field must be assigned before any line that passes it;
     * moving a line above the assignment it depends on would hand over null. initialize itself
     * calls get on no provider, so no activity, API or context is requested while wiring.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // ScopedProvider memoizes the module's factory: the first get asks the ActivityModule for
        // a BaseActivity, and every later get on this component returns that same instance. A
        // second component built from another Builder gets its own memoized activity.
        this.provideActivityProvider =
                ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // Adapts AppComponent.getZiqiuApi into a Provider. It does not cache: each get calls the
        // app component again, so any reuse of one API object depends on the AppComponent. A null
        // result throws NullPointerException with the message below instead of reaching a
        // presenter.
        this.getZiqiuApiProvider =
                new Factory<ZiQiuApi>() {
                    // Copied when initialize runs, so changing the Builder's appComponent after
                    // build does not affect this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ZiQiuApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getZiqiuApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same adapter shape as the API provider, for AppComponent.getContext: no caching here,
        // and a null context throws NullPointerException with the same message.
        this.getContextProvider =
                new Factory<Context>() {
                    // Captured at initialize time, like the API adapter's copy; both adapters hold
                    // the same AppComponent reference.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.getContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // noOp means the presenter gets no field injection after construction, so every dependency
        // arrives through the providers given here, in the order this factory's create expects:
        // context, activity, API.
        this.welcomePresenterImplProvider =
                WelcomePresenterImpl_Factory.create(
                        MembersInjectors.<WelcomePresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        // The injector holds the provider rather than a presenter, so each injection through it
        // asks the provider again; the presenter is not created at wiring time.
        this.welcomeActivityMembersInjector =
                WelcomeActivity_MembersInjector.create(welcomePresenterImplProvider);

        // RxUser receives its API by member injection rather than through its constructor. This
        // line must stay above rxUserProvider, which takes the injector as its first argument.
        this.rxUserMembersInjector = RxUser_MembersInjector.create(getZiqiuApiProvider);

        // Produces an RxUser from the context and then applies rxUserMembersInjector to set the
        // API, so a presenter that gets an RxUser from here gets one with both parts filled. Five
        // presenter providers below depend on this field.
        this.rxUserProvider =
                RxUser_Factory.create(rxUserMembersInjector, getContextProvider);

        // Takes all four inputs: activity, context, RxUser and API, in that order. This provider
        // is shared by two injectors: LoginActivity's just below and WXEntryActivity's further
        // down.
        this.loginPresenterImplProvider =
                LoginPresenterImpl_Factory.create(
                        MembersInjectors.<LoginPresenterImpl>noOp(),
                        provideActivityProvider,
                        getContextProvider,
                        rxUserProvider,
                        getZiqiuApiProvider);

        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(loginPresenterImplProvider);

        // Depends on rxUserProvider, so it must stay below that assignment; its order is context,
        // API, RxUser.
        this.validatePresenterImplProvider =
                ValidatePresenterImpl_Factory.create(
                        MembersInjectors.<ValidatePresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider,
                        rxUserProvider);

        // Built from the Validate presenter, so RegisterValidateActivity receives a
        // ValidatePresenterImpl.
        this.registerValidateActivityMembersInjector =
                RegisterValidateActivity_MembersInjector.create(validatePresenterImplProvider);

        // Same inputs and order as the Validate presenter: context, API, RxUser.
        this.registerPresenterImplProvider =
                RegisterPresenterImpl_Factory.create(
                        MembersInjectors.<RegisterPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider,
                        rxUserProvider);

        this.registerActivityMembersInjector =
                RegisterActivity_MembersInjector.create(registerPresenterImplProvider);

        // Takes only context and API; no activity and no RxUser.
        this.userImgPresenterImplProvider =
                UserImgPresenterImpl_Factory.create(
                        MembersInjectors.<UserImgPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        // The UserImg presenter goes into TestActivity; this is its only use in the component.
        this.testActivityMembersInjector =
                TestActivity_MembersInjector.create(userImgPresenterImplProvider);

        // The only presenter here that takes no API provider: it is built from context, RxUser and
        // activity only.
        this.launchPresenterImplProvider =
                LaunchPresenterImpl_Factory.create(
                        MembersInjectors.<LaunchPresenterImpl>noOp(),
                        getContextProvider,
                        rxUserProvider,
                        provideActivityProvider);

        this.launchActivityMembersInjector =
                LaunchActivity_MembersInjector.create(launchPresenterImplProvider);

        // The four face-score presenters, this one and the three that follow, all take context,
        // activity and API in that order.
        this.faceTop500PresenterImplProvider =
                FaceTop500PresenterImpl_Factory.create(
                        MembersInjectors.<FaceTop500PresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.faceTop500ActivityMembersInjector =
                FaceTop500Activity_MembersInjector.create(faceTop500PresenterImplProvider);

        this.faceAreaPresenterImplProvider =
                FaceAreaPresenterImpl_Factory.create(
                        MembersInjectors.<FaceAreaPresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.faceAreaActivityMembersInjector =
                FaceAreaActivity_MembersInjector.create(faceAreaPresenterImplProvider);

        this.faceSchoolPresenterImplProvider =
                FaceSchoolPresenterImpl_Factory.create(
                        MembersInjectors.<FaceSchoolPresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.faceSchoolActivityMembersInjector =
                FaceSchoolActivity_MembersInjector.create(faceSchoolPresenterImplProvider);

        this.faceSchoolTop20PresenterImplProvider =
                FaceSchoolTop20PresenterImpl_Factory.create(
                        MembersInjectors.<FaceSchoolTop20PresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.faceSchoolTop20ActivityMembersInjector =
                FaceSchoolTop20Activity_MembersInjector.create(faceSchoolTop20PresenterImplProvider);

        // Context and API only. Most presenters below that skip the activity use this same pair.
        this.userCenterPresenterImplProvider =
                UserCenterPresenterImpl_Factory.create(
                        MembersInjectors.<UserCenterPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.userCenterActivityMembersInjector =
                UserCenterActivity_MembersInjector.create(userCenterPresenterImplProvider);

        this.topupRecordPresenterImplProvider =
                TopupRecordPresenterImpl_Factory.create(
                        MembersInjectors.<TopupRecordPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.topUpRecordActivityMembersInjector =
                TopUpRecordActivity_MembersInjector.create(topupRecordPresenterImplProvider);

        this.myGiftsPresenterImplProvider =
                MyGiftsPresenterImpl_Factory.create(
                        MembersInjectors.<MyGiftsPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.myGiftsActivityMembersInjector =
                MyGiftsActivity_MembersInjector.create(myGiftsPresenterImplProvider);

        // Activity and API, with no context; a presenter built this way can reach a Context only
        // through the activity it is given.
        this.giveGiftPresenterImplProvider =
                GiveGiftPresenterImpl_Factory.create(
                        MembersInjectors.<GiveGiftPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.giveGiftActivityMembersInjector =
                GiveGiftActivity_MembersInjector.create(giveGiftPresenterImplProvider);

        // Context, API and RxUser. This provider is reused for ShoolsSearchActivity's injector
        // further down, so both screens get an UpdateTextPresenterImpl.
        this.updateTextPresenterImplProvider =
                UpdateTextPresenterImpl_Factory.create(
                        MembersInjectors.<UpdateTextPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider,
                        rxUserProvider);

        this.updateTextActivityMembersInjector =
                UpdateTextActivity_MembersInjector.create(updateTextPresenterImplProvider);

        this.aboutPresenterImplProvider =
                AboutPresenterImpl_Factory.create(
                        MembersInjectors.<AboutPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.aboutActivityMembersInjector =
                AboutActivity_MembersInjector.create(aboutPresenterImplProvider);

        this.contactsPresenterImplProvider =
                ContactsPresenterImpl_Factory.create(
                        MembersInjectors.<ContactsPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        // The Contacts presenter, plural, goes into ContacsActivity; the singular Contact
        // presenter is wired separately below.
        this.contacsActivityMembersInjector =
                ContacsActivity_MembersInjector.create(contactsPresenterImplProvider);

        this.dynamicPresenterImplProvider =
                DynamicPresenterImpl_Factory.create(
                        MembersInjectors.<DynamicPresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.dynamicActivityMembersInjector =
                DynamicActivity_MembersInjector.create(dynamicPresenterImplProvider);

        // Feeds MyGiftsBillActivity rather than an activity named GiftsBill.
        this.giftsBillPresenterImplProvider =
                GiftsBillPresenterImpl_Factory.create(
                        MembersInjectors.<GiftsBillPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.myGiftsBillActivityMembersInjector =
                MyGiftsBillActivity_MembersInjector.create(giftsBillPresenterImplProvider);

        // Activity and API only, like GiveGift.
        this.dynamicDetailsPresenterImplProvider =
                DynamicDetailsPresenterImpl_Factory.create(
                        MembersInjectors.<DynamicDetailsPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.dynamicDetailsActivityMembersInjector =
                DynamicDetailsActivity_MembersInjector.create(dynamicDetailsPresenterImplProvider);

        this.feedbackPresenterImplProvider =
                FeedbackPresenterImpl_Factory.create(
                        MembersInjectors.<FeedbackPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.feedbackActivityMembersInjector =
                FeedbackActivity_MembersInjector.create(feedbackPresenterImplProvider);

        this.giftsBillInfoPresenterImplProvider =
                GiftsBillInfoPresenterImpl_Factory.create(
                        MembersInjectors.<GiftsBillInfoPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.giftsBillInfoActivityMembersInjector =
                GiftsBillInfoActivity_MembersInjector.create(giftsBillInfoPresenterImplProvider);

        // Activity and API. Two injectors take this provider: SelectContactActivity's just below
        // and ContactActivity's further down. Because it is not wrapped in ScopedProvider here,
        // the two screens do not share one presenter through any cache in this component.
        this.contactPresenterImplProvider =
                ContactPresenterImpl_Factory.create(
                        MembersInjectors.<ContactPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.selectContactActivityMembersInjector =
                SelectContactActivity_MembersInjector.create(contactPresenterImplProvider);

        // Context, activity and API, the same order as the face-score presenters.
        this.commentListPresenterImplProvider =
                CommentListPresenterImpl_Factory.create(
                        MembersInjectors.<CommentListPresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.commentListActivityMembersInjector =
                CommentListActivity_MembersInjector.create(commentListPresenterImplProvider);

        this.faceShowDetailsPresenterImplProvider =
                FaceShowDetailsPresenterImpl_Factory.create(
                        MembersInjectors.<FaceShowDetailsPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.faceShowDetailsActivityMembersInjector =
                FaceShowDetailsActivity_MembersInjector.create(faceShowDetailsPresenterImplProvider);

        this.personalDetailsPresenterImplProvider =
                PersonalDetailsPresenterImpl_Factory.create(
                        MembersInjectors.<PersonalDetailsPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.personalDetailsActivityMembersInjector =
                PersonalDetailsActivity_MembersInjector.create(personalDetailsPresenterImplProvider);

        // The BuyGift2 presenter takes context and API; it is consumed by BuyGiftActivity's
        // injector.
        this.buyGift2PresenterImplProvider =
                BuyGift2PresenterImpl_Factory.create(
                        MembersInjectors.<BuyGift2PresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.buyGiftActivityMembersInjector =
                BuyGiftActivity_MembersInjector.create(buyGift2PresenterImplProvider);

        // Reuses updateTextPresenterImplProvider, so this line must stay below its assignment.
        // ShoolsSearchActivity has no presenter of its own in this component.
        this.shoolsSearchActivityMembersInjector = ShoolsSearchActivity_MembersInjector.create(updateTextPresenterImplProvider);

        this.myGiftExchangePresenterImplProvider =
                MyGiftExchangePresenterImpl_Factory.create(
                        MembersInjectors.<MyGiftExchangePresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.myGiftExchangeActivityMembersInjector =
                MyGiftExchangeActivity_MembersInjector.create(myGiftExchangePresenterImplProvider);

        // The argument order here is API then activity, unlike most siblings that take the
        // activity before the API; the order follows this factory's create signature.
        this.topUpPresenterImplProvider =
                TopUpPresenterImpl_Factory.create(
                        MembersInjectors.<TopUpPresenterImpl>noOp(),
                        getZiqiuApiProvider,
                        provideActivityProvider);

        this.topUpActivityMembersInjector =
                TopUpActivity_MembersInjector.create(topUpPresenterImplProvider);

        this.bindAlipayPresenterImplProvider =
                BindAlipayPresenterImpl_Factory.create(
                        MembersInjectors.<BindAlipayPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.bindAlipayActivityMembersInjector =
                BindAlipayActivity_MembersInjector.create(bindAlipayPresenterImplProvider);

        this.picsEditPresenterImplProvider =
                PicsEditPresenterImpl_Factory.create(
                        MembersInjectors.<PicsEditPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.picsEditEditActivityMembersInjector =
                PicsEditEditActivity_MembersInjector.create(picsEditPresenterImplProvider);

        this.videoPlayerPresenterImplProvider =
                VideoPlayerPresenterImpl_Factory.create(
                        MembersInjectors.<VideoPlayerPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.videoPlayerActivityMembersInjector =
                VideoPlayerActivity_MembersInjector.create(videoPlayerPresenterImplProvider);

        // The PersonScore presenter feeds PersonalScoreActivity.
        this.personScorePresenterImplProvider =
                PersonScorePresenterImpl_Factory.create(
                        MembersInjectors.<PersonScorePresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.personalScoreActivityMembersInjector =
                PersonalScoreActivity_MembersInjector.create(personScorePresenterImplProvider);

        // Activity and API only.
        this.updateValueLevelPresenterImplProvider =
                UpdateValueLevelPresenterImpl_Factory.create(
                        MembersInjectors.<UpdateValueLevelPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.updateValueLevelActivityMembersInjector =
                UpdateValueLevelActivity_MembersInjector.create(updateValueLevelPresenterImplProvider);

        // One provider for both value-level detail screens; the second injector, for
        // ValueLevelDetailsNewActivity, is built near the end.
        this.valueLevelPresenterImplProvider =
                ValueLevelPresenterImpl_Factory.create(
                        MembersInjectors.<ValueLevelPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.valueLevelDetailsActivityMembersInjector =
                ValueLevelDetailsActivity_MembersInjector.create(valueLevelPresenterImplProvider);

        // Reuses loginPresenterImplProvider, so WXEntryActivity and LoginActivity get the same
        // presenter type from the same provider.
        this.wXEntryActivityMembersInjector =
                WXEntryActivity_MembersInjector.create(loginPresenterImplProvider);

        this.editBWHPresenterImplProvider =
                EditBWHPresenterImpl_Factory.create(
                        MembersInjectors.<EditBWHPresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.editBWHActivityMembersInjector =
                EditBWHActivity_MembersInjector.create(editBWHPresenterImplProvider);

        // Its two consumers are BeautifulPartActivity, just below, and BeautifulPartNewActivity,
        // further down.
        this.favouritePresenterImplProvider =
                FavouritePresenterImpl_Factory.create(
                        MembersInjectors.<FavouritePresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.beautifulPartActivityMembersInjector =
                BeautifulPartActivity_MembersInjector.create(favouritePresenterImplProvider);

        this.followerPresenterImplProvider =
                FollowerPresenterImpl_Factory.create(
                        MembersInjectors.<FollowerPresenterImpl>noOp(),
                        getContextProvider,
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.followerActivityMembersInjector =
                FollowerActivity_MembersInjector.create(followerPresenterImplProvider);

        // Second injector over contactPresenterImplProvider, after SelectContactActivity's; both
        // place a ContactPresenterImpl.
        this.contactActivityMembersInjector =
                ContactActivity_MembersInjector.create(contactPresenterImplProvider);

        // Activity and API only.
        this.faceLibraryPresenterImplProvider =
                FaceLibraryPresenterImpl_Factory.create(
                        MembersInjectors.<FaceLibraryPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.faceLibraryActivityMembersInjector =
                FaceLibraryActivity_MembersInjector.create(faceLibraryPresenterImplProvider);

        // Second injector over favouritePresenterImplProvider; it must stay below that assignment.
        this.beautifulPartNewActivityMembersInjector =
                BeautifulPartNewActivity_MembersInjector.create(favouritePresenterImplProvider);

        this.rosePresenterImplProvider =
                RosePresenterImpl_Factory.create(
                        MembersInjectors.<RosePresenterImpl>noOp(),
                        getContextProvider,
                        getZiqiuApiProvider);

        this.roseActivityMembersInjector =
                RoseActivity_MembersInjector.create(rosePresenterImplProvider);

        // Second injector over valueLevelPresenterImplProvider, after ValueLevelDetailsActivity's.
        this.valueLevelDetailsNewActivityMembersInjector =
                ValueLevelDetailsNewActivity_MembersInjector.create(valueLevelPresenterImplProvider);

        // Activity and API only. No later line depends on this provider, so it can move anywhere
        // below the root providers.
        this.personalReportPresenterImplProvider =
                PersonalReportPresenterImpl_Factory.create(
                        MembersInjectors.<PersonalReportPresenterImpl>noOp(),
                        provideActivityProvider,
                        getZiqiuApiProvider);

        this.personalReportActivityMembersInjector =
                PersonalReportActivity_MembersInjector.create(personalReportPresenterImplProvider);
    }

    /**
     * Returns the memoized activity: the first call makes the ActivityModule create it, and later
     * calls on this component return that same object.
     */
    @Override
    public BaseActivity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Asks the AppComponent again on every call, since the provider keeps nothing; a null from the
     * app component becomes a NullPointerException here.
     */
    @Override
    public ZiQiuApi getZiqiuApi() {
        return getZiqiuApiProvider.get();
    }

    /**
     * Each inject overload passes an existing activity to its injector, which sets the activity's
     * injected members from the matching provider. The overload is chosen at compile time from the
     * declared type of the argument.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
        welcomeActivityMembersInjector.injectMembers(welcomeActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    /**
     * Goes through the injector built from the Validate presenter provider.
     */
    @Override
    public void inject(RegisterValidateActivity validateActivity) {
        registerValidateActivityMembersInjector.injectMembers(validateActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        registerActivityMembersInjector.injectMembers(registerActivity);
    }

    /**
     * TestActivity receives the UserImg presenter.
     */
    @Override
    public void inject(TestActivity testActivity) {
        testActivityMembersInjector.injectMembers(testActivity);
    }

    /**
     * The Launch presenter this yields takes no API, only context, RxUser and the memoized
     * activity.
     */
    @Override
    public void inject(LaunchActivity launchActivity) {
        launchActivityMembersInjector.injectMembers(launchActivity);
    }

    @Override
    public void inject(FaceTop500Activity facetop500Activity) {
        faceTop500ActivityMembersInjector.injectMembers(facetop500Activity);
    }

    @Override
    public void inject(FaceAreaActivity faceAreaActivity) {
        faceAreaActivityMembersInjector.injectMembers(faceAreaActivity);
    }

    @Override
    public void inject(FaceSchoolActivity faceSchoolActivity) {
        faceSchoolActivityMembersInjector.injectMembers(faceSchoolActivity);
    }

    @Override
    public void inject(FaceSchoolTop20Activity faceSchoolTop20Activity) {
        faceSchoolTop20ActivityMembersInjector.injectMembers(faceSchoolTop20Activity);
    }

    /**
     * UserCenterActivity gets a presenter built from context and API only.
     */
    @Override
    public void inject(UserCenterActivity userCenterActivity) {
        userCenterActivityMembersInjector.injectMembers(userCenterActivity);
    }

    @Override
    public void inject(TopUpRecordActivity topUpRecordActivity) {
        topUpRecordActivityMembersInjector.injectMembers(topUpRecordActivity);
    }

    @Override
    public void inject(MyGiftsActivity myGiftsActivity) {
        myGiftsActivityMembersInjector.injectMembers(myGiftsActivity);
    }

    @Override
    public void inject(GiveGiftActivity giveGiftActivity) {
        giveGiftActivityMembersInjector.injectMembers(giveGiftActivity);
    }

    @Override
    public void inject(UpdateTextActivity updateTextActivity) {
        updateTextActivityMembersInjector.injectMembers(updateTextActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        aboutActivityMembersInjector.injectMembers(aboutActivity);
    }

    /**
     * Receives the Contacts presenter; ContactActivity, further down, receives the Contact
     * presenter instead.
     */
    @Override
    public void inject(ContacsActivity contacsActivity) {
        contacsActivityMembersInjector.injectMembers(contacsActivity);
    }

    @Override
    public void inject(DynamicActivity dynamicActivity) {
        dynamicActivityMembersInjector.injectMembers(dynamicActivity);
    }

    /**
     * Receives the GiftsBill presenter.
     */
    @Override
    public void inject(MyGiftsBillActivity myGiftsBillActivity) {
        myGiftsBillActivityMembersInjector.injectMembers(myGiftsBillActivity);
    }

    @Override
    public void inject(DynamicDetailsActivity dynamicDetailsActivity) {
        dynamicDetailsActivityMembersInjector.injectMembers(dynamicDetailsActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    @Override
    public void inject(GiftsBillInfoActivity giftsBillInfoActivity) {
        giftsBillInfoActivityMembersInjector.injectMembers(giftsBillInfoActivity);
    }

    /**
     * Shares the Contact presenter provider with ContactActivity.
     */
    @Override
    public void inject(SelectContactActivity selectContactActivity) {
        selectContactActivityMembersInjector.injectMembers(selectContactActivity);
    }

    @Override
    public void inject(CommentListActivity commentListActivity) {
        commentListActivityMembersInjector.injectMembers(commentListActivity);
    }

    @Override
    public void inject(FaceShowDetailsActivity faceShowDetailsActivity) {
        faceShowDetailsActivityMembersInjector.injectMembers(faceShowDetailsActivity);
    }

    @Override
    public void inject(PersonalDetailsActivity personalDetailsActivity) {
        personalDetailsActivityMembersInjector.injectMembers(personalDetailsActivity);
    }

    /**
     * Receives the BuyGift2 presenter.
     */
    @Override
    public void inject(BuyGiftActivity buyGiftActivity) {
        buyGiftActivityMembersInjector.injectMembers(buyGiftActivity);
    }

    /**
     * Receives the UpdateText presenter, the same type as UpdateTextActivity.
     */
    @Override
    public void inject(ShoolsSearchActivity shoolsSearchActivity) {
        shoolsSearchActivityMembersInjector.injectMembers(shoolsSearchActivity);
    }

    @Override
    public void inject(MyGiftExchangeActivity myGiftExchangeActivity) {
        myGiftExchangeActivityMembersInjector.injectMembers(myGiftExchangeActivity);
    }

    /**
     * The TopUp presenter this yields was wired with the API before the activity.
     */
    @Override
    public void inject(TopUpActivity topUpActivity) {
        topUpActivityMembersInjector.injectMembers(topUpActivity);
    }

    @Override
    public void inject(BindAlipayActivity bindAlipayActivity) {
        bindAlipayActivityMembersInjector.injectMembers(bindAlipayActivity);
    }

    @Override
    public void inject(PicsEditEditActivity picsEditEditActivity) {
        picsEditEditActivityMembersInjector.injectMembers(picsEditEditActivity);
    }

    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
        videoPlayerActivityMembersInjector.injectMembers(videoPlayerActivity);
    }

    /**
     * Receives the PersonScore presenter.
     */
    @Override
    public void inject(PersonalScoreActivity personalScoreActivity) {
        personalScoreActivityMembersInjector.injectMembers(personalScoreActivity);
    }

    @Override
    public void inject(UpdateValueLevelActivity updateValueLevelActivity) {
        updateValueLevelActivityMembersInjector.injectMembers(updateValueLevelActivity);
    }

    @Override
    public void inject(ValueLevelDetailsActivity valueLevelDetailsActivity) {
        // Receives the ValueLevel presenter, shared with ValueLevelDetailsNewActivity.
        valueLevelDetailsActivityMembersInjector.injectMembers(valueLevelDetailsActivity);
    }

    /**
     * Receives the Login presenter, the same type as LoginActivity.
     */
    @Override
    public void inject(WXEntryActivity wxEntryActivity) {
        wXEntryActivityMembersInjector.injectMembers(wxEntryActivity);
    }

    @Override
    public void inject(EditBWHActivity editBWHActivity) {
        editBWHActivityMembersInjector.injectMembers(editBWHActivity);
    }

    @Override
    public void inject(BeautifulPartActivity beautifulPartActivity) {
        // Receives the Favourite presenter, shared with BeautifulPartNewActivity.
        beautifulPartActivityMembersInjector.injectMembers(beautifulPartActivity);
    }

    @Override
    public void inject(FollowerActivity followerActivity) {
        followerActivityMembersInjector.injectMembers(followerActivity);
    }

    @Override
    public void inject(ContactActivity contactActivity) {
        // Shares the Contact presenter provider with SelectContactActivity.
        contactActivityMembersInjector.injectMembers(contactActivity);
    }

    @Override
    public void inject(FaceLibraryActivity faceLibraryActivity) {
        faceLibraryActivityMembersInjector.injectMembers(faceLibraryActivity);
    }

    @Override
    public void inject(BeautifulPartNewActivity beautifulPartNewActivity) {
        // Receives the Favourite presenter, like BeautifulPartActivity.
        beautifulPartNewActivityMembersInjector.injectMembers(beautifulPartNewActivity);
    }

    @Override
    public void inject(RoseActivity roseActivity) {
        roseActivityMembersInjector.injectMembers(roseActivity);
    }

    @Override
    public void inject(ValueLevelDetailsNewActivity valueLevelDetailsNewActivity) {
        // Receives the ValueLevel presenter, like ValueLevelDetailsActivity.
        valueLevelDetailsNewActivityMembersInjector.injectMembers(valueLevelDetailsNewActivity);
    }

    @Override
    public void inject(PersonalReportActivity personalReportActivity) {
        // Receives the PersonalReport presenter, built from the memoized activity and the API.
        personalReportActivityMembersInjector.injectMembers(personalReportActivity);
    }

    /**
     * Collects the two required inputs. Setters reject null at once with NullPointerException,
     * build rejects a missing input with IllegalStateException, and setting an input twice keeps
     * the last value.
     */
    public static final class Builder {
        /**
         * Source of the BaseActivity; the component wraps its factory in ScopedProvider, so the
         * module is asked for an activity at most once per component.
         */
        private ActivityModule activityModule;

        /**
         * Source of the ZiQiuApi and Context; the component calls it on every request for either.
         */
        private AppComponent appComponent;

        /**
         * Private, so a Builder is obtainable only through DaggerActivityComponent.builder.
         */
        private Builder() {
        }

        /**
         * Checks activityModule first, so when both inputs are missing the message names
         * ActivityModule. Each call returns a new component with its own memoized activity, even
         * when the same Builder is reused.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Stores the module after a null check, so a null argument fails here rather than
            // later in build; returns this for chaining.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null check and chaining as activityModule; the stored reference is copied into
            // the two adapters when build runs.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
