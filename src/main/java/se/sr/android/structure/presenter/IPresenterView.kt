package se.sr.android.structure.presenter

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * A [IPresenterView] is a specific view bound to a presenter.
 */
interface IPresenterView {

    /**
     * Gives presenters access to colors through the view they are bound to.
     */
    @ColorInt
    fun getColor(@ColorRes resourceId: Int): Int;
    /**
     * Gives presenters access to localized strings through the view they are bound to.
     */
    fun getString(@StringRes resourceId: Int): String;
}
