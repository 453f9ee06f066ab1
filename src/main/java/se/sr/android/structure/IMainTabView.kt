/*
 * Contract the main tab screen fulfils for its presenter: opening the start tab, a blocking
 * loading dialog with an abort action, a user dialog with optional buttons, and dismissing
 * dialogs.
 */
package se.sr.android.structure

import androidx.annotation.StringRes
import se.sr.android.structure.presenter.IPresenterView

interface IMainTabView : IPresenterView {
    fun initialNavigation(logScreenView: Boolean = true)

    /**
     * Show loading dialog over navigation, with an abort action
     */
    fun showLoading(
        show: Boolean,
        @StringRes message: Int = 0,
        @StringRes abortText: Int,
        doOnAbort: () -> Unit
    )

    /**
     * Only message is required; the activity adds each button only when its text resource is
     * passed.
     */
    fun showUserDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int,
        @StringRes agreeText: Int? = null, doOnAgree: (() -> Unit)? = null,
        @StringRes abortText: Int? = null, doOnAbort: (() -> Unit)? = null,
    )

    fun cancelDialog(id: Int)
}
