/*
 * Applies the cached asset fonts to TextViews, either from a fontStyle XML attribute or from a
 * style code passed in directly. Both paths end in the code-based overload, which asks FontCache
 * for the Typeface.
 */
package se.sr.android.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import se.sr.android.R

object SRFontHelper {
    const val LIGHT = 0
    const val ROMAN = 1
    const val MEDIUM = 2
    const val HEAVY = 3
    const val BLACK = 4
    const val BOOK = 5
    /**
     * Marks an absent fontStyle attribute; when it is read, no font is set and the view keeps its
     * own typeface.
     */
    const val DEFAULT = -1

    fun setCustomFont(textView: TextView, context: Context, set: AttributeSet?) {
        setCustomFont(textView, context, set, 0)
    }

    fun setCustomFont(textView: TextView, context: Context, set: AttributeSet?, defStyle: Int) {
        val ta = context.theme.obtainStyledAttributes(
            set,
            R.styleable.SRFonts,
            0, defStyle
        )
        val customFont = ta.getInt(R.styleable.SRFonts_fontStyle, DEFAULT)
        if (customFont != DEFAULT) {
            setCustomFont(textView, context, customFont)
        }
        ta.recycle()
    }

    fun setCustomFont(textView: TextView, context: Context?, fontStyle: Int) {
        // Font loading is skipped while the view is shown in an editor preview.
        if (textView.isInEditMode) {
            return
        }

        val font = FontCache.get(if (fontStyle < 0) ROMAN else fontStyle, context)
        font?.let { textView.typeface = font }
    }
}
