/*
 * RelativeLayout that inflates the error dialog layout and exposes setters for its message text
 * and its close button listener. Both constructors inflate without a parent and add the root as a
 * child, so binding is ready before any setter runs.
 */
package se.sr.android.views.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import se.sr.android.databinding.DialogErrorViewBinding

class ErrorDialogView : RelativeLayout {
    private lateinit var binding: DialogErrorViewBinding

    fun setError(errorMessage: String) {
        binding.errorText.setText(errorMessage)
    }

    fun setOnCloseClickListener(listener: View.OnClickListener) {
        binding.closeDialog.setOnClickListener(listener)
    }

    fun setError(resID: Int?) {
        // A null id leaves the current text unchanged; a non-null id is resolved through the
        // view's context.
        if (resID != null) {
            val error = context.getString(resID)
            setError(error)
        }
    }

    constructor(context: Context) : super(context) {
        binding = DialogErrorViewBinding.inflate(LayoutInflater.from(context))

        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DialogErrorViewBinding.inflate(LayoutInflater.from(context))

        addView(binding.root)
    }
}
