/*
 * Decides which start page to show and publishes the decision as a LiveData action. When the
 * remote config flag is off it posts the native action directly; otherwise it requests a start
 * page config and posts a webview or native action from the result. A failed request or a
 * FallbackToNative message posts the fallback action, logs it and reports it. The last posted
 * action also acts as state: while it is the fallback, each fragment resume repeats the config
 * request. Both subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package se.sr.android.start

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.start.webview.StartWebViewFragment
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.FallbackToNative
import se.sr.repo.api.StartApi

class StartContainerViewModel(
    private val startApi: StartApi,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * LoadNativeFragmentDueToFallback is kept apart from LoadNativeFragment so that usingFallback
     * can tell a failure from a native page chosen by config.
     */
    sealed class LoadStartPageAction {
        data class LoadWebViewFragment(val url: String, val updateIntervalInMinutes: Long) : LoadStartPageAction()
        object LoadNativeFragment : LoadStartPageAction()
        object LoadNativeFragmentDueToFallback : LoadStartPageAction()
    }

    private val _loadStartPageAction = MutableLiveData<LoadStartPageAction>()
    val loadStartPageAction: LiveData<LoadStartPageAction> = _loadStartPageAction

    init {
        loadStartPage()
        listenForFallbackMessage()
    }

    private fun listenForFallbackMessage() {
        val observable = Messaging
            .listenFor(FallbackToNative::class)
            .observeOn(AndroidSchedulers.mainThread())

        // After onError the subscription is finished, so later FallbackToNative messages are no
        // longer handled.
        val disposable = observable.subscribe(
            { msg -> fallbackToNative(msg.errorMessage) },
            { FirebaseCrashlytics.getInstance().recordException(Throwable("Error when listening to FallbackToNativeFromWebView")) }
        )
        disposables.add(disposable)
    }

    private fun loadStartPage() {
        if (firebaseRemoteConfig.webViewStartPage) {
            val getStartPageConfig = startApi.getStartPageConfig(StartPageConfigVersionNumber)
            val disposable = getStartPageConfig.subscribe(
                { config ->
                    if(config.webViewEnabled) {
                        // postValue may be called from any thread, and this subscription sets no
                        // observeOn, so the value reaches observers on the main thread.
                        _loadStartPageAction.postValue(LoadStartPageAction.LoadWebViewFragment(
                            url = config.webViewUrl,
                            updateIntervalInMinutes = config.updateIntervalInMinutes
                        ))
                    } else {
                        _loadStartPageAction.postValue(LoadStartPageAction.LoadNativeFragment)
                    }
                },
                { error ->
                    fallbackToNative("Could not get start page config from start.api")
                }
            )
            disposables.add(disposable)
        } else {
            _loadStartPageAction.postValue(LoadStartPageAction.LoadNativeFragment)
        }
    }

    private fun fallbackToNative(errorMessage: String) {
        // While the fallback action is current, repeated failures do nothing; for example, a
        // second FallbackToNative message after the first has been applied posts and reports
        // nothing.
        if (!usingFallback()) {
            _loadStartPageAction.postValue(LoadStartPageAction.LoadNativeFragmentDueToFallback)
            Log.d(TAG, "fallbackToNative: $errorMessage")
            FirebaseCrashlytics.getInstance().recordException(Throwable("Fallback due to $errorMessage"))
            Messaging.send(StartWebViewFragment.toFirebaseEvent(StartWebViewFragment.Companion.WebViewErrorEvent("Fallback due to $errorMessage")))
        }
    }

    /**
     * Reads the current LiveData value, so this stays true until a retry posts a webview or native
     * action.
     */
    private fun usingFallback() = loadStartPageAction.value is LoadStartPageAction.LoadNativeFragmentDueToFallback

    fun fragmentResumed() {
        if (usingFallback()) {
            // After having fallen back to the native fragment, try loading the start page again.
            // The start page request to start.api then determines whether to load the webview or not.
            loadStartPage()
        }
    }

    override fun onCleared() {
        // Disposing cancels a pending config request and the message subscription, so neither
        // posts after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        private val TAG = StartContainerFragment::class.java.simpleName
        /**
         * The version string sent with every start page config request.
         */
        private const val StartPageConfigVersionNumber = "1.0"
    }
}
