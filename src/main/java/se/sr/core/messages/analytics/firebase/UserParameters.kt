/*
 * Each constant's label is used as the event name that SetUserParameter sends.
 */
package se.sr.core.messages.analytics.firebase

enum class UserParameters(val label: String) {


}
