/*
 * Builds a JSON string describing the current user, their area, the device and the auth state.
 * Values come from the app session, an area list cached in preferences, and the global network
 * header. When a run succeeds every key is present, and a key whose source is missing is written
 * as an empty string. The whole build sits inside one try, so any exception returns an empty
 * string rather than partial JSON.
 */
package com.ixsaren.jcstock.opt;

import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.PreferenceUtils;

import org.json.JSONObject;

/**
 * 构建鉴权JSON头的工具类
 */
public class RequestJsonBuilder {

    /**
     * 构建请求的负载数据
     * @return 构建好的JSON字符串
     */
    public static String buildRequestJson() {
        JSONObject payload = new JSONObject();

        // Stays empty when anything in the try throws, so callers get "" on any failure.
        String result = "";

        try {
            User currentUser = AppSession.getInstance().getUser();

            if (null != currentUser && null != currentUser.getUserId()) {
                // Concatenating with "" turns whatever type getUserId returns into its string
                // form.
                payload.put("user_id", "" + currentUser.getUserId());
            } else {
                payload.put("user_id", "");
            }

            if (null != currentUser && null != currentUser.getAreaCountryCode()) {
                payload.put("area_code", "" + currentUser.getAreaCountryCode());
            } else {
                payload.put("area_code", "");
            }

            if (null != currentUser && null != currentUser.getMobilePhoneNumber()) {
                payload.put("phone", currentUser.getMobilePhoneNumber());
            } else {
                payload.put("phone", "");
            }

            // The area list cached in preferences under "AREAINFO"; it is used only to turn the
            // user's area country code into an area id.
            AreaInfoList areaObject = (AreaInfoList) PreferenceUtils.getConfigObject(AppSession.getInstance().getContext(), "AREAINFO", AreaInfoList.class);

            // The lookup runs only when both the list and the user's area code exist; otherwise
            // area_id is filled in further down.
            if (areaObject != null && areaObject.getAreaInfo() != null && areaObject.getAreaInfo().size() > 0
                    && currentUser != null && currentUser.getAreaCountryCode() != null) {
                // Linear scan where the first entry with an equal country code wins; e.g. entries
                // [A→1, B→2] with user code B put "2" and stop the loop.
                for (int i = 0; i < areaObject.getAreaInfo().size(); i++) {
                    if (((AreaInfo) areaObject.getAreaInfo().get(i)).getAreaCountryCode().equals(currentUser.getAreaCountryCode())) {
                        payload.put("area_id", "" + ((AreaInfo) areaObject.getAreaInfo().get(i)).getAreaId());
                        break;
                    }
                }
            }

            // 未匹配到地区时 get 会抛出异常，此时补空值
            try {
                payload.get("area_id");
            } catch (Exception e) {
                // Covers a missing list, a null user and a failed match alike, so area_id is
                // always present on success.
                payload.put("area_id", "");
            }

            if (AppSession.getInstance().getDeviceId() != null) {
                payload.put("imei", "" + AppSession.getInstance().getDeviceId());
            } else {
                payload.put("imei", "");
            }

            // Plain concatenation, so a null version name is written as the text "null" rather
            // than "".
            payload.put("system_version", "" + AppSession.getInstance().getVersionName());

            if (AppSession.getInstance().getDeviceInfo() != null && AppSession.getInstance().getDeviceInfo().getModel() != null) {
                payload.put("phone_model", AppSession.getInstance().getDeviceInfo().getModel());
            } else {
                payload.put("phone_model", "");
            }

            if (null != GlobalState.networkHeader && null != GlobalState.networkHeader.getSystemTime()) {
                payload.put("respond_time", GlobalState.networkHeader.getSystemTime());
            } else {
                payload.put("respond_time", "");
            }

            // Only a non-null user whose type is not 6 gets "0"; a null user or type 6 gets "1".
            if (null != currentUser && 6 != currentUser.getUserType()) {
                payload.put("isguest", "0");
            } else {
                payload.put("isguest", "1");
            }

            if (null != GlobalState.networkHeader && null != GlobalState.networkHeader.getAuthCode()) {
                payload.put("auth_code", GlobalState.networkHeader.getAuthCode());
            } else {
                payload.put("auth_code", "");
            }

            payload.put("device_type", "Android");

            result = payload.toString();
        } catch (Exception e) {
        }

        return result;
    }
}
