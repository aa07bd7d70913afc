/*
 * Runs the investment experience questionnaire step of the US account opening flow. Once created,
 * it requests the question list for the cached user phone number and shows each question as a row
 * with four radio options. A radio choice is stored directly in the option objects as "1"/"0"
 * selected flags, and the submit step reads only those flags. OK builds one answer per question,
 * refuses to send while any question has no choice, and submits them. A 1235 success reply moves
 * on to ChooseAccountFragment, and a 1235 error shows the submit error.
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

import com.ixsaren.jcstock.R;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountExperienceFragment extends OpenAccountBaseFragment {

    private JCListView listView;
    /**
     * Questions from the latest 1234 reply. The adapter reads them, and the radio listeners write
     * each option's selected flag into them, so this list is the only record of the user's
     * answers.
     */
    private List<OAProblem> problems;
    ProblemAdapter adapter;
    private Button okButton;
    private Activity activity = null;

    /**
     * Must run once the view exists; the questions arrive later through onSuccess with code 1234.
     */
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
        OpenAccountService.getInstance(activity).requestProblems(verifyCode, this);
    }

    /**
     * A null reply keeps the old list. Otherwise a new adapter is built, so the list redraws with
     * the new questions and any earlier choices are lost.
     */
    private void showProblems(OAProblems problems) {
        if (problems == null) {
            return;
        }
        this.problems = problems.getProblem();
        adapter = new ProblemAdapter(activity);
        listView.setAdapter(adapter);
    }

    /**
     * Hides this step and adds ChooseAccountFragment above it with a back stack entry, so popping
     * that entry shows this fragment again with its answers intact.
     */
    private void openConfirmFragment() {
        hideKeyboard();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        ChooseAccountFragment newFragment = new ChooseAccountFragment();
        fragmentTransaction.hide(this).add(R.id.fl_fragment, newFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((OAProgressUSActivity) activity).setCurrentStep(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oa_investmentexperience, container, false);
        return view;
    }

    @Override
    public void onBackPressed() {
        // Replaces this step with a new InvestmentExperienceFragment without a back stack entry;
        // the answers held in this fragment are discarded.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        InvestmentExperienceFragment newFragment = new InvestmentExperienceFragment();
        fragmentTransaction.remove(this).add(R.id.fl_fragment, newFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // 1234 carries the question list and 1235 is the reply to the answer submission; other
        // codes and any non-zero arg1 are ignored.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 1234:
                    showProblems((OAProblems) msg.obj);
                    break;
                case 1235:
                    openConfirmFragment();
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


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        setTitle(activity.getString(R.string.str_oa_financialsituation_title));
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only submission failures are shown; errors from the question request get no message
        // here.
        if (msg.what == 1235) {
            showSubmitError(msg);
        }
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
            // OK does nothing until the questions have arrived.
            if (problems == null) {
                return;
            }
            OAAnswers answers = new OAAnswers();
            List<OAAnswer> answerList = new ArrayList<>();
            // every question needs a selected option before the answers are submitted
            for (int i = 0; i < problems.size(); i++) {
                OAAnswer answer = new OAAnswer();
                // The first option flagged "1" supplies the answer. For example, with three
                // questions where only the second has no flag, the toast names the second question
                // and nothing is sent, even though the first answer was already built.
                for (int k = 0; k < problems.get(i).getOptions().size(); k++) {
                    if ("1".equals(problems.get(i).getOptions().get(k).getSelected())) {
                        answer.setOptionId(problems.get(i).getOptions().get(k).getOptionId());
                        break;
                    }
                }
                if (answer.getOptionId() == null) {
                    Toast.makeText(activity, activity.getString(R.string.str_oa_bankcheck_bank_tips) + problems.get(i).getQuestionDesc(), Toast.LENGTH_LONG).show();
                    return;
                }
                // The answer records the question id so the answers match the questions by id, not
                // by list order.
                answer.setQuestionId(problems.get(i).getQuestionId());
                answerList.add(answer);
            }
            answers.setAnswer(answerList);
            answers.setPhoneNumber(AppGlobals.cachedUserName);
            // A success reply with code 1235 opens the next step through onSuccess.
            OpenAccountService.getInstance(activity).submitAnswers(answers, this);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Renders problems by position only; getItem and getItemId carry no data, so nothing should
     * rely on them.
     */
    public class ProblemAdapter extends BaseAdapter {
        Context context;
        private LayoutInflater inflater;

        public ProblemAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            // The adapter is only built after showProblems has assigned the list.
            return problems.size();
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
            ProblemViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ProblemViewHolder();
                convertView = inflater.inflate(R.layout.listitem_oa_evaluating1, null);
                SkinManager.getInstance().injectSkin(convertView);
                viewHolder.optionGroup = (RadioGroup) convertView.findViewById(R.id.rg_answer);
                viewHolder.optionA = (RadioButton) convertView.findViewById(R.id.rb_a);
                viewHolder.optionB = (RadioButton) convertView.findViewById(R.id.rb_b);
                viewHolder.optionC = (RadioButton) convertView.findViewById(R.id.rb_c);
                viewHolder.optionD = (RadioButton) convertView.findViewById(R.id.rb_d);
                viewHolder.questionText = (TextView) convertView.findViewById(R.id.tv_desc);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ProblemViewHolder) convertView.getTag();
            }
            viewHolder.questionText.setText(problems.get(position).getQuestionDesc());
            viewHolder.optionA.setText(problems.get(position).getOptions().get(0).getOptionContent());
            viewHolder.optionB.setText(problems.get(position).getOptions().get(1).getOptionContent());
            viewHolder.optionC.setText(problems.get(position).getOptions().get(2).getOptionContent());
            viewHolder.optionD.setText(problems.get(position).getOptions().get(3).getOptionContent());
            // The check is cleared before the new listener is attached. On a recycled row the old
            // listener is still set, but clearing reports id -1, which matches no branch, so no
            // stored selection changes.
            viewHolder.optionGroup.clearCheck();
            // Choosing a button marks that option "1" and the other three "0", so at most one of
            // the first four options is flagged. The listener uses the final position, so it
            // writes to the question this row now shows.
            viewHolder.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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
            // restore the stored selection of this question
            for (int i = 0; i < problems.get(position).getOptions().size(); i++) {
                // setChecked fires the listener set above, which writes back the same flags. A
                // flag on an option past index 3 has no button, so the row then shows nothing
                // checked.
                if ("1".equals(problems.get(position).getOptions().get(i).getSelected())) {
                    if (i == 0) {
                        viewHolder.optionA.setChecked(true);
                    } else if (i == 1) {
                        viewHolder.optionB.setChecked(true);
                    } else if (i == 2) {
                        viewHolder.optionC.setChecked(true);
                    } else if (i == 3) {
                        viewHolder.optionD.setChecked(true);
                    }
                }
            }
            return convertView;
        }

        /**
         * Holds the row's views in the view tag so recycled rows skip the findViewById lookups.
         */
        class ProblemViewHolder {
            public TextView questionText;
            public RadioGroup optionGroup;
            public RadioButton optionA;
            public RadioButton optionB;
            public RadioButton optionC;
            public RadioButton optionD;
        }
    }
}
