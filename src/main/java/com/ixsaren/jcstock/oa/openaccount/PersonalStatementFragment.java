/*
 * Shows a list of personal statements that the user must tick before the account-opening flow can
 * continue. initViews, run from onActivityCreated, builds an empty list and adapter, requests a
 * verification code and registers for service replies. onSuccess then fills the list (1246), ticks
 * every row when saved ID info has agree2 equal to 1 (205), and moves to the next page after a
 * successful submission (207). The confirm button submits agree2=1 only when no row is left
 * unchecked. Each row's tick lives in the shared statements list, which the adapter both reads and
 * writes.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAStatement;
import com.ixsaren.jcstock.busi.POJO.openaccount.PersonalStatement;
import com.ixsaren.jcstock.busi.POJO.openaccount.PersonalStatements;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import com.ixsaren.jcstock.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity must be an OAProgressActivity, because onResume and onHiddenChanged cast it to one.
 */
public class PersonalStatementFragment extends BaseOpenAccountFragment {
	
	private Activity activity  = null;
	private JCListView statementList;
	/**
	 * Backing data for the adapter, created empty in initViews and refilled in place by
	 * loadStatements so the adapter keeps reading the same list; each item's checked flag is the
	 * only record of the user's agreement.
	 */
	private List<OAStatement> statements;
	private Button confirmButton;
	private TextView statusText;
	StatementAdapter statementAdapter;

