/*
 * View callbacks that show the all, male or female sex filter.
 */
package com.velnerix.ziqiu.views.facelevel.facelibrary;

import com.velnerix.ziqiu.views.IView;

public interface IFiltrateView extends IView {
    void showSexAll();

    void showSexMale();

    void showSexFemale();
}
