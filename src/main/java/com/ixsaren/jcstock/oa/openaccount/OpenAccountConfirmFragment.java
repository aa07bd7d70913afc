/*
 * Shows the final confirmation screen of the account-opening flow and reacts to three kinds of
 * server reply. Once its views are bound, it asks OpenAccountService for the account status of the
 * cached user name and for the statements of category "2", passing itself as the listener. Replies
 * come back through onSuccess or handleErrorMessage, which fill the shared fields result, steps,
 * statement, pdfPath and pdfLocalPath. Those fields then decide what the OK button, the two
 * tappable links and goBack do. hostActivity is cast to OAProgressActivity in several places, so
 * the fragment must be hosted by that activity.
 */
package com.ixsaren.jcstock.oa.openaccount;

import com.ixsaren.jcstock.R;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.adapter.StepTimelineAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.AccountStatus;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statement;
import com.ixsaren.jcstock.busi.POJO.openaccount.Statements;
import com.ixsaren.jcstock.busi.POJO.openaccount.Step;
import com.ixsaren.jcstock.busi.POJO.openaccount.UserInfoDoc;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppConfig;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.ImageEncoder;
import com.ixsaren.jcstock.oa.WebPageActivity;

import java.io.File;
import java.util.List;

public class OpenAccountConfirmFragment extends BaseOpenAccountFragment {
  private ImageView statusIcon;
  private TextView statusText;
  private TextView statusTipText;
  RecyclerView recyclerView;
  private StepTimelineAdapter stepAdapter;
  private LinearLayout confirmDefaultLayout;
  TextView inProgressTipsView;
  TextView successTipsView;
  Button okButton;
  LinearLayout inProgressTipsLayout;
  Button guideButton;
  Button loginButton;
  List<Step> steps;
  /**
   * Result code from the last successful status reply. It stays null until one arrives, and a
   * failed status request leaves it unchanged.
   */
  String result;
  /**
   * First entry of the statements reply. While it is null, the guide button and the guide link
   * show a service-error toast instead of opening a page.
   */
  Statement statement;
  /**
   * Set only when a document reply carries a PDF path.
   */
  String pdfPath;
  /**
   * Local file written from the Base64 PDF of a document reply. Once it is non-null, the second
   * link opens this file directly instead of asking the server again.
   */
  String pdfLocalPath;
  /**
   * Set in onAttach. Every method that uses it for strings, toasts or the OAProgressActivity casts
   * relies on the fragment being attached.
   */
  private Activity hostActivity = null;

