/*
 * Investment-experience questionnaire page. On activity creation it asks OpenAccountService for
 * the questions, and onSuccess with what 1234 stores them in problems and attaches ProblemAdapter.
 * Each row's radio group writes the chosen option as "1" and the others as "0" straight into the
 * shared problems list, and the adapter reads those flags back when rows are recycled. The confirm
 * button turns those flags into an OAAnswers submission. A reply with what 1235 hides this page
 * and pushes OAFinancialFragment onto the back stack. Back replaces this page with a new
 * PersonalStatementFragment.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAAnswer;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAAnswers;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAProblem;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAProblems;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.JCListView;

import java.util.ArrayList;
import java.util.List;

import com.ixsaren.jcstock.R;

/**
 * 开户流程，投资经验问题填写页
 * 
 */
public class InvestmentExperienceFragment extends BaseOpenAccountFragment {
	
	/**
	 * Separate from the base class's private activity field; both are set in onAttach.
	 */
	private Activity hostActivity = null;
	
	private JCListView problemList;
	private Button confirmButton;
	
	ProblemAdapter adapter;
	
	private List<OAProblem> problems;
	
	private void initViews() {
		getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.ib_back).setOnClickListener(this);
		problemList=(JCListView)getView().findViewById(R.id.listview);
		confirmButton=(Button)getView().findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(this);
		// Posted through the base handler, so the button becomes enabled after this method
		// returns, not during it.
		setButtonEnabled(confirmButton, true);	
		
		initHotline();
		
