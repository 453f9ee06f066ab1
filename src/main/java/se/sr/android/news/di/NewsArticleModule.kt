/*
 * Supplies fragment-scoped dependencies for the news article screens, built from the hosting
 * activity's context. The page resources bundle localized strings, a theme color and the screen
 * width into one value, and the collection resources carry a loading message. Both page resources
 * and the UriPlayable binding are created at most once per fragment component and shared by
 * everything injected there, while collection resources are rebuilt on every injection because
 * that provider has no scope.
 */
package se.sr.android.news.di

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.FragmentScoped
import se.sr.android.R
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel
import se.sr.android.news.viewmodels.NewsArticlePageResources
import se.sr.repo.utils.UriPlayable
import se.sr.repo.utils.UriUtils

@Module
@InstallIn(FragmentComponent::class)
class NewsArticleModule {

    @Provides
    @FragmentScoped
    fun newsArticlePageViewModelResources(@ActivityContext context: Context): NewsArticlePageResources {
        // Each string and color is resolved once, when the fragment component first asks for this
        // value, so later configuration or locale changes are not picked up by the same instance;
        // surfaceWidth is the display width in pixels at that moment.
        return NewsArticlePageResources(
            navigationContentDescription = context.getString(R.string.acc_action_close),
            publisher = context.getString(R.string.episode_page_publisher),
            colorPrimaryDark = ContextCompat.getColor(context, R.color.foreground_primary),
            accClock = context.getString(R.string.acc_clock),
            accSendClock = context.getString(R.string.acc_send_clock),
            accLength = context.getString(R.string.acc_length),
            photographer = context.getString(R.string.episode_page_photographer),
            relatedCarouselTitle = context.getString(R.string.related_news),
            surfaceWidth = context.resources.displayMetrics.widthPixels,
        )
    }

    /**
     * Unscoped, so each injection point gets its own instance holding the loading text.
     */
    @Provides
    fun provideNewsArticleCollectionResources(@ActivityContext context: Context): NewsArticleCollectionViewModel.NewsArticleCollectionResources =
        NewsArticleCollectionViewModel.NewsArticleCollectionResources(
            context.getString(R.string.news_article_loading)
        )

    /**
     * The UriUtils object itself serves as the UriPlayable implementation, so every consumer
     * shares that single object.
     */
    @Provides
    @FragmentScoped
    fun uriPlayable(): UriPlayable = UriUtils
}
