/*
 * Contract for paging the dynamic list, registering for publish events, and deleting a dynamic by
 * id.
 */
package com.velnerix.ziqiu.presenters.user;

import com.velnerix.ziqiu.bean.entities.Dynamic;

public interface IDynamicPresenter {
    boolean checkInternet();
    void getDynamicList(Integer page);
    void registerPublishDynamicEvent();
    void delMyFaceScoreShow(long id, Dynamic dynamic);
    void loadMoreData(int i, Integer type);
}
