/*
 * Callable wrapper that forwards a position to the story repository and returns its outcome flow
 * unchanged; the collection view may be null.
 */
package se.sr.android.usecases

import kotlinx.coroutines.flow.Flow

import se.sr.android.Outcome
import se.sr.android.models.story.StoryCollectionView
import se.sr.android.repository.StoryRepository

class GetStoryCollectionViewUseCase(private val repository: StoryRepository) {
    operator fun invoke(position: Int): Flow<Outcome<StoryCollectionView?>> {
        return repository.getStoryCollectionViewAtPosition(position)
    }
}
