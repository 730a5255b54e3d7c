/*
 * Fills FaceSchoolTop20Activity's package-visible mTopBeautyPresenterImpl for Dagger. The injector
 * holds the Provider it is built with, and injectMembers copies the provider's current value into
 * the activity. The static injectMTopBeautyPresenterImpl sets the same field from a provider it is
 * given.
 */
package com.velnerix.ziqiu.views.facelevel.facescore.impl;

import com.velnerix.ziqiu.presenters.facescore.impl.FaceSchoolTop20PresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceSchoolTop20Activity_MembersInjector implements MembersInjector<FaceSchoolTop20Activity> {
    private final Provider<FaceSchoolTop20PresenterImpl> mTopBeautyPresenterImplProvider;

    public FaceSchoolTop20Activity_MembersInjector(Provider<FaceSchoolTop20PresenterImpl> mTopBeautyPresenterImplProvider) {  
        // With Java assertions off, this check is skipped, and a null provider only fails when
        // injectMembers calls get.
        assert mTopBeautyPresenterImplProvider != null;
        this.mTopBeautyPresenterImplProvider = mTopBeautyPresenterImplProvider;
    }

    public static MembersInjector<FaceSchoolTop20Activity> create(Provider<FaceSchoolTop20PresenterImpl> mTopBeautyPresenterImplProvider) {  
        return new FaceSchoolTop20Activity_MembersInjector(mTopBeautyPresenterImplProvider);
    }

    @Override
    public void injectMembers(FaceSchoolTop20Activity instance) {  
        if (instance == null) {
            // A null activity fails here with a descriptive message before any field is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mTopBeautyPresenterImpl = mTopBeautyPresenterImplProvider.get();
    }

    /**
     * Sets only this field from the given provider and does not check the instance for null.
     */
    public static void injectMTopBeautyPresenterImpl(FaceSchoolTop20Activity instance, Provider<FaceSchoolTop20PresenterImpl> mTopBeautyPresenterImplProvider) {
        instance.mTopBeautyPresenterImpl = mTopBeautyPresenterImplProvider.get();
    }
}
