/*
 * Shows a list of image paths as swipeable zoomable pages, each with a position indicator and a
 * save button. instantiateItem inflates a page, resolves the path to a server URL, starts the
 * ImageLoader display into the PhotoView and adds the page to the pager; destroyItem cancels that
 * display before removing the page. Saving writes the shown bitmap as a PNG into the app's
 * external Pic directory, named by the MD5 of the resolved URL, and asks the media scanner to
 * index it.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.Md5Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.senab.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PicturePagerAdapter extends PagerAdapter {

	private String tag = "PicturePagerItemAdapter";
	private Context context = null;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	List<String> imagePaths = null;

	public PicturePagerAdapter(Context context,List<String> imagePaths,ImageLoader imageLoader) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = imageLoader;
		this.imagePaths = imagePaths;

	}

	/**
	 * Writes the bitmap as PNG to the given path, shows a toast for success or failure, and
	 * returns false only on a file or I/O error.
	 */
	private boolean saveBitmapToFile(Bitmap bitmap, String _file) {
		try {
			try (FileOutputStream os = new FileOutputStream(_file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
				os.flush();
				os.close();
			}
			Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();

		} catch (FileNotFoundException e) {
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		// Cancelling the pending load keeps it from landing in a view that has left the pager.
		if (object instanceof View) {
			View view = (View) object;
			PhotoView photoView = (PhotoView) view
					.findViewById(R.id.iv_photo);

			imageLoader.cancelDisplayTask(photoView);
			((ViewPager) container).removeView(view);
		}

	}



	@Override
	public int getCount() {
		return imagePaths.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key returned by instantiateItem, so a plain equality test is
		// enough.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container,final int position) {

		View imageLayout = inflater.inflate(R.layout.pageritem_image, null);
		final PhotoView photoView = (PhotoView) imageLayout
				.findViewById(R.id.iv_photo);
		TextView t = (TextView) imageLayout.findViewById(R.id.textViewIndicator);
		// Position is 0-based, so the first of five pages shows 1/5.
		t.setText(((int) (position + 1)) + "/" + imagePaths.size());
		// The same URL always yields the same file name, so saving one image again overwrites the
		// earlier file.
		final String fileName = Md5Util.stringMd5(AppUtils.resolveServerUrl(imagePaths.get(position)));
		TextView textToLocal = (TextView)imageLayout.findViewById(R.id.save_image_to_local);
		textToLocal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Drawable _d2 = photoView.getDrawable();
				// Nothing is saved until a bitmap has been displayed, for example while the image
				// is still loading.
				if (!(_d2 instanceof BitmapDrawable)) {
					return;
				}
				Bitmap _bitmap = ((BitmapDrawable) _d2).getBitmap();
				saveBitmapToFile(_bitmap,
						context.getExternalFilesDir("Pic").getAbsolutePath() + "/" + fileName + ".png");
				// The scan broadcast makes the new file visible to apps that read the media store.
				Intent localIntent = new Intent(
						"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
				localIntent.setData(Uri.fromFile(new File(context
						.getExternalFilesDir("Pic").getAbsolutePath(),
						fileName + ".png")));
				context.sendBroadcast(localIntent);
			}
		});

		imageLoader.displayImage(AppUtils.resolveServerUrl(imagePaths.get(position)), photoView, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

		});

		container.addView(imageLayout, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		return imageLayout;

	}

}
