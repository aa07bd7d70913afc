/*
 * Opens one camera2 device, shows its preview on a TextureView and records a fixed-length MP4 clip
 * with MediaRecorder, reporting through CameraCallback on the main thread. resume opens the camera
 * once the TextureView surface exists, either at once or later from the surface listener. onOpened
 * starts a preview session; startRecord prepares the recorder and swaps in a recording session.
 * After RECORD_MILLIS the stop task ends the clip and closes the device, whose onClosed then
 * notifies the caller only when a clip was finished. The caller reads getVideoPath there and can
 * call restart for another take.
 */
package com.ixsaren.jcstock.common.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机帮助类: 用 camera2 打开指定摄像头, 在 TextureView 上预览, 并用 MediaRecorder 录一段短视频.
 * 结果与异常(无摄像头、无权限等)都通过 CameraCallback 回调, 回调都在主线程.
 * 一段录像结束后会关闭摄像头, 调用者在 onClosed 里取 getVideoPath() 的文件.
 */
public class CameraHelper {

    /** 录像时长, 与调用者的倒计时一致 */
    private static final int RECORD_MILLIS = 4000;
    /** 视频要整段 base64 上传, 码率取小 */
    private static final int VIDEO_BIT_RATE = 1000000;
    private static final int VIDEO_FRAME_RATE = 30;

    /**
     * Camera, session and delayed callbacks are all posted to the main looper, so the fields are
     * touched on one thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final String mCameraId;
    private final TextureView mTextureView;
    private final Point mPreviewViewSize;
    private final int mRotation;
    private final String mVideoPath;
    private CameraCallback mCallback;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    private MediaRecorder mMediaRecorder;
    private Size mPreviewSize;
    private int mDisplayOrientation;
    private int mRecordOrientation;
    private boolean mMirror;
    /**
     * Whether the caller wants the camera open; onOpened closes a device that arrives after pause.
     */
    private boolean mResumed;
    /**
     * Set only after a successful stop, and cleared when onClosed reports it.
     */
    private boolean mRecorded;

    private CameraHelper(Builder builder) {
        mCallback = builder.callback;
        mCameraId = builder.cameraId;
        mContext = builder.context;
        mTextureView = builder.textureView;
        mPreviewViewSize = builder.previewViewSize;
        mRotation = builder.rotation;
        // One fixed file in the cache directory, so each recording overwrites the previous clip.
        mVideoPath = new File(mContext.getCacheDir(), "ca_video.mp4").getAbsolutePath();
        // Registered at construction, so a surface that becomes available later still triggers
        // openCameraIfReady.
        mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    /** 开始预览; 画面尚未就绪时等 SurfaceTexture 可用再打开 */
    public void resume() {
        mResumed = true;
        // If the surface is not ready yet, nothing opens here; onSurfaceTextureAvailable tries
        // again later.
        openCameraIfReady();
    }

    public void pause() {
        mResumed = false;
        closeCamera();
    }

    /** 重新录制: 录像结束时摄像头已关闭, 这里重新打开预览 */
    public void restart() {
        closeCamera();
        // The camera reopens only while resumed, because openCameraIfReady checks mResumed.
        openCameraIfReady();
    }

    public void release() {
        pause();
        // Detaching the listener and the callback stops further events from reaching the caller.
        mTextureView.setSurfaceTextureListener(null);
        mCallback = null;
    }

    /** 录 RECORD_MILLIS 毫秒, 结束后关闭摄像头并回调 onClosed */
    public void startRecord() {
        // Needs an open camera and no recording in progress; a second call while recording does
        // nothing.
        if (mCameraDevice == null || mMediaRecorder != null) return;
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setOutputFile(mVideoPath);
            mMediaRecorder.setVideoEncodingBitRate(VIDEO_BIT_RATE);
            mMediaRecorder.setVideoFrameRate(VIDEO_FRAME_RATE);
            // The video size matches the preview size chosen in openCamera, since both surfaces
            // are targets of one capture request.
            mMediaRecorder.setVideoSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOrientationHint(mRecordOrientation);
            // prepare must come before startSession, because the recorder surface used there is
            // only available after prepare.
            mMediaRecorder.prepare();
            startSession(true);
        } catch (Exception e) {
            // Dropping the half-configured recorder lets a later startRecord try again.
            releaseRecorder();
            onError(e);
        }
    }

    private final Runnable mStopRecord = new Runnable() {
        @Override
        public void run() {
            // The session is closed first, so no more frames reach the recorder surface while it
            // stops.
            closeSession();
            try {
                // stop throws a RuntimeException when no valid data was recorded; mRecorded then
                // stays false, and the caller gets onError and no onClosed.
                mMediaRecorder.stop();
                mRecorded = true;
            } catch (RuntimeException e) {
                onError(e);
            }
            // Closing the device also releases the recorder, and the device's onClosed then
            // reports the finished clip.
            closeCamera();
        }
    };

