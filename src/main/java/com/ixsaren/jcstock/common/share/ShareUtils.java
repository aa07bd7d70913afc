/*
 * Static helpers for the share flow. They map share ids to Umeng SHARE_MEDIA values, encrypt and
 * extend share URLs, and name and save share images under the app's external files directory. They
 * also pick default titles for some URLs and style TextViews with an icon or a rounded tag before
 * the text. Several helpers read the JCStockApp or AppSession singletons, so the application must
 * already be running.
 */
package com.ixsaren.jcstock.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixsaren.jcstock.JCStockApp;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.view.text.CenterImageSpan;
import com.ixsaren.jcstock.view.text.RoundBackgroundSpan;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ShareUtils {

	/**
	 * Share ids compared in toShareMedia; only four of them map to a platform other than the
	 * fallback.
	 */
	public final static String SHARE_WEIBO = "weibo";
	public final static String SHARE_WECHAT = "wechat";
	public final static String SHARE_WECHAT_FRIEND = "wechat_friend";
	public final static String SHARE_QQ = "QQ";
	public final static String SHARE_TWITTER = "twitter";
	public final static String SHARE_NEWS = "news";
	public final static String SHARE_7_24 = "7_24";
	public final static String SHARE_STOCKMD = "stockmd";
	public final static String SHARE_PROFIT = "profit";
	public final static String SHARE_STOCKPS = "stockps";
	public final static String SHARE_IPOOK = "ipook";
	public final static String SHARE_TRADEDT = "tradedt";

	/**
	 * Passes the value from AesCrypto.fixKeyLength as both the key and the IV arguments and
	 * returns the ciphertext as Base64.
	 */
	public static String buildShareUrl(String originUrl){
		String secretKey=AesCrypto.fixKeyLength("");
		String base64EncodedEncryptedData = AesCrypto.encryptToBase64(originUrl,secretKey,secretKey);
		return base64EncodedEncryptedData;
	}


	public static String extractPathSegment(String url){
		if (url == null || url.trim().length()==0){
			return "";
		}
		url = url.replace("https://","").replace("http://","").replace("HTTPS://","").replace("HTTP://","");

		String[] segments = url.split("/");
		if(segments.length > 1){
			return segments[1];
		}else{
			return segments[0];
		}
	}
	/**
	 * Makes sure the external files directory exists, then returns the current time in
	 * milliseconds as a name; getImagePath turns it into a full .png path in that directory.
	 */
	public static String createTimestampName(){
		File storageDirectory = JCStockApp.getInstance().getExternalFilesDir("");//得到存放文件的路径
		String path = storageDirectory.getAbsolutePath();
		File file = new File(path);
		if (!file.exists()) {
			file.mkdir();
		}
		return String.valueOf(System.currentTimeMillis());
	}

	//获取分享平台对应的SHARE_MEDIA
	public static SHARE_MEDIA toShareMedia(String shareid){
		SHARE_MEDIA shareMedia = SHARE_MEDIA.QQ;
		if(TextUtils.isEmpty(shareid)){
			return shareMedia;
		}
		switch (shareid){
			case SHARE_WECHAT:
				shareMedia = SHARE_MEDIA.WEIXIN;
				break;
			case SHARE_WECHAT_FRIEND:
				shareMedia = SHARE_MEDIA.WEIXIN_FAVORITE;
				break;
			case SHARE_WEIBO:
				shareMedia = SHARE_MEDIA.SINA;
				break;
			case SHARE_TWITTER:
				shareMedia = SHARE_MEDIA.TWITTER;
				break;
			default:
				break;
		}

		return shareMedia;
	}
	/***
	 * 获取默认分享标题
	 * @param url
	 * @return
	 */
	public static String getTitleForUrl(String url){
		if(url == null){
			return null;
		}
		if(url.contains("t.share.example/hkipo/information")){
			return "";
		}
		if(url.contains("t.share.example/hkipo/financing")){
			return "";
		}

		if(url.contains("t.share.example/hkipo/grade")){
			return "";
		}

		if(url.contains("t.share.example/hkipo/distribution")){
			return "\u6e2f\u80a1-\u65b0\u80a1\u914d\u53d1\u7ed3\u679c";
		}

		return "";
	}

	/***
	 * 获取要分享的图片地址
	 * @return
	 */
	public static String getImagePath(String saveFileName){
		String imgFilePath =
				JCStockApp.getInstance().getExternalFilesDir("").getAbsolutePath()
						+ "/"
						+ saveFileName + ".png";
		return imgFilePath;
	}

	/***
	 * 给传过来的url添加&param1=value1形式的参数
	 * @param targetUrl
	 * @param params
	 * @return
	 */
	public static String appendParamsToUrl(String targetUrl,JcShareParams params){
		return appendParamsToUrlFiltered(targetUrl, params, false);
	}


	/***
	 * 给传过来的url添加&param1=value1形式的参数
	 * @param targetUrl
	 * @param params
	 * @param filterBlank 是否过滤空白参数
	 * @return
	 */
	public static String appendParamsToUrlFiltered(String targetUrl,JcShareParams params,boolean filterBlank){

		if(targetUrl == null){
			return null;
		}

		StringBuilder urlbuilder = new StringBuilder(targetUrl);
		if(!targetUrl.contains("?")){
			urlbuilder.append("?");
		}

		if(params != null){
			Class cls = params.getClass();
			Field[] fields = cls.getDeclaredFields();
			for(Field field : fields){
				if(Modifier.isPrivate(field.getModifiers())) {
					String fieldName = field.getName();
					String stringLetter = fieldName.substring(0, 1).toUpperCase();

					String getName = "get" + stringLetter + fieldName.substring(1);
					String value = null;
					try {
						Class tCls = params.getClass();

						Method getMethod = tCls.getMethod(getName);
						Object result = getMethod.invoke(params);
						value = result != null ? (String)result :null;
					}
					catch (Exception e){
						e.printStackTrace();
					}
					if(filterBlank && StringUtils.isBlank(value)){
						continue;
					}
					urlbuilder.append("&");
					urlbuilder.append(field.getName());
					urlbuilder.append("=");

					urlbuilder.append(value == null ? "" : value);
				}
			}
		}

		return urlbuilder.toString();
	}

	/**
	 * null and any medium not listed keep the initial label.
	 */
	public static String getMediaLabel(SHARE_MEDIA shareMedia){
		String label = "";
		if(shareMedia == null){
			return label;
		}
		switch (shareMedia){
			case QQ:
				label = "";
				break;
			case SINA:
				label = "";
				break;
			case WEIXIN:
				label = "";
				break;
			case WEIXIN_CIRCLE:
				label = "";
				break;
			case TWITTER:
				label = "";
				break;
			default:
				break;
		}
		return label;
	}

	/***
	 * 保存图片到本地
	 * @param saveBitmap
	 * @param filePath
	 */
	public static boolean saveBitmapAsPng(Bitmap saveBitmap,String filePath){

		if(saveBitmap == null){
			return false;
		}
		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream(filePath);
			saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			return true;
		}
		catch (IOException e){
			e.printStackTrace();
			return false;
		}
		finally {
			if(fos != null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/***
	 * 设置带手图标的手数
	 * @param iconColView
	 * @param handLotDesc
	 * @param handNum
	 */
	public static void setHandIconText(Context context,TextView iconColView,String handLotDesc,String handNum){
		if (handLotDesc == null) {
			iconColView.setText(handNum);
			return;
		}
		SpannableString _hangLotDesc = new SpannableString(handLotDesc + " " +handNum);
		int resid = R.drawable.ic_jc_icon_hand_positive_red;
		if(handLotDesc != null && handLotDesc.contains("")){
			if(AppSession.getInstance().isRiseColorRed()){
				resid = R.drawable.ic_jc_icon_hand_positive_red;
			}
			else {
				resid = R.drawable.ic_jc_icon_hand_positive_green;
			}

		}
		else{
			if(AppSession.getInstance().isRiseColorRed()){
				resid = R.drawable.ic_jc_icon_hand_negative_green;
			}
			else {
				resid = R.drawable.ic_jc_icon_hand_negative_red;
			}
		}

		_hangLotDesc.setSpan(new CenterImageSpan(context, resid),
				0, handLotDesc.length(),
				android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		iconColView.setText(_hangLotDesc);
	}

	/***
	 * 资讯标题: 前面加主题色圆角背景的标签
	 */
	public static void setTaggedText(Context context, TextView textView, String tag, String text) {
		if (tag == null) {
			textView.setText(text);
			return;
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(tag + " " + text);
		builder.setSpan(new RoundBackgroundSpan(ResourceUtils.getColor(context, R.color.theme_color), Color.WHITE, 5,
				(int) textView.getTextSize()), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(builder);
	}
}
