/*
 * Publishes the rotation in degrees that makes this camera's images upright for the device's
 * physical orientation. An inner OrientationEventListener snaps sensor angles to quarter turns,
 * combines them with lens facing and sensor orientation, and posts the result. It listens only
 * while observers are active.
 */
package com.ixsaren.jcstock.common.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData

/**
 * 相机方向监听
 *
 */
class OrientationLiveData(context: Context, characteristics: CameraCharacteristics) : LiveData<Int>() {
    private val listener: OrientationListener = OrientationListener(characteristics, this, context.applicationContext)

    /**
     * Sensor events flow only while at least one observer is active; onInactive disables them
     * again.
     */
    override fun onActive() {
        super.onActive()
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    private class OrientationListener(private val characteristics: CameraCharacteristics, private val liveData: OrientationLiveData, context: Context?) : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            // The angle is snapped to the nearest quarter turn: 100 gives 1, 200 gives 2, and 316
            // to 45 or the unknown value -1 give 0.
            val surfaceRotation = when (orientation) {
                in 46..135 -> 1
                in 136..225 -> 2
                in 226..315 -> 3
                else -> 0
            }
            val rotation = computeRotation(characteristics, surfaceRotation)

            // Only notify if the value changed
            val current = liveData.value
            if (current == null || rotation != current) liveData.postValue(rotation)
        }

    }

    companion object {
        @JvmStatic
        private fun computeRotation(characteristics: CameraCharacteristics, surfaceRotation: Int): Int {
            // Reverse device orientation for front-facing cams
            val sign = if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1

            // Calculate desired JPEG orientation relative to camera orientation to make
            // the image upright relative to the device orientation
            return (characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!! - (surfaceRotation.run {
                    // For example, a back lens (sign -1) with sensor 90 at step 1 gives (90 + 90 +
                    // 360) % 360 = 180; adding 360 keeps the result from going negative.
                    when (this) {
                        Surface.ROTATION_0 -> 0
                        Surface.ROTATION_90 -> 90
                        Surface.ROTATION_180 -> 180
                        Surface.ROTATION_270 -> 270
                        else -> 0
                    }
                } * sign) + 360) % 360
        }
    }
}
