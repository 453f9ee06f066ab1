/*
 * RxJava error consumer that logs the article id that failed to load, under the presenter's tag.
 */
package se.sr.android.views.components

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

private class ArticleNotFoundLogger(
    private val articleId: Int
): Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.e(EpisodeExtraMenuPresenter.TAG, "Couldn't get article with id: $articleId")
    }
}
