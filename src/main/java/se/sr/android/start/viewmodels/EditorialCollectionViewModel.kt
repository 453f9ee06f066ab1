/*
 * Loads editorial collections of one type into a carousel LiveData and keeps them refreshed while
 * the owning lifecycle is resumed. onResume subscribes to a shared timer on the io scheduler that
 * ticks at once and then at a fixed interval, and each tick calls getData; onPause disposes that
 * subscription. getData turns a successful outcome into clickable cards, a transient error into a
 * single reload card, and any other error into an empty list. Stream failures are recorded to
 * Crashlytics and shown as a reload card. Clicking a card opens the collection screen and sends
 * analytics and recommendation events.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import se.sr.android.Outcome
import se.sr.android.asTransientErrorOrNull
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.editorial.episode.EpisodeCollectionFragment
import se.sr.android.start.CardViewClickActionData
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.models.home.EditorialCollectionModel
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

abstract class EditorialCollectionViewModel(
  private val type: EditorialCollectionUseCase.EditorialCollectionType,
  private val editorialCollectionUseCase: EditorialCollectionUseCase,
  private val eventTracker: EventTracker
) : CarouselViewModel(), DefaultLifecycleObserver {

  /**
   * Written with postValue rather than setValue because getData can be reached from interval ticks
   * running on a Schedulers.io() thread.
   */
  private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()
  override val dataObservable: LiveData<List<CarouselCardViewData>> = _dataObservable

  private var intervalDisposable: Disposable? = null
  private var apiCallDisposable: Disposable? = null
  /**
   * share() lets subscribers use one upstream timer. With INITIAL_DELAY at 0, the first tick
   * arrives as soon as startUpdate subscribes, so every resume fetches immediately.
   */
  private val updateInterval =
    Observable.interval(INITIAL_DELAY, UPDATE_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.io())
      .share()

  /**
   * Reports the failure wrapped with the collection type, then replaces whatever the carousel
   * showed with a single reload card whose action retries getData.
   */
  private fun handleError(error: Throwable) {
    FirebaseCrashlytics.getInstance()
      .recordException(EditorialCollectionRetrievalException(type, error))

    _dataObservable.postValue(
      listOf(
        CarouselCardViewData.ReloadCardViewData { getData() }
      )
    )
  }

  /**
   * Navigation is always requested. Carousel tracking and the module event need a non-null label.
   * The recommendation event needs both a non-null appSection and a non-empty listId.
   */
  private fun sendClickTrackingEvents(
    editorialCollection: EditorialCollectionModel,
    viewData: CardViewClickActionData,
    listId: String?,
    listRowIndex: Int
  ) {
    Messaging.send(
      Navigation.FragmentRequest {
        EpisodeCollectionFragment.newInstance(
          editorialCollection,
          editorialCollection.title
        )
      }
    )

    val customDefinitions = listOf(
      CustomDefinitions(46, editorialCollection.title),
      CustomDefinitions(36, "playdesken")
    )

    viewData.label?.apply {
      // The label is reused below as both the module name and the content type of the event.
      Messaging.send(Tracking.Carousel("klick_objekt", this, customDefinitions))

      eventTracker.send(
        Events.Module.Start(
          Events.Module.BaseParameters(
            EventParameters.AudioType(EventParameters.AudioType.Type.ARTICLE),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            EventParameters.PlayListName(editorialCollection.title),
            EventParameters.ModuleName(this),
            null,
            null,
            EventParameters.ContentType(this),
            EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
            null,
            null
          )
        )
      )
    }

    viewData.appSection?.let { appSection ->
      if (!listId.isNullOrEmpty()) {
        Messaging.send(
          RecommendationInteractionEvent.Tapped(
            sourceContentId = editorialCollection.id.toString(),
            listRow = listRowIndex,
            listId = listId,
            AppModule.CAROUSEL,
            appSection
          )
        )
      }
    }
  }

  /**
   * Each resume replaces the stored subscription. The previous one has already been disposed by
   * onPause, so only one timer subscription is active per resume.
   */
  private fun startUpdate() {
    intervalDisposable = updateInterval.subscribe({ getData() }, { handleError(it) })
  }

  /**
   * Called by the timer, by reload cards and by callers directly. Each call replaces
   * apiCallDisposable, so onCleared can dispose only the most recent request.
   */
  fun getData() {
    apiCallDisposable =
      editorialCollectionUseCase(type).subscribe({ outcome ->
        if (outcome is Outcome.Success) {
          // Each card's click callback captures its own model, passing its listId and its index as
          // the list row for recommendation tracking.
          _dataObservable.postValue(
            outcome.result.map { editorialCollection ->
              CarouselCardViewData.EditorialCollectionCardViewData(
                editorialCollection.title,
                editorialCollection.id,
                editorialCollection.description,
                editorialCollection.imageUrl,
                editorialCollection.itemCount,
                editorialCollection.listId
              ) { viewData ->
                sendClickTrackingEvents(
                  editorialCollection,
                  viewData,
                  editorialCollection.listId,
                  editorialCollection.index
                )
              }
            }
          )
        } else if (outcome is Outcome.Error) {
          _dataObservable.postValue(
            when {
              // A transient error, as judged by asTransientErrorOrNull, shows a reload card so the
              // user can retry before the next tick.
              outcome.asTransientErrorOrNull() != null -> {
                listOf(CarouselCardViewData.ReloadCardViewData { getData() })
              }
              else -> {
                // A non-transient error hides the carousel by posting no cards.
                emptyList()
              }
            }
          )
        }
      }, { handleError(it) })
  }

  /**
   * Only the API request is disposed here; the timer subscription is disposed in onPause.
   */
  override fun onCleared() {
    super.onCleared()
    apiCallDisposable?.dispose()
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    intervalDisposable?.dispose()
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    startUpdate()
  }

  /**
   * The message names the collection type so that Crashlytics reports can be told apart per
   * carousel.
   */
  private class EditorialCollectionRetrievalException(
    editorialCollectionType: EditorialCollectionUseCase.EditorialCollectionType,
    cause: Throwable
  ) :
    Exception(
      "Failure to retrieve editorial collelctions with type ${editorialCollectionType.name}",
      cause
    )

  /**
   * UPDATE_INTERVAL works out to 1000 × 60 × 30 = 1,800,000 ms between ticks.
   */
  companion object {
    // Refresh every 30 minutes.
    private const val UPDATE_INTERVAL = 1000L * 60L * 30L
    private const val INITIAL_DELAY = 0L
  }
}
