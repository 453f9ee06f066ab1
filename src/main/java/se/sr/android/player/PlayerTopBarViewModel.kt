/*
 * Backs the player's top bar. It exposes a title and a channel icon id taken from the resource use
 * case as LiveData, and publishes navigation and action events wrapped in Event.
 * handleChromecastOnboarding reads whether the Chromecast tooltip was already seen and emits a
 * show action if not. setChromecastOnboardingState writes that flag back. The subscription is kept
 * in disposable and disposed in onCleared.
 */
package se.sr.android.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.event.Event
import se.sr.android.takeIfSuccess
import se.sr.android.player.usecases.PlayerTopBarResourceUseCase
import se.sr.android.player.view.PlayerActivity
import se.sr.repo.player.ChromecastOnboardingUseCase

class PlayerTopBarViewModel constructor(
    resources: PlayerTopBarResources,
    playerTopBarResourceUseCase: PlayerTopBarResourceUseCase,
    private val chromecastOnboardingUseCase: ChromecastOnboardingUseCase
) : ViewModel() {
    private var disposable: Disposable? = null
    private val _navigateEvents = MutableLiveData<Event<PlayerActivity.NavigationEvent>>()
    private val _viewActionEvents = MutableLiveData<Event<TopBarAction>>()

    /**
     * Non-title results map to Flowable.empty(), so only title resources reach this LiveData.
     */
    val topTabBarTitle = playerTopBarResourceUseCase(null).flatMap { outcome ->
            outcome.takeIfSuccess()?.result.let {
                when(it) {
                    is PlayerTopBarResourceUseCase.TopBarResource.TitleResource -> Flowable.just(it.title)
                    else -> Flowable.empty<String>()
                }
            }
        }
    .toLiveData()

    /**
     * Calls the use case a second time with null and keeps only channel image ids. Failures and
     * other resource kinds emit nothing here.
     */
    val topTabBarIconResourceId = playerTopBarResourceUseCase(null).flatMap { outcome ->
            outcome.takeIfSuccess()?.result.let {
                when(it) {
                    is PlayerTopBarResourceUseCase.TopBarResource.ChannelImageResource -> Flowable.just(it.id)
                    else -> Flowable.empty<Int>()
                }
            }
        }
    .toLiveData()

    private val chromecastOnboardingData = ChromecastOnboardingTooltipData(resources.chromecastOnboardingText)

    val navigationEvent: LiveData<Event<PlayerActivity.NavigationEvent>>
        get() = _navigateEvents
    val viewActionEvents: LiveData<Event<TopBarAction>>
        get() = _viewActionEvents

    fun handleChromecastOnboarding() {
        // Errors from reading the flag are swallowed, so no tooltip is shown in that case.
        disposable = chromecastOnboardingUseCase.get().subscribe(
            { hasSeenOnboardingTooltip ->
                if (!hasSeenOnboardingTooltip) {
                    // Assigning value directly requires this callback to run on the main thread.
                    _viewActionEvents.value = Event(TopBarAction.ShowChromecastOnboarding(chromecastOnboardingData))
                }
            },
            { }
        )
    }

    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
    }

    fun onDownButtonPressed() {
        _navigateEvents.value = Event(PlayerActivity.NavigationEvent.ClosePlayer)
    }

    /**
     * Stores the seen flag that later handleChromecastOnboarding calls read.
     */
    fun setChromecastOnboardingState(hasSeenOnboarding: Boolean) {
        chromecastOnboardingUseCase.set(hasSeenOnboarding)
    }
}
