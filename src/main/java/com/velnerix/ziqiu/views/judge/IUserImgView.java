/*
 * Two IView callbacks; onFinish takes a boxed Long user id while loveSuccess takes an int.
 */
package com.velnerix.ziqiu.views.judge;

import com.velnerix.ziqiu.bean.data.UserImgData;
import com.velnerix.ziqiu.views.IView;

public interface IUserImgView extends IView {
    void onFinish(UserImgData data, Long userid);
    void loveSuccess(int loveType,int userId);
}
