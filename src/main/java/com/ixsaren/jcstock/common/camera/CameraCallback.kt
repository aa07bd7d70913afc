/*
 * Declares the events a camera component reports to its user: opening with preview details,
 * errors, closing, disconnection and raw frame bytes.
 */
package com.ixsaren.jcstock.common.camera

import android.hardware.camera2.CameraDevice
import android.util.Size

/**
 * 摄像机回调
 *
 */
interface CameraCallback {
    fun onOpened(cameraDevice: CameraDevice, cameraId: String, previewSize: Size, displayOrientation: Int, isMirror: Boolean)

    fun onError(e: Exception)

    fun onClosed()

    fun onDisconnected()

    fun onFrameData(byteArray: ByteArray)
}
