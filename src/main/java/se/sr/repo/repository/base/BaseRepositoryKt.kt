@file:JvmName("BaseRepositoryKt")

package se.sr.repo.repository.base

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome

/**
 * All request should also be mapped to Outcome since
 * we don't want/cant use onError for when the Api call
 * completes with an Exception.
 */
fun <Model : Any, Request : Single<Model>> Request.apiCall():
    Single<Outcome<Model>> =
    map<Outcome<Model>> { successModel -> Outcome.Success(successModel) }
        .onErrorReturn { throwable ->
            Outcome.Error("Api Error when performing request", throwable)
        }
        .subscribeOn(Schedulers.io())
