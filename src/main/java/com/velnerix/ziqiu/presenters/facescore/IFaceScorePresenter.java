package com.velnerix.ziqiu.presenters.facescore;

/**
 * 颜值 网络模块接口
 */

public interface IFaceScorePresenter {

    /**
     * 颜值主页面数据请求
     * @param cityId 城市id
     * @param sex 性别
     */
    void getFaceScoreMain(Long cityId, int sex);

    /**
     * 获取城市列表数据
     * @param levelFrom 从、
     * @param levelTo 到
     * @param cityId 城市id
     * @param sex 性别
     */
    void getFaceScoreCity(Integer levelFrom, Integer levelTo, Long cityId, int sex);

    /**
     * 检测网络
     * @return 是否已连接网络
     */
    boolean checkInternet();

}
