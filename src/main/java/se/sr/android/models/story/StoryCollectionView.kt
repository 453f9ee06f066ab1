/*
 * Groups story cards under one titled, numbered collection, in list order.
 */
package se.sr.android.models.story

data class StoryCollectionView(val id: Int, val storyCards: List<StoryCard>, val title: String)
