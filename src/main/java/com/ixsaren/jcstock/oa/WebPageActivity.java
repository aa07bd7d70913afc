/*
 * Hosts a WebView on the URL from the "url" extra. The title bar follows the page title, a
 * progress bar shows loading, a close button can open an exit dialog, and a JavaScript bridge is
 * exposed as JSObject. When a page asks for a file, a dialog offers camera or gallery.
 * onActivityResult then shrinks and rewrites camera photos or resolves gallery picks to a file
 * path. The Uri goes to whichever pending callback exists: filePathCallback for the older
 * single-Uri openFileChooser, or filePathCallbacks for onShowFileChooser. The cancel paths answer
 * these callbacks with empty results.
 */
package com.ixsaren.jcstock.oa;

import android.annotation.SuppressLint;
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.ixsaren.jcstock.R;

public class WebPageActivity extends OAJCFragmentActivity implements View.OnClickListener {
	private WebView webView;
	private Activity activity;
	private ProgressBar progressBar;
	private TextView errorView;
	private String url;
	private TextView[] textViews=new TextView[15];
	private TextView titleText;
	/**
	 * Created on the UI thread during construction, so runnables JsBridge posts to it run on the
	 * main thread.
	 */
	private Handler handler=new Handler();
	private ValueCallback<Uri> filePathCallback;
	private ValueCallback<Uri[]> filePathCallbacks;
	String cameraImagePath;
	/**
	 * FileProvider Uri that openCamera hands to the camera and onActivityResult later delivers to
	 * the page.
	 */
	Uri cameraUri;
	/**
	 * Empty until the image-source dialog sets it to IMAGE_CACHE_DIR plus "compress.jpg";
	 * openAlbum deletes the file at this path before each pick.
	 */
	String tempImagePath="";
	/**
	 * Request codes sent with startActivityForResult and matched in onActivityResult.
	 */
	private static final int REQUEST_CAMERA=1;
	private static final int REQUEST_ALBUM=2;
	private static final int REQUEST_FILE_CHOOSER=3;

	/**
	 * Registers an existing JPEG path with MediaStore through the DATA column so gallery apps list
	 * it; the file itself is not copied.
	 */
	private void insertImageIntoGallery(File file){
		ContentValues contentValues=new ContentValues();
		contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
	}

