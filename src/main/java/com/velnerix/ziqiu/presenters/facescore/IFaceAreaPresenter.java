package com.velnerix.ziqiu.presenters.facescore;

/**
 * 城市颜值排行
 */

public interface IFaceAreaPresenter {

    /**
     * 传入数据
     * @param sex 性别
     */
    void bindData(int sex);

    /**
     * 请求数据刷新
     */
    void getAreaUserList(Long cityId);

    /**
     * 加载更多
     * @param page 页码
     */
    void loadMoreData(int page, Long cityId);

    /**
     * 监测网络
     * @return 是否已连接网络
     */
    boolean checkInternet();

    /**
     * 初始化分享内容
     * @param cityId 城市id
     * @param sex 性别
     * @param type 类型
     * @param typeId 类型id
     */
    void initShareContent(long cityId, int sex, int type, long typeId);
}
