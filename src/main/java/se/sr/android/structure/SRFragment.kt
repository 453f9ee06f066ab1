/*
 * Base fragment that sends screen and activity navigation through Messaging instead of starting
 * them itself. When the view is created, a Toolbar in the layout becomes the host's support action
 * bar. It hides the built-in title and sets the up arrow from an argument. On resume, the custom
 * title view gets toolbarTitle() and the action bar gets a blue background. Subclasses change the
 * toolbar and title view ids and the title by overriding the open getters.
 */
package se.sr.android.structure

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import se.sr.android.R
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import android.content.Intent

abstract class SRFragment : Fragment(), ISRFragment {

    private val defaultToolbarBackgroundColor: Int?

    init {
        val context = activity
        // The value is null when no host activity is available at construction time.
        defaultToolbarBackgroundColor = if (context != null) {
            context.applicationContext.let { applicationContext ->
                ContextCompat.getColor(applicationContext, R.color.sr_blue)
            }
        } else {
            null
        }
    }

    fun navigateToFragment(fragment: Fragment) {
        // The fragment is wrapped in a lambda, so the receiver of the request obtains this same
        // instance.
        Messaging.send(Navigation.FragmentRequest { fragment })
    }

    fun navigateToFragment(fragment: Fragment, shouldAnimate: Boolean) {
        Messaging.send(Navigation.FragmentRequest({ fragment }, shouldAnimate))
    }

    private fun getActionBar(): ActionBar? {
        // The cast is nullable, so a missing activity yields no action bar rather than an
        // exception.
        val activity = activity as AppCompatActivity?
        return activity?.supportActionBar
    }

    private fun updateToolbarTitle(toolbarTitle: String?) {
        // Does nothing when the fragment has no view yet or the layout lacks the title view.
        view?.run {
            val titleTextView: TextView? = findViewById(toolbarTitleId())
            titleTextView?.text = toolbarTitle
        }
    }

    @ColorInt
    fun getColor(@ColorRes resourceId: Int): Int {
        return ContextCompat.getColor(requireContext(), resourceId)
    }

    /**
     * Returns the id of the toolbar view.
     */
    @IdRes
    protected open fun toolbarId(): Int {
        return R.id.toolbar
    }

    /**
     * Returns the id of the toolbar title text view.
     */
    @IdRes
    protected open fun toolbarTitleId(): Int {
        return R.id.toolbar_title
    }

    /**
     * Returns the title that should be displayed in the toolbar.
     */
    protected open fun toolbarTitle(): String? {
        // The empty default clears any text in the title view on resume.
        return ""
    }

    /**
     * Returns the background color for toolbar.
     */
    @ColorInt
    protected open fun toolbarBackgroundColor(): Int {
        return resources.getColor(R.color.sr_blue)
    }

    fun <T : Activity> navigateToActivity(targetActivityClass: Class<T>, extras: Bundle?) {
        Messaging.send(
            Navigation.ActivityRequest { context ->
                Intent(context, targetActivityClass).apply {
                    // Extras are added only when a bundle is given, so a null bundle produces a
                    // bare Intent for the target class.
                    extras?.let {this.putExtras(it)  }
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()

        updateToolbarTitle(toolbarTitle())

        // Without a support action bar the background step is skipped.
        val actionBar = getActionBar() ?: return

        activity?.let { activity ->
            if (activity.applicationContext != null) {
                val colorDrawable = ColorDrawable(getColor(R.color.sr_blue))
                actionBar.setBackgroundDrawable(colorDrawable)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar setup runs only if the layout contains a view with toolbarId(). The host must
        // then be an AppCompatActivity, because the non-null cast throws otherwise.
        val rootView: Toolbar? = view.findViewById(toolbarId())
        if (rootView != null) {
            (activity as AppCompatActivity).setSupportActionBar(rootView)
            getActionBar()?.setDisplayShowTitleEnabled(false)
            getActionBar()?.setDisplayHomeAsUpEnabled(
                arguments?.getBoolean(EXTRA_DISPLAY_HOME_AS_UP, true) ?: true,
            )
            rootView.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    companion object {
        const val EXTRA_DISPLAY_HOME_AS_UP = "EXTRA_DISPLAY_HOME_AS_UP"
    }
}
