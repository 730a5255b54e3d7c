package com.velnerix.ziqiu.presenters.setting;

/**
 * Screen actions for binding an Alipay account: request a code, then submit the binding.
 */
public interface IBindAlipayPresenter {

    /**
     * The type value is passed unchanged to ZiQiuApi.getValidateCode.
     */
    void getValidateCode(String mobile,int type);

    void submitBindingAlipay(String mobile,String account,String code);
}
