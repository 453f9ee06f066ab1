/*
 * Shows an error message near the top of the screen without dimming what lies behind. initialize
 * builds an ErrorDialogView, moves the window to the top with a 48 dp offset and fills in the
 * message. The base onCreateView then calls attachListeners and attachViewData, so the message is
 * set a second time. The text comes from the KEY_ERROR string argument, and the close button
 * dismisses the dialog.
 */
package se.sr.android.views.dialogs

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

class ErrorDialog : CustomDialog() {
    private lateinit var view: ErrorDialogView

    private val activityContext: FragmentActivity
        get() = requireActivity()

    /**
     * Converts with the activity's display metrics, so 48 dp becomes 144 px at density 3.0.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), activityContext.getResources().getDisplayMetrics()).toInt()
    }

    override fun attachListeners(v: View, savedInstanceState: Bundle?) {
        // Uses the view field, which initialize has already assigned before onCreateView calls
        // this.
        view.setOnCloseClickListener { view1 -> dismiss() }
    }

    override fun attachViewData(v: View, args: Bundle?) {
        val view = v as ErrorDialogView
        // With arguments but no KEY_ERROR the text stays as inflated; with no arguments a null
        // resource id is passed, which ErrorDialogView ignores.
        if (args != null) {
            if (args.containsKey(KEY_ERROR)) {
                // The !! throws if KEY_ERROR is present but holds null.
                val error = args.getString(KEY_ERROR)!!
                view.setError(error)
            }
        } else {
            view.setError(null as Int?)
        }
    }

    override fun initialize(args: Bundle?): View? {
        view = ErrorDialogView(activityContext)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setGravity(Gravity.TOP)
        var params = dialog?.window?.getAttributes()
        params?.y = dpToPx(48)
        dialog?.window?.setAttributes(params)
        attachViewData(view, args)
        return view
    }

    override fun onStart() {
        super.onStart()

        // Replaces the base wrap-content width so the error bar spans the full window width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        const val KEY_ERROR = "key_error"
    }
}
