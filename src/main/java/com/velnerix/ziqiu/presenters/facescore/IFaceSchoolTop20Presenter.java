package com.velnerix.ziqiu.presenters.facescore;

/**
 * 本校颜值排行 P层接口
 */

public interface IFaceSchoolTop20Presenter {
    /**
     * 数据绑定
     * @param sex 性别
     * @param cityId 城市id
     * @param schoolId 学校id
     */
    void bindData(int sex, Long cityId, Long schoolId);

    /**
     * 请求本校颜值美女前20数据
     */
    void getTop20BeautyList();

    /**
     * 加载更多
     * @param page page
     */
    void loadMoreData(int page);

    /**
     * 检查网络
     * @return 是否已连接网络
     */
    boolean checkInternet();

    /**
     * 初始化分享内容
     */
    void initShareContent();
}
