package com.velnerix.ziqiu.bean;

import java.io.Serializable;

/**
 * 所有的bean的默认接口
 */
public interface IObject extends Serializable {

}