		VerifyCode v = new VerifyCode();
		v.setPhoneNumber(AppGlobals.cachedUserName);
		// The reply arrives in onSuccess with what 1234 and fills the list.
		OpenAccountService.getInstance(hostActivity).requestProblems(
				v, this);
	}
	
	/**
	 * A null reply leaves problems null; the confirm button then does nothing, because onClick
	 * checks problems first.
	 */
	private void showProblems(OAProblems l){
		if(l == null){
			return;
		}
		problems = l.getProblem();
		adapter = new ProblemAdapter(hostActivity);
		problemList.setAdapter(adapter);
	}

	@Override
	public String getPageName() {
		return getStringSafe(R.string.log_investmentexperience);
	}
	
	/**
	 * Hides this page instead of removing it and adds the step to the back stack, so the base back
	 * handling on the next page pops back here with the chosen answers still held in problems.
	 */
	private void gotoNextStep(){
		hideKeyboard();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		OAFinancialFragment financialFragment = new OAFinancialFragment();
		transaction.hide(this);
		transaction.add(R.id.fl_fragment, financialFragment);
		transaction.addToBackStack(null);
		transaction.commit();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden){
		super.onHiddenChanged(hidden);
		// Runs when the page is shown again after the next step is popped, so the host tracks this
		// page as the current one.
		if(hidden == false){
			((OAProgressActivity)hostActivity).setCurrentFragment(this);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		((OAProgressActivity)hostActivity).setCurrentFragment(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// super.onActivityCreated runs the base setup that finds the title view, so the setTitle call below has a
		// target.
		super.onActivityCreated(savedInstanceState);
		initViews();
		setTitle(hostActivity.getString(R.string.str_oa_investmentexperience_title));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_oa_investmentexperience, container, false);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_ok) {
			LogHelper.logEvent(hostActivity, 
					getPageName(), null, getStringSafe(R.string.log_next));
			// For each question, takes the first option flagged "1". If any question has none, it
			// shows a toast naming that question's description and returns without submitting. For
			// example, with three questions and the second unanswered, the toast names the second
			// and nothing is sent. Answers keep question order.
			if(problems != null){
				OAAnswers va = new OAAnswers();
				List<OAAnswer> answerlist = new ArrayList<OAAnswer>(); 
				for(int i = 0; i < problems.size(); i++){
					OAAnswer answer = new OAAnswer();
					for(int j = 0; j < problems.get(i).getOptions().size(); j++){
						if("1".equals(problems.get(i).getOptions().get(j).getSelected())){
							answer.setOptionId(problems.get(i).getOptions().get(j).getOptionId());
							break;
						}
					}
					if(answer.getOptionId() == null){
						Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_bankcheck_bank_tips) + problems.get(i).getQuestionDesc(), 
								Toast.LENGTH_LONG).show();
						return;
					}
					answer.setQuestionId(problems.get(i).getQuestionId());
					answerlist.add(answer);
				}
				va.setAnswer(answerlist);
				va.setPhoneNumber(AppGlobals.cachedUserName);
				OpenAccountService.getInstance(hostActivity).submitAnswers(va, this);
			}					
		} else {
			super.onClick(view);
		}
	}

	/**
	 * Removes this page without adding it to the back stack and creates a new
	 * PersonalStatementFragment, so that page starts from a fresh instance.
	 */
	@Override
	public void goBack() {
		LogHelper.logEvent(hostActivity, 
				getPageName(), null, getStringSafe(R.string.log_back));
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		PersonalStatementFragment addressFragment = new PersonalStatementFragment();
		transaction.remove(this);
		transaction.add(R.id.fl_fragment, addressFragment);
		transaction.commit();
	}
	
	@Override
	public void onSuccess(TMessage msg) {
		// Only replies with arg1 equal to 0 are acted on; any other arg1 is ignored here.
		if (msg.arg1 == 0) {
			switch (msg.what) {
			// answers accepted
			case 1235:
				gotoNextStep();
				break;
			// problem list loaded
			case 1234:
				showProblems((OAProblems)msg.obj);
				break;

			default:
				break;
			}
		}
	}
	
	@Override
	public void handleErrorMessage(TMessage msg) {
		// A failed submit (1235) and a failed load (1234) are both reported.
		switch (msg.what) {
		
		case 1234:
		case 1235:
			showError(msg);
			
			break;
		}		
	}
	
	/**
	 * Inner class that reads the fragment's problems list directly. It is created only after
	 * showProblems has assigned that list.
	 */
	public class ProblemAdapter extends BaseAdapter {
		Context context;
		private LayoutInflater inflater;
		public ProblemAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return problems.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows are addressed by position straight into problems, so getItem and getItemId are
			// not used for lookup.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			OptionViewHolder holder;
			if(convertView == null) {
				holder = new OptionViewHolder();
				convertView = inflater.inflate(R.layout.listitem_oa_evaluating1, null);
				// The skin is applied only when a row view is first inflated; recycled rows keep
				// the skin they were given then.
				com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
				holder.answerGroup = (RadioGroup)convertView.findViewById(R.id.rg_answer);
				holder.optionA = (RadioButton)convertView.findViewById(R.id.rb_a);
				holder.optionB = (RadioButton)convertView.findViewById(R.id.rb_b);
				holder.optionC = (RadioButton)convertView.findViewById(R.id.rb_c);
				holder.optionD = (RadioButton)convertView.findViewById(R.id.rb_d);
				holder.descView = (TextView)convertView.findViewById(R.id.tv_desc);
				convertView.setTag(holder);
			} else {
				holder = (OptionViewHolder)convertView.getTag();
			}
			holder.descView.setText(problems.get(position).getQuestionDesc());
			// Assumes every question has at least four options. Index 0 to 3 map to radio buttons
			// A to D.
			holder.optionA.setText(problems.get(position).getOptions().get(0).getOptionContent());
			holder.optionB.setText(problems.get(position).getOptions().get(1).getOptionContent());
			holder.optionC.setText(problems.get(position).getOptions().get(2).getOptionContent());
			holder.optionD.setText(problems.get(position).getOptions().get(3).getOptionContent());
			// The listener is replaced before clearCheck and the restore below. Otherwise a
			// recycled row's old listener would fire on those changes and write this row's
			// selection into another question's options.
			holder.answerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					if(checkedId == R.id.rb_a){
						problems.get(position).getOptions().get(0).setSelected("1");
						problems.get(position).getOptions().get(1).setSelected("0");
						problems.get(position).getOptions().get(2).setSelected("0");
						problems.get(position).getOptions().get(3).setSelected("0");
					} else if(checkedId == R.id.rb_b){
						problems.get(position).getOptions().get(0).setSelected("0");
						problems.get(position).getOptions().get(1).setSelected("1");
						problems.get(position).getOptions().get(2).setSelected("0");
						problems.get(position).getOptions().get(3).setSelected("0");
					} else if(checkedId == R.id.rb_c){
						problems.get(position).getOptions().get(0).setSelected("0");
						problems.get(position).getOptions().get(1).setSelected("0");
						problems.get(position).getOptions().get(2).setSelected("1");
						problems.get(position).getOptions().get(3).setSelected("0");
					} else if(checkedId == R.id.rb_d){
						problems.get(position).getOptions().get(0).setSelected("0");
						problems.get(position).getOptions().get(1).setSelected("0");
						problems.get(position).getOptions().get(2).setSelected("0");
						problems.get(position).getOptions().get(3).setSelected("1");
					}
				}
			});
			
			// clearCheck reports checkedId -1, which matches no branch above, so no stored flags
			// change.
			holder.answerGroup.clearCheck();
			// Restores the radio state from the stored flags, which are the only record of each
			// answer once a view is recycled. setChecked also fires the listener, which writes
			// back the same flags.
			for(int i = 0; i < problems.get(position).getOptions().size(); i++){
				if("1".equals(problems.get(position).getOptions().get(i).getSelected())){
					if(i == 0){
						holder.optionA.setChecked(true);
					} else if(i == 1){
						holder.optionB.setChecked(true);
					} else if(i == 2){
						holder.optionC.setChecked(true);
					} else if(i == 3){
						holder.optionD.setChecked(true);
					}								
				}
			}
			
			return convertView;
		}
		
		
		class OptionViewHolder {
			public TextView descView;
			public RadioGroup answerGroup;			
			public RadioButton optionA;
			public RadioButton optionB;
			public RadioButton optionC;
			public RadioButton optionD;
		}		
	}
}
