/*
 * Takes meta data from an incoming intent's extras and forwards it, after a 200 ms delay, to the
 * player manager's playlist. onIntent pushes each value into a processor. A single subscription,
 * created when the handler is constructed, drains that processor until dispose is called.
 */
package se.sr.player.intenthandlers

import io.reactivex.rxjava3.processors.BehaviorProcessor
import android.os.Bundle
import com.google.android.exoplayer2.Player
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import se.sr.core.extensions.onMain
import se.sr.player.PlayerManager
import se.sr.player.models.MetaData

class UpdateMediaMetaDataIntentHandler(private val playerManager: PlayerManager) :
  IntentHandler,
  Disposable {

  private val disposable: CompositeDisposable = CompositeDisposable()
  private val events: BehaviorProcessor<MetaData> = BehaviorProcessor.create()

  init {
    // Each item waits 200 ms. An item equal to the one just before it is dropped, so repeated
    // intents with the same meta data cause only one playlist update.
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

  /**
   * Once disposed, the subscription stops, so later onIntent calls still feed the processor but no
   * longer reach the playlist.
   */
  override fun dispose() {
    disposable.dispose()
  }

  override fun isDisposed(): Boolean = disposable.isDisposed

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.UPDATE_MEDIA_META_DATA

  override fun onIntent(player: Player, extras: Bundle?) {
    // A null bundle, or one with nothing stored under KEY, produces no update.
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
