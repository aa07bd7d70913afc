/*
 * Declares the three roles of a model-view-presenter screen for a searchable, sortable, paged
 * stock list. The presenter takes sort clicks, searches and load-more requests. The view exposes
 * loading, empty, error, data and footer states plus sort-icon changes. The model builds a
 * compressed JSON request, loads through a MessageHandler and converts FinancingStockInfo results
 * into string maps for the view.
 */
package com.ixsaren.jcstock.margintrading.FinancingStockList;

import android.widget.ImageView;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.FinancingStockInfo;
import com.ixsaren.jcstock.busi.POJO.GetFinancingParam;

import mvp.BasePresenterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description: 可融资标的列表
 */
public class FinancingStockListContract {

	interface FinancingStockPresenter {
		void onSortClick(ImageView sortIcon, int index);
		void onStart();
		void search(String code);
		void loadMore();
		List<FinancingStockInfo> getData();
		void setSortKey(String key);
	}

	public interface FinancingStockView extends BasePresenterView<FinancingStockPresenter> {
		boolean isEmpty();
		void showLoading();
		void showEmpty();
		void hideLoading();
		void showToast(String msg);
		void showError();
		void showData(ArrayList<Map<String, String>> data);
		void showFooter();
		void hideFooterDelayed();
		void setRiseSortIcon(ImageView sortIcon);
		void setFallSortIcon(ImageView sortIcon);
		void resetSortIcons();
		void setMarket(String market);
        /**
         * Receives the size of a loaded batch; the fragment uses it to decide whether further
         * pages may be requested.
         */
        void updateFooter(int count); 
	}

	interface FinancingStockModel {
		CompressedJsonRequest buildRequest(GetFinancingParam param);
		void load(MessageHandler handler);
		ArrayList<Map<String, String>> convertToItems(List<FinancingStockInfo> info);
	}
}
