/*
 * RxJava consumer that receives any Throwable and takes no action on it.
 */
package se.sr.android.program

import io.reactivex.rxjava3.functions.Consumer

object PlayerStateErrorIgnorer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Do nothing
    }
}
