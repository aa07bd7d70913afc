/*
 * Shows the investment-experience questionnaire for one step of account opening and submits the
 * chosen answers. initToolbar, run from onActivityCreated, requests the questions, and onSuccess
 * with what 1234 stores them in problems and attaches a QuestionAdapter that works on that same
 * list. The radio buttons in each row write the choice back into the question's options as "1" or
 * "0". OK turns those flags into one OAAnswer per question and calls submitAnswers. A reply with
 * what 1235 either opens OpenAccountExperienceFragment or, on error, shows the submit error.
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
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

import com.ixsaren.jcstock.R;

public class InvestmentExperienceFragment extends OpenAccountBaseFragment {
    private Activity activity = null;
    private JCListView listView;
    private Button okButton;
    /**
     * Question list from the server, null until the query reply arrives. The adapter reads it and
     * writes selections into it, and onClick builds the answers from the flags it holds.
     */
    private List<OAProblem> problems;
    QuestionAdapter adapter;

    private void initToolbar() {
        getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);

        listView = (JCListView) getView().findViewById(R.id.listview);

        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        setButtonEnabled(okButton, true);

        initHotlineCall();

        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        // The reply arrives in onSuccess as what 1234.
        OpenAccountService.getInstance(activity).queryProblems(verifyCode, this);

    }

    @Override
    public void onSuccess(TMessage ret) {
        // Only replies with arg1 0 are handled: 1234 carries the question list and 1235 confirms
        // that the answers were submitted.
        if(ret.arg1 == 0) {
            switch (ret.what) {
                case 1234:
                    OAProblems problems = (OAProblems) ret.obj;
                    setProblems(problems);

                    break;
                case 1235:
                    goToNextPage();

                    break;
                default:
                    break;
            }
        }
    }

    private void setProblems(OAProblems problems) {
        // A null reply leaves problems null, so the list stays empty and OK does nothing. Each
        // reply builds a new adapter instead of refreshing the old one.
        if(problems == null) {
            return;
        }

        this.problems = problems.getProblem();
        adapter = new QuestionAdapter(activity);
        listView.setAdapter(adapter);
    }

    @Override
    public void handleErrorMessage(TMessage ret) {
        // Only a failed submit (what 1235) is reported; a failed question query leaves the list
        // empty.
        switch(ret.what) {
            case 1235:
                showSubmitError(ret);
                break;
            default:
                break;
        }
    }

    /**
     * 进入下一页
     */
    private void goToNextPage() {
        hideKeyboard();

        // Hides this fragment and puts the step on the back stack, so going back shows the same
        // questions with their selections intact.
        FragmentTransaction transaction= getFragmentManager().beginTransaction();
        OpenAccountExperienceFragment canIdIdentifyFragment = new OpenAccountExperienceFragment();
        transaction.hide(this).add(R.id.fl_fragment, canIdIdentifyFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_investmentexperience, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbar();

        setTitle(activity.getString(R.string.str_oa_investmentexperience_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressUSActivity)activity).setCurrentStep(this);
    }


    /**
     * 页面显示时，刷新步骤条的当前步骤。
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {//显示页面
            ((OAProgressUSActivity) activity).setCurrentStep(this);
        }
    }


    @Override
    public void onBackPressed() {
        // Back replaces this fragment with a new PerfectOtherInfoFragment without using the back
        // stack, so the answers chosen here are discarded.
        FragmentTransaction transaction= getFragmentManager().beginTransaction();
        PerfectOtherInfoFragment otherInfoFragment = new PerfectOtherInfoFragment();
        transaction.remove(this).add(R.id.fl_fragment, otherInfoFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // There is nothing to submit until the questions have loaded.
            if (problems == null) {
                return;
            }

            OAAnswers oaAnswers = new OAAnswers();
            List<OAAnswer> problemList = new ArrayList<>();
            // The first option flagged "1" is the answer to its question. If a question has none,
            // a toast naming it appears and no request is sent. For example, with three questions
            // and the second one unanswered, the loop stops at index 1 before calling the service.
            for(int i=0;i<problems.size();i++){
                OAAnswer oaProblem = new OAAnswer();
                for(int m=0;m<problems.get(i).getOptions().size();m++){
                    if ("1".equals(problems.get(i).getOptions().get(m).getSelected())) {
                        oaProblem.setOptionId(problems.get(i).getOptions().get(m).getOptionId());
                        break;
                    }
                }
                if(oaProblem.getOptionId() == null){
                    Toast.makeText(activity, activity.getString(R.string.str_oa_bankcheck_bank_tips) + problems.get(i).getQuestionDesc(), Toast.LENGTH_LONG).show();
                    return;
                }
                oaProblem.setQuestionId(problems.get(i).getQuestionId());
                problemList.add(oaProblem);
            }

            oaAnswers.setAnswer(problemList);
            oaAnswers.setPhoneNumber(AppGlobals.cachedUserName);
            OpenAccountService.getInstance(activity).submitAnswers(oaAnswers, this);
        } else {
            // Other clicks, such as the back button registered in initToolbar, go to the base
            // class handler.
            super.onClick(v);
        }
    }

    /**
     * Binds each question to a row with four radio buttons. It reads the outer problems list
     * directly, so it must only be created after setProblems has stored that list.
     */
    public class QuestionAdapter extends BaseAdapter {

        Context context;
        private LayoutInflater inflater;

        public QuestionAdapter(Context pContext) {
            context = pContext;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return problems.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Expects every question to have at least four options; indices 0 to 3 fill buttons A to
         * D.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            View view = convertView;

            // Rows are recycled: a view is inflated, skinned and given a ViewHolder only when none
            // is passed in, and otherwise the holder is read back from the tag.
            if(view == null) {
                viewHolder = new ViewHolder();

                view =  this.inflater.inflate(R.layout.listitem_oa_evaluating1, null);
                SkinManager.getInstance().injectSkin(view);

                viewHolder.answerGroup = (RadioGroup) view.findViewById(R.id.rg_answer);
                viewHolder.optionA = (RadioButton) view.findViewById(R.id.rb_a);
                viewHolder.optionB = (RadioButton) view.findViewById(R.id.rb_b);
                viewHolder.optionC = (RadioButton) view.findViewById(R.id.rb_c);
                viewHolder.optionD = (RadioButton) view.findViewById(R.id.rb_d);

                viewHolder.descText = (TextView) view.findViewById(R.id.tv_desc);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.descText.setText(problems.get(position).getQuestionDesc());
            viewHolder.optionA.setText(problems.get(position).getOptions().get(0).getOptionContent());
            viewHolder.optionB.setText(problems.get(position).getOptions().get(1).getOptionContent());
            viewHolder.optionC.setText(problems.get(position).getOptions().get(2).getOptionContent());
            viewHolder.optionD.setText(problems.get(position).getOptions().get(3).getOptionContent());

            // The listener is replaced on every bind, before the checks are restored below. Any
            // check change from then on writes to this position's options, not to the question the
            // recycled row showed before. Choosing B, for example, sets option 1 to "1" and
            // options 0, 2 and 3 to "0".
            viewHolder.answerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_a) {
                        problems.get(position).getOptions().get(0).setSelected("1");
                        problems.get(position).getOptions().get(1).setSelected("0");
                        problems.get(position).getOptions().get(2).setSelected("0");
                        problems.get(position).getOptions().get(3).setSelected("0");
                    } else if (checkedId == R.id.rb_b) {
                        problems.get(position).getOptions().get(0).setSelected("0");
                        problems.get(position).getOptions().get(1).setSelected("1");
                        problems.get(position).getOptions().get(2).setSelected("0");
                        problems.get(position).getOptions().get(3).setSelected("0");
                    } else if (checkedId == R.id.rb_c) {
                        problems.get(position).getOptions().get(0).setSelected("0");
                        problems.get(position).getOptions().get(1).setSelected("0");
                        problems.get(position).getOptions().get(2).setSelected("1");
                        problems.get(position).getOptions().get(3).setSelected("0");
                    } else if (checkedId == R.id.rb_d) {
                        problems.get(position).getOptions().get(0).setSelected("0");
                        problems.get(position).getOptions().get(1).setSelected("0");
                        problems.get(position).getOptions().get(2).setSelected("0");
                        problems.get(position).getOptions().get(3).setSelected("1");
                    }
                }
            });


            // Clearing removes the previous question's check. The listener then receives id -1,
            // which matches no branch, so no flags change. The loop then checks the button for
            // each option flagged "1", and only the first four options have buttons.
            viewHolder.answerGroup.clearCheck();
            for(int i = 0; i < problems.get(position).getOptions().size(); i++) {
                if("1".equals(problems.get(position).getOptions().get(i).getSelected())) {
                    if(i == 0) {
                        viewHolder.optionA.setChecked(true);
                    } else if( i == 1) {
                        viewHolder.optionB.setChecked(true);
                    } else if( i == 2) {
                        viewHolder.optionC.setChecked(true);
                    } else if( i == 3) {
                        viewHolder.optionD.setChecked(true);
                    }
                }
            }

            return view;
        }

        /**
         * Holds the row's views so that recycled rows skip findViewById.
         */
        class ViewHolder {
            public TextView descText;
            public RadioGroup answerGroup;
            public RadioButton optionA;
            public RadioButton optionB;
            public RadioButton optionC;
            public RadioButton optionD;
        }
    }
}
