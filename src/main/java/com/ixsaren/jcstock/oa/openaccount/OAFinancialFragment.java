/*
 * A step in the account-opening flow that loads a list of multiple-choice questions, shows them in
 * a list, records one chosen option per question and submits the answers. onActivityCreated calls
 * initViews, which requests the questions; a 1234 reply stores them in problems and attaches a
 * ProblemAdapter. The adapter's listeners write "1" or "0" into each option's selected field, and
 * that shared state is what the OK click reads to build and submit the answers. A successful 1235
 * reply moves on to ChooseAccountFragment, while goBack replaces this page with
 * InvestmentExperienceFragment. onAttach must run before initViews and before the adapter is
 * built, since both use hostActivity.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAAnswer;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAAnswers;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAOption;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAProblem;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAProblems;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

import com.ixsaren.jcstock.R;

/**
 * 财务状况
 */
public class OAFinancialFragment extends BaseOpenAccountFragment {
    /**
     * Set in onAttach and used as the context for the service, strings, toasts and window metrics.
     * onResume and onHiddenChanged cast it to OAProgressActivity, so the fragment only works
     * inside that host.
     */
    private Activity hostActivity = null;

    private JCListView listView;
    private Button okButton;
    ProblemAdapter problemAdapter;
    /**
     * Stays null until a successful 1234 reply arrives. The option objects inside it hold the
     * selection state that both the adapter and onClick read and write.
     */
    private List<OAProblem> problems;

    /**
     * Runs from onActivityCreated, after onCreateView has returned the layout, so getView() is not
     * null here.
     */
    private void initViews(){
        View view = getView();
        view.findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);

        listView = (JCListView) getView().findViewById(R.id.listview);

        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        // The OK button is enabled before any questions arrive. A tap at that point is handled by
        // the null check on problems in onClick.
        setButtonEnabled(okButton,true);

        initHotline();

