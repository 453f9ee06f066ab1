package se.sr.android.views.components

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stateless singleton, so one instance can serve every subscription.
 */
object SetupStreamErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The error is not handled; only the tag is read.
        EpisodeExtraMenuPresenter.Companion.TAG
    }
}
