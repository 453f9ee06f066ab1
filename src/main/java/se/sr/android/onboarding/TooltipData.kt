/*
 * Holds a tooltip's texts and callbacks; by default it is hidden, empty, and its actions do
 * nothing.
 */
package se.sr.android.onboarding

data class TooltipData(
    val shouldShow: Boolean = false,
    val position: Int = -1,
    val title: String = "",
    val text: String = "",
    val closeText: String? = null,
    val nextText: String? = null,
    val closeAction: () -> Unit = {},
    val nextAction: () -> Unit = {}
)
