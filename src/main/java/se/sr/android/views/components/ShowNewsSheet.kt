/*
 * Presenter extension that sets up the sheet dialog for the current episode with the "news" key.
 */
package se.sr.android.views.components

private suspend fun EpisodeExtraMenuPresenter.showNewsSheet() {
    setupSheetDialog(episode, "news")
}
