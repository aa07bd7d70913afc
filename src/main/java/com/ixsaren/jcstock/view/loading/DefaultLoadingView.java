/*
 * Concrete overlay that inflates one layout holding a loading container and an error container
 * inside a content container, and switches them to match a LoadingType. Setters only store icons,
 * texts and button settings, ignoring null, zero or empty input so the defaults loaded in
 * initViews remain. Nothing is redrawn until setLoadingType runs updateViewState, which reads
 * those fields. Retry clicks on the content container go to the base class retry listener.
 */
package com.ixsaren.jcstock.view.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

public class DefaultLoadingView extends BaseLoadingView {

	private ImageView errorImage;
	private TextView errorText;
	private TextView errorButton;
	private View loadingContainer;
	private View contentContainer;
	private View errorContainer;

	private Drawable errorIcon;
	private Drawable noDataIcon;
	private String noDataText;
	private View.OnClickListener buttonClickListener;
	private String buttonText;
	private float defaultTextSize;


	/**
	 * 点击重试
	 */
	View.OnClickListener retryClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The listener is read at click time, so one set after the state was shown still gets
			// the click.
			if (retryListener != null) {
				retryListener.onRetry();
			}
		}
	};

	public DefaultLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Inflation runs before injectSkin, so the child views exist when the skin is applied.
		initViews(context);
		SkinManager.getInstance().injectSkin(this);
	}

	public DefaultLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DefaultLoadingView(Context context) {
		super(context);
		initViews(context);
		SkinManager.getInstance().injectSkin(this);
	}

	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_default_loading_view, this, true);
		contentContainer = findViewById(R.id.errorview_content_container);
		errorContainer = findViewById(R.id.errorview_error_container);
		errorImage = (ImageView) findViewById(R.id.errorview_image);
		errorIcon = context.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.jc_icon_radar_error));
		noDataIcon = context.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.jc_icon_book_nodata));
		noDataText = getResources().getString(R.string.str_no_data);

		errorButton = (TextView) findViewById(R.id.error_button);

		errorText = (TextView) findViewById(R.id.errorview_text);
		// Layout text size in pixels, read once; setTextSize(float) used by the text-only states
		// is in sp, so restoring needs COMPLEX_UNIT_PX.
		defaultTextSize = errorText.getTextSize();
		loadingContainer = findViewById(R.id.errorview_loading_container);
	}

	private void updateViewState() {
		// loadingType must be set before this runs; DismissLoadingView falls to default and
		// changes nothing.
		switch (loadingType) {
		case Loading:
			errorContainer.setVisibility(GONE);
			loadingContainer.setVisibility(VISIBLE);
			// Clearing the click listener means taps while loading trigger no retry.
			contentContainer.setOnClickListener(null);
			break;
		case ErrorView:
			loadingContainer.setVisibility(GONE);
			errorContainer.setVisibility(VISIBLE);
			errorText.setText(R.string.str_network_error_click_tips);
			errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
			errorImage.setImageDrawable(errorIcon);
			errorImage.setVisibility(VISIBLE);
			contentContainer.setOnClickListener(retryClickListener);
			break;
		case ErrorText:
			loadingContainer.setVisibility(GONE);
			errorContainer.setVisibility(VISIBLE);
			errorText.setText(R.string.str_refresh_fail_1);
			errorText.setTextSize(13.0f);
			// The image visibility and 13sp text size set here are restored by the icon
			// states.
			errorImage.setVisibility(GONE);
			contentContainer.setOnClickListener(retryClickListener);
			break;
		case NoDataView:
			loadingContainer.setVisibility(GONE);
			errorContainer.setVisibility(VISIBLE);
			errorText.setText(noDataText);
			errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
			errorImage.setImageDrawable(noDataIcon);
			errorImage.setVisibility(VISIBLE);
			contentContainer.setOnClickListener(null);
			// The button shows only when both a listener and non-empty text are set; with a
			// listener alone, the whole content area becomes the click target and the button is
			// hidden.
			if(null != buttonClickListener && ! TextUtils.isEmpty(buttonText)) {
				errorButton.setVisibility(VISIBLE);
				errorButton.setOnClickListener(buttonClickListener);
				errorButton.setText(buttonText);
			}
			else {
				if(null != buttonClickListener)
					contentContainer.setOnClickListener(buttonClickListener);
				errorButton.setVisibility(GONE);

			}
			break;
		case NoDataText:
			loadingContainer.setVisibility(GONE);
			errorContainer.setVisibility(VISIBLE);
			errorText.setText(noDataText);
			errorText.setTextSize(13.0f);
			errorImage.setVisibility(GONE);
			contentContainer.setOnClickListener(null);
			break;
		default:
			break;
		}
	}


	@Override
	public BaseLoadingView setErrorIconRes(int res) {
		if(res != 0) {
			// Zero keeps the current icon.
			errorIcon = getResources().getDrawable(res);
		}
		return this;
	}

	@Override
	public BaseLoadingView setErrorIcon(Drawable drawable) {
		if(drawable != null) {
			errorIcon = drawable;
		}
		return this;
	}

	@Override
	public BaseLoadingView setErrorButton(String text, View.OnClickListener clickListener) {
		// A null listener or empty text keeps the earlier value, so text and listener can be set
		// by separate calls and neither can be cleared here.
		if(null != clickListener) {
			buttonClickListener = clickListener;
		}
		if(! TextUtils.isEmpty(text)) {
			buttonText = text;
		}
		return this;
	}

	@Override
	public BaseLoadingView setNoDataIconRes(int res) {
		if(res != 0) {
			noDataIcon = getResources().getDrawable(res);
		}
		return this;
	}

	@Override
	public BaseLoadingView setNoDataIcon(Drawable drawable) {
		if(drawable != null) {
			noDataIcon = drawable;
		}
		return this;
	}

	@Override
	public BaseLoadingView setNoDataTextRes(int res) {
		if(res != 0) {
			noDataText = getResources().getString(res);
		}
		return this;
	}

	@Override
	public BaseLoadingView setNoDataText(String noDataText) {
		if(! TextUtils.isEmpty(noDataText)) {
			this.noDataText = noDataText;
		}
		return this;
	}



	@Override
	public BaseLoadingView setLoadingType(LoadingType loadingType) {
		this.loadingType = loadingType;

		// Made visible for every type, including DismissLoadingView, which updateViewState leaves
		// as it was.
		setVisibility(VISIBLE);
		updateViewState();
		this.invalidate();
		return this;

	}

	/**
	 * updateViewState never touches the content container's visibility, so once hidden it stays
	 * hidden.
	 */
	public void hideContent() {
		contentContainer.setVisibility(GONE);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

}
