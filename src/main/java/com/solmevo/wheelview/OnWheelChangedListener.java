package com.solmevo.wheelview;

/**
 * @function 滚轮值改变监听器
 * */
public interface OnWheelChangedListener {
	/**
	 * 当前值改变
	 * @param 滚轮WheelView
	 * @param 旧的值
	 * @param 新的值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
