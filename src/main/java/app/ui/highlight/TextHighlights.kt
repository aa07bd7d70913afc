/*
 * Sets a TextView's text, coloring the first occurrence of a substring with a foreground span.
 */
package app.ui.highlight

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.annotation.ColorInt

class TextHighlights {
    companion object {
        @JvmStatic
        fun highlightIndex(textView: TextView, totalMsg: String, indexMsg: String, @ColorInt indexColor: Int) {
            // indexOf returns the first match only, so later repeats stay uncolored.
            val indexStart: Int = totalMsg.indexOf(indexMsg)
            // Example: "Step 3 of 5" with "3" gives start 5, end 6.
            val indexEnd: Int = indexStart + indexMsg.length
            val ssb: SpannableString = SpannableString(totalMsg)
            // Only highlight when indexMsg occurs in totalMsg
            if (indexStart >= 0) {
                ssb.setSpan(ForegroundColorSpan(indexColor), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = ssb
        }
    }
}
