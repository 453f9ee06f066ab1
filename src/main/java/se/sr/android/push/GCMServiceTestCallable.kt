/*
 * Callback contract receiving a push message's nullable topic identifier and its string key-value
 * data.
 */
package se.sr.android.push

interface GCMServiceTestCallable {
    fun onMessageReceivedCallable(topicIdentifier: String?, data: Map<String, String>)
}
