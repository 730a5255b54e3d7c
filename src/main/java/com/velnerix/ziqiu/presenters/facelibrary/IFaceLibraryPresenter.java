package com.velnerix.ziqiu.presenters.facelibrary;

import java.util.ArrayList;

/**
 * 颜值库接口
 */

public interface IFaceLibraryPresenter {
    /**
     * 获取颜值库列表数据
     *
     * @param activeTime    活跃度
     * @param ageFrom       从
     * @param ageTo         到
     * @param cityId        城市ID
     * @param faceScoreFrom 从
     * @param faceScoreTo   到
     * @param isVerify      是否认证
     * @param levelFrom     从
     * @param levelTo       到
     * @param order         顺序
     * @param orderType     顺序类型
     * @param position      职业
     * @param searchText    搜索文本
     * @param sex           性别
     */
    void getFaceLibraryUserList(Long activeTime, Integer ageFrom, Integer ageTo, Integer cityId, Double faceScoreFrom,
                                Double faceScoreTo, Integer isVerify, Integer levelFrom, Integer levelTo,
                                Integer order, Integer orderType, ArrayList<Integer> position, String searchText,
                                Integer sex);

    /**
     * 检测网络
     * @return boolean
     */
    boolean checkInternet();

}
