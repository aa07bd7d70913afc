/*
 * Records a short camera video into a round preview, lets the user replay it or record again, then
 * uploads it base64-encoded with the card number, phone number and funds account. Setup runs from
 * onActivityCreated through initViews into setupCamera, which builds the CameraHelper that holds
 * the camera and the video path. As the helper's CameraCallback, onOpened resizes the views to the
 * preview ratio and onClosed turns the saved file into a thumbnail and playback controls. The
 * flags isRecording and recordSuccess pick what the main button does, and the upload reply returns
 * through onSuccess or handleErrorMessage, which open the result fragment.
 */
package com.ixsaren.jcstock.ui.trade

import android.app.Activity
import android.graphics.Point
import android.hardware.camera2.CameraDevice
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.CaCheck
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.BitmapUtil
import com.ixsaren.jcstock.common.ImageEncoder
import com.ixsaren.jcstock.common.camera.CameraCallback
import com.ixsaren.jcstock.common.camera.CameraHelper
import com.ixsaren.jcstock.view.camera.RoundTextureView
import com.ixsaren.jcstock.view.camera.RoundVideoView
import de.hdodenhof.circleimageview.CircleImageView
import com.ixsaren.jcstock.common.Logger

/**
 * Each CameraHelper call goes through the nullable mCameraHelper, which exists only after
 * setupCamera has run from initViews.
 */
class IdentityVideoCheckFragment : JCBaseFragment(), CameraCallback {
    private lateinit var mTextureView: RoundTextureView
    /**
     * Set in onAttach and read with !! later, so those uses assume the fragment is attached.
     */
    private var mContext: Activity? = null
    private var mTimer: CountDownTimer? = null
    /**
     * True only once onClosed got a frame from the saved video; it switches the main button from
     * record to upload.
     */
    private var recordSuccess: Boolean = false
    /**
     * Guards against starting a second recording while one is running; cleared in onClosed.
     */
    private var isRecording: Boolean = false
    private var mCameraHelper: CameraHelper? = null

