/*
 * Full-screen dialog about data collection that reports a screen view to two tracking channels
 * each time it starts. newInstance stores one boolean in the arguments, and onCreateView reads it
 * to decide whether the dismiss button closes only the dialog or finishes the hosting activity as
 * well. The view binding exists only between onCreateView and onDestroyView.
 */
package se.sr.android.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import se.sr.android.databinding.DialogOnboardingBinding
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class OnboardingDialog : DialogFragment() {

    private var _binding: DialogOnboardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOnboardingBinding.inflate(inflater, container, false)
        // If the fragment is built without arguments, as it would be outside newInstance, no click
        // listener is attached.
        arguments?.let {
            // true (the flag passed to newInstance) closes only the dialog; false finishes the
            // activity underneath too, so the user leaves that screen entirely.
            if(it.getBoolean(ARGS)) {
                binding.dismissButton.setOnClickListener {
                    dismiss()
                }
            } else {
                binding.dismissButton.setOnClickListener {
                    activity?.finish()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be garbage collected while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog's window exists by then; it runs on every start, so
        // the screen events below repeat whenever the dialog becomes visible again.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        eventTracker.send(Events.Screen.Show(ScreenName(ScreenName.Type.AboutDataCollection)))
        Messaging.send(Tracking.Screen("om_datainsamling"))
    }

    companion object {
        val TAG: String = OnboardingDialog::class.java.simpleName
        /**
         * Bundle key for the boolean read in onCreateView.
         */
        private const val ARGS = "args"

        fun newInstance(inOnboardingFlow: Boolean): OnboardingDialog {
            val args = Bundle().apply {
                putBoolean(ARGS, inOnboardingFlow)
            }

            return OnboardingDialog().apply {
                arguments = args
            }
        }
    }
}