	private void initViews() {
		View backView = getView().findViewById(R.id.ib_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(this);
		
		statementList = (JCListView)this.getView().findViewById(R.id.listview);
		String[] statementArray = getResources().getStringArray(R.array.statementarray);
		List<String> statementTitles = Arrays.asList(statementArray);
		statements = new ArrayList<OAStatement>();
		
		// The inner-class adapter is bound to this fragment, so getCount and getView read
		// statements directly rather than holding their own copy.
		statementAdapter = this.new StatementAdapter(this.activity);
		statementList.setAdapter(statementAdapter);
		
		confirmButton = (Button)this.getView().findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(this);
		// The button starts enabled; the all-checked rule is enforced in onClick with a toast
		// rather than by disabling the button.
		this.setButtonEnabled(confirmButton, true);
		initHotline();
		sendVerifyCode();
		// Registered last, so the replies handled in onSuccess find the views and the adapter
		// already in place.
		OpenAccountService.getInstance(activity).addListener(this);
	}
	
	class StatementViewHolder {
        public CheckBox checkBox;
        public TextView textView;
	}
	
	public class StatementAdapter extends BaseAdapter {

		Context context;
		private LayoutInflater inflater;
		
		public StatementAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(this.context);
		}
		
		@Override
		public int getCount() {
			return statements.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final StatementViewHolder holder;
			if (convertView == null) {
				holder = new StatementViewHolder();
				convertView = inflater.inflate(R.layout.listitem_oa_statement, null);
				SkinManager.getInstance().injectSkin(convertView);
				holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_agree);
				holder.textView = (TextView)convertView.findViewById(R.id.tv_statement);
				convertView.setTag(holder);
			}
			else {
				holder = (StatementViewHolder)convertView.getTag();
			}
			
			// The listener is cleared before setChecked because a recycled row still holds the
			// listener of the position it showed before, which would otherwise write this row's
			// stored state into that other item.
			holder.checkBox.setOnCheckedChangeListener(null);
			holder.checkBox.setChecked(statements.get(position).isChecked());
			// A new listener is attached on each bind so it captures the current position; ticking
			// writes straight into statements and logs the 1-based option label.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					statements.get(position).setChecked(isChecked);
					LogHelper.logEvent(activity, "开户-个人声明", formatOptionLabel(position));
				}
				
			});
			holder.textView.setText(statements.get(position).getContent());
			return convertView;
		}
		
	}
	
	/**
	 * Turns a 0-based row index into a 1-based label for event logging, e.g. index 0 gives "第1个选项"
	 * and index 2 gives "第3个选项".
	 */
	public String formatOptionLabel(int optionIndex) {
		String pageName = new String("第%d个选项");
		pageName = String.format(pageName, optionIndex+1);
		return pageName;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initViews();
		this.setTitle(activity.getString(R.string.str_oa_personalstatement_title));
	}
	
	@Override
	public String getPageName() {
		return getStringSafe(R.string.log_oa_personalstatement);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_ok) {
			LogHelper.logEvent(activity, this.getPageName(), null, this.getStringSafe(R.string.log_next));
			// A null list skips the check entirely and an empty list passes it, so in both cases
			// the submission goes ahead.
			if (statements != null) {
				for (int i=0; i<statements.size(); i++) {
					if (!statements.get(i).isChecked()) {
						Toast toast = Toast.makeText(activity, activity.getString(R.string.str_oa_personalstatement_error), Toast.LENGTH_LONG);
						toast.show();
						return;
					}
				}
			}
			// Only the phone number and the agree2 flag are set; the service's reply comes back as
			// message 207 to onSuccess or handleErrorMessage.
			IDInfo info = new IDInfo();
			info.setPhoneNumber(AppGlobals.cachedUserName);
			info.setAgree2(1);
			OpenAccountService.getInstance(activity).submitInfo(info, this);
		}
		else {
			super.onClick(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_oa_personalstatement, container, false);
		return layout;
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// A failed submission (207) only shows an error. A successful one is handled in
		// onSuccess.
		if (msg.what == 207) {
			showError(msg);
		}
	}
	
	/**
	 * A null wrapper or a null inner list leaves the current rows untouched; otherwise all rows
	 * are replaced by fresh items built from the titles.
	 */
	private void loadStatements(PersonalStatements personalStatements) {
		if (personalStatements == null) 
			return;
		
		if (personalStatements.getStatements() != null) {
			statements.clear();
			for (int i = 0; i < personalStatements.getStatements().size(); i++) {
				OAStatement statement = new OAStatement();
				// Every loaded statement starts out unchecked.
				statement.setChecked(false);
				// Each element is cast to PersonalStatement, and its title becomes the row text.
				statement.setContent(((PersonalStatement) personalStatements.getStatements().get(i)).getTitle());
				statements.add(statement);
			}
			statementAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Ticks every row only when agree2 is exactly 1. If this reply arrives before 1246, the list
	 * is still empty and nothing is ticked, and a later 1246 resets every row to unchecked.
	 */
	private void markAllChecked(IDInfoDetail idInfoDetail) {
		if (idInfoDetail != null && idInfoDetail.getIdInfo() != null &&
				idInfoDetail.getIdInfo().getAgree2() != null && idInfoDetail.getIdInfo().getAgree2() == 1) {
			for (int i = 0;i < statements.size(); i++) {
				statements.get(i).setChecked(true);
			}
			statementAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		switch (msg.what) {
		// personal statements loaded
		case 1246:
			// arg1 of 0 is treated as success; any other value leaves the page as it is.
			if (msg.arg1 == 0) {
				PersonalStatements personalStatements = (PersonalStatements)msg.obj;
				loadStatements(personalStatements);
			}
			break;
		// ID info loaded
		case 205:
			if (msg.arg1 == 0) {
				IDInfoDetail idInfoDetail = (IDInfoDetail)msg.obj;
				markAllChecked(idInfoDetail);
			}
			break;
		// ID info submitted
		case 207:
			if (msg.arg1 == 0) {
				replaceWithNextPage();
			}
			break;
		}
	}
	
	/**
	 * This page is hidden rather than removed and the change goes on the back stack, so popping it
	 * shows this page again with its ticks intact.
	 */
	private void replaceWithNextPage() {
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		BaseOpenAccountFragment nextFragment = new InvestmentExperienceFragment();
		transaction.hide(this).add(R.id.fl_fragment, nextFragment);
		transaction.addToBackStack(null);
		transaction.commit();
		hideKeyboard();
	}
	
	/**
	 * Uses the phone number cached in AppGlobals.cachedUserName; this fragment is passed as the
	 * callback for the request.
	 */
	private void sendVerifyCode() {
		VerifyCode verifyCode = new VerifyCode();
		verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
		OpenAccountService.getInstance(activity).requestVerifyCode(verifyCode, this);
	}
	
	@Override
	public void onResume() {
		// Marks this page as the activity's current step each time it resumes.
		super.onResume();
		((OAProgressActivity)activity).setCurrentFragment(this);
	}
	
	@Override
	public void goBack() {
		LogHelper.logEvent(activity, this.getPageName(), null, this.getStringSafe(R.string.log_back));
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		BaseOpenAccountFragment nextFragment = new BankCardFragment();
		transaction.remove(this).add(R.id.fl_fragment, nextFragment);
		transaction.commit();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Showing a hidden fragment does not call onResume, so the current-step marker is set here
		// as well, e.g. after the next page is popped.
		if (!hidden) {
			((OAProgressActivity)activity).setCurrentFragment(this);
		}
	}
	
	
}
