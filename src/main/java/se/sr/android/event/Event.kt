package se.sr.android.event

/**
 * Wraps a value sent through LiveData or a flow that must be acted on only once, such as a
 * navigation or a dialog request. An observer that is attached again after a configuration change
 * receives the same wrapper, but finds its content already handled.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set on the first read through getContentIfNotHandled; it is never reset.
     */
    private var hasBeenHandled = false

    /**
     * Returns the content on the first call and null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
