/*
 * Shows and edits the signed-in user's profile: nickname, avatar, birthday and stock age. On
 * creation it asks UserService2 for the user detail unless a static flag records an earlier saved
 * change, and refreshUserViews fills the rows from the User held in AppSession. A new avatar goes
 * from an option dialog through a permission request to the camera or an image picker, then to a
 * crop activity, then to handleCropResult, which encodes the bitmap as Base64 JPEG and uploads it.
 * Replies arrive in onSuccess and handleErrorMessage: what 16 carries an ImageItemList and what 8
 * carries a User to store and show.
 */
package com.ixsaren.jcstock;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixsaren.jcstock.adapter.BaseListAdapter;
import com.ixsaren.jcstock.busi.POJO.ImageItem;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.BitmapUtil;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FileProviderUtil;
import com.ixsaren.jcstock.common.PermissionUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.UserCenterItem;
import com.ixsaren.jcstock.common.DensityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class AccountInfoActivity extends JCFragmentActivity implements
		View.OnClickListener {
	
	/**
	 * Request codes told apart in onActivityResult; both the pick and the take result start a
	 * crop, which then comes back with REQUEST_CROP_PHOTO.
	 */
	private static final int REQUEST_PICK_PHOTO = 1;
	private static final int REQUEST_TAKE_PHOTO = 2;
	private static final int REQUEST_CROP_PHOTO = 3;

	private static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Static, so it outlives this instance. saveUserAndRefresh sets it and nothing here clears it,
	 * so later instances skip the fetch in onCreate and refresh from the session in onResume.
	 */
	private static boolean userInfoChanged = false;

	private ImageLoader imageLoader = null;

	UserCenterItem nicknameItem;
	UserCenterItem birthdayItem;
	UserCenterItem stockAgeItem;

	private String photoPath;
	private String lastPhotoPath;
	File photoFile;

	/**
	 * Shared name of the camera output file in the app's external "Pic" directory; takePhoto and
	 * the REQUEST_TAKE_PHOTO branch both build it from this name, so it must stay the same in
	 * both.
	 */
	private String tempPhotoFileName = "user_temp_photo.bmp";

	private String LOG_TAG = AccountInfoActivity.class.getSimpleName();

	private Handler handler = null;

	private ImageView avatarView = null;

	private String[] photoOptions = null;
	/**
	 * Set by onActivityResult on any result that isn't cancelled, so the next refreshUserViews
	 * doesn't replace the bitmap already set locally with the older server image; refreshUserViews
	 * clears it again.
	 */
	private boolean avatarNeedsReload = false;

	private String[] stockAgeOptions = null;

	/**
	 * Output target of the latest crop request; handleCropResult reads it when the crop result has
	 * no data URI.
	 */
	Uri photoUri = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		trackingDisabled = false;

		this.photoOptions = new String[] {
				getString(R.string.str_take_photo),
				getString(R.string.str_select_picture) };
		this.stockAgeOptions = new String[] {
				getString(R.string.str_stock_age_1_less),
				getString(R.string.str_stock_age_3_less),
				getString(R.string.str_stock_age_5_less),
				getString(R.string.str_stock_age_5_more) };

		setContentView(R.layout.fragment_account_info);

		// When a change has already been saved, the session user is current, and onResume
		// refreshes from it instead of fetching.
		if (!userInfoChanged) {
			UserService2 service = UserService2.getInstance(this);
			service.fetchUserDetail(0, this);
		}

		// Must be set before refreshUserViews runs, since the fetch reply leads there and loads
		// the avatar into this view.
		this.avatarView = (ImageView) findViewById(R.id.iv_avatar);

		bindViews();
		initTitleBar();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (userInfoChanged) {
			refreshUserViews();
		}
	}

	private void bindViews() {
		nicknameItem = (UserCenterItem) findViewById(R.id.id_nickname);
		nicknameItem.setOnClickListener(this);

		findViewById(R.id.iv_avatar).setOnClickListener(this);

		birthdayItem = (UserCenterItem) findViewById(R.id.id_birthday);
		birthdayItem.setOnClickListener(this);

		stockAgeItem = (UserCenterItem) findViewById(R.id.id_stock_age);
		stockAgeItem.setOnClickListener(this);
	}

	private void initTitleBar() {
		TextView tv = (TextView) findViewById(R.id.activity_title);
		if (tv != null) {
			tv.setText(R.string.str_my_account);
		}
		ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button);
		if (quickButton != null) {
			quickButton.setVisibility(View.GONE);
		}
		ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(view -> this.onBackButtonClicked(view));
		}
	}

	private void onBackButtonClicked(View view) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// The caller receives result code 102; the title bar back button also ends here through
		// onBackPressed.
		setResult(102);
		AccountInfoActivity.this.finish();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.id_nickname) {// nickname
			EventReporter.reportBatch(getStringById(R.string.log_person_info), (String) null
					, getStringById(R.string.log_nick_name));
			Intent editNicknameIntent = new Intent(this, EditNicknameActivity.class);
			startActivity(editNicknameIntent);
		} else if (id == R.id.iv_avatar) {
			showPhotoOptions();

		} else if (id == R.id.id_birthday) {
			EventReporter.reportBatch(getStringById(R.string.log_person_info), (String) null
					, getStringById(R.string.log_birthday));
			showBirthdayPicker();
		} else if (id == R.id.id_stock_age) {
			EventReporter.reportBatch(getStringById(R.string.log_person_info), (String) null
					, getStringById(R.string.log_stock_age));
			showStockAgeDialog();
		}

	}

	/**
	 * Builds the same 1:1, 160x160 JPEG crop request as cropImage, but writes into the public
	 * Pictures directory. isPublic picks the output URI: a FileProvider content URI on API 24 and
	 * up, otherwise a file URI.
	 */
	public void startCropForPhoto(Uri srouceUri, Uri destUri, boolean isPublic) {
		// 构建隐式Intent来启动裁剪程序
		Intent intent = new Intent("com.android.camera.action.CROP");
		// 设置数据uri和类型为图片类型
		intent.setDataAndType(srouceUri, "image/*");
		// 显示View为可裁剪的
		intent.putExtra("crop", "true");
		// 裁剪的宽高的比例为1:1
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// 输出图片的宽高均为160
		intent.putExtra("outputX", 160);
		intent.putExtra("outputY", 160);

		// 裁剪之后的数据不通过Intent返回
		intent.putExtra("return-data", false);

		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

		if ((Build.VERSION.SDK_INT >= 24) && isPublic) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}

		// Cleared first so a URI from an earlier crop is never used for this one.
		this.photoUri = null;

		// 设置输出路径到公共图片目录
		File offCameraDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// A millisecond timestamp gives each crop its own output file name.
		this.photoFile = new File(offCameraDir, System.currentTimeMillis() + ".jpg");

		this.photoPath = this.photoFile.getAbsolutePath();
		if (!isPublic) {
			this.photoUri = Uri.fromFile(this.photoFile);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
		} else {
			if (Build.VERSION.SDK_INT >= 24) {
				this.photoUri = FileProvider.getUriForFile(this, this
						.getPackageName() + ".fileprovider"
						, this.photoFile);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
			} else {
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.photoFile));
				this.photoUri = Uri.fromFile(photoFile);
			}

		}

		// A FileProvider URI can be read only by this app unless access is granted, so read and
		// write access is granted to every package that can handle the crop intent; the crop app
		// must be able to write its output there.
		List<ResolveInfo> resInfoList = this.getPackageManager()
				.queryIntentActivities
						(intent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			this.grantUriPermission(packageName, this.photoUri,
					Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}

		// 如果Intent能找到匹配的Activity则启动裁剪，否则就忽略了
		if (intent.resolveActivity(this.getPackageManager()) != null) {
			startActivityForResult(intent, REQUEST_CROP_PHOTO);

		}
	}

	/**        裁剪图片，结果写入应用的 Pic 目录        */
	private void cropImage(Uri sourceUri) {
		try {
			// Reset so handleCropResult never sees values from an earlier crop.
			this.photoUri = null;
			this.photoFile = null;
			this.photoPath = null;
			Intent intent = new Intent("com.android.camera.action.CROP");
			// Crop output goes to the app's external "Pic" directory, the same directory the
			// camera writes its temp file into.
			this.photoFile = new File(this.getExternalFilesDir("Pic"), System.currentTimeMillis() + ".jpg");
			this.photoPath = this.photoFile.getAbsolutePath();
			if (Build.VERSION.SDK_INT >= 24) {
				this.photoUri = FileProvider.getUriForFile(this, this
						.getPackageName() + ".fileprovider"
						, this.photoFile);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			} else {
				this.photoUri = Uri.fromFile(this.photoFile);
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
			intent.setDataAndType(sourceUri, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 160);
			intent.putExtra("outputY", 160);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", true);
			intent.putExtra("return-data", false);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);

			List<ResolveInfo> resInfoList = this.getPackageManager()
					.queryIntentActivities
							(intent, PackageManager.MATCH_DEFAULT_ONLY);
			for (ResolveInfo resolveInfo : resInfoList) {
				String packageName = resolveInfo.activityInfo.packageName;
				this.grantUriPermission(packageName, this.photoUri,
						Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}

			if (intent.resolveActivity(this.getPackageManager()) != null) {
				startActivityForResult(intent, REQUEST_CROP_PHOTO);
			}
		} catch (Exception e) {
			e.getMessage().toString();
		}
	}

	/**
	 * Reads everything from the session user. The nickname is set only when non-null, the birthday
	 * is shown as yyyy-MM-dd or "unset", and the stock age is an index into stockAgeOptions, with
	 * -1 standing for no value.
	 */
	public void refreshUserViews() {
		User user = AppSession.getInstance().getUser();
		if (user.getNickname() != null) {
			nicknameItem.setRightText(user.getNickname());
		}

		String photoUrl = AppSession.getInstance().getUser().getPhotoUrl();
		this.imageLoader = AppSession.getInstance().getImageLoader();
		// Loads the server image only when no freshly cropped bitmap is already in the view.
		if ((!TextUtils.isEmpty(photoUrl)) && (!avatarNeedsReload)) {
			this.imageLoader.displayImage(AppUtils.resolveServerUrl(photoUrl), avatarView, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					// Shows a placeholder while the server image loads.
					AccountInfoActivity.this.avatarView.setImageResource(R.drawable.no_media);
					super.onLoadingStarted(imageUri, view);
				}
			});
		}
		// Cleared after the check, so one reload is skipped at most.
		avatarNeedsReload = false;

		if (null != user.getBirthday()) {
			Calendar cal = Calendar.getInstance();
			// The birthday is stored as epoch milliseconds.
			cal.setTimeInMillis(user.getBirthday());
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
			birthdayItem.setRightText(simpleDateFormat.format(cal.getTime()));
		} else {
			birthdayItem.setRightText(getString(R.string.str_unset));
		}

		if (null != user.getStockAge()) {
			showStockAge(user.getStockAge());
		} else {
			showStockAge(-1);
		}
	}

	/**        上传头像到服务器端        */
	private void uploadAvatarFromPath(String photoPath) {
		// BitmapFactory returns null for a file it can't decode; then nothing is shown or
		// uploaded.
		Bitmap bm = BitmapFactory.decodeFile(photoPath);

		if (bm == null) {
			return;
		}

		this.avatarView.setImageBitmap(bm);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// JPEG at quality 100, then Base64.DEFAULT, which breaks the text into lines of 76
		// characters.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] b = baos.toByteArray();
		b = Base64.encode(b, Base64.DEFAULT);

		ImageItem.ImageItemList images = new ImageItem.ImageItemList();
		ImageItem item = new ImageItem();
		// One item with id "1"; the reply for what 16 reads only the first element.
		item.setImageId("1");
		item.setImageContent(new String(b));
		images.add(item);
		UserService2 service = UserService2.getInstance(this);
		service.uploadImages(images, this);
	}

	/**        上传头像到服务器端        */
	private void uploadAvatarFromUri(Uri imageUri) {
		// Decodes through the session's context rather than this activity.
		Context ctx = AppSession.getInstance().getContext();
		Bitmap bm = BitmapUtil.getBitmapFromUri(ctx, imageUri);

		if (bm == null) {
			return;
		}

		this.avatarView.setImageBitmap(bm);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] b = baos.toByteArray();
		b = Base64.encode(b, Base64.DEFAULT);

		ImageItem.ImageItemList images = new ImageItem.ImageItemList();
		ImageItem item = new ImageItem();
		item.setImageId("1");
		item.setImageContent(new String(b));

		images.add(item);
		UserService2 service = UserService2.getInstance(this);
		service.uploadImages(images, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored; every other result marks the avatar as changed locally.
		if (resultCode != RESULT_CANCELED) {
			this.avatarNeedsReload = true;
			switch (requestCode) {
				case REQUEST_PICK_PHOTO:
					// The picker returns the chosen image as the data URI, which becomes the crop
					// source.
					this.cropImage(data.getData());
					break;

				case REQUEST_TAKE_PHOTO:
					// The camera wrote into the temp file named in takePhoto; its path is kept as
					// the last fallback for handleCropResult.
					File file = new File(this.getExternalFilesDir("Pic"), this.tempPhotoFileName);
					this.lastPhotoPath = file.getPath();
					this.cropImage(FileProviderUtil.getUriForFile(this, file));
					break;
				case REQUEST_CROP_PHOTO:
					// A crop that returns no Intent uploads nothing.
					if (data != null) {
						this.handleCropResult(data);
					}
					break;
			}

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void handleCropResult(Intent data) {
		// Tries sources in order: the URI the crop app returned, then the crop output URI, then
		// its path, then the camera temp path. cropImage sets photoUri before starting, so the
		// later branches are reached only when it is null.
		if (data.getData() != null) {
			uploadAvatarFromUri(data.getData());
		} else if (this.photoUri != null) {
			uploadAvatarFromUri(this.photoUri);
		} else if (this.photoPath != null) {
			uploadAvatarFromPath(this.photoPath);
		} else {
			uploadAvatarFromPath(this.lastPhotoPath);
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Only replies with arg1 0 are handled; any other value is ignored here.
		if (msg.arg1 == 0) {
			switch (msg.what) {
				// The first image's URL becomes the session user's photo URL, and the whole user
				// is then passed to fetchUserProfile.
				case 16:
					@SuppressWarnings("unchecked")
					ImageItem.ImageItemList images = (ImageItem.ImageItemList) msg.obj;
					if (images != null && images.size() > 0) {
						User user = AppSession.getInstance().getUser();
						user.setPhotoUrl(((ImageItem) images.get(0)).getImageUrl());
						UserService2 service = UserService2.getInstance(this);
						service.fetchUserProfile(user, this);
					}
					break;
				case 8:
					// The User from the reply replaces the session user and the rows are redrawn.
					User user = (User) msg.obj;
					this.saveUserAndRefresh(user);
					break;
			}
		}
	}

	@Override
	public void handleErrorMessage(TMessage message) {
		// Both known codes show the server's error text as a toast; any other code is ignored.
		switch (message.what) {
			case 16:
				Toast.makeText(this, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
				break;
			case 8:
				Toast.makeText(this, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A null user changes nothing; the flag is set only after the user is stored.
	 */
	private void saveUserAndRefresh(User user) {
		if (user != null) {
			AppSession.getInstance().setCurrentUser(user);
			refreshUserViews();
			userInfoChanged = true;
		}

	}

	private void showBirthdayPicker() {
		Calendar cal = Calendar.getInstance();
		User user = AppSession.getInstance().getUser();
		// The picker opens on the stored birthday, or on today when none is set.
		Long birthdayMillis = user.getBirthday();
		if (null != birthdayMillis) {
			cal.setTimeInMillis(birthdayMillis);
		}

		DatePickerDialog dialog = new DatePickerDialog(this, DialogHelper.getDialogTheme(), (DatePickerDialog.OnDateSetListener) (view, year, month, day) -> this.onBirthdaySet(view, year, month, day), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

		// Dates after now can't be picked.
		dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		dialog.show();
	}

	private void onBirthdaySet(DatePicker view, int year, int month, int dayOfMonth) {
		// DatePicker months are 0-based like Calendar.MONTH, so they pass straight through; the
		// time of day keeps the current clock time.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DATE, dayOfMonth);
		// Sends a new User that carries only the birthday, unlike the stock-age path, which sends
		// the session user. The row is updated right away without waiting for the reply.
		User user = new User();
		user.setBirthday(cal.getTimeInMillis());
		UserService2 service = UserService2.getInstance(this);
		service.fetchUserProfile(user, this);

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
		birthdayItem.setRightText(simpleDateFormat.format(cal.getTime()));
	}

	private void showPhotoOptions() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.str_set_head_photo)
				.setItems(this.photoOptions, (dialog, which) -> this.onPhotoOptionSelected(dialog, which))
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> AccountInfoActivity.dismissDialog(dialog, which));
		builder.show();

	}

	/**
	 * which follows the order of photoOptions: 0 is take photo, 1 is select picture. The action is
	 * passed to PermissionUtils as a callback rather than called directly.
	 */
	private void onPhotoOptionSelected(DialogInterface dialog, int which) {
		switch (which) {
			case 0: // take photo
				PermissionUtils.requestCameraPermission(this, () -> this.takePhoto());
				break;
			case 1: // select photo
				PermissionUtils.requestImagesPermission(this, () -> this.pickPhoto());
				break;
			default:
				break;
		}
	}

	private void takePhoto() {
		// Nothing happens when external storage isn't mounted.
		if (AppUtils.isExternalStorageMounted()) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the full image to the temp file, so onActivityResult rebuilds the
			// same file instead of reading the result data.
			Uri uri = FileProviderUtil.getUriForFile(this,
					new File(this.getExternalFilesDir("Pic"), this.tempPhotoFileName));
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			this.startActivityForResult(intent, REQUEST_TAKE_PHOTO);

		}
	}

	private void pickPhoto() {
		// pickImage comes from the base activity; its result returns under REQUEST_PICK_PHOTO.
		pickImage(REQUEST_PICK_PHOTO);
	}

	private static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * Rows come from StockAgeAdapter; choosing one saves the value and closes the dialog.
	 */
	private void showStockAgeDialog() {
		final ConfirmDialog2 dialog = new ConfirmDialog2(this);

		dialog.setTitle(this.getResources().getString(R.string.str_age_shares));

		View view = View.inflate(this, R.layout.dialog_stock_age, null);
		com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
		ListView listView = (ListView) view.findViewById(R.id.listView);
		listView.setBackgroundResource(ResourceUtils.getColor(R.color.white));
		listView.setAdapter(new StockAgeAdapter(this));

		dialog.setContentView(view);

		listView.setOnItemClickListener((parent, v, position, id) -> AccountInfoActivity.this.onStockAgeSelected(dialog, parent, v, position, id));
	}

	private void onStockAgeSelected(ConfirmDialog2 dialog, AdapterView<?> parent, View view,
									int position, long id) {
		// The row position is the index into stockAgeOptions and is stored as a short; for
		// example, position 2 shows str_stock_age_5_less and stores 2.
		showStockAge(position);
		User user = AppSession.getInstance().getUser();
		user.setStockAge((short) position);

		UserService2 service = UserService2.getInstance(this);
		service.fetchUserProfile(user, this);

		dialog.dismiss();
	}

	/**
	 * A negative value shows "unset". An index past the options throws, the exception is printed,
	 * and the text stays as it was.
	 */
	private void showStockAge(int age) {
		try {
			if (age >= 0) {
				this.stockAgeItem.setRightText(this.stockAgeOptions[age]);
			} else {
				this.stockAgeItem.setRightText(this.getString(R.string.str_unset));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Lists the outer activity's stockAgeOptions and reports 0 rows while they are null.
	 */
	class StockAgeAdapter extends BaseListAdapter<String> {

		public StockAgeAdapter(Context context) {
			super(context);

		}

		@Override
		public void initViews(Map<String, View> viewMap, int viewType, View view) {
			// The key "mTitleView" must match the lookup in bindItem.
			viewMap.put("mTitleView", view.findViewById(R.id.tv_name));
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
		}

		@Override
		public View createItemLayout(LayoutInflater infalter, int viewType) {
			return infalter.inflate(R.layout.textview, null);
		}

		@Override
		public int getCount() {
			return stockAgeOptions == null ? 0 : stockAgeOptions.length;
		}

		@Override
		public void bindItem(View view, com.ixsaren.jcstock.adapter.BaseListAdapter<String>.ItemViewHolder viewHolder,
								Map<String, View> viewMap, int position) {
			TextView titleView = (TextView) viewMap.get("mTitleView");
			titleView.setTextSize(18);
			titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			titleView.setText(stockAgeOptions[position]);
			// Row height of 40dp converted to pixels; at a density of 2 that is 80 px.
			titleView.setHeight(DensityUtils.dpToPx(AccountInfoActivity.this, 40));
		}
	}

	@Override
	public String getTitleText() {
		// Returns a fixed literal, separate from the str_my_account resource that initTitleBar
		// puts in the title view.
		return "个人资料";
	}

}
