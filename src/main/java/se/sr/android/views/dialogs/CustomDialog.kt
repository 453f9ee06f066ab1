/*
 * Base DialogFragment that lets subclasses supply their own content and wiring. onCreateView asks
 * initialize for a view. Only when one is returned does it pass that view and the fragment
 * arguments to attachListeners, then attachViewData. onStart sizes the window to its content on a
 * transparent background. showDialog adds the fragment under its simple class name and sets
 * isShown, which dismiss clears again.
 */
package se.sr.android.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

open class CustomDialog : DialogFragment() {
    private var isShown = false

    protected open fun initialize(args: Bundle?): View? {
        return null
    }

    protected open fun attachListeners(v: View, savedInstanceState: Bundle?) {
    }

    protected open fun attachViewData(v: View, args: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature must be requested before content is set, so this runs before
        // initialize builds the view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val view = initialize(arguments)
        view?.let {
            attachInputToView(view, arguments)
        }

        return view
    }

    private fun attachInputToView(view: View, args: Bundle?) {
        attachListeners(view, args)
        attachViewData(view, args)
    }

    override fun dismiss() {
        super.dismiss()
        isShown = false
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun showDialog(activity: FragmentActivity) {
        isShown = true

        val fragmentManager = activity.getSupportFragmentManager()
        show(fragmentManager, javaClass.getSimpleName())
    }
}
