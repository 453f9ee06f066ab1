/*
 * A callback for views that report a click on the P4 channel switch.
 */
package se.sr.android.views.cards

interface SwitchP4Handler {
    fun onSwitchP4ChannelClicked()
}