	/**
	 * Looks up the DATA column for the picked Uri by calling loadInBackground directly on the
	 * calling thread. Returns a file Uri for that path, or null when the cursor is null, the path
	 * is null (a toast is shown), or any exception occurs. The cursor is closed in every case once
	 * it is obtained.
	 */
	private Uri getPickedImageUri(Intent intent) {
		String[] proj = {MediaStore.Images.Media.DATA};
		//创建CursorLoader
		CursorLoader loader = new CursorLoader(getApplicationContext(), intent.getData(), proj, null, null, null);

		Cursor cursor = loader.loadInBackground();
		if (cursor == null) {
			return null;
		}
		try {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			// The return value isn't checked; an empty cursor makes getString throw, which lands
			// in the catch and yields null.
			cursor.moveToFirst();
			//获取选中图片的路径
			String picturePath = cursor.getString(column_index);

			if (picturePath != null) {
				File file = createFileIfAbsent(picturePath,tempImagePath);
				return Uri.fromFile(file);
			} else {
				Toast.makeText(this,"获取图片失败",Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Logger.logError("WebPageActivity", String.valueOf(e));
		} finally {
			cursor.close();
		}
		return null;
	}

	/**
	 * Answers both pending callbacks with empty values so the page's input isn't left waiting.
	 * filePathCallback is cleared so openFileChooser accepts the next request.
	 */
	private void notifyFileChooserCancelled() {
		if( filePathCallback != null )
			filePathCallback.onReceiveValue( Uri.EMPTY);

		if( filePathCallbacks != null )
			filePathCallbacks.onReceiveValue( new Uri[0] );

		filePathCallback = null;
	}

	private void openAlbum() {
		// Removes the previous compressed temp file before starting a new gallery pick.
		deleteFile(tempImagePath);
		Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, REQUEST_ALBUM);
	}

	/**
	 * Decodes in two passes. The first reads only the image bounds. The sample size then comes
	 * from the screen width (smallest side) and screen pixel count (pixel limit). The second pass
	 * decodes at that reduced size.
	 */
	private Bitmap decodeSampledBitmap(String inputPath, Context context){
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(inputPath,options);

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		options.inSampleSize=computeSampleSize(options,width,(width * height));
		options.inJustDecodeBounds=false;

		Bitmap bitmap=BitmapFactory.decodeFile(inputPath,options);

		return bitmap;
	}

	/**
	 * For a 4000x3000 image on a 1080x1920 screen: initialSize = ceil(sqrt(12,000,000 /
	 * 2,073,600)) = ceil(2.41) = 3. maxSize = min(floor(4000/1080), floor(3000/1080)) = min(3, 2)
	 * = 2. Since 2 < 3, the result is 3. A value of -1 for either limit turns that limit off.
	 */
	private int computeInitialSampleSize(BitmapFactory.Options options,int minSideLength,int maxNumOfPixels){
		double w=options.outWidth;
		double h=options.outHeight;
		int initialSize=maxNumOfPixels==-1?1: (int) Math.ceil(Math.sqrt(w*h/maxNumOfPixels));
		int maxSize=minSideLength==-1?128: (int) Math.min(Math.floor(w/minSideLength), Math.floor(h/minSideLength));

		// The pixel limit wins whenever it demands more reduction than the side limit allows.
		if(maxSize<initialSize){
			return initialSize;
		}

		if(maxNumOfPixels==-1&&minSideLength==-1){
			return 1;
		}else if(minSideLength==-1){
			return initialSize;
		}else{
			return maxSize;
		}
	}

	/**
	 * Values up to 8 round up to a power of two, so 3 becomes 4. Larger values round up to a
	 * multiple of 8, so 10 becomes (10+7)/8*8 = 16.
	 */
	private int computeSampleSize(BitmapFactory.Options options,int minSideLength,int maxNumOfPixels){
		int initalSize=computeInitialSampleSize(options, minSideLength, maxNumOfPixels);

		int roundedSize;
		if(initalSize<=8){
			roundedSize=1;
			while(roundedSize<initalSize){
				roundedSize<<=1;
			}
		}else{
			roundedSize=(initalSize+7)/8*8;
		}
		return roundedSize;
	}

	/**
	 * Computed once when the class loads, from the external storage root.
	 */
	public static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory() + "/";
	public static final String IMAGE_CACHE_DIR = EXTERNAL_DIR + "cache/image/";
	public static boolean isSdCardMounted(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * The back button always finishes the activity. The close button is shown and wired to onClick
	 * only when the "showclose" extra is true. The title view is kept so onReceivedTitle can
	 * update it.
	 */
	private void initTitleBar(){

		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		if (getIntent().getBooleanExtra("showclose",false)){
			findViewById(R.id.tv_close).setVisibility(View.VISIBLE);
			findViewById(R.id.tv_close).setOnClickListener(this);
		}else{
			findViewById(R.id.tv_close).setVisibility(View.GONE);
		}
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		titleText =  findViewById(R.id.activity_title);
	}

	@SuppressLint("JavascriptInterface")
	private void initWebView(){
		// The title bar is set up first because onReceivedTitle writes to titleText.
		initTitleBar();
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		errorView = (TextView) findViewById(R.id.tv_error_view);

		webView = (WebView) findViewById(R.id.webView);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(false);
		///设置缓存模式
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		//文件允许访问
		webView.getSettings().setAllowFileAccess(true);
		//不缓存
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Downloads are handed to another app through ACTION_VIEW. If no app can open the URL, the
		// exception is printed and nothing else happens.
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				try {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				//更新进度
				progressBar.setVisibility(View.VISIBLE);

				// The bar is made visible on every progress update and hidden once progress
				// reaches 100.
				if (newProgress >= 100) {
					progressBar.setVisibility(View.GONE);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				//更新标题
				titleText.setText(title);
				super.onReceivedTitle(view, title);
			}

			// Returning true takes ownership of the callback, which must later receive a value; it
			// is stored for onActivityResult or the cancel paths.
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				filePathCallbacks=filePathCallback;
				showImageSourceDialog();
				return true;
			}

			// Not an override of a public WebViewClient method. A new request is ignored while an
			// earlier single-Uri callback is still pending.
			public void openFileChooser(ValueCallback valueCallback, String acceptType) {
				if( filePathCallback != null ) return;
				filePathCallback = valueCallback;
				showImageSourceDialog();
			}

			public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
				openFileChooser(valueCallback, acceptType);
			}
		});

