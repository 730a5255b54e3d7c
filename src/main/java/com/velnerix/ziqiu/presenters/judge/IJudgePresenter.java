/*
 * Declares the judge screen presenter's operations: network check, PK user loading, winner and
 * report submission, login handling, cache clearing.
 */
package com.velnerix.ziqiu.presenters.judge;

public interface IJudgePresenter {
    boolean checkInternet();

    void commitWinner(int winerUserId, int loserUserId);

    void commitInform(int type, int loserUserId);

    void showBigImage(int userId);

    void getPKUsers(int sex);

    void registerLoginOkEvent();

    void clearCache();
}
