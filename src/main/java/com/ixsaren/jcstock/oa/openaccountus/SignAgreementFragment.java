/*
 * Runs the agreement step: a list of agreement names fetched from the service, each opening its
 * URL in WebPageActivity when tapped, plus one checkbox the user must tick. Setup sends two
 * requests, one for statements in category "1" and one for ID info. A 208 success fills the list,
 * and a 205 success ticks the box when agree3 is 1. OK submits agree3 = 1 for the cached phone
 * number, and a 207 success moves on to OpenAccountConfirmFragment; Back replaces this step with a
 * new PersonalStatementFragment.
 */
package com.ixsaren.jcstock.oa.openaccountus;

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
import com.ixsaren.jcstock.oa.WebPageActivity;
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import java.util.List;

import com.ixsaren.jcstock.R;

public class SignAgreementFragment extends OpenAccountBaseFragment {


    private Activity hostActivity = null;
    private TextView titleText;
    private JCListView listView;
    private Button okButton;
    /**
     * Found in initToolbar before any request is sent, so updateAgreeCheck can always reach it.
     */
    CheckBox agreeCheckBox;

    AgreementAdapter adapter;
    /**
     * Assigned only from a non-empty reply, at the same moment the adapter is created, so getCount
     * never sees it null.
     */
    List<Statement> statements;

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

        // A nonzero arg1 is ignored. Each handler touches only views set up in initToolbar, so the
        // two setup replies may arrive in either order.
        if (message.arg1 == 0) {
            switch (message.what) {

                case 208:
                    showStatements((Statements) message.obj);
                    break;

                case 205:
                    updateAgreeCheck((IDInfoDetail) message.obj);
                    break;

                case 207:
                    showResultFragment();
                    break;
            }
        }
    }

    private void showResultFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        OpenAccountConfirmFragment referrerFragment = new OpenAccountConfirmFragment();
        // hide plus addToBackStack keeps this step and its tick alive under the confirm screen.
        ft.hide(this).add(R.id.fl_fragment, referrerFragment);
        ft.addToBackStack(null);
        ft.commit();
        hideKeyboard();
    }


    private void initToolbar() {
        getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        listView = (JCListView) getView().findViewById(R.id.listview);
        agreeCheckBox = (CheckBox) getView().findViewById(R.id.cb_agree);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        // Until a 208 reply arrives the list has no adapter and shows nothing.
        setButtonEnabled(okButton, true);

        initHotlineCall();
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setCategory("1");
        // The statement query is sent first, and the ID-info query follows from requestVerifyCode.
        OpenAccountService.getInstance(hostActivity).queryStatements(verifyCode, this);
        requestVerifyCode();
    }

    private void requestVerifyCode() {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).queryIdInfo(verifyCode, this);
    }

    /**
     * A null detail, IDInfo or agree3 returns early. Only agree3 == 1 ticks the box, and no value
     * ever unticks it.
     */
    private void updateAgreeCheck(IDInfoDetail idInfoDetail) {
        if (idInfoDetail == null) {
            return;
        }

        if (idInfoDetail.getIdInfo() == null) {
            return;
        }
        if (idInfoDetail.getIdInfo().getAgree3() == null) {
            return;
        }
        if (idInfoDetail.getIdInfo().getAgree3().intValue() == 1) {
            agreeCheckBox.setChecked(true);
        }
    }


    /**
     * A null, missing or empty list returns early and leaves the list with no adapter, or with
     * whatever adapter it already had.
     */
    private void showStatements(Statements statements) {
        if (statements == null) {
            return;
        }

        if (statements.getStatements() == null) {
            return;
        }

        if (statements.getStatements().size() <= 0) {
            return;
        }

        this.statements = statements.getStatements();

        // A new adapter is built on each reply instead of notifying the old one, so a repeated
        // reply simply replaces the rows.
        adapter = new AgreementAdapter(hostActivity);
        listView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        setTitle(hostActivity.getString(R.string.str_oa_signagreement_title));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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

        return inflater.inflate(R.layout.fragment_oa_signagreement, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // Only the single checkbox gates submission; the user does not have to open any of the
            // listed agreements.
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_signagreement_error), Toast.LENGTH_LONG).show();
                return;
            }
            IDInfo idInfo = new IDInfo();
            idInfo.setPhoneNumber(AppGlobals.cachedUserName);
            idInfo.setAgree3(1);
            OpenAccountService.getInstance(hostActivity).submitIdInfo(idInfo, this);

        } else {
            super.onClick(v);
        }
    }

    /**
     * Removes this step and adds a fresh PersonalStatementFragment outside the back stack, so that
     * step re-reads its ticks from the server.
     */
    @Override
    public void onBackPressed() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        PersonalStatementFragment newFragment = new PersonalStatementFragment();
        ft.remove(this).add(R.id.fl_fragment, newFragment);
        ft.commit();
    }

    /**
     * Reads the fragment's statements list directly. getItem returns null and getItemId returns 0,
     * so rows are addressed only by position.
     */
    public class AgreementAdapter extends BaseAdapter {
        Context context;

        public AgreementAdapter(Context context) {
            this.context = context;

            this.inflater = LayoutInflater.from(context);

        }

        private LayoutInflater inflater;

        class ViewHolder {
            public TextView nameText;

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

                view = inflater.inflate(R.layout.listitem_oa_signagreement, null);
                SkinManager.getInstance().injectSkin(view);
                holder.nameText = (TextView) view.findViewById(R.id.tv_content);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // getName supplies the row text; the URL is read only when the row is clicked.
            holder.nameText.setText(statements.get(position).getName());
            // The listener is replaced on every bind so a recycled row opens the URL for its
            // current position, not the position it was first created for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = statements.get(position).getUrl();
                    Intent intent = new Intent(getActivity(), WebPageActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
