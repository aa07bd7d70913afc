/*
 * Screen for writing a post from text plus up to four picked pictures. onCreate sets up the image
 * loader and a grid that holds an "addmore" placeholder, and picked paths come back through
 * onActivityResult. Send builds a Viewpoint and runs processImagesTask on a new thread, which
 * loads, downsamples and encodes each picture into imageItemList. messageHandler, on the main
 * thread, then starts the upload. onSuccess chains the service callbacks: the returned image URLs
 * go onto the Viewpoint, the Viewpoint is submitted, and the submitted id is sent back to the
 * caller as the result.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.gallery.ImageGridAdapter;
import com.ixsaren.gallery.RefreshEvent;
import com.ixsaren.jcstock.busi.POJO.ImageItem;
import com.ixsaren.jcstock.busi.POJO.ImageItem.ImageItemList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.busi.POJO.ViewpointImage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.busi.service.ViewpointService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WritePostActivity extends JCFragmentActivity implements View.OnClickListener {

	private String TAG = WritePostActivity.class.getSimpleName();

	GridView gridView;
	ImageLoader imageLoader;
	ImageGridAdapter imageAdapter;
	/**
	 * Caps the pictures: pickImages asks the picker only for the free slots, and onActivityResult
	 * adds the placeholder back only while below this cap.
	 */
	private final int maxImages = 4;

	/**
	 * Rebuilt on the worker thread for each send and read later by uploadImages.
	 */
	private ImageItemList imageItemList;
	/**
	 * Created only when send is pressed; the handler and service callbacks read it, so they rely
	 * on a send having happened first.
	 */
	Viewpoint viewpoint = null;
	
	Intent resultIntent = null;
	
	public static final int _PICK_MULTI_IMAGES = 7;

	private static final int MSG_IMAGES_PROCESSED = 100;
	private static final int MSG_PROCESS_FAILED = 110;

	/**
	 * 压缩图片
	 */
	private Bitmap compressBitmap(Bitmap bmp) {
		// Re-encodes as JPEG and lowers the quality by 10 each pass while the output is over 700
		// KB, then decodes the last encoding back into a Bitmap.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
		while (baos.toByteArray().length / 1024 > 700) {
			baos.reset();
			bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
		return bitmap;
	}

	// 计算获取bitmap时的缩放系数
	private Bitmap downsampleBitmap(Bitmap bmp) {
		DensityUtils.getScreenWidth(this);
		DensityUtils.getScreenHeight(this);

		int scale = 1;

		// Encodes at full quality so that BitmapFactory can read the image's size from a stream.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

		BitmapFactory.Options options = new BitmapFactory.Options();

		// This first decode only fills outWidth and outHeight and returns no pixels.
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		BitmapFactory.decodeStream(isBm, null, options);
		options.inJustDecodeBounds = false;

		// Landscape 1920x1080 gives 1920/480 = 4, so sample size 4 and about 480x270; portrait
		// 1080x1920 gives 1920/640 = 3; a square image matches neither branch and stays at 1.
		int mWidthRatio = options.outWidth;
		int mHeightRatio = options.outHeight;
		if (mWidthRatio > mHeightRatio && mWidthRatio > 480) {
			scale = mWidthRatio / 480;
		} else if (mWidthRatio < mHeightRatio && mHeightRatio > 640) {
			scale = mHeightRatio / 640;
		}
		if (scale <= 0) {
			scale = 1;
		}
		options.inSampleSize = scale;
		// The first stream was consumed by the bounds decode, so a fresh one is needed for the
		// real decode.
		isBm = new ByteArrayInputStream(baos.toByteArray());

		return BitmapFactory.decodeStream(isBm, null, options);
	}

	private void initImageLoader() {
		// Images are cached on disk and decoded as RGB_565, which uses half the memory of
		// ARGB_8888.
		DisplayImageOptions defalutOptions = new DisplayImageOptions.Builder().cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(defalutOptions).memoryCache(new WeakMemoryCache())
				.build();
		
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
	}

	private Runnable processImagesTask = new Runnable() {
		@Override
		public void run() {
			// Reset before each send, because attachImageContent compares this count with the
			// grid's image count.
			processedCount = 0;
			
			imageItemList = new ImageItemList();
			int attachedCount = 0;
			
			for (int i = 0; i < imageAdapter.getImageCount(); i++) {
				try {
					RefreshEvent item = imageAdapter.getItem(i);
					String filepath = item.path;
				
					Bitmap b = imageLoader.loadImageSync("file://" + filepath);
					// Pictures that cannot be loaded are skipped and not counted, so
					// processedCount can end below getImageCount.
					if (b == null) {
						continue;
					}

					Bitmap d = downsampleBitmap(b);			
					
					attachImageContent(d, i);
					attachedCount ++;
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// With nothing attached, the handler falls back to a text-only post. When some
			// pictures were skipped, the upload starts here, for example 3 pictures with 1
			// unreadable gives 2 < 3. When every picture succeeds, attachImageContent has already
			// sent the message.
			if (attachedCount == 0 || processedCount == 0) {
				messageHandler.sendEmptyMessage(MSG_PROCESS_FAILED);
			} else if (processedCount < imageAdapter.getImageCount()) {
				messageHandler.sendEmptyMessage(MSG_IMAGES_PROCESSED);
			}
		}
	};
	
	private int processedCount = 0;

	@SuppressLint("NewApi")
	public void attachImageContent(Bitmap b, int index) {
		// A null bitmap is ignored and does not raise processedCount.
		if (b == null)
			return;

		if (imageAdapter.getItem(index).imageItem == null)
			imageAdapter.getItem(index).imageItem = new ImageItem();

		// The image id is the grid index; onImagesUploaded parses it back to put each server URL
		// on the right grid item.
		imageAdapter.getItem(index).imageItem.setImageId(String.valueOf(index));
		imageAdapter.getItem(index).imageItem.setImageContent(AppUtils.encodeBitmap(b));

		imageItemList.add(imageAdapter.getItem(index).imageItem);
		processedCount++;
		// The last processed picture triggers the upload message.
		if (processedCount == imageAdapter.getImageCount()) {
			messageHandler.sendEmptyMessage(MSG_IMAGES_PROCESSED);
		}
	}

	public void pickImages() {
		if (imageAdapter.getImageCount() < maxImages) {
			// Asks the multi-pick action for the free slots only; with one picture already chosen
			// it requests 3.
			Intent intent = new Intent("luminous.ACTION_MULTIPLE_PICK");
			intent.putExtra("maxitems", maxImages - imageAdapter.getImageCount());
			startActivityForResult(intent, _PICK_MULTI_IMAGES);
		} else {
			// At the cap, only a dialog showing the limit appears.
			new AlertDialog.Builder(this).setTitle("").setMessage(getString(R.string.str_max_items_selected, maxImages)).setNeutralButton(R.string.str_OK, null)
					.setCancelable(false).show();
		}
	}

	@Override
	protected boolean isSkinEnabled() {
		return true;
	}

	public void onImagesUploaded(ImageItemList serverItemList) {
		
		//设置图片URL.
		int currentLength = imageAdapter.getImageCount();
		
		for (int ii = 0; ii < serverItemList.size(); ii++) {
			ImageItem item = serverItemList.get(ii);

			// Ids outside the current grid length are skipped, so an id the grid does not hold
			// cannot index it.
			int idx = Integer.valueOf(item.getImageId());
			
			if (idx < currentLength) {
				imageAdapter.getItem(idx).imageItem.setImageUrl(item.getImageUrl());
			}
		}
		
		//附加图片
		List<ViewpointImage> viewpointImagesVector = new LinkedList<ViewpointImage>();
		
		// ViewpointImages follow the order of the server's list, each holding only the small image
		// URL.
		for (ImageItem item : serverItemList) {		
			ViewpointImage vImg = new ViewpointImage();			
			vImg.setSmallImageUrl(item.getImageUrl());			
			viewpointImagesVector.add(vImg);
		}
		
		if (viewpoint.getContent() == null) {
			viewpoint.setContent("");
		}
		
		viewpoint.setViewpointImages(viewpointImagesVector);
		
		// Blank content is sent as a single space.
		if (viewpoint.getContent() == null || TextUtils.equals(viewpoint.getContent(), "")) {
			viewpoint.setContent(" ");
		}
		
		// Second step of the chain; its success comes back to onSuccess as the submitted viewpoint
		// id.
		submitViewpoint();
	}
	
	public void submitViewpoint() {
		ViewpointService.getInstance(this).submitViewpoint(viewpoint, this);
	}
	
	public void uploadImages() {
		UserService2.getInstance(this).uploadImages(imageItemList, this);
	}
	
	@Override
	public void handleErrorMessage(TMessage result) {
		// Uses the application context, so the toast does not depend on this screen; the dialog is
		// dismissed whether or not there is a message.
		if (result != null && result.getErrorMessage() != null)
			Toast.makeText(AppSession.getInstance().getContext().getApplicationContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
		
		dismissProgressDialog();
	}
	
	@Override
	public void onSuccess(TMessage result) {
		// Results with a nonzero arg1 are ignored.
		if (result.arg1 != 0)
			return;

		switch (result.what) {
		// Upload result carrying the server's ImageItemList; case 14 below carries the new
		// viewpoint's Integer id.
		case 16:
			onImagesUploaded((ImageItemList) result.obj);
			break;
			
		case 14:
			finishWithViewpoint((Integer) result.obj);
			break;
		default:
			break;
		}
	}

	public void finishWithViewpoint(Integer viewpointID) {
		Bundle b = new Bundle();
		// Stamps the current time, the current user, the server id and both flags. The Viewpoint
		// is then serialized under "viewpoint" into the RESULT_OK Intent before the screen closes.
		viewpoint.setPostTime(System.currentTimeMillis());
		viewpoint.setUser(AppSession.getInstance().getCurrentUser());
		viewpoint.setViewpointId(viewpointID);
		viewpoint.setIsLocal(true);
		viewpoint.setIsRefresh(true);

		b.putSerializable("viewpoint", viewpoint);
		resultIntent = new Intent();
		resultIntent.putExtras(b);
		
		setResult(Activity.RESULT_OK, resultIntent);

		dismissProgressDialog();

		finish();
	}

	public void handleProgressMessage(Message message) {
		dismissProgressDialog();
	}

	@SuppressLint("HandlerLeak")
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_IMAGES_PROCESSED:
				uploadImages();
				break;
				
			case MSG_PROCESS_FAILED:
			{		
				// With no usable pictures, a post that has text is submitted as text only;
				// otherwise the dialog closes and the user is asked for content.
				if (viewpoint.getContent() != null && !TextUtils.equals(viewpoint.getContent(), "")) {
					submitViewpoint();
					break;
				}			
										
				dismissProgressDialog();
				
				MessageUtil.showShortToast(WritePostActivity.this, getResources().getString(R.string.str_write_content));
				
				break;
			}
			default:
				break;
			}
			
		}
		
	};	
	
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Tapping the placeholder removes it and opens the picker; onActivityResult adds it
			// back if there is room.
			if (imageAdapter.getItem(position).path == "addmore") {
				imageAdapter.removeItem(position);
				pickImages();
				imageAdapter.notifyDataSetChanged();
			}
		}

	};

	private ProgressDialog progressDialog = null;

	public void dismissProgressDialog() {
		// Dismiss errors are only printed, so a failed dismiss does not stop the caller.
		try {
			if (progressDialog != null)
				progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void initViews() {
		TextView tv_send = (TextView) findViewById(R.id.tv_send);
		tv_send.setOnClickListener(this);
		ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
		ib_back.setOnClickListener(this);
		ImageButton ib_emoticon = (ImageButton) findViewById(R.id.ib_emoticon);
		ib_emoticon.setOnClickListener(this);
		ImageButton ib_insert_picture = (ImageButton) findViewById(R.id.ib_insert_picture);
		ib_insert_picture.setOnClickListener(this);

		// Four fixed columns, each imageWidth wide with 6 px gaps; for a 100 px preview the grid
		// is (100 + 6) * 4 = 424 px.
		final int imageWidth = getResources().getDimensionPixelSize(R.dimen.picture_preview_height);

		final int photo_grid_ImageView_padding = 6;
		final int gridLayoutWidth = (imageWidth + photo_grid_ImageView_padding) * 4;
		LinearLayout.LayoutParams gridLayoutParams = new LinearLayout.LayoutParams(gridLayoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

		gridView = (GridView) findViewById(R.id.gridview);

		gridView.setLayoutParams(gridLayoutParams);
		gridView.setNumColumns(4);
		gridView.setHorizontalSpacing(photo_grid_ImageView_padding);
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setColumnWidth(imageWidth);

		imageAdapter = new ImageGridAdapter(getApplicationContext(), imageLoader);

		// The grid starts with only the placeholder, which the adapter's getImageCount is expected
		// not to count toward the cap.
		RefreshEvent item = new RefreshEvent();
		item.path = "addmore";
		imageAdapter.addItem(item);

		gridView.setAdapter(imageAdapter);

		gridView.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_writepost);
		initImageLoader();
		initViews();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == _PICK_MULTI_IMAGES && resultCode == RESULT_OK) {
			// The picker returns the chosen paths under "all_path".
			String[] paths = data.getStringArrayExtra("all_path");
			ArrayList<RefreshEvent> items = new ArrayList<RefreshEvent>();
			for (String path : paths) {
				RefreshEvent item = new RefreshEvent();
				item.path = path;
				items.add(item);
			}

			if (items.size() > 0)
				gridView.setVisibility(View.VISIBLE);

			imageAdapter.addItems(items);
		}

		// Runs on cancel too, because the placeholder was removed before the picker opened and
		// must come back while under the cap.
		if (requestCode == _PICK_MULTI_IMAGES) {
			if (imageAdapter.getImageCount() < maxImages) {
				RefreshEvent imageItem = new RefreshEvent();
				imageItem.path = "addmore";
				imageAdapter.addItem(imageItem);
			}
			imageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_send:
			GoldTracker.track(this);
		{
			EditText et = (EditText) findViewById(R.id.edit_text);
			String content = et.getText().toString();
			// Empty text stops the send before any picture is processed.
			if (content.isEmpty()){
                Toast.makeText(WritePostActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
			
			viewpoint = new Viewpoint();
			viewpoint.setContent(content);
			
			// The dialog stays up until a callback or handler dismisses it; the picture work runs
			// off the main thread.
			progressDialog = ProgressDialog.show(WritePostActivity.this, getString(R.string.str_wait), getString(R.string.str_data_uploading), true);
			progressDialog.setCancelable(true);
			
			new Thread(processImagesTask).start();
		}
			
			break;
		case R.id.ib_insert_picture:
			// Walks backwards so that removing a placeholder does not shift the indices still to
			// be checked.
			for (int i = imageAdapter.getCount() - 1; i >= 0; i--) {
				if ("addmore".equals(imageAdapter.getItem(i).path)) {
					imageAdapter.removeItem(i);
				}
			}
			pickImages();
			imageAdapter.notifyDataSetChanged();
			break;
		case R.id.ib_back:
			// Back returns RESULT_CANCELED with no result Intent.
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.ib_emoticon:
			break;
		}
	}

	@Override
	protected void onStop() {
		try {
			// Clears the loader's memory and disk caches whenever the screen stops; failures are
			// only printed.
			imageLoader.clearMemoryCache();
			imageLoader.clearDiscCache();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStop();
	}
}
