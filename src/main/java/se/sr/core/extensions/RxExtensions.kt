/*
 * Extension helpers for RxJava 3 chains, each wrapping one or two standard operators behind a
 * shorter call.
 */
package se.sr.core.extensions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.onMain() = observeOn(AndroidSchedulers.mainThread())

fun Completable.onMain() = observeOn(AndroidSchedulers.mainThread())

/**
 * zip pairs the nth item with the nth tick, so items a, b and c that are ready together with a 1
 * second interval come out at 1, 2 and 3 seconds.
 */
fun <T> Observable<T>.delayEach(interval: Long, timeUnit: TimeUnit): Observable<T> = Observable.zip(this, Observable.interval(interval, timeUnit), BiFunction { item, _ -> item })

fun <Source, Additional> Flowable<Source>.filterWithLatestFrom(
  other: Flowable<Additional>,
  filterFunction:
  (source: Source, additional: Additional) -> Boolean
): Flowable<Source> {
  // Source items that arrive before other emits are dropped; later ones are paired with other's
  // newest value, tested, then unwrapped.
  return withLatestFrom(other, BiFunction { source, additional -> source to additional })
      .filter { sourceAdditionalPair -> filterFunction(sourceAdditionalPair.first, sourceAdditionalPair.second) }
      .map { sourceAdditionalPair -> sourceAdditionalPair.first }
}
