/*
 * Declares Outcome-wrapped Single lookups for a story collection picked by position and a story
 * detail picked by id.
 */
package se.sr.android.repository

import se.sr.android.Outcome
import se.sr.android.models.story.StoryCollectionView
import se.sr.android.models.story.StoryDetailView

import io.reactivex.rxjava3.core.Single

internal interface StoryRepository {

    fun getStoryCollectionViewAtPosition(position: Int): Single<Outcome<StoryCollectionView>>

    fun getStoryDetailView(id: Int): Single<Outcome<StoryDetailView>>
}
