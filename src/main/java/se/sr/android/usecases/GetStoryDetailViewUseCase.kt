/*
 * Callable wrapper that passes a story id to the repository and returns its outcome flow
 * unchanged, with a non-null detail view type.
 */
package se.sr.android.usecases

import kotlinx.coroutines.flow.Flow

import se.sr.android.Outcome
import se.sr.android.models.story.StoryDetailView
import se.sr.android.repository.StoryRepository

class GetStoryDetailViewUseCase(private val repository: StoryRepository) {
    operator fun invoke(storyId: Int): Flow<Outcome<StoryDetailView>> {
        return repository.getStoryDetailView(storyId)
    }
}
