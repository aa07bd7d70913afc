/*
 * Plays a risk-disclosure audio clip, shows a representative's name, licence and picture plus a
 * list of text items, and lets the user continue only after playback has reached its end.
 * initViews wires the views, creates a MediaPlayer and registers for risk replies. Message 1237
 * delivers a RiskDisclosure whose audio path is set on the player and prepared asynchronously,
 * while a Timer posts every 100 ms to a Handler that moves the seek bar. Play toggles start and
 * pause once preparation has finished, completion sets playbackFinished, and confirm then submits
 * agree4=1, with a successful 207 reply opening the next page. releasePlayer, run from
 * onDestroyView, stops the timer, clears the handler and frees the player.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.RiskDisclosure;
import com.ixsaren.jcstock.busi.POJO.openaccount.TextInfo;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.JCListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

import com.ixsaren.jcstock.R;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RiskDisclosureFragment extends BaseOpenAccountFragment {

	private Activity activity = null;
	private TextView statusText;
	private TextView nameText;
	private TextView numberText;
	private JCListView textInfoList;
	private List<TextInfo> textInfos;
	private ImageView pictureView;
	private Button playButton;
	private SeekBar audioSeekBar;
	private MediaPlayer mediaPlayer;
	/**
	 * Once cancelled a Timer cannot take new tasks, so releasePlayer sets this to null and
	 * bindDisclosure builds a new one when it is null.
	 */
	private Timer progressTimer = new Timer();
	/**
	 * Target playback time in milliseconds, worked out in onProgressChanged and applied only when
	 * the user lets go of the bar.
	 */
	int seekPosition;
	/**
	 * Default audio source, replaced by the disclosure's video path whenever one is supplied.
	 */
	String audioUrl = "http://203.0.113.10:8580/miningaccount/file/audio/risk_audio.m4a";
	private Button confirmButton;
	ImageLoader imageLoader;
	/**
	 * Set only by the completion listener and never reset, so once the clip has played to the end
	 * the confirm button stays open.
	 */
	private boolean playbackFinished = false;
	/**
	 * Reset whenever a new player is created and set in onPrepared; play taps are ignored until it
	 * is true.
	 */
	private boolean playerPrepared = false;
	TextInfoAdapter textInfoAdapter;
	
	/**
	 * Runs on the timer's background thread and only posts a message, leaving the position reads
	 * and seek-bar update to progressHandler.
	 */
	class PlaybackProgressTask extends TimerTask {

		@Override
		public void run() {
			if (mediaPlayer == null)
				return;
			try {
				// The isPressed check keeps the timer from moving the bar while the user is
				// dragging it.
				if (mediaPlayer.isPlaying() && !audioSeekBar.isPressed()) {
					progressHandler.sendEmptyMessage(0);		
				}
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Uses the looper of the thread that constructs the fragment, which is where the seek bar is
	 * updated.
	 */
	Handler progressHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			if (mediaPlayer == null)
				return;
			int position= mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // Skips the update while the duration is not yet known. For example, max 100, position
            // 30000 ms and duration 120000 ms give 100*30000/120000 = 25.
            if (duration > 0) {
            	// 计算进度（获取进度条最大刻度*当前音频/歌曲总时间）
                long pos = audioSeekBar.getMax() * position / duration;
                audioSeekBar.setProgress((int) pos);
            }
		}
		
	};
	
	class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Runs for programmatic updates too, since fromUser is ignored, but the value is only
			// used on release. For example, progress 50 with max 100 and duration 120000 ms gives
			// 60000 ms.
			seekPosition = progress * mediaPlayer.getDuration() / seekBar.getMax();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Seeking once on release avoids a seek for every step of the drag.
			mediaPlayer.seekTo(seekPosition);
		}
	} 
	
	private void initViews() {
		imageLoader = this.getImageLoader();
		View backView = getView().findViewById(R.id.ib_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(this);
		
		nameText = (TextView)this.getView().findViewById(R.id.tv_name);
		numberText = (TextView)this.getView().findViewById(R.id.tv_number);
		textInfoList = (JCListView)this.getView().findViewById(R.id.listview);
		textInfoAdapter = this.new TextInfoAdapter(this.activity);
		textInfoList.setAdapter(textInfoAdapter);
		
		confirmButton = (Button)this.getView().findViewById(R.id.btn_ok);
		confirmButton.setOnClickListener(this);
		confirmButton.setText(activity.getString(R.string.str_oa_riskdisclosure_nextstep));
		this.setButtonEnabled(confirmButton, true);
		
		initHotline();
		pictureView = (ImageView)this.getView().findViewById(R.id.iv_pic);
		playButton = (Button)this.getView().findViewById(R.id.btn_play);
		playButton.setOnClickListener(this);
		audioSeekBar = (SeekBar)this.getView().findViewById(R.id.seekbar);
		audioSeekBar.setOnSeekBarChangeListener(new PlaybackSeekListener());

		// The player is created before the risk listener is added, so a 1237 reply finds it ready
		// for a data source.
		initPlayer();
		OpenAccountService.getInstance(activity).addRiskListener(this);
	}
	
	private void openNextPage() {
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		BaseOpenAccountFragment nextFragment = new UploadHandheldIdPhotoFragment();
		transaction.hide(this).add(R.id.fl_fragment, nextFragment);
		transaction.addToBackStack(null);
		transaction.commit();
		hideKeyboard();
	}
	
	/**
	 * Creates a player in the idle state with no data source; bindDisclosure must set the source
	 * and prepare it before play works.
	 */
	private void initPlayer() {
		try {
			mediaPlayer = new MediaPlayer();
			playerPrepared = false;
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
				
				@Override
				public void onBufferingUpdate(MediaPlayer mp, int percent) {
					// The buffering percentage goes straight into the bar's secondary progress.
					audioSeekBar.setSecondaryProgress(percent);
				}
			});
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){

				@Override
				public void onPrepared(MediaPlayer mp) {
					playerPrepared = true;
				}
			});
			
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer player) {
					playbackFinished  = true;
					playButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bofang));
				}
				
			});
		} catch (Exception e) {
			Log.e("RiskDisclosure", e.getMessage());
		}
	}
	
	/**
	 * A null disclosure is ignored; each of the video, people and text parts is applied only when
	 * present.
	 */
	private void bindDisclosure(RiskDisclosure riskDisclosure) {
		if (riskDisclosure == null)
			return;
		try {
			if (riskDisclosure.getVideoInfo() != null) {
				if (riskDisclosure.getVideoInfo().getVideoPath() != null)
					audioUrl = riskDisclosure.getVideoInfo().getVideoPath();
				if (mediaPlayer == null)
					this.initPlayer();
				// The data source must be set before prepareAsync; onPrepared later sets
				// playerPrepared.
				mediaPlayer.setDataSource(audioUrl);
				mediaPlayer.prepareAsync();
				if (progressTimer == null)
					progressTimer = new Timer();
				// First run is immediate, then every 100 ms; the task does nothing while the clip
				// is not playing.
				progressTimer.schedule(new PlaybackProgressTask(), 0, 100);
			}
			if (riskDisclosure.getPeopleInfo() != null) {
				nameText.setText(riskDisclosure.getPeopleInfo().getLicensedRepresentative());
				numberText.setText(riskDisclosure.getPeopleInfo().getLicense());
				if (riskDisclosure.getPeopleInfo().getPicture() != null) {
					imageLoader.displayImage(riskDisclosure.getPeopleInfo().getPicture(), pictureView);
				}
			}
			if (riskDisclosure.getTextInfo() != null) {
				// The list is taken by reference and the adapter reads it directly, so a refresh
				// is all that is needed.
				textInfos = riskDisclosure.getTextInfo();
				if (textInfoAdapter != null)
					textInfoAdapter.notifyDataSetChanged();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Shows the server's error text when there is one, otherwise a generic service-error string.
	 */
	private void showError2(TMessage msg) {
		Toast toast = null;
		if (msg.errMsg != null) {
			toast = Toast.makeText(activity, (String)msg.errMsg, Toast.LENGTH_LONG);
		}
		else {
			toast = Toast.makeText(activity, activity.getString(R.string.str_oa_service_error), Toast.LENGTH_LONG);
		}
		toast.show();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initViews();
		this.setTitle(activity.getString(R.string.str_oa_riskdisclosure_title));
	}
	
	@Override
	public String getPageName() {
		return getStringSafe(R.string.log_oa_riskdisclosure_title);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_ok) {
			LogHelper.logEvent(activity, this.getPageName(), null, this.getStringSafe(R.string.log_next));
			// Submission is blocked until the completion listener has fired at least once.
			if (!playbackFinished) {
				Toast toast = Toast.makeText(activity, this.getString(R.string.str_oa_riskdisclosure_nolistentips), Toast.LENGTH_SHORT);
				toast.show();
				return;
			}
			IDInfo info = new IDInfo();
			info.setPhoneNumber(AppGlobals.cachedUserName);
			info.setAgree4(1);
			OpenAccountService.getInstance(activity).submitInfo(info, this);
		}
		else if (v.getId() == R.id.btn_play) {
			LogHelper.logEvent(activity, this.getPageName(), null, this.getStringSafe(R.string.log_play_button));
			// A player made here has no data source, so playerPrepared stays false and the tap
			// does nothing until bindDisclosure prepares it.
			if (mediaPlayer == null)
				this.initPlayer();
			if (!playerPrepared)
				return;
			// Toggles between pause and start and swaps the button background to match, bofang
			// while paused and zanting while playing.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bofang));
			}
			else {
				mediaPlayer.start();
				playButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.zanting));
			}
		}
		else {
			super.onClick(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_oa_riskdisclosure, container, false);
		return layout;
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// Failed submissions (207) use the shared error display; a failed disclosure load (1237)
		// uses showError2.
		switch (msg.what) {
		case 207:
			showError(msg);
			break;
		case 1237:
			showError2(msg);
			break;
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		switch (msg.what) {
		// risk disclosure loaded
		case 1237:
			if (msg.arg1 == 0) {
				RiskDisclosure riskDisclosure = (RiskDisclosure)msg.obj;
				bindDisclosure(riskDisclosure);
			}
			break;
		// ID info submitted
		case 207:
			if (msg.arg1 == 0) {
				openNextPage();
			}
			break;
		}
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		((OAProgressActivity)activity).setCurrentFragment(this);
	}
	
	/**
	 * Pauses without releasing, so Play resumes from the same point; called when this page is
	 * hidden.
	 */
	public void pausePlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			playButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bofang));
		}
	}
	
	public void releasePlayer() {
		// The timer is stopped first so no new messages are posted, then pending handler messages
		// are dropped, then the player is stopped and freed. Nulling the fields makes any late
		// task or message return early.
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
		if (progressHandler != null)
			progressHandler.removeCallbacksAndMessages(null);
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	@Override
	public void onDestroyView() {
		// Playback resources are freed before the view goes away, which also covers goBack
		// removing this page.
		this.releasePlayer();
		super.onDestroyView();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding this page, for example when openNextPage adds the next step, pauses the audio.
		if (hidden) {
			this.pausePlayback();
		}
		else {
			((OAProgressActivity)activity).setCurrentFragment(this);
		}
	}
	
	class TextInfoViewHolder {
        public TextView textView;
	}
	
	@Override
	public void goBack() {
		LogHelper.logEvent(activity, this.getPageName(), null, this.getStringSafe(R.string.log_back));
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		BaseOpenAccountFragment fragment = new SignAgreementFragment();
		transaction.remove(this).add(R.id.fl_fragment, fragment);
		transaction.commit();
	}
	
	public class TextInfoAdapter extends BaseAdapter {

		Context context;
		private LayoutInflater inflater;
		
		public TextInfoAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(this.context);
		}
		
		/**
		 * Returns 0 until a disclosure with text items has been bound.
		 */
		@Override
		public int getCount() {
			if (textInfos != null)
				return textInfos.size();
			else
				return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final TextInfoViewHolder holder;
			if (convertView == null) {
				holder = new TextInfoViewHolder();
				convertView = inflater.inflate(R.layout.listitem_oa_textinfo, null);
				SkinManager.getInstance().injectSkin(convertView);
				holder.textView = (TextView)convertView.findViewById(R.id.tv_content);
				convertView.setTag(holder);
			}
			else {
				holder = (TextInfoViewHolder)convertView.getTag();
			}
			
			
			// Each row shows the content of its TextInfo.
			holder.textView.setText(textInfos.get(position).getContent());
			return convertView;
		}
		
	}

}