        // The question request uses the cached user name as the phone number. The result comes
        // back through onSuccess as what 1234.
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).requestProblems(verifyCode,this);
    }


    /**
     * A null payload leaves the current list as it is. Otherwise problems is replaced and a new
     * adapter is built, so a later reply drops the selections stored in the earlier option
     * objects.
     */
    private void showProblems(OAProblems oaProblems){
        if(oaProblems == null)
            return;
        problems = oaProblems.getProblem();

        // The adapter constructor reads display metrics through hostActivity, and its methods
        // index into problems. It must therefore be built only after the assignment above.
        problemAdapter = new ProblemAdapter(hostActivity);
        listView.setAdapter(problemAdapter);
    }

    /**
     * 切下一个fragment
     */
    private void showNextFragment(){
        // Hides the keyboard before the page changes, so it does not stay open over the next
        // fragment.
        hideKeyboard();
        FragmentTransaction t = getFragmentManager().beginTransaction();
        ChooseAccountFragment fragment = new ChooseAccountFragment();
        // This fragment is hidden, not removed, and the transaction goes on the back stack. Back
        // therefore pops it and shows this same instance again with its answers still in problems;
        // onHiddenChanged then marks it current again.
        t.hide(this).add(R.id.fl_fragment, fragment);
        t.addToBackStack(null);
        t.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume. This branch re-registers the fragment
        // with the host when it becomes visible again after the back stack pops.
        if(hidden == false)
            ((OAProgressActivity)hostActivity).setCurrentFragment(this);
    }

    @Override
    public void goBack() {
        // The fragment is removed and a new InvestmentExperienceFragment instance is added, with
        // no back-stack entry. The answers held here are lost, and the added page starts from a
        // fresh instance.
        FragmentTransaction t = getFragmentManager().beginTransaction();
        InvestmentExperienceFragment fragment = new InvestmentExperienceFragment();
        t.remove(this).add(R.id.fl_fragment, fragment);
        t.commit();
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only the answer submission (1235) gets an error display here. Other codes, including a
        // failed 1234 question request, show nothing from this override.
        switch (msg.what) {
            // A 1235 message that arrives here instead of in onSuccess is reported with showError.
            case 1235:
                showError(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // In both cases a non-zero arg1 is ignored here. With a 1234 failure the list stays empty,
        // and with a 1235 failure the page stays where it is.
        switch (msg.what) {

            case 1234:       //问题回来
                if(msg.arg1 == 0)//联网成功！
                    showProblems((OAProblems)msg.obj);
                break;
            case 1235:       //回答回来
                if (msg.arg1 == 0) {
                    showNextFragment();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume()
    {
        // Registers this fragment as the current one with the host each time it resumes, matching
        // onHiddenChanged.
        super.onResume();
        ((OAProgressActivity)hostActivity).setCurrentFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews needs the view from onCreateView and the activity from onAttach. Both exist by
        // the time onActivityCreated runs.
        initViews();
        setTitle(hostActivity.getString(R.string.str_oa_financialsituation_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_oa_investmentexperience, container, false);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that code running before or outside a context call can reach the host.
        hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is logged before the null check, so a tap before the questions arrive is
        // logged but sends nothing.
        if(v.getId() ==R.id.btn_ok){
            LogHelper.logEvent(hostActivity,getPageName(),null,getString(R.string.log_next));
            if(problems == null)
                return;
            OAAnswers oaAnswers = new OAAnswers();
            List<OAAnswer> oaAnswerList = new ArrayList<>();
            // Answers are built in the same order as problems. For each question, the first option
            // whose selected value is "1" supplies the optionId. Example: with three questions
            // where the second has no "1" option, the loop adds the first answer, shows a toast
            // for the second and returns, so no request is sent.
            for(int i=0;i<problems.size();i++){
                OAAnswer oaAnswer = new OAAnswer();
                for(int j=0;j<problems.get(i).getOptions().size();j++){
                    if("1".equals(problems.get(i).getOptions().get(j).getSelected())){
                        oaAnswer.setOptionId(problems.get(i).getOptions().get(j).getOptionId());
                        break;
                    }
                }
                // Relies on a new OAAnswer having a null optionId. Null here means no option of
                // this question was marked "1".
                if(oaAnswer.getOptionId() == null){
                    // The toast text is a resource prefix followed by the description of the first
                    // unanswered question.
                    Toast.makeText(hostActivity,hostActivity.getString(R.string.str_oa_bankcheck_bank_tips)+problems.get(i).getQuestionDesc(),Toast.LENGTH_LONG).show();
                    return;
                }
                oaAnswer.setQuestionId(problems.get(i).getQuestionId());
                oaAnswerList.add(oaAnswer);
            }
            oaAnswers.setAnswer(oaAnswerList);
            // The same cached user name that was used to request the questions is sent as the
            // phone number.
            oaAnswers.setPhoneNumber(AppGlobals.cachedUserName);
            OpenAccountService.getInstance(hostActivity).submitAnswers(oaAnswers,this);
        }else{
            // Any other click, such as the back button, is handled by the base class.
            super.onClick(v);
        }
    }

    @Override
    public String getPageName() {
        // Used as the page name in the log event sent from onClick.
        return "开户-财务状况";
    }

    /**
     * Shows one row per entry in problems, using one of three layouts chosen by getItemViewType.
     * It reads and writes the outer problems list directly. getItem and getItemId return null and
     * 0, so rows are identified by position alone.
     */
    public class ProblemAdapter extends android.widget.BaseAdapter {
        Context context;
        private LayoutInflater inflater;
        /**
         * The ListView requires view types in the range 0 to getViewTypeCount() - 1. These three
         * values fill that range.
         */
        final int TYPE_GROUP = 0;
        final int TYPE_FOUR = 1;
        final int TYPE_FIVE = 2;
        /**
         * The width in pixels of the default display, read once in the constructor.
         * getItemViewType compares text widths against a quarter of it.
         */
        int screenWidth = 0;
        public ProblemAdapter(Context context){
            this.context = context;
            inflater = LayoutInflater.from(context);
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            hostActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            screenWidth = mDisplayMetrics.widthPixels;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        /**
         * Returns the text of the first option with the most characters; on a tie the earlier
         * option wins, because the comparison is strictly greater. Index stays 0 if no length
         * beats 0. It is only called with four-option lists; on an empty list, get(0) would throw.
         */
        String longestOptionContent(List<OAOption> oaOptions){
            int index = 0;
            int contentLen = 0;
            for(int i=0;i<oaOptions.size();i++){
                if(oaOptions.get(i).getOptionContent().length() > contentLen){
                    contentLen = oaOptions.get(i).getOptionContent().length();
                    index = i;
                }
            }
            return oaOptions.get(index).getOptionContent();
        }

        /**
         * A new Paint is built on each call, with a 13dp text size converted to pixels. The result
         * is the width in pixels that measureText gives for the string. The color has no effect on
         * that measurement.
         */
        public float measureTextWidth(String text) {
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(DensityUtils.dp2px(context, 13.0F));
            return paint.measureText(text);
        }

        /**
         * Example: on a 1080 px wide screen the limit is 1080 / 4 = 270 px, using integer
         * division. A four-option question whose longest option measures 300 px gets TYPE_FOUR,
         * and one that measures 200 px gets TYPE_GROUP. Five options give TYPE_FIVE, and a null
         * list or any other count falls back to TYPE_GROUP. The text is measured again on every
         * call.
         */
        @Override
        public int getItemViewType(int position) {
            List<OAOption> oaOptions = problems.get(position).getOptions();
            if(oaOptions != null){
                if(oaOptions.size() == 4){
                    if(measureTextWidth(longestOptionContent(oaOptions)) > (screenWidth / 4)){
                        return TYPE_FOUR;
                    }else{
                        return TYPE_GROUP;
                    }
                }else if(oaOptions.size() == 5){
                    return TYPE_FIVE;
                }
            }
            return TYPE_GROUP;
        }

        @Override
        public int getCount() {
            // problems is never null here, because the adapter is only created after showProblems
            // assigns it.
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

        /**
         * 单选点击时监听，点A 取消B C D，点B，取消 A C D
         */
        public class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
            /**
             * Used by the four- and five-option rows, which handle mutual exclusion themselves.
             * The listener writes the choice into the model and unchecks the other buttons of the
             * same question.
             */
            int problemIndex = 0;//问题在问题列表中的index
            boolean isFiveOptions = false;//是否是5个选项的
            //同一问题下的所有option
            List<RadioButton> radioButtons;

            public OptionCheckListener(int problemIn, boolean isFiveOptions, List<RadioButton> radioButtons){
                problemIndex = problemIn;
                this.isFiveOptions = isFiveOptions;
                this.radioButtons = radioButtons;
            }

            /**
             * Unchecks each button whose index in radioButtons is not from. The list is in A to E
             * order, so the index matches the option index. Each setChecked(false) fires this
             * listener with b false, which it ignores, so the call does not recurse.
             */
            void uncheckOthers(int from){
                if(radioButtons != null) {
                    for (int i = 0; i < radioButtons.size(); i++) {
                        if (i != from)
                            radioButtons.get(i).setChecked(false);
                    }
                }
            }

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a button turning checked updates the model. Each case sets the chosen
                // option to "1" and the others to "0". Index 4 is written only when isFiveOptions
                // is true, because four-option lists have indices 0 to 3.
                if(b){
                    switch (compoundButton.getId()){
                        case R.id.rb_a:
                            problems.get(problemIndex).getOptions().get(0).setSelected("1");
                            problems.get(problemIndex).getOptions().get(1).setSelected("0");
                            problems.get(problemIndex).getOptions().get(2).setSelected("0");
                            problems.get(problemIndex).getOptions().get(3).setSelected("0");
                            if(isFiveOptions)
                                problems.get(problemIndex).getOptions().get(4).setSelected("0");
                            uncheckOthers(0);
                            break;
                        case R.id.rb_b:
                            problems.get(problemIndex).getOptions().get(0).setSelected("0");
                            problems.get(problemIndex).getOptions().get(1).setSelected("1");
                            problems.get(problemIndex).getOptions().get(2).setSelected("0");
                            problems.get(problemIndex).getOptions().get(3).setSelected("0");
                            if(isFiveOptions)
                                problems.get(problemIndex).getOptions().get(4).setSelected("0");
                            uncheckOthers(1);
                            break;
                        case R.id.rb_c:
                            problems.get(problemIndex).getOptions().get(0).setSelected("0");
                            problems.get(problemIndex).getOptions().get(1).setSelected("0");
                            problems.get(problemIndex).getOptions().get(2).setSelected("1");
                            problems.get(problemIndex).getOptions().get(3).setSelected("0");
                            if(isFiveOptions)
                                problems.get(problemIndex).getOptions().get(4).setSelected("0");
                            uncheckOthers(2);
                            break;
                        case R.id.rb_d:
                            problems.get(problemIndex).getOptions().get(0).setSelected("0");
                            problems.get(problemIndex).getOptions().get(1).setSelected("0");
                            problems.get(problemIndex).getOptions().get(2).setSelected("0");
                            problems.get(problemIndex).getOptions().get(3).setSelected("1");
                            if(isFiveOptions)
                                problems.get(problemIndex).getOptions().get(4).setSelected("0");
                            uncheckOthers(3);
                            break;
                        case R.id.rb_e:
                            problems.get(problemIndex).getOptions().get(0).setSelected("0");
                            problems.get(problemIndex).getOptions().get(1).setSelected("0");
                            problems.get(problemIndex).getOptions().get(2).setSelected("0");
                            problems.get(problemIndex).getOptions().get(3).setSelected("0");
                            problems.get(problemIndex).getOptions().get(4).setSelected("1");
                            uncheckOthers(4);
                            break;
                    }
                }
            }
        }

        /**
         * Holds the row views of the radio-group layout, including the RadioGroup that provides
         * exclusion for that layout. Each holder type is stored in its row's tag.
         */
        class GroupOptionHolder{
            public TextView tvDesc;//描述
            public RadioGroup rgAnswer;
            public RadioButton rbA;
            public RadioButton rbB;
            public RadioButton rbC;
            public RadioButton rbD;
        }

        class FourOptionHolder{
            public TextView tvDesc;//描述
            public RadioButton rbA;
            public RadioButton rbB;
            public RadioButton rbC;
            public RadioButton rbD;
        }

        class FiveOptionHolder{
            public TextView tvDesc;//题目描述
            public RadioButton rbA;
            public RadioButton rbB;
            public RadioButton rbC;
            public RadioButton rbD;
            public RadioButton rbE;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The first switch creates or reuses a holder and the second binds it. A recycled
            // convertView comes from the same view type, so its tag cast matches the case.
            GroupOptionHolder holder = null;
            FourOptionHolder holder4 = null;
            FiveOptionHolder holder5 = null;

            int type = getItemViewType(position);
            switch (type){
                case TYPE_FOUR:
                    if (convertView == null) {
                        holder4 = new FourOptionHolder();
                        // The skin is injected only when a row is first inflated. Recycled rows
                        // keep the skin they were given then.
                        convertView = inflater.inflate(R.layout.listitem_oa_evaluating2, null);
                        SkinManager.getInstance().injectSkin(convertView);
                        holder4.rbA = (RadioButton) convertView.findViewById(R.id.rb_a);
                        holder4.rbB = (RadioButton) convertView.findViewById(R.id.rb_b);
                        holder4.rbC = (RadioButton) convertView.findViewById(R.id.rb_c);
                        holder4.rbD = (RadioButton) convertView.findViewById(R.id.rb_d);
                        holder4.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
                        convertView.setTag(holder4);
                    } else {
                        holder4 = (FourOptionHolder) convertView.getTag();
                    }
                    break;
                case TYPE_FIVE:
                    if (convertView == null) {
                        holder5 = new FiveOptionHolder();
                        convertView = inflater.inflate(R.layout.listitem_oa_evaluating3, null);
                        SkinManager.getInstance().injectSkin(convertView);
                        holder5.rbA = (RadioButton) convertView.findViewById(R.id.rb_a);
                        holder5.rbB = (RadioButton) convertView.findViewById(R.id.rb_b);
                        holder5.rbC = (RadioButton) convertView.findViewById(R.id.rb_c);
                        holder5.rbD = (RadioButton) convertView.findViewById(R.id.rb_d);
                        holder5.rbE = (RadioButton) convertView.findViewById(R.id.rb_e);
                        holder5.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
                        convertView.setTag(holder5);
                    } else {
                        holder5 = (FiveOptionHolder) convertView.getTag();
                    }
                    break;
                case TYPE_GROUP:
                    if (convertView == null) {
                        holder = new GroupOptionHolder();
                        convertView = inflater.inflate(R.layout.listitem_oa_evaluating1, null);
                        SkinManager.getInstance().injectSkin(convertView);
                        holder.rgAnswer = (RadioGroup) convertView.findViewById(R.id.rg_answer);
                        holder.rbA = (RadioButton) convertView.findViewById(R.id.rb_a);
                        holder.rbB = (RadioButton) convertView.findViewById(R.id.rb_b);
                        holder.rbC = (RadioButton) convertView.findViewById(R.id.rb_c);
                        holder.rbD = (RadioButton) convertView.findViewById(R.id.rb_d);
                        holder.tvDesc = (TextView) convertView.findViewById(R.id.tv_desc);
                        convertView.setTag(holder);
                    } else {
                        holder = (GroupOptionHolder) convertView.getTag();
                    }
                    break;
            }

            switch (type){
                case TYPE_FOUR:
                    holder4.tvDesc.setText(problems.get(position).getQuestionDesc());
                    holder4.rbA.setText(problems.get(position).getOptions().get(0).getOptionContent());
                    holder4.rbB.setText(problems.get(position).getOptions().get(1).getOptionContent());
                    holder4.rbC.setText(problems.get(position).getOptions().get(2).getOptionContent());
                    holder4.rbD.setText(problems.get(position).getOptions().get(3).getOptionContent());

                    // A new list and new listeners are created on each bind. They replace the ones
                    // from the row's previous position, so a recycled row writes to the question
                    // it now shows.
                    List<RadioButton> radioButtons = new ArrayList<RadioButton>();
                    radioButtons.add(holder4.rbA);
                    radioButtons.add(holder4.rbB);
                    radioButtons.add(holder4.rbC);
                    radioButtons.add(holder4.rbD);

                    // The listeners are attached before the restore below. The restore's
                    // setChecked(true) therefore runs through the listener and writes the same "1"
                    // and "0" values back into the model.
                    holder4.rbA.setOnCheckedChangeListener(new OptionCheckListener(position,false,radioButtons));
                    holder4.rbB.setOnCheckedChangeListener(new OptionCheckListener(position,false,radioButtons));
                    holder4.rbC.setOnCheckedChangeListener(new OptionCheckListener(position, false, radioButtons));
                    holder4.rbD.setOnCheckedChangeListener(new OptionCheckListener(position, false, radioButtons));

                    // The restore takes the selection from the model, where "1" marks the chosen
                    // option. All buttons are unchecked first and each branch sets all four buttons
                    // at once, so the row matches the model even when the view was recycled.
                    holder4.rbA.setChecked(false);
                    holder4.rbB.setChecked(false);
                    holder4.rbC.setChecked(false);
                    holder4.rbD.setChecked(false);
                    // If the model holds more than one "1", the last one wins, because each branch
                    // resets all four buttons.
                    for(int i=0;i<problems.get(position).getOptions().size();i++){
                        if("1".equals(problems.get(position).getOptions().get(i).getSelected())){
                            if(i == 0) {
                                holder4.rbA.setChecked(true);
                                holder4.rbB.setChecked(false);
                                holder4.rbC.setChecked(false);
                                holder4.rbD.setChecked(false);
                            }
                            else if(i == 1) {
                                holder4.rbA.setChecked(false);
                                holder4.rbB.setChecked(true);
                                holder4.rbC.setChecked(false);
                                holder4.rbD.setChecked(false);
                            }
                            else if(i == 2) {
                                holder4.rbA.setChecked(false);
                                holder4.rbB.setChecked(false);
                                holder4.rbC.setChecked(true);
                                holder4.rbD.setChecked(false);
                            }
                            else if(i == 3) {
                                holder4.rbA.setChecked(false);
                                holder4.rbB.setChecked(false);
                                holder4.rbC.setChecked(false);
                                holder4.rbD.setChecked(true);
                            }
                        }
                    }

                    break;
                case TYPE_FIVE:
                    holder5.tvDesc.setText(problems.get(position).getQuestionDesc());
                    holder5.rbA.setText(problems.get(position).getOptions().get(0).getOptionContent());
                    holder5.rbB.setText(problems.get(position).getOptions().get(1).getOptionContent());
                    holder5.rbC.setText(problems.get(position).getOptions().get(2).getOptionContent());
                    holder5.rbD.setText(problems.get(position).getOptions().get(3).getOptionContent());
                    holder5.rbE.setText(problems.get(position).getOptions().get(4).getOptionContent());
                    // Same binding as the four-option case, with a fifth button and isFiveOptions
                    // true, so index 4 is also cleared or set.
                    List<RadioButton> radioButtons5 = new ArrayList<RadioButton>();
                    radioButtons5.add(holder5.rbA);
                    radioButtons5.add(holder5.rbB);
                    radioButtons5.add(holder5.rbC);
                    radioButtons5.add(holder5.rbD);
                    radioButtons5.add(holder5.rbE);

                    holder5.rbA.setOnCheckedChangeListener(new OptionCheckListener(position, true, radioButtons5));
                    holder5.rbB.setOnCheckedChangeListener(new OptionCheckListener(position,true,radioButtons5));
                    holder5.rbC.setOnCheckedChangeListener(new OptionCheckListener(position, true, radioButtons5));
                    holder5.rbD.setOnCheckedChangeListener(new OptionCheckListener(position, true, radioButtons5));
                    holder5.rbE.setOnCheckedChangeListener(new OptionCheckListener(position, true, radioButtons5));

                    // Clears any check left over from the row's previous question before the model
                    // state is applied. Unchecking calls the new listeners with false, which they
                    // ignore.
                    holder5.rbA.setChecked(false);
                    holder5.rbB.setChecked(false);
                    holder5.rbC.setChecked(false);
                    holder5.rbD.setChecked(false);
                    holder5.rbE.setChecked(false);
                    /*问题对应的选项group*/
                    for(int i=0;i<problems.get(position).getOptions().size();i++){
                        if("1".equals(problems.get(position).getOptions().get(i).getSelected())){
                            if(i == 0) {
                                holder5.rbA.setChecked(true);
                                holder5.rbB.setChecked(false);
                                holder5.rbC.setChecked(false);
                                holder5.rbD.setChecked(false);
                                holder5.rbE.setChecked(false);
                            }
                            else if(i == 1) {
                                holder5.rbA.setChecked(false);
                                holder5.rbB.setChecked(true);
                                holder5.rbC.setChecked(false);
                                holder5.rbD.setChecked(false);
                                holder5.rbE.setChecked(false);
                            }
                            else if(i == 2) {
                                holder5.rbA.setChecked(false);
                                holder5.rbB.setChecked(false);
                                holder5.rbC.setChecked(true);
                                holder5.rbD.setChecked(false);
                                holder5.rbE.setChecked(false);
                            }
                            else if(i == 3) {
                                holder5.rbA.setChecked(false);
                                holder5.rbB.setChecked(false);
                                holder5.rbC.setChecked(false);
                                holder5.rbD.setChecked(true);
                                holder5.rbE.setChecked(false);
                            }
                            else if(i == 4) {
                                holder5.rbA.setChecked(false);
                                holder5.rbB.setChecked(false);
                                holder5.rbC.setChecked(false);
                                holder5.rbD.setChecked(false);
                                holder5.rbE.setChecked(true);
                            }
                        }
                    }
                    break;
                case TYPE_GROUP:
                    holder.tvDesc.setText(problems.get(position).getQuestionDesc());
                    holder.rbA.setText(problems.get(position).getOptions().get(0).getOptionContent());
                    holder.rbB.setText(problems.get(position).getOptions().get(1).getOptionContent());
                    holder.rbC.setText(problems.get(position).getOptions().get(2).getOptionContent());
                    holder.rbD.setText(problems.get(position).getOptions().get(3).getOptionContent());

                    // This layout relies on the RadioGroup for exclusion, so the listener only
                    // writes the model. The final position tells it which question to update.
                    holder.rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if(i == R.id.rb_a) {
                                problems.get(position).getOptions().get(0).setSelected("1");
                                problems.get(position).getOptions().get(1).setSelected("0");
                                problems.get(position).getOptions().get(2).setSelected("0");
                                problems.get(position).getOptions().get(3).setSelected("0");
                            }else if(i == R.id.rb_b) {
                                problems.get(position).getOptions().get(0).setSelected("0");
                                problems.get(position).getOptions().get(1).setSelected("1");
                                problems.get(position).getOptions().get(2).setSelected("0");
                                problems.get(position).getOptions().get(3).setSelected("0");
                            }else if(i == R.id.rb_c) {
                                problems.get(position).getOptions().get(0).setSelected("0");
                                problems.get(position).getOptions().get(1).setSelected("0");
                                problems.get(position).getOptions().get(2).setSelected("1");
                                problems.get(position).getOptions().get(3).setSelected("0");
                            }else if(i == R.id.rb_d) {
                                problems.get(position).getOptions().get(0).setSelected("0");
                                problems.get(position).getOptions().get(1).setSelected("0");
                                problems.get(position).getOptions().get(2).setSelected("0");
                                problems.get(position).getOptions().get(3).setSelected("1");
                            }
                        }
                    });
                    // Clears the choice a recycled row kept from its previous question. clearCheck
                    // reports -1 to the listener, which matches no branch and leaves the model
                    // unchanged.
                    holder.rgAnswer.clearCheck();
                    /*问题对应的选项group*/
                    for(int i=0;i<problems.get(position).getOptions().size();i++){
                        if("1".equals(problems.get(position).getOptions().get(i).getSelected())){
                            if(i == 0)
                                holder.rbA.setChecked(true);
                            else if(i == 1)
                                holder.rbB.setChecked(true);
                            else if(i == 2)
                                holder.rbC.setChecked(true);
                            else if(i == 3)
                                holder.rbD.setChecked(true);
                        }
                    }
                    break;
            }
            // The same view is returned whether it was inflated here or recycled, now bound to
            // this position.
            return convertView;
        }
    }
}
