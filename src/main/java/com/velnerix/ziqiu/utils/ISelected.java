/*
 * Callback that receives the path chosen when a selection finishes.
 */
package com.velnerix.ziqiu.utils;

/**
 * 选择后事件
 */
public interface ISelected {

	void selected(String path);
}
