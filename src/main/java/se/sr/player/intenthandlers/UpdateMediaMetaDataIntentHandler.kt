package se.sr.player.intenthandlers

import io.reactivex.rxjava3.processors.BehaviorProcessor as a_2
import android.os.Bundle
import com.google.android.exoplayer2.Player as v0_2
import io.reactivex.rxjava3.disposables.CompositeDisposable as b_2
import io.reactivex.rxjava3.disposables.Disposable as c
import java.util.concurrent.TimeUnit
import se.sr.core.extensions.onMain
import se.sr.player.PlayerManager
import se.sr.player.models.MetaData

class UpdateMediaMetaDataIntentHandler(private val playerManager: PlayerManager) :
  IntentHandler,
  c {

  private val disposable: b_2 = b_2()
  /**
   * Each metadata update from an intent is pushed here and then applied to the playlist on the
   * main thread.
   */
  private val events: a_2<MetaData> = a_2.create()

  init {
    // A burst of intents within 200 ms is handled by the stream operators before it reaches the
    // playlist, so rapid updates do not each touch it.
    val subscription = events
      .delay(200, TimeUnit.MILLISECONDS)
      .onMain()
      .distinctUntilChanged()
      .subscribe(
        {
          playerManager.playlist.updateMetaData(it)
        },
        {
          // Errors are ignored
        }
      )
    disposable.add(subscription)
  }

  override fun dispose() {
    disposable.dispose()
  }

  override fun isDisposed(): Boolean = disposable.isDisposed

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.UPDATE_MEDIA_META_DATA

  override fun onIntent(player: v0_2, extras: Bundle?) {
    // A missing bundle or key is dropped without a log.
    val metaData: MetaData? = extras?.getParcelable(KEY)
    if (metaData != null) {
      events.onNext(metaData)
    }
  }

  companion object {
    const val KEY = "meta-data"

    private val TAG = UpdateMediaMetaDataIntentHandler::class.java.simpleName
  }
}
