package se.sr.core.extensions

import b3.AndroidSchedulers
import c3.Completable
import c3.Flowable
import c3.Maybe
import c3.Observable
import c3.Single
import g3.BiFunction
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun Completable.onMain() = observeOn(AndroidSchedulers.mainThread())

/**
 * zip pairs each item with a tick, so the first item arrives one interval in. A faster source is
 * buffered rather than dropped, and the stream ends when the source ends.
 */
fun <T> Observable<T>.delayEach(interval: Long, timeUnit: TimeUnit): Observable<T> = Observable.zip(this, Observable.interval(interval, timeUnit), BiFunction { item, _ -> item })

fun <Source, Additional> Flowable<Source>.filterWithLatestFrom(
  other: Flowable<Additional>,
  filterFunction:
  (source: Source, additional: Additional) -> Boolean
): Flowable<Source> {
  // withLatestFrom drops source items that arrive before other has emitted anything.
  return withLatestFrom(other, BiFunction { source, additional -> source to additional })
      .filter { sourceAdditionalPair -> filterFunction(sourceAdditionalPair.first, sourceAdditionalPair.second) }
      .map { sourceAdditionalPair -> sourceAdditionalPair.first }
}
