/*
 * Shows a download progress dialog whose bar counts bytes, with labels in megabytes and a bold
 * percentage. Calls made before onCreate inflates the layout are kept in pendingMessage,
 * maxProgress and pendingProgress, and are replayed once the views exist; later calls go straight
 * to the bar. Every bar change is followed by sendUpdate, which posts an empty message so the
 * handler built in onCreate redraws the labels from the bar's current values.
 */
package com.ixsaren.jcstock.common;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import java.text.NumberFormat;

public class DownloadProgressDialog extends AlertDialog{
	private Handler progressHandler;
	private ProgressBar progressBar;
	/**
	 * Held until onCreate when setMessage is called before the message view exists.
	 */
	private CharSequence pendingMessage;
	private int pendingProgress;
	/**
	 * True between onStart and onStop; setProgress only touches the bar while it is true.
	 */
	private boolean shown;
	private int maxProgress;
	private TextView messageText;
	private String sizeFormat;
	private TextView numberText;
	private TextView percentText;
	private NumberFormat percentFormat;
	private Context context;

	public DownloadProgressDialog(Context context) {
		super(context, R.style.dialog);
		initFormats();
		this.context = context;
	}

	private void initFormats() {
		// Two floats with two decimals each, filled with megabytes done and megabytes total, e.g.
		// "5.00M/10.00M".
		sizeFormat = "%1.2fM/%2.2fM";
		percentFormat = NumberFormat.getPercentInstance();
		// Rounds to a whole percent, so a ratio of 0.456 shows with no decimals.
		percentFormat.setMaximumFractionDigits(0);
	}

	/**
	 * Needs progressHandler, which exists only after onCreate; every caller reaches this only once
	 * the bar has been set up there.
	 */
	private void sendUpdate() {
		this.progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Before onCreate the bar is null, so the value stored by setMaxProgress is returned instead.
	 */
	public int getMaxProgress() {
		if (this.progressBar != null)
			return this.progressBar.getMax();
		return this.maxProgress;
	}

	/**
	 * Has no effect before onCreate; the flag is not stored for later.
	 */
	public void setIndeterminate(boolean indeterminate) {
		if (this.progressBar != null)
			progressBar.setIndeterminate(indeterminate);
	}

	public void setMaxProgress(int max) {
		if (this.progressBar != null) {
			this.progressBar.setMax(max);
			sendUpdate();
			return;
		}
		this.maxProgress = max;
	}

	/**
	 * While the dialog is not started the value is only stored, and onCreate applies it if it is
	 * positive.
	 */
	public void setProgress(int progress) {
		if (this.shown) {
			this.progressBar.setProgress(progress);
			sendUpdate();
			return;
		}
		this.pendingProgress = progress;
	}

	@Override
	@SuppressLint("HandlerLeak")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_progress);
		Window dialogWindow = getWindow();
		if (dialogWindow != null) {
			WindowManager.LayoutParams params = dialogWindow
					.getAttributes();
			params.gravity = Gravity.CENTER;
			dialogWindow.setBackgroundDrawableResource(R.color.transparency);
			dialogWindow.setAttributes(params);
		}
		
		this.progressBar = (ProgressBar) findViewById(R.id.progress);
		this.numberText = (TextView) findViewById(R.id.progress_number);
		this.percentText = (TextView) findViewById(R.id.progress_percent);
		this.messageText = (TextView) findViewById(R.id.progress_message);
		// Refreshes the size (in MB) and percentage labels from the progress bar
		this.progressHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int progress = progressBar.getProgress();
				int max = progressBar.getMax();
				// Example: progress 5242880 of max 10485760 turns into 5.0 and 10.0, shown as
				// "5.00M/10.00M" and 50%.
				double dprogress = (double) progress / 1048576;
				double dmax = (double) max / 1048576;

				if (sizeFormat != null) {
					numberText.setText(String.format(sizeFormat, dprogress,
							dmax));
				} else {
					numberText.setText("");
				}

				if (percentFormat != null) {
					double inc = dprogress/dmax;
					String text = percentFormat.format(inc);
					SpannableString boldPercent = new SpannableString(text);
					boldPercent.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
							0, text.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					// Only the number carries the bold span; the str_download text before it stays
					// plain.
					percentText.setText(TextUtils.concat(context.getString(R.string.str_download), boldPercent));
				} else {
					percentText.setText("");
				}
			}

		};
		// Draws the labels once from the bar's initial values, before any pending state is
		// replayed.
		sendUpdate();
		// Pending values are replayed only after the handler exists, because setMaxProgress calls
		// sendUpdate; a stored max or progress of zero is not replayed.
		if (this.pendingMessage != null) {
			setMessage(this.pendingMessage);
		}

		if (this.maxProgress > 0) {
			setMaxProgress(this.maxProgress);
		}

		if (this.pendingProgress > 0) {
			// Set on the bar directly because shown is still false here, and setProgress would
			// only store the value again.
			this.progressBar.setProgress(this.pendingProgress);
			sendUpdate();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		this.shown = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		this.shown = false;
	}

	@Override
	public void setMessage(CharSequence message) {
		if (this.messageText != null) {
			this.messageText.setText(message);
		} else {
			this.pendingMessage = message;
		}
	}
}
