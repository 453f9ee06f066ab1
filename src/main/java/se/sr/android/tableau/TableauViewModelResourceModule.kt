/*
 * Reads the localized day labels and tableau headline strings from a Context and passes them to
 * TableauViewModelResources by position, so this order must match that constructor's parameter
 * order.
 */
package se.sr.android.tableau

import android.content.Context

import se.sr.android.R

class TableauViewModelResourceModule {
    fun tableauViewModelResources(context: Context) = TableauViewModelResources(
        context.getString(R.string.date_yesterday),
        context.getString(R.string.date_today),
        context.getString(R.string.date_tomorrow),
        context.getString(R.string.scheduled_episodes_previous_days),
        context.getString(R.string.tableau_for),
        context.getString(R.string.scheduled_episodes_coming_days),
        context.getString(R.string.scheduled_headline)
    )
}