    private void openCameraIfReady() {
        // Checking mCameraDevice == null keeps an already open camera from being opened twice.
        if (mResumed && mCameraDevice == null && mTextureView.isAvailable()) openCamera();
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        try {
            CameraManager manager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(mCameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // 布局里的宽高可能是 match_parent/wrap_content, 此时用控件的实际大小
            int width = mPreviewViewSize.x > 0 ? mPreviewViewSize.x : mTextureView.getWidth();
            int height = mPreviewViewSize.y > 0 ? mPreviewViewSize.y : mTextureView.getHeight();
            mPreviewSize = CameraSizeChooser.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                    width, height, Math.max(width, height));
            int sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            mMirror = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
            // Surface.ROTATION_0 to ROTATION_270 are 0 to 3, so this is the screen rotation in
            // degrees.
            int degrees = mRotation * 90;
            // 同 Camera.setDisplayOrientation 文档中的算法; 录像方向同 OrientationLiveData
            mDisplayOrientation = mMirror ? (360 - (sensor + degrees) % 360) % 360 : (sensor - degrees + 360) % 360;
            // Examples: a front camera with sensor 270 at rotation 0 gives display 90 and record
            // 270; a back camera with sensor 90 at screen rotation 90 gives display 0 and record
            // 180.
            mRecordOrientation = (sensor - degrees * (mMirror ? 1 : -1) + 360) % 360;
            // The result arrives later in mStateCallback on mHandler; mCameraDevice stays null
            // until then.
            manager.openCamera(mCameraId, mStateCallback, mHandler);
        } catch (Exception e) {
            onError(e);
        }
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // The caller may have paused while the open was pending; the late device is closed
            // instead of kept.
            if (!mResumed) {
                camera.close();
                return;
            }
            mCameraDevice = camera;
            if (mCallback != null) {
                // The preview size, display orientation and mirror flag are passed so the caller
                // can transform the TextureView to match.
                mCallback.onOpened(camera, mCameraId, mPreviewSize, mDisplayOrientation, mMirror);
            }
            startSession(false);
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            mCameraDevice = null;
            if (mCallback != null) mCallback.onDisconnected();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
            CameraHelper.this.onError(new IllegalStateException("camera " + mCameraId + " error " + error));
        }

        @Override
        public void onClosed(CameraDevice camera) {
            // 只有录完一段才通知调用者, 暂停时的关闭不算
            if (mRecorded) {
                // onClosed fires on every close, including pause, restart and errors; the flag
                // picks out the close that follows a finished clip.
                mRecorded = false;
                if (mCallback != null) mCallback.onClosed();
            }
        }
    };

    private void startSession(final boolean record) {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // The texture buffer is sized to the chosen preview size before a Surface is wrapped
            // around it.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface preview = new Surface(texture);
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(preview);
            final CaptureRequest.Builder request = mCameraDevice.createCaptureRequest(
                    record ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(preview);
            if (record) {
                Surface recorderSurface = mMediaRecorder.getSurface();
                surfaces.add(recorderSurface);
                request.addTarget(recorderSurface);
            }
            // Any previous session is closed before the new one is requested, so at most one
            // session is held in mSession.
            closeSession();
            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The camera may have been closed while the session was configuring; such a
                    // session is closed and not stored.
                    if (mCameraDevice == null) {
                        session.close();
                        return;
                    }
                    mSession = session;
                    try {
                        session.setRepeatingRequest(request.build(), null, mHandler);
                        if (record) {
                            // The recorder starts only after frames are requested, and the stop
                            // task is timed from this moment, so the clip lasts about
                            // RECORD_MILLIS.
                            mMediaRecorder.start();
                            mHandler.postDelayed(mStopRecord, RECORD_MILLIS);
                        }
                    } catch (Exception e) {
                        onError(e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    onError(new IllegalStateException("camera " + mCameraId + " session configure failed"));
                }
            }, mHandler);
        } catch (Exception e) {
            onError(e);
        }
    }

    private void closeSession() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
    }

    private void closeCamera() {
        // Removing the pending stop task first keeps it from running against the recorder released
        // below.
        mHandler.removeCallbacks(mStopRecord);
        closeSession();
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset before release puts the recorder back in its idle state, whether or not it was
            // started.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void onError(Exception e) {
        if (mCallback != null) mCallback.onError(e);
    }

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCameraIfReady();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Losing the surface ends the preview and any recording.
            closeCamera();
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    public static class Builder {
        private CameraCallback callback;
        private String cameraId;
        private Context context;
        private TextureView textureView;
        private Point previewViewSize;
        /**
         * Stays 0 (ROTATION_0) when not set.
         */
        private int rotation;

        public Builder setCallback(CameraCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCameraId(String cameraId) {
            this.cameraId = cameraId;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTextureView(TextureView textureView) {
            this.textureView = textureView;
            return this;
        }

        /**
         * openCamera reads x and y from this point; a value of 0 or less falls back to the
         * TextureView's measured size.
         */
        public Builder setPreviewViewSize(Point previewViewSize) {
            this.previewViewSize = previewViewSize;
            return this;
        }

        /** 屏幕旋转, Surface.ROTATION_* */
        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
