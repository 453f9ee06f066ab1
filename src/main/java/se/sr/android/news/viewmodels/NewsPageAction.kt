/*
 * Events a news page reacts to; only stopping the refresh animation.
 */
package se.sr.android.news.viewmodels

sealed class NewsPageAction {
    data object StopRefreshAnimation : NewsPageAction()
}
