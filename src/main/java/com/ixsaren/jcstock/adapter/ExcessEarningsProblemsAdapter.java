/*
 * Shows question-and-answer pairs as rows that cannot be clicked, each filled from the list given
 * to the constructor. Row views are recycled through a holder kept in the view tag, and a null
 * list is counted as empty.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.pms.ExcessEarningsProblems;

import java.util.List;

public class ExcessEarningsProblemsAdapter extends BaseAdapter {

	private Context context = null;
	private String logTag = "ExcessEarningsProblemsAdapter";
	private LayoutInflater inflater;
	private List<ExcessEarningsProblems> problems;

	public ExcessEarningsProblemsAdapter(Context context, List<ExcessEarningsProblems> problems) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.problems = problems;
	}

	@Override
	public int getCount() {
		if (problems == null) {
			return 0;
		} else {
			return problems.size();
		}
	}

	@Override
	public ExcessEarningsProblems getItem(int position) {
		return problems.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	/**
	 * Every row reports disabled, so the list neither highlights nor delivers clicks for any item.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExcessEarningsHolder holder;
		if (convertView == null) {
			holder = new ExcessEarningsHolder();
			convertView = inflater.inflate(R.layout.listitem_excess_earnings_problems, null);
			// The skin is applied once, at inflation; recycled rows keep what was injected then.
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			holder.questionView = (TextView) convertView.findViewById(R.id.tv_excess_earnings_q);
			holder.answerView = (TextView) convertView.findViewById(R.id.tv_excess_earnings_a);
			convertView.setTag(holder);
		} else {
			holder = (ExcessEarningsHolder) convertView.getTag();
		}

		// A null entry, question or answer skips its setText, so a recycled row can keep the text
		// of an earlier item.
		if (problems != null) {
			if (problems.get(position) != null) {
				if (problems.get(position).getQuestion() != null) {
					holder.questionView.setText(problems.get(position).getQuestion());
				}

				if (problems.get(position).getAnswer() != null) {
					holder.answerView.setText(problems.get(position).getAnswer());
				}
			}
		}

		return convertView;
	}

	class ExcessEarningsHolder {
		public TextView questionView;
		public TextView answerView;
	}
}
