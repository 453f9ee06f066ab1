/*
 * Loads one premium item of a fixed PremiumType through PremiumUseCase, turns it into a carousel
 * card list and posts it to LiveData for the carousel. As a lifecycle observer, it subscribes to a
 * shared interval on resume that calls getData at once and then every UPDATE_INTERVAL, and drops
 * that subscription on pause. A card tap sends tracking events, a recommendation tap event when
 * list data is present, and then routes to the episode. Three assisted factory interfaces, grouped
 * in PremiumAssistFactory, create the top, middle and bottom view models with their tracking
 * labels.
 */
package se.sr.android.start.viewmodels

import android.content.res.Resources

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import se.sr.android.Outcome
import se.sr.android.asTransientErrorOrNull
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.start.CardViewClickActionData
import se.sr.android.utils.ImageUtils
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.models.home.PremiumModel
import se.sr.repo.models.home.PremiumTrackingData
import se.sr.repo.models.home.toCustomDefinitions
import se.sr.repo.stores.start.PremiumUseCase
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ContentType
import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A null trackingLabel means no premium card is ever built and no tap tracking is sent, because
 * both steps sit inside trackingLabel?.let.
 */
abstract class PremiumViewModel(
  private val trackingLabel: String?,
  private val type: PremiumUseCase.PremiumType,
  private val premiumUseCase: PremiumUseCase,
  private val routeEpisodeUseCase: RouteEpisodeUseCase,
  private val eventTracker: EventTracker,
) : CarouselViewModel(), DefaultLifecycleObserver {

  /**
   * Holds the subscription from the latest getData call; onCleared disposes it.
   */
  private var apiCallDisposable: Disposable? = null
  /**
   * Set by startUpdate and disposed in onPause, so refreshes only run between resume and pause.
   */
  private var intervalDisposable: Disposable? = null

  /**
   * Written with postValue because getData may run on the computation scheduler thread that drives
   * the interval.
   */
  private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()

  // Ticks right away and then every UPDATE_INTERVAL ms to trigger a refresh
  private val updateInterval = Observable.interval(INITIAL_DELAY, UPDATE_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.computation()).share()

  /**
   * Success posts a list of zero or one premium card. A transient Error posts a reload card that
   * calls getData again. Any other Error posts an empty list. A stream error goes to handleError.
   * Other Outcome variants post nothing.
   */
  internal fun getData() {
    apiCallDisposable = premiumUseCase(type)
      .subscribe(
        { result ->
          if (result is Outcome.Success) {
            // Passed to onPremiumClicked as the recommendation index.
            val position = result.result.position
            // Matches the image to the full screen width in pixels, not to the card's width. A
            // null URL leaves the list empty.
            val image = ImageUtils.pickBestFitForWidth(result.result.images, Resources.getSystem().displayMetrics.widthPixels)?.url

            // The list gets a card only when both image and trackingLabel are non-null. Otherwise
            // the empty list clears any card posted earlier.
            val listVal = buildList {
              if (image != null) {
                trackingLabel?.let { trackingLabel ->
                  val trackingData = PremiumTrackingData(
                    trackingLabel = trackingLabel,
                    name = result.result.title,
                    audioId = result.result.episode.id,
                    audioName = result.result.episode.title,
                    category = result.result.episode.program.category.name,
                    duration = result.result.episode.duration,
                    programId = result.result.episode.program.id.toString(),
                    programName = result.result.episode.program.name,
                    channelId = result.result.episode.channel.id.toString(),
                    channelName = result.result.episode.channel.name,
                    published = result.result.episode.published,
                  )
                  // The click lambda captures this result's model, tracking data and position, so
                  // a tap reports what that card showed even after a later refresh.
                  add(
                    CarouselCardViewData.PremiumCardViewData(
                      title = result.result.title,
                      id = result.result.id,
                      description = result.result.description,
                      imageUrl = image,
                      theme = result.result.theme,
                      data = trackingData,
                      listId = result.result.listId,
                      onPremiumClicked = { clickActionData -> onPremiumClicked(result.result, trackingData, clickActionData, position) }
                    )
                  )
                }
              }
            }

            _dataObservable.postValue(listVal)
          } else if (result is Outcome.Error) {
            // A transient-error retry calls getData once and leaves the interval running.
            val data = if (result.asTransientErrorOrNull() != null) {
              listOf(CarouselCardViewData.ReloadCardViewData(reloadData = { getData() }))
            } else {
              listOf()
            }
            _dataObservable.postValue(data)
          }
        },
        { e ->
          handleError(e)
        }
      )
  }

  /**
   * Its reload card restarts the interval through startUpdate, because an interval subscription
   * that received an error has terminated. The exception is wrapped so the report names the
   * PremiumType.
   */
  private fun handleError(e: Throwable) {
    _dataObservable.postValue(listOf(CarouselCardViewData.ReloadCardViewData(reloadData = { startUpdate() })))
    FirebaseCrashlytics.getInstance().recordException(PremiumRetrievalException(type, e))
  }

  internal fun onPremiumClicked(
    model: PremiumModel,
    trackingData: PremiumTrackingData,
    clickActionData: CardViewClickActionData,
    index: Int
  ) {
    // Both tracking messages depend on a tracking label; routing below does not.
    trackingLabel?.let { trackingLabel ->
      eventTracker.send(
        Events.Module.Tap(
          baseParameters = Events.Module.BaseParameters(
            audioType = AudioType(AudioType.Type.EPISODE),
            channelName = ChannelName(model.episode.channel.name),
            channelId = ChannelId(model.episode.channel.id),
            programName = ProgramName(model.episode.program.name),
            programId = ProgramId(model.episode.program.id),
            audioName = AudioName(model.episode.title),
            audioId = AudioId(model.episode.id),
            programCategory = ProgramCategory(model.episode.program.category.name),
            audioLength = AudioLength(model.episode.duration.toDuration(DurationUnit.MILLISECONDS)),
            moduleName = ModuleName(trackingLabel),
            contentType = ContentType(model.episode.program.category.name),
            screenName = ScreenName(ScreenName.Type.Home),
          )
        )
      )
      // Sends the carousel click event, with the card's tracking data converted to custom
      // definitions.
      Messaging.send(Tracking.Carousel("klick_objekt", trackingLabel, trackingData.toCustomDefinitions()))
    }

    // The recommendation event needs a non-empty listId and a non-null appSection; if either is
    // missing, it is skipped.
    model.listId?.takeIf { it.isNotEmpty() }?.let { listId ->
      clickActionData.appSection?.let { appSection ->
        Messaging.send(
          RecommendationInteractionEvent.Tapped(
            recommendationId = model.id.toString(),
            index = index,
            listId = listId,
            module = AppModule.CAROUSEL,
            appSection = appSection
          )
        )
      }
    }

    // Routing runs on every tap, with TAG as the caller identifier.
    routeEpisodeUseCase(model.episode.id.toString(), TAG)
  }

  /**
   * Because INITIAL_DELAY is 0, each call starts with an immediate getData, so every onResume
   * refreshes the card.
   */
  private fun startUpdate() {
    // The previous intervalDisposable is disposed before it is replaced, so only one interval
    // subscription is active at a time.
    intervalDisposable?.dispose()
    intervalDisposable = updateInterval.subscribe({ getData() }, { error -> handleError(error) })
  }

  /**
   * Keeps the original throwable as cause, so the recorded report shows both the type and the
   * underlying stack.
   */
  private class PremiumRetrievalException(premiumType: PremiumUseCase.PremiumType, cause: Throwable) :
    Exception("Failure to retrieve premium with type " + premiumType.name, cause)

  override val dataObservable: LiveData<List<CarouselCardViewData>> get() = _dataObservable

  /**
   * Only the API call is disposed here; the interval subscription is handled by onPause.
   */
  override fun onCleared() {
    super.onCleared()
    apiCallDisposable?.dispose()
  }

  /**
   * Stops periodic refreshes while the owner is paused. An API call already in flight is not
   * cancelled.
   */
  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    intervalDisposable?.dispose()
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Replaces any existing interval subscription and fetches right away.
    startUpdate()
  }

  /**
   * Bundles the three slot factories so they can be supplied as one object.
   */
  class PremiumAssistFactory(
    val top: TopAssistedFactory,
    val mid: MidAssistedFactory,
    val bottom: BottomAssistedFactory
  )

  /**
   * Builds a PremiumAssistFactory from the three slot factories, in top, middle, bottom order.
   */
  object PremiumAssistFactoryModule {
    fun createAssistFactories(
      top: TopAssistedFactory,
      mid: MidAssistedFactory,
      bot: BottomAssistedFactory
    ): PremiumAssistFactory = PremiumAssistFactory(top, mid, bot)
  }

  interface TopAssistedFactory {
    /**
     * Each factory takes the trackingLabel, which enables card building and tap tracking in the
     * created view model.
     */
    fun create(trackingLabel: String): TopPremiumViewModel
  }

  interface MidAssistedFactory {
    fun create(trackingLabel: String): MidPremiumViewModel
  }

  interface BottomAssistedFactory {
    fun create(trackingLabel: String): BottomPremiumViewModel
  }

  companion object {
    private val TAG = PremiumViewModel::class.java.simpleName

    private const val INITIAL_DELAY = 0L
    /**
     * 1,800,000 ms equals 30 minutes between refreshes.
     */
    private const val UPDATE_INTERVAL = 1800000L
    const val PREMIUM_VIEW_MODEL_TOP_KEY = "premium_view_model_top_key"
    const val PREMIUM_VIEW_MODEL_MIDDLE_KEY = "premium_view_model_middle_key"
    const val PREMIUM_VIEW_MODEL_BOTTOM_KEY = "premium_view_model_bottom_key"
  }
}
