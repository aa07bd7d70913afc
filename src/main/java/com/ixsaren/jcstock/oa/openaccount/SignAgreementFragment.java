/*
 * Runs the account-opening step where the user reads the listed agreements and confirms acceptance
 * with a checkbox. On setup it requests the statement list (category "1") and the user's identity
 * record. Reply 208 fills the list through StatementAdapter, which reads the shared statements
 * field. Reply 205 ticks the box if agreement was already recorded. OK requires the box to be
 * ticked, sends an identity update with agree3 set to 1, and on reply 207 hides this screen and
 * adds RiskDisclosureFragment on the back stack.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ixsaren.jcstock.busi.POJO.openaccount.Statement;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statements;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.oa.WebPageActivity;
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import java.util.List;

import com.ixsaren.jcstock.R;

public class SignAgreementFragment extends BaseOpenAccountFragment {

	private TextView titleView14;
	private JCListView statementList;
	/**
	 * Shared with the inner StatementAdapter. It is assigned in showStatements just before the
	 * adapter is created, so getCount never reads it while it is null.
	 */
	List<Statement> statements;
	StatementAdapter adapter;
	CheckBox agreeCheckBox;
	private Activity hostActivity = null;
	private Button okButton;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		setTitle(hostActivity.getString(R.string.str_oa_signagreement_title));

	}

	@Override
	public void onResume() {
		super.onResume();
		((OAProgressActivity) hostActivity).setCurrentFragment(this);
	}


	/**
	 * Starts two independent requests, for the statement list and for the identity info. Their
	 * replies may arrive in either order, since each updates a different view.
	 */
	private void initViews() {
		getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.ib_back).setOnClickListener(this);

		statementList = (JCListView) getView().findViewById(R.id.listview);

		agreeCheckBox = (CheckBox) getView().findViewById(R.id.cb_agree);
		// Logs the same event on every change, whether the box is being ticked or unticked.
		agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				LogHelper.logEvent(hostActivity,getPageName(),null,getString(R.string.log_agree));
			}
		});

		okButton = (Button) getView().findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		// The button stays enabled throughout; acceptance is checked when it is clicked, not by
		// disabling the button.
		setButtonEnabled(okButton, true);

		initHotline();

		//获取须知
		VerifyCode code = new VerifyCode();
		code.setCategory("1");
		code.setPhoneNumber(AppGlobals.cachedUserName);
		OpenAccountService.getInstance(hostActivity).getStatements(code, this);

		loadIdInfo();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_ok) {
			LogHelper.logEvent(hostActivity,getPageName(),null,getString(R.string.log_next));
			//进入到下一步
			if (!agreeCheckBox.isChecked()) {
				Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_signagreement_error), Toast.LENGTH_LONG).show();
				return;
			}
			IDInfo info = new IDInfo();
			info.setPhoneNumber(AppGlobals.cachedUserName);
			// 1 is the value updateAgreeState treats as already agreed, so a later visit starts
			// with the box ticked.
			info.setAgree3(1); //已经同意
			OpenAccountService.getInstance(hostActivity).updateIdInfo(info, this);

		} else {
			super.onClick(view);
		}
	}

	private void gotoNextFragment() {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		RiskDisclosureFragment disclosureFragment = new RiskDisclosureFragment();
		// Hides this fragment so that popping the back stack returns to it with the list and
		// checkbox intact.
		transaction.hide(this).add(R.id.fl_fragment, disclosureFragment);
		transaction.addToBackStack(null);
		transaction.commit();

		hideKeyboard();
	}


	private void loadIdInfo() {
		VerifyCode code = new VerifyCode();
		code.setPhoneNumber(AppGlobals.cachedUserName);
		OpenAccountService.getInstance(hostActivity).getIdInfo(code, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		view = inflater.inflate(R.layout.fragment_oa_signagreement, container, false);
		return view;
	}

	@Override
	public String getPageName() {
		return  getString(R.string.log_openaccount_title_signagreement);
	}

	@Override
	public void handleErrorMessage(TMessage tmessage) {
		// Only failures of message 207 are shown. A failed statement or identity request leaves
		// the list empty or the checkbox as it was.
		if (tmessage.what == 207) {
			this.showError(tmessage);
		}
	}

	@Override
	public void onSuccess(TMessage tmessage) {
		// Replies with a non-zero arg1 are ignored for all three message codes.
		if (tmessage.arg1 == 0) {

			switch (tmessage.what) {
				case 208: // 获取须知
					showStatements((Statements) tmessage.obj);
					break;
				case 205: // 获取身份信息
					updateAgreeState((IDInfoDetail) tmessage.obj);
					break;
				case 207: // 提交同意
					//下一步
					gotoNextFragment();
					break;
			}
		}

	}

	private void updateAgreeState(IDInfoDetail idInfoObj) {
		//判断之前是否已经勾选中
		if (idInfoObj != null && idInfoObj.getIdInfo() != null && idInfoObj.getIdInfo().getAgree3() != null) {
			// agree3 is boxed, so the null check in the condition above must pass before intValue
			// is called. Values other than 1 leave the box as it is and never untick it.
			if (idInfoObj.getIdInfo().getAgree3().intValue() == 1) {
				agreeCheckBox.setChecked(true);
			}
		}
	}

	private void showStatements(Statements statements) {
		// A missing or empty list returns without touching the field or the adapter, so the list
		// view keeps whatever it showed before.
		if (statements == null || statements.getStatements() == null
				|| statements.getStatements().size() <= 0) {
			return;
		}
		this.statements = statements.getStatements();
		adapter = new StatementAdapter(hostActivity);
		statementList.setAdapter(adapter);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			((OAProgressActivity) hostActivity).setCurrentFragment(this);
		}
	}

	@Override
	public void goBack() {
		// Replaces this screen with a new ChooseAccountFragment without adding to the back stack,
		// so the agreement state on screen is discarded.
		LogHelper.logEvent(hostActivity,	getPageName(),null,getString(R.string.log_back));
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		ChooseAccountFragment chooseAccountFragment = new ChooseAccountFragment();
		transaction.remove(this).add(R.id.fl_fragment,chooseAccountFragment);
		transaction.commit();
	}


	/**
	 * Backed directly by the outer statements list, not by a copy. getItem and getItemId return
	 * placeholders, and the row click handler reads statements by position instead.
	 */
	public class StatementAdapter extends BaseAdapter {
		Context context;
		private LayoutInflater inflater;

		public StatementAdapter(Context ctext) {
			this.context = ctext;
			inflater = LayoutInflater.from(ctext);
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
			ViewHolder holder = null;
			// Inflates and skins a row only when there is no view to recycle. A recycled row
			// reuses its holder and keeps the skin already applied to it.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listitem_oa_signagreement, null);
				SkinManager.getInstance().injectSkin(convertView);
				holder.textView = (TextView) convertView.findViewById(R.id.tv_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Statement statement = statements.get(position);
			holder.textView.setText(statement.getName());
			// The click listener is set again on every bind, so a recycled row opens the statement
			// for its current position. The URL is passed to WebPageActivity under the "url"
			// extra.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					LogHelper.logEvent(hostActivity,getPageName(),null,
							getString(R.string.log_oa_signagreement_seedetails));
					String url = statements.get(position).getUrl();
					Intent intent = new Intent(getActivity(), WebPageActivity.class);
					intent.putExtra("url",url);
					startActivity(intent);
				}
			});
			return convertView;
		}

		class ViewHolder {
			public TextView textView;
		}
	}
}
