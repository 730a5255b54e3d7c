package com.velnerix.ziqiu.presenters.facescore;

/**
 * 500颜值美女榜 接口层
 */

public interface IFaceTop500Presenter {

    /**
     * 数据绑定
     * @param sex 性别
     */
    void bindData(int sex);

    /**
     * 获取top500列表数据
     */
    void getTop500List();

    /**
     * 加载更多
     * @param page 页码
     */
    void loadMoreData(int page);

    /**
     * 校验网络
     * @return bool
     */
    boolean checkInternet();

    /**
     * 初始化分享内容
     */
    void initShareContent(int cityId, int sex, int type, int typeId);
}
