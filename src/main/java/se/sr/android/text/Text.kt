/*
 * Text view that applies a custom font from its layout attributes or a text appearance, and dims
 * its text colour while disabled.
 */
package se.sr.android.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class Text : AppCompatTextView {

    private val attrs :AttributeSet?
    private var listener: ((Text) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        SRFontHelper.setCustomFont(this, context, attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        listener?.invoke(this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the alpha changes, to 255 when enabled or 100 when disabled, so the colour can be
        // restored; for example, opaque red becomes argb(100, 255, 0, 0).
        val c = currentTextColor
        setTextColor(
                Color.argb(if (enabled) 255 else 100, Color.red(c), Color.green(c), Color.blue(c))
        )
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        // Passes null attributes so that the font is taken only from the style resource.
        SRFontHelper.setCustomFont(this, context, null, resId)
    }

}
