/*
 * Presenter for the main tab that turns app-wide messages into view actions while the presenter is
 * alive. onCreate subscribes to UserDialog messages and shows, updates or cancels dialogs on the
 * view. Unless remote config enables the mini player on play, it also subscribes to the
 * open-player use case and opens the player screen. Subscriptions are kept in fields so onCreate
 * does not subscribe twice, and onDestroy disposes them. Stream errors are logged and reported to
 * Crashlytics.
 */
package se.sr.android.structure

import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Intent
import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import se.sr.android.player.view.PlayerActivity
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.domain.usecases.OpenPlayerViewUseCase

class MainTabPresenter : ViewPresenter<IMainTabView>() {

    private var cacheDisposable: Disposable? = null
    private var currentEpisodeDisposable: Disposable? = null
    private var dialogDisposable: Disposable? = null
    private var playDisposable: Disposable? = null

    companion object {
        internal val TAG = MainTabPresenter::class.java.simpleName
    }

    private val openPlayerViewUseCase: OpenPlayerViewUseCase by lazy { Modules.require<OpenPlayerViewUseCase>() }
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { Modules.require<FirebaseRemoteConfig>() }

    /**
     * Navigation is sent only while the presenter is resumed, so open requests arriving at any
     * other time are dropped. The request carries OPEN_PLAYER_REQUEST as its result code and
     * builds the Intent from whatever context the receiver supplies.
     */
    private fun openPlayerActivity() {
        if (isResumed()) {
            Messaging.send(
                Navigation.ActivityRequestForResult(
                    Navigation.ActivityRequestForResult.OPEN_PLAYER_REQUEST,
                ) { context -> Intent(context, PlayerActivity::class.java) },
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Subscribes only if there is no live subscription. An Rx subscription that ended in
        // onError reports itself disposed, so a later onCreate subscribes again.
        if (dialogDisposable == null || dialogDisposable!!.isDisposed) {
            dialogDisposable = Messaging.listenFor(UserDialog::class)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { item ->
                        when(item) {
                            is UserDialog.Choice -> {
                                getView()?.showUserDialog(
                                    item.title,
                                    item.message,
                                    item.agreeText,
                                    item.doOnAgree,
                                    item.abortText,
                                    item.doOnAbort,
                                )
                            }

                            is UserDialog.Loading -> {
                                getView()?.showLoading(
                                    item.show,
                                    item.message,
                                    item.abortText,
                                    item.doOnAbort,
                                )
                            }

                            is UserDialog.Cancel -> {
                                getView()?.cancelDialog(item.id)
                            }

                            is UserDialog.InfoDialog -> {}
                        }
                    },
                    { e ->
                        Log.e(TAG, "onCreate: couldn't listen for UserDialog", e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    },
                )
        }

        if (playDisposable == null || playDisposable!!.isDisposed) {
            // When the mini player is configured to show on play, this presenter does not open the
            // player screen at all.
            if (!firebaseRemoteConfig.showMiniPlayerOnPlay()) {
                playDisposable = openPlayerViewUseCase()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(200, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .subscribe({ openPlayerActivity() }, { e ->
                        Log.e(TAG, "onCreate: couldn't listen for playlist", e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    })
            }
        }
    }

    /**
     * Each field is set to null after disposal, so the null check in onCreate subscribes again if
     * the presenter is created anew.
     */
    override fun onDestroy() {
        playDisposable?.dispose()
        playDisposable = null

        dialogDisposable?.dispose()
        dialogDisposable = null

        cacheDisposable?.dispose()
        cacheDisposable = null

        super.onDestroy()
    }

    override fun onStop() {
        currentEpisodeDisposable?.dispose()
        currentEpisodeDisposable = null

        super.onStop()
    }
}
