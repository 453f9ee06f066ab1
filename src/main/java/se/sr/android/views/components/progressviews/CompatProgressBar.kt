/*
 * Replaces the platform's default horizontal drawables with the library's determinate and
 * indeterminate horizontal drawables, so both modes of this bar are drawn by the library.
 */
package se.sr.android.views.components.progressviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import me.zhanghai.android.materialprogressbar.HorizontalProgressDrawable
import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable

/**
 * A [ProgressBar] that uses the horizontal progress drawables from the
 * MaterialProgressBar library for both determinate and indeterminate mode.
 */
class CompatProgressBar : ProgressBar {

    /**
     * Both drawables are created in property initializers, which run after the superclass
     * constructor and before each constructor body, so they already exist when the bodies assign
     * them.
     */
    private val compatProgressDrawable = HorizontalProgressDrawable(context)

    private val compatIndeterminateProgressDrawable = IndeterminateHorizontalProgressDrawable(context)

    /**
     * Each constructor body runs after the superclass has applied any attribute or style
     * drawables, so these assignments overwrite them.
     */
    constructor(context: Context): super(context) {
        progressDrawable = compatProgressDrawable
        indeterminateDrawable = compatIndeterminateProgressDrawable
    }

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        progressDrawable = compatProgressDrawable
        indeterminateDrawable = compatIndeterminateProgressDrawable
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        progressDrawable = compatProgressDrawable
        indeterminateDrawable = compatIndeterminateProgressDrawable
    }

}
