/*
 * Fetches one news article through the shared Api and reshapes the response into a
 * LegacyNewsArticleClip. The request runs on the RxJava io scheduler. The mapping builds a single
 * Channel and reuses it both as the clip's channel and inside the Program it builds, so the two
 * always agree.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.categories.Category
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.SRModule

class NewsStore : SRModule(), INewsStore {

    /**
     * Resolved once when the store is constructed, not on each request.
     */
    private val api: Api =
        Modules.require<ApiModule>().api


    override fun getNewsArticle(id: Int): Single<LegacyNewsArticleClip> =
        api.getNewsArticle(id)
            .subscribeOn(Schedulers.io())
            .map { newsArticleResponse ->

                val program = newsArticleResponse.data
                // The channel takes the article program's id and name, so a program with id 12
                // yields a Channel with id 12.
                val channel = Channel.create(id = program.program.id, name = program.program.name)

                // Fields the article response does not carry are filled with empty strings, isArchived
                // false and the news category; the publisher value is passed as editor.
                LegacyNewsArticleClip(
                    article = program,
                    channel = channel,
                    program = Program(
                        id = program.program.id,
                        name = program.program.name,
                        url = "",
                        info = "",
                        description = "",
                        image = "",
                        editor = program.publisher,
                        imageWide = "",
                        category = Category.NEWS_CATEGORY,
                        channel = channel,
                        isArchived = false

                    )
                )

            }
}
