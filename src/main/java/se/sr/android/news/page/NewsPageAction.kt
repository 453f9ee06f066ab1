/*
 * Commands the news page view model posts for its view to handle.
 */
package se.sr.android.news.page

sealed class NewsPageAction {

    object StopRefreshAnimation : NewsPageAction()
}
