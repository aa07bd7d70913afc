/*
 * Runs the personal-statement step of an account-opening flow as a list of checkable statements
 * read from a string-array resource. Each statement is an OAStatement whose checked flag the row
 * checkboxes write back to. Setup builds the list and asks the service for ID info, and a 205
 * success whose IDInfoDetail has agree2 equal to 1 ticks every row. OK requires all rows ticked
 * before it submits agree2 = 1, and a 207 success moves on to SignAgreementFragment. Back replaces
 * this step with a new SetTradeCodeFragment.
 */
package com.ixsaren.jcstock.oa.openaccountus;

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
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ixsaren.jcstock.R;

public class PersonalStatementFragment extends OpenAccountBaseFragment {


    /**
     * Set in onAttach and used as the Context for toasts, the service and the adapter, so it is
     * null until the fragment attaches.
     */
    private Activity hostActivity = null;


    private JCListView listView;
    private Button okButton;
    /**
     * Rebuilt in initToolbar with one unchecked entry per resource string; the adapter reads this
     * list directly, so it must exist before the list asks for rows.
     */
    private List<OAStatement> statements;
    StatementAdapter adapter;
    private TextView titleText;

    /**
     * Only code 207 gets a response here; any other error code is silently ignored.
     */
    @Override
    public void handleErrorMessage(TMessage message) {
        switch (message.what) {

            case 207:
                showSubmitError(message);
                break;
        }
    }

    @Override
    public void onSuccess(TMessage message) {

        // A reply whose arg1 is not 0 is dropped without feedback.
        if (message.arg1 == 0) {
            switch (message.what) {


                case 205:
                    applyAgreedStatus((IDInfoDetail) message.obj);
                    break;


                case 207:
                    showSignAgreement();
                    break;


            }
        }
    }


    /**
     * hide rather than remove keeps this fragment and its ticks alive underneath, and
     * addToBackStack lets Back pop the transaction and show it again.
     */
    private void showSignAgreement() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        SignAgreementFragment referrerFragment = new SignAgreementFragment();
        ft.hide(this).add(R.id.fl_fragment, referrerFragment);
        ft.addToBackStack(null);
        ft.commit();
        hideKeyboard();
    }


    private void initToolbar() {
        getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        listView = (JCListView) getView().findViewById(R.id.listview);
        // The length of this resource array sets how many statements must be ticked; an empty
        // array leaves nothing to tick, so OK submits at once.
        List<String> statementList = Arrays.asList(getResources().getStringArray(R.array.statementarray));
        statements = new ArrayList<OAStatement>();
        for (int i = 0; i < statementList.size(); i++) {
            OAStatement statement = new OAStatement();
            statement.setChecked(false);
            statement.setContent(statementList.get(i));
            statements.add(statement);
        }
        // Created after statements is filled because getCount reads statements.size() as soon as
        // the adapter is attached.
        adapter = new StatementAdapter(hostActivity);
        listView.setAdapter(adapter);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        setButtonEnabled(okButton, true);

        initHotlineCall();
        // Sent last so that statements and adapter are both assigned before applyAgreedStatus can
        // run on the reply.
        requestVerifyCode();
    }

    private void requestVerifyCode() {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).queryIdInfo(verifyCode, this);
    }


    /**
     * A null detail, IDInfo or agree2 returns quietly and leaves the user's ticks alone; only
     * agree2 == 1 ticks every row, and any other value, such as 0, leaves the rows unchanged
     * rather than clearing them.
     */
    private void applyAgreedStatus(IDInfoDetail idInfoDetail) {
        if (idInfoDetail == null) {
            return;
        }
        if (idInfoDetail.getIdInfo() == null) {
            return;
        }
        if (idInfoDetail.getIdInfo().getAgree2() == null) {
            return;
        }
        if (idInfoDetail.getIdInfo().getAgree2().intValue() == 1) {
            for (int i = 0; i < statements.size(); i++) {
                statements.get(i).setChecked(true);
            }
            // Forces the list to rebind, so getView copies the new flags into the visible
            // checkboxes.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here and not in onCreateView because initToolbar finds views through getView(),
        // which is only set once onCreateView has returned.
        initToolbar();
        setTitle(hostActivity.getString(R.string.str_oa_personalstatement_title));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Registers this step with the host again when a later step is popped off the back stack
        // and this one reappears; the cast requires the host to be an OAProgressUSActivity.
        if (!hidden) {
            ((OAProgressUSActivity) hostActivity).setCurrentStep(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressUSActivity) hostActivity).setCurrentStep(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_oa_personalstatement, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {

            // The first unticked statement shows the error toast and ends the click. For example,
            // with three statements where the second is unticked, the loop returns at i = 1 and
            // nothing is sent.
            if (statements != null) {
                for (int i = 0; i < statements.size(); i++) {
                    OAStatement statement = statements.get(i);
                    if (!statement.isChecked()) {
                        Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_personalstatement_error), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }

            IDInfo idInfo = new IDInfo();
            idInfo.setPhoneNumber(AppGlobals.cachedUserName);
            idInfo.setAgree2(1);
            OpenAccountService.getInstance(hostActivity).submitIdInfo(idInfo, this);

        } else {
            super.onClick(v);
        }
    }

    /**
     * This removes the fragment and adds a new SetTradeCodeFragment without using the back stack,
     * so the ticks on this step are lost.
     */
    @Override
    public void onBackPressed() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        SetTradeCodeFragment newFragment = new SetTradeCodeFragment();
        ft.remove(this).add(R.id.fl_fragment, newFragment);
        ft.commit();
    }

    /**
     * A non-static inner class, so it reads the fragment's statements list directly. getItem
     * returns null and getItemId returns 0, so callers must work by position.
     */
    public class StatementAdapter extends BaseAdapter {
        Context context;

        public StatementAdapter(Context context) {
            this.context = context;

            this.inflater = LayoutInflater.from(context);

        }

        private LayoutInflater inflater;

        class ViewHolder {
            public CheckBox checkBox;
            public TextView statementText;
        }

        @Override
        public int getCount() {
            return statements.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();

                view = inflater.inflate(R.layout.listitem_oa_statement, null);
                SkinManager.getInstance().injectSkin(view);
                holder.checkBox = (CheckBox) view.findViewById(R.id.cb_agree);
                holder.statementText = (TextView) view.findViewById(R.id.tv_statement);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The old listener is cleared first because a recycled row still holds the listener
            // bound to its previous position. Without this, setChecked would write the new row's
            // flag into the old statement.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(statements.get(position).isChecked());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is captured per bind, so a toggle updates only the statement that
                    // row currently shows.
                    statements.get(position).setChecked(isChecked);
                }
            });

            holder.statementText.setText(statements.get(position).getContent());
            return view;
        }
    }
}