    private fun initViews() {
        mTextureView = requireView().findViewById(R.id.round_texture_view)
        // The listener removes itself on the first layout pass, so turnRound runs once, after the
        // view has its real size.
        mTextureView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mTextureView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mTextureView.turnRound()
            }
        })

        
        requireView().findViewById<RoundVideoView>(R.id.videoView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<RoundVideoView>(R.id.videoView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                requireView().findViewById<RoundVideoView>(R.id.videoView).turnRound()
            }
        })

        // Must follow the mTextureView assignment above, since setupCamera returns early while
        // that property is uninitialized.
        setupCamera()

        // Three states: after a good recording the click uploads, while idle it starts recording
        // and the countdown, and while recording it does nothing.
        requireView().findViewById<TextView>(R.id.bt_login).setOnClickListener {
            if (recordSuccess) {
                showLoading(getString(R.string.str_certification_in_progress_waiting))
                uploadCheck()
            } else if (!isRecording) {
                startRecording()
                startCountdown()
                isRecording = true
            }
        }
        // Returns to the pre-recording state: hides the playback views, clears recordSuccess,
        // restarts the camera preview and drops the old video source.
        requireView().findViewById<TextView>(R.id.bt_rerecord).setOnClickListener {
            requireView().findViewById<RoundVideoView>(R.id.videoView).visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot).visibility = View.GONE
            requireView().findViewById<Button>(R.id.surface_video_button).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bt_rerecord).visibility = View.GONE
            recordSuccess = false
            requireView().findViewById<TextView>(R.id.bt_login).text = getString(R.string.str_start_video_record)
            mCameraHelper?.restart()
            releaseVideo()
        }
        // Plays the file at the helper's video path; the play button and thumbnail hide once
        // playback is prepared and reappear on completion.
        requireView().findViewById<Button>(R.id.surface_video_button).setOnClickListener {
            val videoPath = mCameraHelper!!.getVideoPath()
            val videoUri = Uri.parse(videoPath)
            requireView().findViewById<RoundVideoView>(R.id.videoView).setMediaController(null)
            requireView().findViewById<RoundVideoView>(R.id.videoView).setOnPreparedListener { p ->
                requireView().findViewById<Button>(R.id.surface_video_button).visibility = View.GONE
                requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot).visibility = View.GONE
            }
            requireView().findViewById<RoundVideoView>(R.id.videoView).setOnCompletionListener { p ->
                requireView().findViewById<Button>(R.id.surface_video_button).visibility = View.VISIBLE
                requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot).visibility = View.VISIBLE
            }
            requireView().findViewById<RoundVideoView>(R.id.videoView).setVideoURI(videoUri)
            requireView().findViewById<RoundVideoView>(R.id.videoView).start()
        }
        (mContext as IdentityAuthenticationActivity).setRefreshVisible(false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    /**
     * 摄像头已打开
     *
     * @param camera             摄像头设备
     * @param cameraId           摄像头ID
     * @param mPreviewSize       预览大小
     * @param displayOrientation 显示方向
     * @param change             是否镜像
     */
    override fun onOpened(camera: CameraDevice, cameraId: String, mPreviewSize: Size, displayOrientation: Int, change: Boolean) {
        Logger.logDebug("onCameraOpened", "onCameraOpened:  previewSize = " + mPreviewSize.width + "  x  " + mPreviewSize.height)

        // Layout parameters must be changed on the main thread, so the resize is posted there
        // whatever thread delivers this callback.
        mContext!!.runOnUiThread { adjustPreviewSize(displayOrientation, mPreviewSize) }
    }

    /**
     * 摄像头连接已关闭
     */
    override fun onClosed() {
        // The fragment treats this callback as the end of a recording: the button turns into
        // submit and the saved file is checked for a frame.
        requireView().findViewById<TextView>(R.id.bt_login).text = getString(R.string.str_submit)
        isRecording = false
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(mCameraHelper!!.getVideoPath())
        val bitmap = mediaMetadataRetriever.getFrameAtTime()
        // With no readable frame recordSuccess stays false, so the next click on the main button
        // records again instead of uploading.
        if (bitmap == null) {
            Toast.makeText(getContext(), "error record", Toast.LENGTH_SHORT).show()
            mediaMetadataRetriever.release()
        } else {
            Glide.with(this)
                    .load(BitmapUtil.convertBitmap(bitmap))
                    .into(requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot))

            mediaMetadataRetriever.release()
            requireView().findViewById<RoundVideoView>(R.id.videoView).visibility = View.VISIBLE
            requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.surface_video_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_rerecord).visibility = View.VISIBLE
            recordSuccess = true
        }
    }

    /**
     * 视频帧数据回调
     *
     * @param yuv 摄像头视频帧数据
     */
    override fun onFrameData(yuv: ByteArray) {

    }

    /**
     * 摄像头连接已断开
     */
    override fun onDisconnected() {

    }

    /**
     * 摄像头连接出现异常
     *
     * @param e 异常信息
     */
    override fun onError(e: Exception) {

    }
    
    
    private fun setupCamera() {
        // Leaves mCameraHelper null if the texture view is not yet assigned; later helper calls
        // then do nothing or fail at !!.
        if (!::mTextureView.isInitialized) return
        //设置调用者，  调用者必须实现CameraCallback接口，并复写它的回调方法
        mCameraHelper = CameraHelper.Builder()
                                .setCallback(this)
                                //设置摄像头ID
                                .setCameraId(CAMERA_ID)
                                //设置上下文
                                .setContext(requireContext())
                                //设置TextureView控件，用来显示画面
                                .setTextureView(mTextureView)
                                //设置预览尺寸
                                .setPreviewViewSize(Point(mTextureView.layoutParams.width, mTextureView.layoutParams.height))
                                //设置屏幕旋转角度
                                .setRotation(mContext!!.windowManager?.defaultDisplay?.rotation ?: 0)
                                //创建设置  必须调用！
                                .build()
    }

    /**
     * Keeps the preview's aspect ratio by fixing the width and deriving the height. Example: width
     * 600 with a 1280x720 preview gives 600*720/1280 = 337 at rotation 0, and 600*1280/720 = 1066
     * at 90, in integer math with multiplication first so nothing truncates early.
     */
    private fun adjustPreviewSize(rotation: Int, previewSize: Size) {
        val layoutParams = mTextureView.layoutParams
        val videoParams = requireView().findViewById<RoundVideoView>(R.id.videoView).layoutParams
        val imageParams = requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot).layoutParams
        // Only the rotated branch also resizes the video view and thumbnail; at 0 or 180 they keep
        // their own heights.
        if (rotation % 180 == 0) {
            layoutParams.height = layoutParams.width * previewSize.height / previewSize.width
        } else {
            layoutParams.height = layoutParams.width * previewSize.width / previewSize.height
            videoParams.height = layoutParams.width * previewSize.width / previewSize.height
            imageParams.height = layoutParams.width * previewSize.width / previewSize.height
        }
        mTextureView.layoutParams = layoutParams
        requireView().findViewById<RoundVideoView>(R.id.videoView).layoutParams = videoParams
        requireView().findViewById<CircleImageView>(R.id.surface_video_screenshot).layoutParams = imageParams
    }

    private fun uploadCheck() {
        Log.e("uploadCA", "in=" + SystemClock.elapsedRealtime())
        val req = CaCheck()
        // Keys match those written by newInstance; a missing key gives null here.
        req.setCard_number(requireArguments().getString("cardno"))
        req.setPhone_number(requireArguments().getString("phone"))

        req.setFunds_account(AppSession.getInstance().getFundsAccount())
        // Reads the whole recording and encodes it in memory before posting, so large videos cost
        // time and memory on this thread.
        req.setVideo_base64(ImageEncoder.encodeFile(mCameraHelper!!.getVideoPath()))
        // The path is also the tag that onSuccess and handleErrorMessage match to find
        // this request's reply.
        UserService.getInstance(mContext).postWithFlag(req, this, "/accountCA/applyAccount")
        Log.e("uploadCA", "out=" + SystemClock.elapsedRealtime())
    }

    fun showToast(toast: String) {
        val t = Toast.makeText(getContext(), toast, Toast.LENGTH_LONG)
        t.show()
    }


    private fun startCountdown() {
        // Runs 4 s with 1 s ticks; each tick shows the remaining whole seconds, truncated, e.g.
        // 2999 ms shows "2s". Its onFinish does nothing, so the button text changes next in
        // onClosed.
        mTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                requireView().findViewById<TextView>(R.id.bt_login).text = "${seconds}s"
            }

            override fun onFinish() {
            }
        }.start()
    }

    fun startRecording() {
        if (mCameraHelper != null) mCameraHelper!!.startRecord()

    }

    /**
     * Safe to call after the view is gone, since view may be null; clears listeners and the source
     * so no old callback fires on a released player.
     */
    fun releaseVideo() {
        val videoView = view?.findViewById<RoundVideoView>(R.id.videoView)
        if (videoView != null) {//final release
            videoView.suspend()
            videoView.setOnErrorListener(null)
            videoView.setOnPreparedListener(null)
            videoView.setOnCompletionListener(null)
            videoView.setVideoURI(null)
        }
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Pause and resume forward to the helper only when setupCamera has built one.
     */
    override fun onPause() {
        super.onPause()
        if (mCameraHelper != null) {
            mCameraHelper!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mCameraHelper != null) {
            mCameraHelper!!.resume()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ca_videocheck, container, false)
    }

    /**
     * Releases the camera, stops the countdown so onTick no longer touches the view, and frees the
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mCameraHelper != null) mCameraHelper!!.release()
        mTimer?.cancel()
        releaseVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Replies are matched by path so only this upload's answer closes the loading dialog; success
     * opens the result fragment with type 0.
     */
    override fun onSuccess(message: TMessage?) {
        if (message?.url == "/accountCA/applyAccount") {
            dismissLoadingDialog()
            showResultFragment(0, null)
        }

    }

    override fun handleErrorMessage(message: TMessage?) {
        if (message?.url == "/accountCA/applyAccount") {
            dismissLoadingDialog()
            // On failure the result type is taken from message.arg1 and shown with the error text.
            showResultFragment(message.arg1, message.getErrorMessage())
        }
    }



    fun showResultFragment(type: Int, msg: String?) {
        // Replaces the contentFrame container, so this fragment is removed once the result shows.
        val fragment = IdentityAuthResultFragment().newInstance(type, msg)
        val transaction = requireFragmentManager().beginTransaction()
        transaction.replace(R.id.contentFrame, fragment!!)
        transaction.commit()
    }

    override fun getTitleText() : String {
           return "身份认证"
    }

    /**
     * Builds a fresh fragment rather than using this one; the bundle carries the phone and card
     * number that uploadCheck reads.
     */
    fun newInstance(cardno: String?, phone: String?): IdentityVideoCheckFragment {
        val fragment = IdentityVideoCheckFragment()
        val bundle = Bundle()
        bundle.putString("phone", phone)
        bundle.putString("cardno", cardno)
        fragment.arguments = bundle
        return fragment
    }



    companion object {
        /**
         * Camera id passed to the CameraHelper builder in setupCamera.
         */
        private val CAMERA_ID = "1"
    }
}
