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

/**
 * Installed in the fragment component, so each fragment that injects these gets its own instances
 * built from that fragment's activity context.
 */
@Module
@InstallIn(FragmentComponent::class)
class NewsArticleModule {

    @Provides
    @FragmentScoped
    fun newsArticlePageViewModelResources(@ActivityContext context: Context): NewsArticlePageResources {
        // Strings and colours are resolved once when the fragment's component is created, so a
        // locale change is only seen by a new fragment.
        return NewsArticlePageResources(
            getShareString = context.getString(R.string.news_article_action_share_message),
            getMessageContentTemplate = context.getString(R.string.news_article_hidden_comments),
            getMoreButtonBackgroundColor = ContextCompat.getColor(
                context,
                R.color.RED_100
            ),
            getMoreButtonTextColorString = context.getString(R.string.news_article_load_more),
            getMoreButtonDescriptionColorString = context.getString(R.string.news_article_load_more_description),
            getMoreButtonErrorMessageColorString = context.getString(R.string.news_article_error_message),
            getLiveString = context.getString(R.string.news_article_live_label),
            getLoadingString = context.getString(R.string.news_article_loading),
            maxHeight = context.resources.displayMetrics.widthPixels
        )
    }

    /**
     * Not scoped, so a new resources object is built on every injection.
     */
    @Provides
    fun provideNewsArticleCollectionResources(@ActivityContext context: Context): NewsArticleCollectionViewModel.NewsArticleCollectionResources =
        NewsArticleCollectionViewModel.NewsArticleCollectionResources(
            context.getString(R.string.news_article_loading)
        )

    @Provides
    @FragmentScoped
    fun uriPlayable(): UriPlayable = UriUtils
}
