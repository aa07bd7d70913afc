package com.ixsaren.jcstock.ui.pms;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for a two-way scrolling table. NO_INDEX (-1) names the header row or the label column,
 * so the adapters here take rows and columns from -1 to count - 1. getItemViewType results must
 * stay below getViewTypeCount.
 */
public interface GridAdapter {
	/**
	 * 注册表格数据信息变化观察对象
	 * @param observer 数据观察
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销表格数据信息变化观察对象
	 * @param observer 数据观察
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

	/**
	 * 获取表格的行数
	 * @return 行数量
	 */
	int getRowCount();

	/**
	 * 获取表格的列数
	 * @return 列数量
	 */
	int getColumnCount();
 
	/**
	 * 获取视图类型数量
	 * @return 视图类型数量
	 */
	int getViewTypeCount();

	/**
	 * 获取行高
	 * @param rows 行索引
	 * @return 行高
	 */
	int getRowHeight(int rows);

	/**
	 * 获取列宽
	 * @param columns 列索引
	 * @return 列宽
	 */
	int getColumnWidth(int columns);

	/**
	 * 获取单元对应的视图
	 * @param rows 行索引
	 * @param columns 列索引
     * @param convertView 视图
     * @param parent 父视图
	 * @return 视图
	 */
	View getView(int rows, int columns, View convertView, ViewGroup parent);

	/**-1代表无 */
	int NO_INDEX = -1;

	/**
	 * 获取视图类型
	 * @param rows 行索引
	 * @param columns 列索引
	 * @return 视图类型
	 */
	int getItemViewType(int rows, int columns);

}
