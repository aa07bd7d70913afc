/*
 * Shows one image full screen in a zoomable PhotoView, chosen from the launching intent: a Uri
 * extra first, else an imgUrl to download, else a File under DepositInfoPhoto. A download goes
 * through ImageDownloadTask, which writes the HTTP response into a new file in the app's external
 * cache and, back on the UI thread, hides the progress bar and shows that file. Without mounted
 * external storage no download starts and a toast says so.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.common.HttpClientFactory;
import com.senab.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

public class FullScreenImageActivity extends JCFragmentActivity {
	
	private PhotoView imageView;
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
				
				// A millisecond timestamp name gives each download its own file, so repeated opens
				// do not overwrite one another.
				String fileName = System.currentTimeMillis() + "_.jpg";
				
				File targetFile = new File(photoPath,fileName);
				
				// Runs on the shared thread pool rather than the default serial executor, so it is
				// not queued behind other AsyncTasks.
				new ImageDownloadTask(this,targetFile).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,imgUrl);
		}
		else {

			Toast.makeText(this, getResources().getString(R.string.str_open_account_no_sdcard),
					Toast.LENGTH_SHORT).show();
			return;
		}
		
	}
	
	/**
	 * Inner, non-static class, so onPostExecute can reach the activity's progressBar and
	 * imageView.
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
				// Only a 200 status writes the file; any other status, a null response or any
				// exception ends in false and the network toast.
				if(res != null && res.getStatusLine().getStatusCode() == 200){
					
					in = res.getEntity().getContent();
					
					out = new FileOutputStream(targetFile);
					
					int readCount;
					byte[] buffer = new byte[1024];
					
					// Copies the body in 1 KB chunks until read returns -1 at end of stream.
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
				// Runs on success too: closes both streams and aborts the request if not already
				// aborted, which releases its connection.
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
			// On failure the progress bar stays visible next to the toast.
			if(result){
				
				progressBar.setVisibility(View.GONE);

				imageView.setImageURI(Uri.fromFile(this.targetFile));
			}
			else
				Toast.makeText(context, context.getResources().getString(R.string.str_check_network_tips),Toast.LENGTH_SHORT).show();
			
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_full_screen_image);
		
		imageView = (PhotoView) findViewById(R.id.image_view);
		
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(getString(R.string.str_see_picture));
		
		Intent intent = getIntent();
		
		Uri uri = getIntent().getParcelableExtra("Uri");
		
		File file = (File) intent.getSerializableExtra("DepositInfoPhoto");

		String imgUrl = getIntent().getStringExtra("imgUrl");
		
		// A Uri extra wins over imgUrl and the File extra; if none is present, nothing is shown
		// and the progress bar keeps its layout state.
		if(uri != null){

			progressBar.setVisibility(View.GONE);
			
			imageView.setImageURI(uri);
		}else if(imgUrl != null){

			progressBar.setVisibility(View.VISIBLE);
			loadImage(imgUrl);
		}
		
		else if(file != null){	
			
			progressBar.setVisibility(View.GONE);
			
			imageView.setImageURI(Uri.fromFile(file));
		
		}
		
		
		findViewById(R.id.ib_back).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	
}
