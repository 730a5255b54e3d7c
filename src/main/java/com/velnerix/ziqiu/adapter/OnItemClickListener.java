package com.velnerix.ziqiu.adapter;

/**
 * The position is the index of the tapped item in the adapter list.
 */
public interface OnItemClickListener {
		/**
		 * @param b true 表示点击添加按钮，false 表示图片预览
		 * @param position
		 */
		void OnClick(boolean b, int position);
}
