/*
 * Button that applies the app's custom font as it is built; the constructor taking only an
 * AttributeSet passes the attributes to the font helper, and the other two constructors pass -1.
 */
package se.sr.android.views.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import se.sr.android.text.SRFontHelper

class SRButton : AppCompatButton {
    constructor(context: Context) : super(context) {
        SRFontHelper.setCustomFont(this, context, -1)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        SRFontHelper.setCustomFont(this, context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        SRFontHelper.setCustomFont(this, context, -1)
    }
}
