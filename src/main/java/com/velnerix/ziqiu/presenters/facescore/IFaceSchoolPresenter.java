package com.velnerix.ziqiu.presenters.facescore;

/**
 * 学校颜值排行 P层接口
 */

public interface IFaceSchoolPresenter {
    /**
     * 数据绑定
     *
     * @param sex 性别
     */
    void bindData(int sex);

    /**
     * 初始化分享内容
     */
    void initShareContent(Long cityId, int sex, Long typeId, int type);

    /**
     * 请求学校颜值美女数据
     *
     * @param schoolId 学校id
     */
    void getSchoolBeautyList(Long schoolId);

    /**
     * 刷新更多数据
     *
     * @param page 页码
     */
    void loadMoreData(int page, Long schoolId);

    /**
     * 校验网络模块
     *
     * @return 是否已连接网络
     */
    boolean checkInternet();
}
