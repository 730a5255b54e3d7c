/*
 * Implements FragmentComponent by wiring Dagger providers and members injectors once, in the
 * constructor, from a FragmentModule and an AppComponent supplied through the Builder. Context and
 * ZiQiuApi are fetched from the AppComponent on every request, while the BaseActivity comes from
 * the module and is cached. Each presenter provider combines these three into a new presenter. The
 * inject methods hand a fragment to its members injector, which sets the fragment's @Inject
 * presenter members from those providers. The Builder must receive both dependencies before build,
 * and initialize must assign each provider before any later provider that takes it.
 */
package com.velnerix.ziqiu.injector.component;

import android.content.Context;

import com.velnerix.ziqiu.injector.modules.FragmentModule;
import com.velnerix.ziqiu.injector.modules.FragmentModule_ProvideActivityFactory;
import com.velnerix.ziqiu.model.api.ZiQiuApi;
import com.velnerix.ziqiu.model.rx.RxPKUsers;
import com.velnerix.ziqiu.model.rx.RxPKUsers_Factory;
import com.velnerix.ziqiu.model.rx.RxUser;
import com.velnerix.ziqiu.model.rx.RxUser_Factory;
import com.velnerix.ziqiu.model.rx.RxUser_MembersInjector;
import com.velnerix.ziqiu.presenters.apply.impl.MessagePresenterImpl;
import com.velnerix.ziqiu.presenters.apply.impl.MessagePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl;
import com.velnerix.ziqiu.presenters.facelibrary.impl.FaceLibraryPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceScorePresenterImpl;
import com.velnerix.ziqiu.presenters.facescore.impl.FaceScorePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowPresenterImpl;
import com.velnerix.ziqiu.presenters.faceshow.impl.FaceShowPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.judge.impl.JudgePresenterImpl;
import com.velnerix.ziqiu.presenters.judge.impl.JudgePresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.personal.impl.LoveRecorderPresenterImpl;
import com.velnerix.ziqiu.presenters.personal.impl.LoveRecorderPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalPresenterImpl;
import com.velnerix.ziqiu.presenters.personal.impl.PersonalPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.personal.impl.VisitRecorderPresenterImpl;
import com.velnerix.ziqiu.presenters.personal.impl.VisitRecorderPresenterImpl_Factory;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl;
import com.velnerix.ziqiu.presenters.user.impl.UserImgPresenterImpl_Factory;
import com.velnerix.ziqiu.views.apply.impl.MessageFragment;
import com.velnerix.ziqiu.views.apply.impl.MessageFragment_MembersInjector;
import com.velnerix.ziqiu.views.core.BaseActivity;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryFragment;
import com.velnerix.ziqiu.views.facelevel.facelibrary.impl.FaceLibraryFragment_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FacescoreFragment;
import com.velnerix.ziqiu.views.facelevel.facescore.impl.FacescoreFragment_MembersInjector;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowFragment;
import com.velnerix.ziqiu.views.facelevel.faceshow.impl.FaceShowFragment_MembersInjector;
import com.velnerix.ziqiu.views.judge.impl.JudgeFragment;
import com.velnerix.ziqiu.views.judge.impl.JudgeFragment_MembersInjector;
import com.velnerix.ziqiu.views.personal.impl.LoveRecorderFragment;
import com.velnerix.ziqiu.views.personal.impl.LoveRecorderFragment_MembersInjector;
import com.velnerix.ziqiu.views.personal.impl.PersonalFragment;
import com.velnerix.ziqiu.views.personal.impl.PersonalFragment_MembersInjector;
import com.velnerix.ziqiu.views.personal.impl.VisitRecorderFragment;
import com.velnerix.ziqiu.views.personal.impl.VisitRecorderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Context> getContextProvider;

  private MembersInjector<RxUser> rxUserMembersInjector;

  private Provider<ZiQiuApi> getZiqiuApiProvider;

  private MembersInjector<JudgeFragment> judgeFragmentMembersInjector;

  private MembersInjector<FacescoreFragment> facescoreFragmentMembersInjector;

  private MembersInjector<FaceLibraryFragment> faceLibraryFragmentMembersInjector;

  private MembersInjector<FaceShowFragment> faceShowFragmentMembersInjector;

  private MembersInjector<PersonalFragment> personalFragmentMembersInjector;

  private Provider<MessagePresenterImpl> messagePresenterImplProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<RxUser> rxUserProvider;

  private Provider<BaseActivity> provideActivityProvider;

  private Provider<PersonalPresenterImpl> personalPresenterImplProvider;

  private MembersInjector<VisitRecorderFragment> visitRecorderFragmentMembersInjector;

  private MembersInjector<LoveRecorderFragment> loveRecorderFragmentMembersInjector;

  private Provider<VisitRecorderPresenterImpl> visitRecorderPresenterImplProvider;

  private Provider<LoveRecorderPresenterImpl> loveRecorderPresenterImplProvider;

  private Provider<RxPKUsers> rxPKUsersProvider;

  private Provider<JudgePresenterImpl> judgePresenterImplProvider;

  private Provider<UserImgPresenterImpl> userImgPresenterImplProvider;

  private Provider<FaceScorePresenterImpl> faceScorePresenterImplProvider;

  private Provider<FaceLibraryPresenterImpl> faceLibraryPresenterImplProvider;

  private Provider<FaceShowPresenterImpl> faceShowPresenterImplProvider;

  /**
   * Reached only from Builder.build, which has already checked that both dependencies are set.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields passed to it, so a
   * provider used before its assignment would be captured as null. The activity, Context and
   * ZiQiuApi providers come first, and RxPKUsers and RxUser come before the presenters that take
   * them.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider calls the module's factory once and returns that same BaseActivity on every
    // later get(), so all presenters built by this component share one activity instance.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Unscoped: each get() asks the AppComponent again and throws NullPointerException with this
    // message if it returns null. The AppComponent reference is copied from the builder when
    // initialize runs.
    this.getContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Follows the same pattern as the Context factory, reading getZiqiuApi from the AppComponent;
    // whether that instance is shared depends on how AppComponent binds it.
    this.getZiqiuApiProvider =
        new Factory<ZiQiuApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ZiQiuApi get() {
            return Preconditions.checkNotNull(
                appComponent.getZiqiuApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // RxPKUsers needs only a Context, so it is built without the activity or the API.
    this.rxPKUsersProvider = RxPKUsers_Factory.create(getContextProvider);

    // MembersInjectors.noOp() means the presenter has no @Inject fields or methods, so everything
    // it needs arrives through the constructor in the order of the arguments after it. These
    // factories are not scoped, so they build a new presenter on each get().
    this.judgePresenterImplProvider =
        JudgePresenterImpl_Factory.create(
            MembersInjectors.<JudgePresenterImpl>noOp(),
            getContextProvider,
            provideActivityProvider,
            getZiqiuApiProvider,
            rxPKUsersProvider);

    this.userImgPresenterImplProvider =
        UserImgPresenterImpl_Factory.create(
            MembersInjectors.<UserImgPresenterImpl>noOp(), getContextProvider, getZiqiuApiProvider);

    // JudgeFragment takes two presenters, so each injection asks both providers and receives a
    // fresh JudgePresenterImpl and a fresh UserImgPresenterImpl.
    this.judgeFragmentMembersInjector =
        JudgeFragment_MembersInjector.create(
            judgePresenterImplProvider, userImgPresenterImplProvider);

    // Presenters built from the activity use the cached BaseActivity, whereas the FaceShow and
    // UserImg presenters take the app Context instead.
    this.faceScorePresenterImplProvider =
        FaceScorePresenterImpl_Factory.create(
            MembersInjectors.<FaceScorePresenterImpl>noOp(),
            provideActivityProvider,
            getZiqiuApiProvider);

    this.facescoreFragmentMembersInjector =
        FacescoreFragment_MembersInjector.create(faceScorePresenterImplProvider);

    this.faceLibraryPresenterImplProvider =
        FaceLibraryPresenterImpl_Factory.create(
            MembersInjectors.<FaceLibraryPresenterImpl>noOp(),
            provideActivityProvider,
            getZiqiuApiProvider);

    this.faceLibraryFragmentMembersInjector =
        FaceLibraryFragment_MembersInjector.create(faceLibraryPresenterImplProvider);

    this.faceShowPresenterImplProvider =
        FaceShowPresenterImpl_Factory.create(
            MembersInjectors.<FaceShowPresenterImpl>noOp(), getContextProvider, getZiqiuApiProvider);

    this.faceShowFragmentMembersInjector =
        FaceShowFragment_MembersInjector.create(faceShowPresenterImplProvider);

    // Unlike the presenters, RxUser has injectable members: once its constructor has run with a
    // Context, rxUserProvider injects its ZiQiuApi member. That is why rxUserMembersInjector must
    // exist before rxUserProvider is created.
    this.rxUserMembersInjector = RxUser_MembersInjector.create(getZiqiuApiProvider);

    this.rxUserProvider = RxUser_Factory.create(rxUserMembersInjector, getContextProvider);

    // PersonalPresenterImpl receives a new RxUser from the unscoped rxUserProvider each time it is
    // built.
    this.personalPresenterImplProvider =
        PersonalPresenterImpl_Factory.create(
            MembersInjectors.<PersonalPresenterImpl>noOp(),
            provideActivityProvider,
            getZiqiuApiProvider,
            rxUserProvider);

    this.personalFragmentMembersInjector =
        PersonalFragment_MembersInjector.create(personalPresenterImplProvider);

    // MessagePresenterImpl depends only on the Context, not on the activity or the API.
    this.messagePresenterImplProvider =
        MessagePresenterImpl_Factory.create(
            MembersInjectors.<MessagePresenterImpl>noOp(), getContextProvider);

    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresenterImplProvider);

    this.visitRecorderPresenterImplProvider =
        VisitRecorderPresenterImpl_Factory.create(
            MembersInjectors.<VisitRecorderPresenterImpl>noOp(),
            provideActivityProvider,
            getZiqiuApiProvider);

    this.visitRecorderFragmentMembersInjector =
        VisitRecorderFragment_MembersInjector.create(visitRecorderPresenterImplProvider);

    this.loveRecorderPresenterImplProvider =
        LoveRecorderPresenterImpl_Factory.create(
            MembersInjectors.<LoveRecorderPresenterImpl>noOp(),
            provideActivityProvider,
            getZiqiuApiProvider);

    this.loveRecorderFragmentMembersInjector =
        LoveRecorderFragment_MembersInjector.create(loveRecorderPresenterImplProvider);
  }

  /**
   * Returns the same activity instance on every call for the life of this component, because its
   * provider is scoped.
   */
  @Override
  public BaseActivity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  /**
   * Exposes the AppComponent's ZiQiuApi under the name that FragmentComponent declares for it.
   */
  @Override
  public ZiQiuApi getRaceService() {
    return getZiqiuApiProvider.get();
  }

  @Override
  public void inject(JudgeFragment judgeFragment) {
    judgeFragmentMembersInjector.injectMembers(judgeFragment);
  }

  @Override
  public void inject(FacescoreFragment facescoreFragment) {
    facescoreFragmentMembersInjector.injectMembers(facescoreFragment);
  }

  @Override
  public void inject(FaceLibraryFragment faceLibraryFragment) {
    faceLibraryFragmentMembersInjector.injectMembers(faceLibraryFragment);
  }

  @Override
  public void inject(FaceShowFragment faceShowFragment) {
    faceShowFragmentMembersInjector.injectMembers(faceShowFragment);
  }

  @Override
  public void inject(PersonalFragment personalFragment) {
    personalFragmentMembersInjector.injectMembers(personalFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  @Override
  public void inject(VisitRecorderFragment visitRecorderFragment) {
    visitRecorderFragmentMembersInjector.injectMembers(visitRecorderFragment);
  }

  @Override
  public void inject(LoveRecorderFragment loveRecorderFragment) {
    loveRecorderFragmentMembersInjector.injectMembers(loveRecorderFragment);
  }

  /**
   * Collects the two required dependencies. The setters reject null at once with
   * NullPointerException, and build checks that neither was left unset.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(app).build() with no fragmentModule call throws
     * IllegalStateException naming FragmentModule. The fragmentModule check runs first, so when
     * both are missing only that one is reported.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
