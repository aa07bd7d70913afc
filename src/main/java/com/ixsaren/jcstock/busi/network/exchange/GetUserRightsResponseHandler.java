/*
 * Parses the user-rights reply into a UserRights object on a background thread. Then, on the UI
 * thread, it copies the object's flags and due values into GlobalState and AppSession before
 * notifying the callback. onResponse logs the body and starts the AsyncTask. doInBackground writes
 * the handler's result field, and onPostExecute reads it. Rights are applied only when result.arg1
 * is 0 and the payload is non-null, and a ChangeLevel2StatusEvent is posted when any of four
 * rights switches on.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserRights;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.event.ChangeLevel2StatusEvent;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import callbacks.MessageListener;

public class GetUserRightsResponseHandler extends BaseResponseListener {

    private String logTag = "GetUserRightsResponse";

    public GetUserRightsResponseHandler(MessageListener listener) {
        // 129 is also the first TMessage argument in doInBackground, so the two are kept equal.
        super(listener, 129);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        new ParseUserRightsTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Parsing runs on the thread pool and the flag updates run in onPostExecute, so GlobalState
     * and AppSession are written from the UI thread.
     */
    protected class ParseUserRightsTask extends AsyncTask<Void, Void, Void> {
        private String json;

        public ParseUserRightsTask(String json, Handler handler) {
            this.json = json;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // A null body leaves result as it was, and a parse exception clears it.
                // onPostExecute then applies no new rights.
                if (json == null) {
                    return null;
                }

                ResponseBean<UserRights, Object> result = parseResponse(json, UserRights.class, Object.class);

                Header header = result.getHeader();
                // Built for any response code; the rights themselves are applied later only when
                // arg1 is 0.
                GetUserRightsResponseHandler.this.result = new TMessage(129, header.getResponseCode(),
                        0, result.getResponseData(), header.getErrorMessage());

            } catch (Exception ex) {
                ex.printStackTrace();
                GetUserRightsResponseHandler.this.result = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // parsing completed. Store the rights, then post the result to the callback
            if (callback != null && result != null) {
                // The uuid is set even for a LoginActivity callback that will not receive the
                // message.
                result.uuid = uuid;
                // Any arg1 other than 0 skips every flag update, but the message is still
                // delivered below.
                if (GetUserRightsResponseHandler.this.result != null && GetUserRightsResponseHandler.this.result.arg1 == 0) {
                    // The cast relies on obj holding the UserRights payload, and a null payload
                    // skips all updates.
                    UserRights ur = (UserRights) GetUserRightsResponseHandler.this.result.obj;
                    if (ur != null) {
                        boolean isLevelChanged = false;
                        // Each field turns its GlobalState and AppSession pair on only when it
                        // equals exactly 1; null or any other value turns both off. isLevelChanged
                        // becomes true only on an off-to-on switch, never on-to-off.
                        if (ur.getIsBuylv2() != null && ur.getIsBuylv2() == 1) {
                            // A plain assignment is enough because this is the first check and
                            // isLevelChanged is still false. For example, a stored false gives
                            // true and a stored true gives false. The later checks only ever set
                            // it to true.
                            isLevelChanged = !GlobalState.isMarginEnabled();
                            GlobalState.setMarginEnabled(true);
                            AppSession.getInstance().setUserBuyLevel2(true);
                        } else {
                            GlobalState.setMarginEnabled(false);
                            AppSession.getInstance().setUserBuyLevel2(false);
                        }
						if(ur.getIsBuylv2Hk()!=null&&ur.getIsBuylv2Hk()==1) {
                            if (!GlobalState.isSecuritiesEnabled()) {
                                isLevelChanged = true;
                            }
                            GlobalState.setSecuritiesEnabled(true);
                            AppSession.getInstance().setUserBuyHkLevel2(true);
                        } else {
                            GlobalState.setSecuritiesEnabled(false);
                            AppSession.getInstance().setUserBuyHkLevel2(false);
                        }
                        if(ur.getIsBuylv2Us()!=null&&ur.getIsBuylv2Us()==1){
                            if (!GlobalState.isOptionEnabled()) {
                                isLevelChanged = true;
                            }
                            GlobalState.setOptionEnabled(true);
                            AppSession.getInstance().setUserBuyUsLevel2(true);
                        }else{
                            GlobalState.setOptionEnabled(false);
                            AppSession.getInstance().setUserBuyUsLevel2(false);
                        }

                        if(ur.getIs_buy_option_us()!=null&&ur.getIs_buy_option_us()==1){
                            if (!GlobalState.isFuturesEnabled()) {
                                isLevelChanged = true;
                            }
                            GlobalState.setFuturesEnabled(true);
                            AppSession.getInstance().setUserBuyUsOptionLevel2(true);
                        }else{
                            GlobalState.setFuturesEnabled(false);
                            AppSession.getInstance().setUserBuyUsOptionLevel2(false);
                        }
                        // A due value is kept only in the range 1 to 7; null, 0, negatives and
                        // values above 7 become -1. For example, 3 stores 3 and 10 stores -1. The
                        // US and US-option values below follow the same rule with their own
                        // setters.
                        if(ur.getDue_hk()!=null&&ur.getDue_hk()<=7&&ur.getDue_hk()>0){
                            AppSession.getInstance().setUserLevel(ur.getDue_hk());
                        } else{
                            AppSession.getInstance().setUserLevel(-1);
                        }
                        if(ur.getDue_us()!=null&&ur.getDue_us()<=7&&ur.getDue_us()>0){
                            AppSession.getInstance().setUserLevelAlt(ur.getDue_us());
                        } else{
                            AppSession.getInstance().setUserLevelAlt(-1);
                        }
                        if(ur.getDue_us_option()!=null&&ur.getDue_us_option()<=7&&ur.getDue_us_option()>0){
                            AppSession.getInstance().setUserLevelExtra(ur.getDue_us_option());
                        } else{
                            AppSession.getInstance().setUserLevelExtra(-1);
                        }
                        // These three right flags follow the exactly-1 rule but write only
                        // AppSession and never change isLevelChanged.
                        if(ur.getUser_lv2_right_hk()!=null&&ur.getUser_lv2_right_hk()== 1){
                            AppSession.getInstance().setUserLv2RightHk(true);
                        }else{
                            AppSession.getInstance().setUserLv2RightHk(false);
                        }
                        if(ur.getUser_lv2_right_us()!=null&&ur.getUser_lv2_right_us()== 1){
                            AppSession.getInstance().setUsLv2RightUs(true);
                        }else{
                            AppSession.getInstance().setUsLv2RightUs(false);
                        }
                        if(ur.getUser_option_right_us()!=null&&ur.getUser_option_right_us()== 1) {
                            AppSession.getInstance().setUserOptionRightUs(true);
                        }else{
                            AppSession.getInstance().setUserOptionRightUs(false);
                        }
                        // Posted only after every field above is written, so subscribers read the
                        // complete new state.
                        if(isLevelChanged)
                        {
                            EventBus.getDefault().post(new ChangeLevel2StatusEvent());
                        }
                    }
                }
                // A LoginActivity callback gets no message, but the global flags above are still
                // updated. For other listeners the flags are set before onMessage, so they
                // already see the new state.
                if (!(callback instanceof LoginActivity)) {
                    callback.onMessage(result);
                }
            }
        }
    }
}
