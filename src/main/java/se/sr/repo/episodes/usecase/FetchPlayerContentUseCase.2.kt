package se.sr.repo.episodes.usecase

import se.sr.player.models.ContentId

/**
 * Only on-demand content carries a sound id; news and continuous content map by id alone.
 */
fun ContentId.toFetchParams() = when (this) {
    is ContentId.NewsContentId -> FetchPlayerContentUseCase.RequestParams.News(id)
    is ContentId.OnDemandContentId -> FetchPlayerContentUseCase.RequestParams.Episode(id, soundId)
    is ContentId.ContinuousContentId -> FetchPlayerContentUseCase.RequestParams.Channel(id)
}
