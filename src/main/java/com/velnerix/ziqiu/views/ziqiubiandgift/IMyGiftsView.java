/*
 * A single callback that hands a PresentData object to the screen for display.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.data.PresentData;
import com.velnerix.ziqiu.views.IView;

public interface IMyGiftsView extends IView {
    void showGifts(PresentData presentData);

}
