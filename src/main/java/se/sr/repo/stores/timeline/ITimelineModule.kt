/*
 * Module contract exposing a stream of timeline state outcomes and a jump to an item by id that
 * returns an index outcome.
 */
package se.sr.repo.stores.timeline

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.core.utils.Outcome
import se.sr.repo.models.timeline.TimelineState

interface ITimelineModule : IModule{

    fun getTimelineState(): Flowable<Outcome<TimelineState>>

    fun jumpToItem(id: String) : Outcome<Int>

    companion object{
        const val INVALID_INDEX = -1
    }
}
