/*
 * Loads images into an ImageView through two libraries: Glide for drawable resources and URLs, and
 * Universal Image Loader, reached through AppSession's shared loader, for the display methods.
 * Each Glide method builds one request and ends with into(imageView), which starts it. The
 * placeholder variants differ only in what shows until the load finishes. Methods taking a Context
 * bind the request to that context, and the others bind it to the view itself.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import androidx.annotation.NonNull;

public class ImageLoader2 {

  public static void loadResourceWithPlaceholder(@NonNull Context context, int drawableId, int placeholderId, ImageView imageView){
    Glide.with(context)
      .load(drawableId)
      .placeholder(placeholderId)
      .into(imageView);
  }
  public static void loadUrlWithPlaceholder(@NonNull Context context, String url, int placeholderId, ImageView imageView){
    Glide.with(context)
      .load(url)
      .placeholder(placeholderId)
      .into(imageView);
  }

  public static void loadResource(@NonNull ImageView imageView, int drawableId){
    Glide.with(imageView).load(drawableId).into(imageView);
  }
  public static void loadUrl(@NonNull ImageView imageView, String url){
    Glide.with(imageView).load(url).into(imageView);
  }

  public static void loadUrlWithPlaceholder(@NonNull ImageView imageView, String url, int placeholderId){
    Glide.with(imageView)
      .load(url)
      .placeholder(placeholderId)
      .into(imageView);
  }

  public static void loadUrlWithDrawable(@NonNull ImageView imageView, String url, Drawable placeholder){
    Glide.with(imageView)
      .load(url)
      .placeholder(placeholder)
      .into(imageView);
  }
  /**
   * UIL 加载网络图片
   *
   * */
  public static void displayUrl(ImageView imageView, String url) {
    if (imageView == null) return;
    AppSession.getInstance().getImageLoader().displayImage(url, imageView);
  }

  /**
   * UIL 加载网络图片
   * placeholderId 表示：加载中、加载失败、空地址 使用同一个图片。
   * */
  public static void displayUrlWithPlaceholder(ImageView imageView, String url, int placeholderId) {
    if (imageView == null) return;
    // An empty or null URL never reaches the loader: the placeholder is set directly, and a
    // placeholderId of 0 or less leaves the view as it was.
    if (TextUtils.isEmpty(url)) {
      if (placeholderId > 0) {
        imageView.setImageResource(placeholderId);
      }
      return;
    }
    // The same resource is used for the loading, empty-URI and failure states, and EXIF
    // orientation is honoured when decoding.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
      .showImageOnLoading(placeholderId)
      .showImageForEmptyUri(placeholderId)
      .showImageOnFail(placeholderId)
      .considerExifParams(true)
      .build();

    AppSession.getInstance().getImageLoader().displayImage(url, imageView, options);
  }

}
