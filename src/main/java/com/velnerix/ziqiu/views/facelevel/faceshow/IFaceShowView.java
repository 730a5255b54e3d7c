/*
 * Declares the callbacks for a screen listing Dynamic items: a batch arrives with an isRef flag,
 * along with ads and praise and comment results.
 */
package com.velnerix.ziqiu.views.facelevel.faceshow;

import com.velnerix.ziqiu.bean.entities.AD;
import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IFaceShowView extends IView {

    void showFaceShows(List<Dynamic> dynamics, boolean isRef);

    void showADs(List<AD> ads);

    void finishPraise(int praisesum, int result);

    void finishComment(int result);

    void finishwork();
}