		//监听网页加载失败等事件
		webView.setWebViewClient(new WebViewClient() {
			@SuppressLint("NewApi")
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				Logger.logError("WebPageActivity", error.getDescription().toString());
				if (Build.VERSION.SDK_INT >= 21) {
					boolean isMainFrame = request.isForMainFrame();
				}
			}

			// Asks the user. "Continue" loads the page despite the certificate error, and "Cancel"
			// stops the load.
			@Override
			public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
				AlertDialog.Builder builder = new AlertDialog.Builder(WebPageActivity.this);
				builder.setMessage("SSL证书错误");

				builder.setPositiveButton("继续", new android.content.DialogInterface.OnClickListener() {
					public void onClick(android.content.DialogInterface dialog, int which) {
						handler.proceed();
					}
				});

				builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
					public void onClick(android.content.DialogInterface dialog, int which) {
						handler.cancel();
					}
				});
				final AlertDialog dialog = builder.create();
				dialog.show();
			}

			//处理收到的新请求
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		// Page script reaches JsBridge as JSObject; only its @JavascriptInterface methods are
		// callable.
		webView.addJavascriptInterface(new JsBridge(),"JSObject");
		if( !url.isEmpty() )
			webView.loadUrl(url);
	}

	class JsBridge{
		@JavascriptInterface
		public void goNative(final String action,String url,String var){
			handler.post(new Runnable() {
				@Override
				public void run() {
					if("goTradeHK".equals(action)){
						setResult(Activity.RESULT_OK);
						finish();
					}
				}
			});
		}
	}

	/**
	 * The photo path is a millisecond-timestamp file under EXTERNAL_DIR/temp/. It is saved with
	 * commit so onActivityResult can read it back from preferences. Only the parent directory is
	 * created; the camera writes the file through the EXTRA_OUTPUT Uri.
	 */
	@SuppressLint("CommitPrefEdits")
	private void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String s=EXTERNAL_DIR + "temp/";
		String fileName=System.currentTimeMillis()+".jpg";
		String imagePath = s+fileName;
		getSharedPreferences("sobotConfig",MODE_PRIVATE).edit().putString("sobot_imagePaths",
                imagePath).commit();
		File file=new File(imagePath);
		File vFile=file.getParentFile();
		vFile.mkdirs();
		cameraUri=FileProviderUtil.getUriForFile(this,file );
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * Creates an empty file when none exists, prints any IOException, and returns the File either
	 * way.
	 */
	public File createFileIfAbsent(String path, String folder){
		File file=new File(path);

		if( file.exists() == false ){
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	@Override
	public boolean deleteFile(String path){
		File file=new File(path);
		if(file.exists()){
			return file.delete();
		}
		return false;
	}

	protected final void showImageSourceDialog() {
		// Without mounted external storage, the request is answered as cancelled at once.
		if (!WebPageActivity.isSdCardMounted()) {
			notifyFileChooserCancelled();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Item 0 launches the camera and item 1 the gallery.
				switch (which) {
					case 0:
						openCamera();

						break;
					case 1:
						openAlbum();
						break;
				}
				// Runs right after the pick is launched, before any result arrives, so
				// tempImagePath is ready when onActivityResult needs it.
				tempImagePath=IMAGE_CACHE_DIR;
				File file=new File(tempImagePath);
				file.mkdirs();
				tempImagePath=tempImagePath+"compress.jpg";
			}

		});
		// Answers both callbacks with empty values, the same way notifyFileChooserCancelled does.
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if( filePathCallback != null )
					filePathCallback.onReceiveValue( Uri.EMPTY );

				if( filePathCallbacks != null )
					filePathCallbacks.onReceiveValue( new Uri[0] );

				filePathCallback = null;
			}
		});
		AlertDialog dlg = builder.create();
		dlg.setCanceledOnTouchOutside(false);
		// Outside taps are disabled, so the back key is the other way out, and it also answers the
		// callbacks as cancelled.
		dlg.setOnCancelListener(d -> notifyFileChooserCancelled());
		dlg.show();
	}

	/**
	 * The confirm button returns RESULT_OK and finishes; the cancel button only dismisses the
	 * dialog.
	 */
	void showExitDialog(){
		final ConfirmDialog2 dialog=new ConfirmDialog2(this);
		dialog.setTitle(getString(R.string.str_oa_exit_title));
		dialog.setContent(getString(R.string.str_oa_exit_content));
		dialog.setPositiveButton(getString(R.string.str_oa_confirm), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
		dialog.setNegativeButton(getString(R.string.str_oa_cancel), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Uri[] result = null;
		switch (requestCode){
			case REQUEST_CAMERA:
				// resultCode is not checked here. openCamera creates only the directory, so the
				// file exists only if the camera wrote it.
				SharedPreferences sharedPreferences=getSharedPreferences("sobotConfig",MODE_PRIVATE);
				String imagePath=sharedPreferences.getString("sobot_imagePaths","");
				File file=new File(imagePath);
				if (file.exists()){
					// The photo is decoded at the screen-based sample size and rewritten as JPEG
					// quality 100 over the same file. A null bitmap throws inside the try and goes
					// to the cancel path.
					Bitmap bitmap=decodeSampledBitmap(file.getAbsolutePath(),getApplicationContext());
					try {
						try (FileOutputStream stream = new FileOutputStream(file.getAbsolutePath())) {
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
						}

						if( filePathCallback != null )
							filePathCallback.onReceiveValue(cameraUri);

						if( filePathCallbacks != null )
							filePathCallbacks.onReceiveValue(new Uri[]{cameraUri});
						filePathCallback = null;
					} catch (Exception e) {
						e.printStackTrace();
						notifyFileChooserCancelled();
					}
				}else{
					Toast mToast=Toast.makeText(WebPageActivity.this,"请重新选择或拍摄",Toast.LENGTH_LONG);
					mToast.setGravity(Gravity.CENTER_VERTICAL, 0, 10);
					mToast.show();
					notifyFileChooserCancelled();
				}
				break;
			case REQUEST_ALBUM:
				// A cancelled pick is answered with empty values right away.
				if( resultCode == Activity.RESULT_CANCELED ){
					notifyFileChooserCancelled();
					break;
				}
				if( data != null ) {
					// getPickedImageUri runs once for each pending callback, so each callback
					// triggers its own query.
					if( filePathCallback != null )
						filePathCallback.onReceiveValue(getPickedImageUri(data));

					if( filePathCallbacks != null ) {
						Uri pickedUri = getPickedImageUri(data);
						// A failed lookup gives the array callback null instead of a one-element
						// array.
						filePathCallbacks.onReceiveValue(pickedUri == null ? null : new Uri[]{pickedUri});
					}

					filePathCallback = null;
				}else
					notifyFileChooserCancelled();
				break;
			case REQUEST_FILE_CHOOSER:
				if( filePathCallbacks != null ){
					if (resultCode == RESULT_OK) {
						// On RESULT_OK, the intent's data string is used, or cameraImagePath when
						// there is no intent. Any other outcome passes null. The request goes to
						// super only when no array callback is pending.
						if(data == null ){
							if( cameraImagePath != null )
								result = new Uri[]{Uri.parse(cameraImagePath)};
						}
						else{
							String dataString = data.getDataString();
							if (dataString != null) {
								result = new Uri[]{ Uri.parse(dataString) };
							}
						}
					}

					filePathCallbacks.onReceiveValue( result );
					filePathCallbacks = null;
				} else
					super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// tv_close gets this listener only when the "showclose" extra is true.
		if (v.getId() == R.id.tv_close){
			showExitDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity and url must be set before initWebView, which uses both.
		activity=this;
		url=getIntent().getStringExtra("url");
		setContentView(R.layout.activity_web_oa);
		initWebView();
	}

	@Override
	public void onPause() {
		if (webView != null) {
			// pauseTimers and resumeTimers affect every WebView in the process, so they are paired
			// across onPause and onResume.
			webView.pauseTimers();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			webView.resumeTimers();
		}
	}
}
