/*
 * Shows a fixed list of question-and-answer entries as list rows, each filled with that entry's
 * question and answer text. The list comes only from the constructor. Rows are inflated on first
 * use and reused through a holder stored in the view tag.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.Level2QA;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class Level2QaAdapter extends BaseAdapter {

	private Context context = null;
	private List<Level2QA> qaList = null;
	public Level2QaAdapter(Context context,List<Level2QA> qaList){
		this.context = context;
		this.qaList = qaList;
		
	}
	@Override
	public int getCount() {
		// With a null list the adapter reports zero rows, so getView and getItem are not asked for
		// any position.
		return qaList == null? 0:qaList.size();
	}

	@Override
	public Object getItem(int position) {
		return qaList == null? null:qaList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Level2QaHolder holder = null;
        if (convertView == null) {
         holder = new Level2QaHolder();         
         convertView = LayoutInflater.from(context).inflate(R.layout.listitem_level2_qa, null);
         SkinManager.getInstance().injectSkin(convertView);
         holder.questionText = (TextView) convertView.findViewById(R.id.tv_level2_question);
         holder.answerText = (TextView) convertView.findViewById(R.id.tv_level2_answer);
         convertView.setTag(holder);
        } else {
         holder = (Level2QaHolder)convertView.getTag();
        }

         // Both texts are written on every call, replacing whatever a recycled row showed before.
         holder.questionText.setText(qaList.get(position).getQuestion());
         holder.answerText.setText(qaList.get(position).getAnswer());
         
		return convertView;
	}
	/**
	 * Holds the two text views found once when a row is inflated.
	 */
	class Level2QaHolder {
		public TextView questionText;
		public TextView answerText;
	
    }
}
