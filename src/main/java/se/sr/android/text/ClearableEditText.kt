/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties the text when that icon is tapped. It registers itself as its own touch
 * listener, focus listener and text watcher, and both focus and text changes update the icon
 * through setIconVisibility. The overridden listener setters only store the caller's listener. The
 * focus listener is then called after each focus change, and the touch listener only for touches
 * that miss the icon.
 */
package se.sr.android.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import se.sr.android.R

@StabilityInferred(parameters = 0)
open class ClearableEditText : AppCompatEditText, View.OnTouchListener,
    View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private var _onFocusChangeListener: View.OnFocusChangeListener? = null
    private var drawable: Drawable? = null
    private var onTouchListener: View.OnTouchListener? = null


    /**
     * Runs from every constructor, after the fields above are initialised.
     */
    private fun init() {

        // Index 2 is the right drawable in the left, top, right, bottom order.
        drawable = compoundDrawables[2]
        if (drawable == null)
            drawable =
                ContextCompat.getDrawable(context, android.R.drawable.presence_offline)
        drawable?.setBounds(0, 0, drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0)
        // The icon starts hidden, which removes any right drawable from the XML.
        setIconVisibility(false)

        // Calls super because the overrides below never register anything with the View.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)



        addTextChangedListener(TextWatcherAdapter(this, this))
    }


    private fun setIconVisibility(visible: Boolean) {

        // Only rebuilds the drawables when the state actually changes, so repeated calls with the
        // same value do nothing.
        val wasVisible = compoundDrawables[2] != null
        if (visible != wasVisible) {
            val x = if (visible)   VectorDrawableCompat.create(
                resources,
                R.drawable.ic_clear_white_24dp,
                resources.newTheme()
            )
            else null
            x?.setBounds(0, 0, x.intrinsicWidth, x.intrinsicHeight)

            // Replaces only the right slot and keeps the other three drawables.
            setCompoundDrawables(
                compoundDrawables[0], compoundDrawables[1], x,
                compoundDrawables[3]
            )
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setIconVisibility(!text.isNullOrEmpty())
        } else {
            setIconVisibility(false)
        }

        _onFocusChangeListener?.onFocusChange(v, hasFocus)
    }


    override fun onTextChanged(view: EditText, text: String) {
        // Text set while the view is unfocused leaves the icon hidden.
        if (isFocused) {
            setIconVisibility(text.isNotEmpty())
        }
    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (compoundDrawables[2] != null) {
            val x = event.x
            // For example, with a width of 400, paddingEnd of 16 and an intrinsic width of 24,
            // only taps with x greater than 360 count.
            val tappedX = x > width - paddingEnd - (drawable?.intrinsicWidth ?: 0)


            if (tappedX) {
                // Every event in the icon area is consumed, but only ACTION_UP clears the text.
                if (event.action == MotionEvent.ACTION_UP) {
                    text?.clear()
                }
                return true
            }
        }

        return onTouchListener?.onTouch(v, event) ?: false
    }


    override fun setOnFocusChangeListener(f: View.OnFocusChangeListener?) {
        _onFocusChangeListener = f
    }

    override fun setOnTouchListener(l: View.OnTouchListener) {
        onTouchListener = l
    }
}
