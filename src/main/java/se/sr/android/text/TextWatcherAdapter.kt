/*
 * Turns the four-method TextWatcher into a one-method listener. Only onTextChanged is forwarded,
 * along with the watched EditText and the text as a String.
 */
package se.sr.android.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextWatcherAdapter(
    private val view: EditText,
    private val listener: TextWatcherListener
) : TextWatcher {
    interface TextWatcherListener {
        fun onTextChanged(view: EditText, text: String)
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //nothing

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // s is the whole current text, not just the changed range.
        listener.onTextChanged(view, s.toString())
    }



}
