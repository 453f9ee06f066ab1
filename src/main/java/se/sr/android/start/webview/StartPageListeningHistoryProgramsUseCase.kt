/*
 * Mirrors the listening history as a list of distinct program ids, rebuilt on each change and
 * announced through a subject, so readers observe the subject and then read the list.
 */
package se.sr.android.start.webview

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.metadata.IListeningHistoryStore

class StartPageListeningHistoryProgramsUseCase(
  listeningHistoryStore: IListeningHistoryStore) {
  private val disposable: Disposable

  val listOfProgramsListened = mutableListOf<Int>()

  val listeningHistoryUpdated = PublishSubject.create<Boolean>()

  init {
    disposable = listeningHistoryStore.listeningHistoryStream
      .map { episodes ->
        // Unique programs of the listened episodes, without the empty placeholder
        episodes.map { it.program }.distinct().filter { it != Program.EMPTY }
      }
      .distinctUntilChanged()
      .subscribe(
        { programs ->
          listOfProgramsListened.clear()
          // The list is refilled in place, so episodes from programs 5, 5 and 7 give [5, 7].
          listOfProgramsListened.addAll(programs.map { it.id })
          // Emitted only after the list is refilled, so subscribers read the current ids.
          listeningHistoryUpdated.onNext(true)
        },
        {
          // An error ends the stream, so the list stops updating after this.
          FirebaseCrashlytics.getInstance().recordException(it)
        }
      )
  }
}
