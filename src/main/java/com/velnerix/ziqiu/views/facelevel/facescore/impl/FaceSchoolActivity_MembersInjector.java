/*
 * Fills FaceSchoolActivity's package-visible mSchoolPresenterImpl for Dagger. The injector keeps
 * the Provider it is built with, and injectMembers writes the provider's current value into the
 * activity. The static injectMSchoolPresenterImpl does the same for callers that hold only a
 * provider.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceSchoolActivity_MembersInjector implements MembersInjector<FaceSchoolActivity> {
    private final Provider<FaceSchoolPresenterImpl> mSchoolPresenterImplProvider;

    public FaceSchoolActivity_MembersInjector(Provider<FaceSchoolPresenterImpl> mSchoolPresenterImplProvider) {  
        // The assert runs only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in injectMembers.
        assert mSchoolPresenterImplProvider != null;
        this.mSchoolPresenterImplProvider = mSchoolPresenterImplProvider;
    }

    public static MembersInjector<FaceSchoolActivity> create(Provider<FaceSchoolPresenterImpl> mSchoolPresenterImplProvider) {  
        return new FaceSchoolActivity_MembersInjector(mSchoolPresenterImplProvider);
    }

    @Override
    public void injectMembers(FaceSchoolActivity instance) {  
        if (instance == null) {
            // A null activity is rejected at once with a message instead of failing on the field
            // write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mSchoolPresenterImpl = mSchoolPresenterImplProvider.get();
    }

    /**
     * Sets this one field from the given provider, without the null check that injectMembers
     * performs.
     */
    public static void injectMSchoolPresenterImpl(FaceSchoolActivity instance, Provider<FaceSchoolPresenterImpl> mSchoolPresenterImplProvider) {
        instance.mSchoolPresenterImpl = mSchoolPresenterImplProvider.get();
    }
}
