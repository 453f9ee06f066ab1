/*
 * Callback contract for receiving a navigation event notification.
 */
package se.sr.android.structure

interface NavigationEventListener {

    fun onNavigationEvent()
}
