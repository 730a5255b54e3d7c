/*
 * Contract for the personal score presenter, which prepares share content.
 */
package com.velnerix.ziqiu.presenters.personal;

/**
 * 个人评分Presenter
 */
public interface IPersonScorePresenter {
    void initShareContent();
}
