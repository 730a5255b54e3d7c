/*
 * View contract offering two image sources, camera capture or the gallery.
 */
package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.views.IView;

public interface IPicsEditView extends IView {
    /**
     * 从摄像头获取拍照照片
     */
    void getPicByCamera();

    /**
     * 从图库获取图片
     */
    void getPicByPhoto();
}
