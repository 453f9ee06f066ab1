/*
 * Callback interface that receives a Tooltip when it is to be shown.
 */
package se.sr.android.views

interface ITooltipListener {
    fun onShowTooltip(tooltip: Tooltip): Unit
}
