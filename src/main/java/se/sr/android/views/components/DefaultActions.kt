/*
 * Declares one callback, onRemoveAll, that implementers use to handle a remove-all request.
 */
package se.sr.android.views.components

interface DefaultActions {
    fun onRemoveAll()
}
