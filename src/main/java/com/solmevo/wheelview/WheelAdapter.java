package com.solmevo.wheelview;

/**
 * 滚轮适配器类
 * 
 */
public interface WheelAdapter {
	/**
	 * 获取滚轮可用的项目的数目
	 * 
	 * @return 项目数目
	 */
	public int getItemsCount();

	/**
	 *  根据不同的索引号,获取不同项目的内容
	 * 
	 * @param index
	 *            项目索引号
	 * @return 项目内容
	 *             
	 */
	public String getItem(int index);

	/**
	 * 获取最长项目内容的最大长度
	 * 
	 * @return 最大长度
	 */
	public int getMaximumLength();
}
