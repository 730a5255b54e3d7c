/*
 * Presenter contract for paying to raise a level and for fetching that level's price.
 */
package com.velnerix.ziqiu.presenters.ziziubiandgift;

public interface IUpdateValueLevelPresenter {
    void topAlipay(String cash, String myOID, int level);

    void getLevelNeedPrice(int level);
}
