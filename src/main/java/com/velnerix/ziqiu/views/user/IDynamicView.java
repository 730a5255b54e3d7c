package com.velnerix.ziqiu.views.user;

import com.velnerix.ziqiu.bean.entities.Dynamic;
import com.velnerix.ziqiu.model.bus.PublishDynamicEvent;
import com.velnerix.ziqiu.views.IView;

import java.util.List;

public interface IDynamicView extends IView {

    /**
     * 初始化动态列表
     * @param list
     */
    void initDynamicData(List<Dynamic> list);

    /**
     * 加载更多
     * @param list
     */
    void setMoreData(List<Dynamic> list);

    /**
     * 发布动态
     * @param event
     */
    void publishDynamic(PublishDynamicEvent event);

    /**
     * 删除动态
     * @param dynamic
     */
    void deleteDone(Dynamic dynamic);

}
