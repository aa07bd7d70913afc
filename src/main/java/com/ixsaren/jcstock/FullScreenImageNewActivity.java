/*
 * Shows one image full screen in a SubsamplingScaleImageView, which can display large images at
 * full zoom. The launching intent supplies either an imgUrl, downloaded first, or a File under
 * DepositInfoPhoto. ImageDownloadTask saves the HTTP response into a new file in the app's
 * external cache and, on the UI thread, hides the progress bar and hands that file to the view; if
 * external storage is not mounted, only a toast appears.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixsaren.jcstock.common.HttpClientFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

public class FullScreenImageNewActivity extends JCFragmentActivity {
	
	private SubsamplingScaleImageView imageView;
	private ProgressBar progressBar;
	
	public void loadImage(String imgUrl){
		
		File cacheDir = getApplicationContext().getExternalCacheDir();
		
		// Both checks guard the write target: getExternalCacheDir may return null, and the
		// download is stored there.
		if(cacheDir != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			
				File photoPath = new File(cacheDir.getAbsolutePath() + "/JCStockPhoto");
			
				if(!photoPath.exists()){
					photoPath.mkdir();
				}
				
				// A millisecond timestamp name keeps each download in a separate file.
				String fileName = System.currentTimeMillis() + "_.jpg";
				
				File targetFile = new File(photoPath,fileName);
				
				// The thread pool executor keeps this download from waiting behind other
				// AsyncTasks on the serial default.
				new ImageDownloadTask(this,targetFile).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,imgUrl);
		}
		else {

			Toast.makeText(this, getResources().getString(R.string.str_open_account_no_sdcard),
					Toast.LENGTH_SHORT).show();
			return;
		}
		
	}
	
	/**
	 * Inner class, so onPostExecute can use the activity's progressBar and imageView.
	 */
	public class ImageDownloadTask extends AsyncTask<String, Integer, Boolean> {
		
		private String taskName = "DownloadCertTask";
		private File targetFile;
		private Context context;
		
		public ImageDownloadTask(Context context,File targetFile) {
			super();
			this.context = context;
			this.targetFile = targetFile;
		}
		
		
		@Override
		protected Boolean doInBackground(String... params) {
			
			HttpClient httpClient = null;
			
			HttpRequestBase httpReq = null;
			
			InputStream in = null;
			
			FileOutputStream out = null;
			
			try {
				httpClient = HttpClientFactory.getHttpClient(context);
				
				httpReq = new HttpGet(params[0]);
				
				HttpResponse res;
				
				res = httpClient.execute(httpReq);
				// Only a 200 status writes the file; other statuses, a null response or any
				// exception return false.
				if(res != null && res.getStatusLine().getStatusCode() == 200){
					
					in = res.getEntity().getContent();
					
					out = new FileOutputStream(targetFile);
					
					int readCount;
					byte[] buffer = new byte[1024];
					
					// Copies the body 1 KB at a time until read returns -1.
					while((readCount = in.read(buffer)) != -1){
						
						out.write(buffer, 0, readCount);
					
						out.flush();
					
					}
					
					return true;
					
				}
				else
					return false;
				
				
			} catch (Exception e) {
				
			}finally{
				// Closes both streams and aborts the request if not already aborted, on every path
				// out of the try.
				try{
				if(in != null)
					in.close();
				if(out != null)
					out.close();
				
				if(httpReq != null && !httpReq.isAborted()){
					httpReq.abort();	
				}
				
				}catch(IOException e){
					e.printStackTrace();
				}
			}
			
			return false;
			
		}



		
		@Override
		protected void onPostExecute(Boolean result) {
			if(result){
				
				progressBar.setVisibility(View.GONE);

				// The view is given a file Uri, not a decoded bitmap, so it can decode the image
				// in tiles itself.
				imageView.setImage(ImageSource.uri(Uri.fromFile(this.targetFile)));
			}
			else
				Toast.makeText(context, context.getResources().getString(R.string.str_check_network_tips),Toast.LENGTH_SHORT).show();
			
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_full_screen_image_new);
		
		imageView = (SubsamplingScaleImageView) findViewById(R.id.image_view);
		
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(getString(R.string.str_see_picture));
		
		File file = (File) getIntent().getSerializableExtra("DepositInfoPhoto");

		String imgUrl = getIntent().getStringExtra("imgUrl");

			// imgUrl takes precedence over the File extra; with neither, the view stays empty.
			if(imgUrl != null){
				progressBar.setVisibility(View.VISIBLE);
				loadImage(imgUrl);
			}else if(file != null){

				progressBar.setVisibility(View.GONE);

				imageView.setImage(ImageSource.uri(Uri.fromFile(file)));

			}
		
		
		findViewById(R.id.ib_back).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	
}
