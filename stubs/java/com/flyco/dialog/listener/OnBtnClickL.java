// Stand-in for the FlycoDialog library (com.flyco.dialog), written from this app's callers.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
