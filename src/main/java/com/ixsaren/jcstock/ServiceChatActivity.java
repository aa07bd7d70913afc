/*
 * Hosts a WebView page named by the intent's url and lets that page upload a photo taken with the
 * camera or picked from the gallery. initWebView configures the view with a chrome client for
 * titles and file requests, plus a web client that routes action URLs through PageRouter and shows
 * a retry view on page errors. When the page asks for a file, FileChooserChromeClient stores the
 * page's callback and showImageSourceDialog offers camera or gallery. onActivityResult then
 * answers the stored callback with the picture's URI, while cancelFileChooser answers it with an
 * empty value. uploadCallback serves the single-URI chooser path and uploadCallbacks the Uri[]
 * path, and both are read and written across these methods.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PermissionUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.WindowResizeHelper;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ServiceChatActivity extends JCFragmentActivity implements View.OnClickListener{
	String url;
	String referrerUrl;
	private WebView webView;
	/**
	 * Answer channel for the single-URI chooser path; while it is set, further requests on that
	 * path are ignored.
	 */
	private ValueCallback<Uri> uploadCallback;
	/**
	 * Answer channel for onShowFileChooser; each chooser request replaces it.
	 */
	private ValueCallback <Uri[]> uploadCallbacks;
	/**
	 * Returned to the page when a REQUEST_FILE_CHOOSER result arrives without an intent.
	 */
	String cameraPath;
	/**
	 * FileProvider URI the camera writes into; it is handed back to the page after capture.
	 */
	Uri photoUri;
	private View errorView;
	private static final int REQUEST_IMAGE_CAPTURE = 1;
	private static final int REQUEST_PICK_IMAGE = 2;
	private static final int REQUEST_FILE_CHOOSER = 3;
	private static final int REQUEST_EXTRA = 20002;
	private String logTag = "BrowserActivity";
	private TextView titleView5 = null;
	private boolean useWebTitle = false;
	/**
	 * Set by the source dialog from cacheDir; launchGalleryPicker deletes the file there before
	 * opening the gallery.
	 */
	String compressedPath = "";
	public String picDir = null;
	public String cacheDir = null;

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView(){
		this.initViews();
		picDir = this.getExternalFilesDir("Pic").getAbsolutePath();
		cacheDir = this.getExternalCacheDir().getAbsolutePath();
		this.findViewById(R.id.progress_bar_browser).setVisibility(View.GONE);
		url = getIntent().getStringExtra("url");
		String useWebTitle = getIntent().getStringExtra("USE_WEB_TITLE");
		// This runs after initViews, so when both extras are present the flag ends up true and
		// page titles replace top_title.
		if(useWebTitle != null && useWebTitle.equals("USE_WEB_TITLE")){
			this.useWebTitle = true;
		}
		webView = (WebView)findViewById(R.id.web_view);
		webView.getSettings().getUserAgentString();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setAllowFileAccessFromFileURLs(false);
		webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		webView.getSettings().setNeedInitialFocus(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			// Keeps pinch zoom but hides the on-screen zoom buttons.
			webView.getSettings().setDisplayZoomControls(false);
		}
		webView.setWebChromeClient(new FileChooserChromeClient());
		if(AppSession.currentSkinId == 95534){
			// The bridge is registered only when the skin id is 95534 at setup; getSkin checks the
			// id again each time it is called.
			webView.addJavascriptInterface(new JSSkinObject(this), "JSSkinObject");
		}
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
									   long contentLength) {

				try {
					// Downloads are not saved here. The URL goes to whatever app handles
					// ACTION_VIEW, and a failure such as having no handler is printed and dropped.
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();


				}
			}
		});

		webView.getSettings().setDomStorageEnabled(true);

		webView.setWebViewClient(new InterceptingWebViewClient(this) {
			@Override
			public void onPageFinished(WebView view, String url) {

				super.onPageFinished(view, url);
				view.loadUrl("javascript:window.local_obj.showSource(document.title);");

				if (findViewById(R.id.progress_bar_browser) != null) {
					findViewById(R.id.progress_bar_browser).setVisibility(View.GONE);
				}

			}

			@Override
			@TargetApi(value = 23)
			public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {

				super.onReceivedError(webview, request, error);
				// Only main-frame failures show the retry view; a broken image or script on a
				// working page does not.
				if (request.isForMainFrame() && errorView != null) {
					errorView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {

				super.onReceivedError(webview, errorCode, description, failingUrl);
				// On API 23 and above the request-based overload handles errors and its super call
				// reaches this overload for main-frame failures, so returning here keeps one
				// failure from being handled twice.
				if (Build.VERSION.SDK_INT >= 23){
					return;
				}
				if (errorView != null) {
					errorView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// PageRouter gets first look at every URL. Anything it does not take is loaded
				// here, and returning true in both cases keeps navigation inside this WebView.
				if (PageRouter.dispatchActionUrl(ServiceChatActivity.this, url)) {
					return true;
				} else {
					view.loadUrl(url);
				}
				return true;
			}

		});

		webView.loadUrl(url);
		WindowResizeHelper.install(this).listenForLayoutChanges();
	}
	/**
	 * 保存图片至相册
	 */
	private void saveImageToGallery(File imageFile) {
		//把文件插入到系统图库
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

	}

	/**
	 * Reads the file path from the DATA column of the picked content URI and returns a file URI
	 * for it; getOrCreateFile makes an empty file if the path does not exist. Returns null when
	 * there is no cursor, when there is no path (after a toast), or on any exception, for example
	 * an empty cursor making getString throw. The cursor is closed in every case.
	 */
	private Uri getPickedImageUri(Intent intent){

		String[] proj = { MediaStore.Images.Media.DATA };
		@SuppressWarnings("deprecation")
		Cursor cursor = new CursorLoader(getApplicationContext(), intent.getData(), proj, null, null, null)
				.loadInBackground();
		if (cursor == null)
			return null;
		try{
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			String path = cursor.getString(column_index);
			if (path != null){
				File imageFile = getOrCreateFile(path, compressedPath);

				return Uri.fromFile(imageFile);
			} else{
				Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
				return null;
			}

		} catch (Exception e) {
			return null;
		} finally {
			cursor.close();
		}

	}
	/**
	 * 取消选择文件(h5端的input标签被点击后 如果没有选择文件 需要通知h5取消该操作)
	 */
	private void cancelFileChooser(){
		// The single-URI path gets Uri.EMPTY and the Uri[] path gets an empty array.
		if(uploadCallback != null) {
			uploadCallback.onReceiveValue(Uri.EMPTY);//取消选择文件
		}
		if(uploadCallbacks != null){//android5.0以上上传文件操作
			uploadCallbacks.onReceiveValue(new Uri[0]);
		}
		uploadCallback = null;
	}

	private void launchGalleryPicker() {//启动相册
		deleteFile(compressedPath);
		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, REQUEST_PICK_IMAGE);
	}


	/**
	 * Two-pass decode. The first pass reads only the size. A sample size is then chosen with the
	 * screen width as the side limit and width times height as the pixel limit, and the second
	 * pass decodes at that size. For example, a 4000x3000 photo on a 1080x1920 screen gets sample
	 * size 4 and decodes at 1000x750.
	 */
	private Bitmap decodeSampledBitmap(String pathName, Context mContext){
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, opts);

		opts.inSampleSize = computePowerOfTwoSampleSize(opts, ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(), ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()*((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight());//压缩一部分图片
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(pathName, opts);
	}

	/**
	 * A value of -1 means no limit for either argument. lowerBound is the smallest step that fits
	 * the pixel limit; upperBound is the largest step that keeps both sides at least
	 * minSideLength. When they conflict, lowerBound wins. For example, 4000x3000 with 1080 and
	 * 2073600 gives lowerBound ceil(sqrt(5.79)) = 3 and upperBound min(3, 2) = 2, so the result is
	 * 3.
	 */
	private int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels){
		double w = options.outWidth;
		double h = options.outHeight;
		int lowerBound = (maxNumOfPixels == -1) ? 1:(int)Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upperBound = (minSideLength == -1) ? 128:(int) Math.min(Math.floor(w/minSideLength), Math.floor(h/minSideLength));
		if(upperBound < lowerBound) return lowerBound;
		if((maxNumOfPixels == -1 )&&(minSideLength == -1)){
			return 1;
		}else if(minSideLength == -1){
			return lowerBound;
		}else{
			return upperBound;
		}
	}

	/**
	 * Up to 8, the size rounds up to a power of two (3 becomes 4, 5 becomes 8); above 8, it rounds
	 * up to a multiple of 8 (9 becomes 16, 17 becomes 24).
	 */
	private int computePowerOfTwoSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels){
		int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
		int roundedSize;
		if(initialSize <= 8){
			roundedSize = 1;
			while(roundedSize < initialSize){
				roundedSize <<= 1;
			}
		}else{
			roundedSize = (initialSize+7)/8*8;
		}
		return roundedSize;
	}

	public static boolean isSdCardMounted(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	@SuppressLint("CommitPrefEdits")
	private void launchCamera() {//启动相机
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The path is stored with a synchronous commit, so onActivityResult reads it back from
		// preferences rather than from a field.
		String picturePath = this.picDir + "/temp/" + System.currentTimeMillis() + ".jpg";
		SharedPreferences sp = getSharedPreferences("sobotConfig", Context.MODE_PRIVATE);
		sp.edit().putString("sobot_imagePaths", picturePath).commit();
		File file = new File(picturePath);
		// The temp directory may not exist yet; the camera app writes into this file through
		// photoUri.
		file.getParentFile().mkdirs();
		photoUri = FileProviderUtil.getUriForFile(this, file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);

	}

	@Override
	public boolean deleteFile(String deletePath) {
		File mFile = new File(deletePath);
		if (mFile.exists()) {
			return mFile.delete();
		}

		return false;
	}
	/**
	 * fileName is not used. A failed create is printed and the File is returned anyway.
	 */
	public File getOrCreateFile(String filePath, String fileName) {
		File file = new File(filePath);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
			// The camera result is judged by whether the stored file exists, not by resultCode.
			case REQUEST_IMAGE_CAPTURE:
				SharedPreferences sp = getSharedPreferences("sobotConfig", Context.MODE_PRIVATE);
				String picturePath = sp.getString("sobot_imagePaths", "");
				File file = new File(picturePath);
				if (file.exists()) {
					// The photo is shrunk and written back over the same file as JPEG at quality
					// 100, so the page receives the smaller picture under the same photoUri. A
					// failed decode leaves bm null, and the resulting exception ends in
					// cancelFileChooser.
					Bitmap bm = decodeSampledBitmap(file.getAbsolutePath(), getApplicationContext());
					try {
						try (FileOutputStream out = new FileOutputStream(file.getAbsolutePath())) {
							bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
						}
						if(uploadCallback != null) {
							uploadCallback.onReceiveValue(photoUri);
						}
						if(uploadCallbacks != null){//android5.0以上上传文件操作
							uploadCallbacks.onReceiveValue(new Uri[]{photoUri});
						}
						uploadCallback = null;
					} catch (Exception e) {
						e.printStackTrace();
						cancelFileChooser();
					}

				} else {
					Toast toast = Toast.makeText(this,	"请重新选择或拍摄", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 10);
					toast.show();
					cancelFileChooser();
				}
				break;
			case REQUEST_PICK_IMAGE:
				if (resultCode == RESULT_CANCELED) {
					cancelFileChooser();
				} else if (intent != null) {
					// getPickedImageUri runs once for each callback that is set. A null result
					// reaches the Uri[] path as null rather than as an empty array.
					if(uploadCallback != null) {
						uploadCallback.onReceiveValue(getPickedImageUri(intent));
					}
					if(uploadCallbacks != null){//android5.0以上上传文件操作
						Uri pickedUri = getPickedImageUri(intent);
						uploadCallbacks.onReceiveValue(pickedUri == null ? null : new Uri[]{pickedUri});
					}
					uploadCallback = null;
				} else {
					cancelFileChooser();
				}
				break;
			case REQUEST_FILE_CHOOSER:
				// This case is handled only while a Uri[] callback waits; otherwise the result
				// goes to the superclass.
				if(uploadCallbacks == null){
					super.onActivityResult(requestCode, resultCode, intent);
					return;
				}
				Uri[] results = null;
				// Check that the response is a good one
				if (resultCode == Activity.RESULT_OK) {
					if (intent == null) {
						// With no intent, the result falls back to cameraPath; any other case
						// leaves results null, and the callback receives that null.
						if (cameraPath != null) {
							results = new Uri[]{Uri.parse(cameraPath)};
						}
					} else {
						String dataString = intent.getDataString();
						if (dataString != null) {
							results = new Uri[]{Uri.parse(dataString)};
						}
					}
				}
				uploadCallbacks.onReceiveValue(results);
				uploadCallbacks = null;
				break;
		}

	}
	@Override
	public void onBackPressed() {

		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}

	}
	public class JSSkinObject implements CommonMarker {
		private Context context;
		public JSSkinObject(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public int getSkin() {
			// @JavascriptInterface makes getSkin callable from page script; it returns 1 for skin
			// id 95534 and 0 for any other.
			if(AppSession.currentSkinId == 95534){
				return 1;
			}else{
				return 0;//默认
			}
		}

	}
	public class FileChooserChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			if(title != null){
				// Page titles are shown only when the title view exists and useWebTitle is on;
				// null titles are skipped.
				if(titleView5 != null && useWebTitle){
					titleView5.setText(title);
				}
			}

		}
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

			// Returning true tells WebView the callback will be answered later, either from
			// onActivityResult or from cancelFileChooser.
			uploadCallbacks = filePathCallback;
			showImageSourceDialog();
			return true;
		}
		// Legacy file chooser entry points
		public void openFileChooser(ValueCallback<Uri> uploadFile) {
			openFileChooser(uploadFile, "");
		}
		public void openFileChooser(ValueCallback uploadFile, String acceptType) {
			// A request that arrives while an earlier single-URI request is still pending is
			// dropped.
			if (uploadCallback != null) {
				return;
			}
			uploadCallback = uploadFile;
			showImageSourceDialog();
		}
		public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture){
			openFileChooser(uploadFile, acceptType);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicechat);
		initWebView();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.retry_reload:
				// Hides the retry view and loads the intent's url again, whichever page failed.
				if (errorView != null) {
					errorView.setVisibility(View.GONE);
					webView.loadUrl(url);
				}
				break;
			default:
				break;
		}
	}
	@Override
	public void onPause() {

		if (null != webView) {
			// pauseTimers applies to every WebView in the process, so timers stop while this
			// screen is in the background and restart in onResume.
			webView.pauseTimers();
		}
		super.onPause();
	}

	@Override
	public void onResume() {

		super.onResume();
		if (null != webView) {
			webView.resumeTimers();
		}
	}

	public void initViews() {
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		titleView5 = (TextView) findViewById(R.id.activity_title);
		ImageButton iv_back = (ImageButton) findViewById(R.id.ib_back);
		if (iv_back != null) {
			iv_back.setVisibility(View.VISIBLE);
			iv_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Routed through onBackPressed, so the title-bar back button also walks back
					// through web history.
					onBackPressed();
				}
			});
		}
		// A fixed top_title replaces the title and switches off page titles.
		String pageTitle = getIntent().getStringExtra("top_title");
		if (!TextUtils.isEmpty(pageTitle) && titleView5 != null) {
			titleView5.setText(pageTitle);
			useWebTitle = false;
		}

		errorView = findViewById(R.id.retry_reload);
		errorView.setOnClickListener(this);
		ImageView errorImage = (ImageView) findViewById(R.id.errorview_image);
		errorImage.setImageDrawable((getResources().getDrawable(ResourceUtils.getDrawableRes(R.drawable.jc_icon_radar_error))));
	}
	protected final void showImageSourceDialog(){

		// Without mounted external storage, the request is answered empty at once and no dialog
		// opens.
		if(!isSdCardMounted()){
			cancelFileChooser();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String[] items = new String[]{"拍照",	"相册"};

		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				switch (which) {
					// Item 0 is the camera and item 1 the gallery; each one launches only through
					// the callback of its permission request.
					case 0:
						PermissionUtils.requestCameraPermission(ServiceChatActivity.this, () ->
								launchCamera()
						);
						break;
					case 1:
						PermissionUtils.requestImagesPermission(ServiceChatActivity.this, () ->
								launchGalleryPicker()
						);
						break;
				}

				compressedPath = cacheDir;
				new File(compressedPath).mkdirs();
				compressedPath += "compress.jpg";
			}

		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(uploadCallback != null) {
					uploadCallback.onReceiveValue(Uri.EMPTY);//取消选择文件
				}
				if(uploadCallbacks != null){//android5.0以上上传文件操作
					uploadCallbacks.onReceiveValue(new Uri[0]);
				}
				uploadCallback = null;
			}
		});

		AlertDialog dialog = builder.create();
		// An outside tap cannot dismiss the dialog. The page is answered through an item, Cancel
		// or the back key.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(d -> cancelFileChooser());
		dialog.show();
	}
	@Override
	public String getTitleText() {
		return "意见反馈";
	}
}
