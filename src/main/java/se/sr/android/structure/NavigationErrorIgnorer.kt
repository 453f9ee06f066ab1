/*
 * An RxJava error consumer that discards every throwable it receives without logging it.
 */
package se.sr.android.structure

import io.reactivex.rxjava3.functions.Consumer

object NavigationErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Ignore
    }
}
