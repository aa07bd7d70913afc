/*
 * Extension functions that start 200 ms animations on a TextView: a value animation between two
 * color ints, optionally run together with a vertical slide of one view height.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.animation.TranslateAnimation
import android.widget.TextView

fun TextView.animateColor(currentColor: Int, targetColor: Int) {
    val colorAnimator = ValueAnimator.ofInt(currentColor, targetColor)
    colorAnimator.addUpdateListener(::onColorAnimationUpdate)
    colorAnimator.duration = 200
    colorAnimator.startDelay = 0
    // A null interpolator gives linear progress.
    colorAnimator.interpolator = null
    colorAnimator.start()
}

fun TextView.slideDownThenAnimateColor(currentColor: Int, targetColor: Int) {
    // Starts one view height above its place, e.g. height 48 moves from -48 to 0.
    TranslateAnimation(0f, 0f, -height.toFloat(), 0f).also {
        it.duration = 200
        startAnimation(it)
    }
    animateColor(currentColor, targetColor)
}

fun TextView.slideUpThenAnimateColor(currentColor: Int, targetColor: Int) {
    // Mirror case: starts one view height below.
    TranslateAnimation(0f, 0f, height.toFloat(), 0f).also {
        it.duration = 200
        startAnimation(it)
    }
    animateColor(currentColor, targetColor)
}

// Does nothing with the animated value.
private fun onColorAnimationUpdate(animation: ValueAnimator) {
}
