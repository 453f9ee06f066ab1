/*
 * Contract for pushing native events into a web page or reloading it.
 */
package se.sr.android.webview

interface NativeEventListener {

    fun sendNativeEvent(nativeToWebEvent: NativeToWebEvent)

    fun refresh()
}
