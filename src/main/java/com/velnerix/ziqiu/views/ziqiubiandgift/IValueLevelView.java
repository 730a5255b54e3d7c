/*
 * Callbacks that deliver a changed QiubiBean and the ValueLevelDatailData to show as a list, each
 * as its own call.
 */
package com.velnerix.ziqiu.views.ziqiubiandgift;

import com.velnerix.ziqiu.bean.data.ValueLevelDatailData;
import com.velnerix.ziqiu.bean.entities.QiubiBean;
import com.velnerix.ziqiu.views.IView;

public interface IValueLevelView extends IView{
    void QiubiChanged(QiubiBean qiubiBean);
    void showValueLevelList(ValueLevelDatailData valueLevelDatailData);

}
