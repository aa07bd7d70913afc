/*
 * Builds the JSON body for a POST to /account/getH5LoginToken: the current request header under
 * "header" and the VerifyCode under "request_data", after the VerifyCode's phone number has been
 * replaced by an encrypted, Base64-encoded form.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class H5LoginTokenRequest extends OaPostRequest {
    private static final String H5_LOGIN_TOKEN_PATH = "/account/getH5LoginToken";
    private VerifyCode verifyCode = null;

    /**
     * The caller's VerifyCode is kept by reference, and buildBody overwrites its phone number in
     * place, so the caller's object holds the encrypted value afterwards.
     */
    public H5LoginTokenRequest(HeaderCapturingResponse callback, VerifyCode verifycode, ClientInfo session) {
        super(H5_LOGIN_TOKEN_PATH, callback, session);
        this.userInfo = session;
        this.verifyCode = verifycode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap();
        bodyMap.put("header", header);
        try {
            // The phone number is encrypted with a key derived from the header's system time
            String timeStamp = header.getSystemTime()+"";
            // fixKeyLength adjusts the timestamp string for use as key material, and the same
            // adjusted string is passed as both secret arguments of encryptToBase64.
            timeStamp = AesCrypto.fixKeyLength(timeStamp);
            verifyCode.setPhoneNumber(AesCrypto.encryptToBase64(verifyCode.getPhoneNumber(), timeStamp, timeStamp));
        } catch (Exception e) {
            // If any encryption step throws, no body is built and null is returned instead.
            return null;
        }
        bodyMap.put("request_data", this.verifyCode);

        return this.toJson(bodyMap);
    }
}