  /**
   * Needs the view from onCreateView, so it is called from onActivityCreated. The two requests are
   * sent last, after every view their reply handlers touch is bound and the link texts are built.
   */
  private void initViews() {
    statusIcon = (ImageView) getView().findViewById(R.id.iv_mystatus);
    statusText = (TextView) getView().findViewById(R.id.tv_mystatus);
    statusTipText = (TextView) getView().findViewById(R.id.tv_mystatus_tip);
    recyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.hostActivity);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    stepAdapter = new StepTimelineAdapter(hostActivity);
    recyclerView.setAdapter(stepAdapter);
    confirmDefaultLayout = (LinearLayout)getView().findViewById(R.id.layout_confirm_default);
    getView().findViewById(R.id.btn_refresh).setOnClickListener(this);
    okButton = getView().findViewById(R.id.btn_ok);
    okButton.setOnClickListener(this);
    okButton.setText(hostActivity.getString(R.string.str_oa_confirm));
    guideButton = getView().findViewById(R.id.btn_guide);
    guideButton.setOnClickListener(this);
    loginButton = getView().findViewById(R.id.btn_login);
    loginButton.setOnClickListener(this);
    inProgressTipsView = getView().findViewById(R.id.tv_tips_inprogress);
    successTipsView = getView().findViewById(R.id.tv_tips_success);
    inProgressTipsLayout = getView().findViewById(R.id.ll_tips_inprogress);
    initHotline();
    setupLinkTexts();
    requestVerifyCode();
    // The statements reply is routed to updateStatements, which keeps only its first entry.
    VerifyCode param = new VerifyCode();
    param.setCategory("2");
    OpenAccountService.getInstance(this.hostActivity).queryStatements(param, this);
  }

  /**
   * Keeps status lines from showing blank, for example a null notice is shown as "- -".
   */
  private String textOrDash(String text) {
    if (TextUtils.isEmpty(text)) {
      return "- -";
    } else {
      return text;
    }
  }

  /**
   * Sends the status request for AppGlobals.cachedUserName. The refresh button calls it again, so
   * each tap re-runs updateStatus with the new reply.
   */
  private void requestVerifyCode() {
    VerifyCode param = new VerifyCode();
    param.setPhoneNumber(AppGlobals.cachedUserName);
    OpenAccountService.getInstance(this.hostActivity).queryAccountStatus(param, this);
  }

  /**
   * Reached only from the OK button when result is "1" and AppGlobals.pendingFlag is set.
   */
  private void openServicePage() {
    Intent it =  new Intent(hostActivity, WebPageActivity.class);
    it.putExtra("url", AppConfig.getDownloadUrl());
    startActivity(it);
  }

  /**
   * A null status, as on the error path, only shows the default layout. Otherwise the default
   * layout is hidden, steps and result are stored, and the icon and tip views are chosen by
   * result. A value outside "0" to "3" matches no branch, so only the two texts and the adapter
   * are updated.
   */
  private void updateStatus(final AccountStatus status) {
    if (status != null) {
      confirmDefaultLayout.setVisibility(View.GONE);
      steps = status.getSteps();
      result = status.getResult();

      if ("1".equals(status.getResult())) {
        statusIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.chenggong));
        inProgressTipsLayout.setVisibility(View.VISIBLE);
        successTipsView.setVisibility(View.VISIBLE);
        inProgressTipsView.setVisibility(View.GONE);
        // The new label matches onClick, which opens the service page in exactly this case.
        if (AppGlobals.pendingFlag) {
          okButton.setText(R.string.str_oa_download_app);
        }
      } else if ("0".equals(status.getResult())) {
        statusIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.img_confirm));
        inProgressTipsLayout.setVisibility(View.VISIBLE);
        successTipsView.setVisibility(View.GONE);
        inProgressTipsView.setVisibility(View.VISIBLE);
      } else if ("2".equals(status.getResult())) {
        statusIcon.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.shibai));
        inProgressTipsLayout.setVisibility(View.VISIBLE);
        successTipsView.setVisibility(View.GONE);
        inProgressTipsView.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals("3", status.getResult())) {
        confirmDefaultLayout.setVisibility(View.VISIBLE);
        successTipsView.setVisibility(View.GONE);
        inProgressTipsView.setVisibility(View.VISIBLE);
      }

      statusText.setText(textOrDash(status.getNotice()));
      statusTipText.setText(textOrDash(status.getSubNotice()));
      stepAdapter.setStatus(result);
    } else {
      confirmDefaultLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A null or empty reply keeps whatever statement was stored before.
   */
  private void updateStatements(final Statements statements) {
    if (statements != null && statements.getStatements() != null && statements.getStatements().size() > 0) {
      statement = statements.getStatements().get(0);
    }
  }

  /**
   * Records the remote path if present. If Base64 content is present, it writes that content to a
   * file and opens it in a PDF viewer through a FileProvider URI with a read grant. pdfLocalPath
   * receives the saved path even when saving returned null, so the next link tap requests the
   * document again.
   */
  private void openPdf(final UserInfoDoc doc) {
    if (doc == null) return;
    if (doc.getPdfPath() != null) {
      pdfPath = doc.getPdfPath();
    }
    if (doc.getPdfBase64() != null) {
      String filePath = ImageEncoder.saveBase64ToFile(doc.getPdfBase64());
      if (filePath != null) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProviderUtil.getUriForFile(hostActivity, file);
        intent.setDataAndType(uri, "application/pdf");
        try
        {
          hostActivity.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
          Toast.makeText(hostActivity, getString(R.string.str_no_pdf_app), Toast.LENGTH_SHORT).show();
        }
      }
      pdfLocalPath = filePath;
    }
  }

  /**
   * Builds the success and in-progress tip texts. In each, the substrings equal to the guide text
   * and to the second success text are coloured with the theme colour and made tappable. Spans are
   * placed with indexOf, so each containing string must hold both substrings. The same two
   * ClickableSpan objects are reused in both texts.
   */
  private void setupLinkTexts() {
    String successTips1 = getString(R.string.str_oa_confirm_success_tips1);
    String guideText = getString(R.string.str_oa_confirm_guide);
    String successTips2 = getString(R.string.str_oa_confirm_success_tips2);
    SpannableString spannableString = new SpannableString(successTips1);
    int guideIdx = successTips1.indexOf(guideText);
    int successTips2StartIdx = successTips1.indexOf(successTips2);
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), guideIdx, guideIdx+guideText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), successTips2StartIdx, successTips2StartIdx+successTips2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // 处理点击事件
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        if (statement != null)
        {
          Intent it = new Intent(getActivity(), WebPageActivity.class);
          it.putExtra("url", statement.getUrl());
          startActivity(it);
        }
        else
        {
          Toast.makeText(hostActivity, getString(R.string.str_oa_service_error), Toast.LENGTH_SHORT).show();
        }
      }

      // Not calling super drops the default link colour and underline, so the colour comes only
      // from the ForegroundColorSpan.
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
      }
    };
    // The first tap with no local file sends a document request. Its reply reaches onSuccess, then
    // openPdf, which saves and opens the file. Later taps reuse the saved file.
    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        // 已有本地PDF时直接打开
        if (pdfLocalPath != null) {
          File file = new File(pdfLocalPath);
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.addCategory(Intent.CATEGORY_DEFAULT);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          Uri uri = FileProviderUtil.getUriForFile(hostActivity, file);
          intent.setDataAndType(uri, "application/pdf");
          try
          {
            hostActivity.startActivity(intent);
          }
          catch (ActivityNotFoundException e)
          {
            Toast.makeText(hostActivity, getString(R.string.str_no_pdf_app), Toast.LENGTH_SHORT).show();
          }
        } else {
          // 首先请求后台PDF文件
          VerifyCode param = new VerifyCode();
          param.setPhoneNumber(AppGlobals.cachedUserName);
          // The listener is the outer fragment, not this span, so the reply goes through
          // onSuccess.
          OpenAccountService.getInstance(hostActivity).queryUserInfoDoc(param, OpenAccountConfirmFragment.this);
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
      }
    };
    spannableString.setSpan(clickableSpan, guideIdx, guideIdx+guideText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickableSpan2, successTips2StartIdx, successTips2StartIdx+successTips2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // 设置给TextView
    successTipsView.setText(spannableString);
    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    successTipsView.setMovementMethod(LinkMovementMethod.getInstance());


    // Reuses the index variables and spans for the in-progress text.
    String inprogressTips = getString(R.string.str_oa_confirm_inprogress_tips);
    spannableString = new SpannableString(inprogressTips);
    guideIdx = inprogressTips.indexOf(guideText);
    successTips2StartIdx = inprogressTips.indexOf(successTips2);
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), guideIdx, guideIdx+guideText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), successTips2StartIdx, successTips2StartIdx+successTips2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickableSpan, guideIdx, guideIdx+guideText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickableSpan2, successTips2StartIdx, successTips2StartIdx+successTips2.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    inProgressTipsView.setText(spannableString);
    inProgressTipsView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Skips null or empty messages, such as an error reply without text.
   */
  private void showToast(final String msg) {
    if (TextUtils.isEmpty(msg)) return;
    Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
  }

  /**
   * When the fragment is shown again by show/hide, onResume does not run, so it re-registers
   * itself as the host's current fragment here.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      ((OAProgressActivity) hostActivity).setCurrentFragment(this);
    }
  }

  /**
   * Exits without a dialog only when isFailed is true. For any other result, including null, the
   * exit dialog is shown.
   */
  @Override
  public void goBack() {
    // 当是失败的时候直接退出流程
    if (isFailed()) {
      exitFlow();
    } else {
      showExitDialog();
    }
  }

  /**
   * Only messages with arg1 equal to 0 are handled. Each message code is paired with the reply
   * type it is cast to, and other codes are ignored.
   */
  @Override
  public void onSuccess(TMessage message)
  {
    if (message.arg1 == 0)
    {
      switch (message.what) {
        case 213:
          updateStatus((AccountStatus) message.obj);
          break;

        case 208:
          updateStatements((Statements) message.obj);
          break;

        case 1245:
          openPdf((UserInfoDoc) message.obj);
          break;
      }
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    ((OAProgressActivity) hostActivity).setCurrentFragment(this);
  }

  /**
   * A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every back-stack entry before the host
   * switches to step 1.
   */
  public void exitFlow() {
    getFragmentManager().popBackStackImmediate(null, 1);
    ((OAProgressActivity) hostActivity).showStep1Fragment();
  }


  /**
   * True only for result "2". A null result gives false.
   */
  public boolean isFailed() {
   if ("2".equals(result)) {
     return true;
   } else {
     return false;
   }
  }

  /**
   * initViews runs here because getView() and hostActivity are both available by now.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    initViews();
    setTitle(hostActivity.getString(R.string.str_openaccount_title_confirm));
  }

  /**
   * Only a failed status request (code 213) resets the screen to the default layout and shows its
   * error text. Every error is still passed to super.
   */
  @Override
  public void handleErrorMessage(TMessage tMessage)
  {
    if (tMessage.what == 213)
    {
      updateStatus(null);
      showToast(tMessage.getErrorMessage());
    }
    super.handleErrorMessage(tMessage);
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    this.hostActivity = activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment manager adds the view to the container itself.
    return inflater.inflate(R.layout.fragment_oa_confirm, container, false);
  }

  /**
   * For the OK button, result "2" exits to step 1. Result "1" opens the service page only when
   * pendingFlag is set and otherwise does nothing. A null or any other result finishes the
   * activity. Unhandled ids go to super.
   */
  @Override
  public void onClick(View view)
  {
    int id = view.getId();
    if (id == R.id.btn_ok)
    {
      if (result != null) {
        if (result.equals("2")) {
          exitFlow();
        } else if (TextUtils.equals("1", result)) {
          if (AppGlobals.pendingFlag) {
            openServicePage();
          }
        } else {
          getActivity().finish();
        }
      } else {
        getActivity().finish();
      }
    }
    else if (id == R.id.btn_guide)
    {
      if (statement != null) {
        Intent it = new Intent(getActivity(), WebPageActivity.class);
        it.putExtra("url", statement.getUrl());
        startActivity(it);
      } else {
        Toast.makeText(hostActivity, getString(R.string.str_oa_service_error), Toast.LENGTH_SHORT).show();
      }
    }
    else if (id == R.id.btn_login)
    {
      getActivity().finish();
    }
    else if (id == R.id.btn_refresh)
    {
      requestVerifyCode();
    }
    else
    {
      super.onClick(view);
    }
  }
}
