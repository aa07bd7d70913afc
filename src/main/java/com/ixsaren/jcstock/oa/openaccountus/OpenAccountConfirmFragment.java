/*
 * Shows the last step of the US account opening flow: the result page. Once the host activity is
 * attached and created, it wires the result views and buttons. It then sends two service requests,
 * and their replies come back through onSuccess. Code 213 fills the status area and sets
 * resultCode, and code 208 stores the first statement for the guide button. resultCode then
 * decides what the OK button and the back key do. Whenever the fragment resumes or is shown again,
 * it registers itself as the current step with the host OAProgressUSActivity.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.AccountStatus;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statement;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statements;
import com.ixsaren.jcstock.busi.POJO.openaccount.Step;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.WebPageActivity;

import com.ixsaren.jcstock.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenAccountConfirmFragment extends OpenAccountBaseFragment {

	private ImageView statusIcon;
	private TextView statusText;
	private TextView statusTipText;
	Button okButton;
	LinearLayout jumpLayout;
	Button guideButton;
	Button loginButton;
	TextView tipsText;
	List<Step> steps;
	/**
	 * The first entry of the latest statements reply. It stays null until a reply arrives, and
	 * until then the guide button does nothing.
	 */
	Statement statement;
	/**
	 * Outcome flag read by the back key, the OK button and isSuccess. It is null until a status
	 * arrives, "0" when a funds account exists and "1" when none does; only "2" leads back to the
	 * first step.
	 */
	String resultCode;
	/**
	 * Set in onAttach; every view setup and service call here goes through it.
	 */
	private Activity activity = null;

	/**
	 * Must run after the view exists, which is why onActivityCreated calls it, since every lookup
	 * goes through getView().
	 */
	private void initToolbar() {
		statusIcon = (ImageView) getView().findViewById(R.id.iv_mystatus);
		statusText = (TextView) getView().findViewById(R.id.tv_mystatus);
		statusTipText = (TextView) getView().findViewById(R.id.tv_mystatus_tip);
		okButton = (Button) getView().findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);
		okButton.setText(activity.getString(R.string.str_oa_confirm));
		jumpLayout = (LinearLayout) getView().findViewById(R.id.ll_jump);
		guideButton = (Button) getView().findViewById(R.id.btn_guide);
		guideButton.setOnClickListener(this);
		loginButton = (Button) getView().findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		tipsText = (TextView) getView().findViewById(R.id.tv_tips);
		initHotlineCall();

		VerifyCode verifyCode = new VerifyCode();
		verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
		// Both requests answer through onSuccess on this fragment.
		OpenAccountService.getInstance(activity).requestVerifyCode(verifyCode, this);

		VerifyCode verifyCate = new VerifyCode();
		verifyCate.setCategory("2");
		OpenAccountService.getInstance(activity).requestVerifyCodeCategory(verifyCate, this);
	}


	/**
	 * A non-null funds account switches the page to the success layout: the account id is appended
	 * to the tip, the tips text and the guide/login row appear, and OK is hidden. Otherwise the
	 * failure layout keeps OK visible. A null status changes nothing, so resultCode keeps its
	 * previous value.
	 */
	private void showAccountStatus(AccountStatus status){
		if(status==null){
			return;
		}
		if(status.getFundsAccount()!=null){
			statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.chenggong_on));
			statusText.setText(activity.getString(R.string.str_oa_confirm_success));
			statusTipText.setText(activity.getString(R.string.str_oa_confirm_accountid_is)+status.getFundsAccount());
			tipsText.setVisibility(View.VISIBLE);
			okButton.setVisibility(View.GONE);
			jumpLayout.setVisibility(View.VISIBLE);
			resultCode="0";
		}else {
			statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.chenggong_off));
			statusText.setText(activity.getString(R.string.str_oa_confirm_fail));
			statusTipText.setText(activity.getString(R.string.str_oa_confirm_failreason_is));
			tipsText.setVisibility(View.INVISIBLE);
			okButton.setVisibility(View.VISIBLE);
			jumpLayout.setVisibility(View.GONE);
			resultCode="1";
		}
	}

	/**
	 * Only the first statement is kept; a null or empty list leaves any earlier statement in
	 * place.
	 */
	private void loadStatement(Statements statements) {
		if(statements!=null&& statements.getStatements() !=null&& statements.getStatements().size()>0){
			statement = statements.getStatements().get(0);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Called when a later step that hid this fragment is popped, so the host again points at
		// this step; the cast requires the host to be OAProgressUSActivity.
		if (!hidden) {
			((OAProgressUSActivity) activity).setCurrentStep(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_oa_confirm_us, container, false);
		return view;
	}

	@Override
	public void onBackPressed() {
		// Before any status arrives the user gets the exit dialog; once a result is known, back
		// acts like the OK button.
		if (resultCode!=null) {
			if (resultCode.equals("2")) {
				navigateNext();
			} else {
				getActivity().finish();
			}
		} else {
			showExitDialog();
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Replies with a non-zero arg1 are ignored, as are all codes other than 213 and 208.
		if (msg.arg1 == 0) {
			switch (msg.what) {
				case 213:
					showAccountStatus((AccountStatus) msg.obj);
					break;
				case 208:
					loadStatement((Statements) msg.obj);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		((OAProgressUSActivity) activity).setCurrentStep(this);
	}


	public void navigateNext() {
		// Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name it clears the whole back stack at
		// once, before the host shows its first fragment.
		getFragmentManager().popBackStackImmediate(null, 1);
		((OAProgressUSActivity)activity).showFirstFragment();
	}


	/**
	 * Colors each regex match in the theme color and leaves the text itself unchanged. For
	 * example, "Call 400 now" with regex "\\d+" gets one span from 5 to 8.
	 */
	public SpannableStringBuilder highlightMatches(String text, String regex) {
		SpannableStringBuilder spannable = new SpannableStringBuilder(text);
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(text);
		while (matcher.find()) {
			int start = matcher.start();
			int end = matcher.end();
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color));
			spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}

	public boolean isSuccess(){
		// A null resultCode gives false, because equals is called on the literal.
		if ("2".equals(resultCode)){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Setup waits for this callback so that getView() is non-null and activity is already set.
		super.onActivityCreated(savedInstanceState);
		initToolbar();
		setTitle(activity.getString(R.string.str_openaccount_title_confirm));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_ok) {
            // Unlike the back key, OK closes the activity even while resultCode is still null.
            if (resultCode!=null) {
                if (resultCode.equals("2")) {
                    navigateNext();
                } else {
                    getActivity().finish();
                }
            } else {
                getActivity().finish();
            }
		} else if (id == R.id.btn_guide) {
			// Opens the statement page in WebPageActivity, but only after a 208 reply has supplied
			// a statement.
			if (statement != null) {
				Intent intent = new Intent(getActivity(), WebPageActivity.class);
				intent.putExtra("url", statement.getUrl());
				startActivity(intent);
			}
		} else if (id == R.id.btn_login) {
            getActivity().finish();
        } else {
            // Ids not handled here go to the base class handler.
            super.onClick(v);
		}
	}
}
