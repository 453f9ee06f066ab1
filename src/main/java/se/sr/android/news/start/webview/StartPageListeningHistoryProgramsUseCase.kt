package se.sr.android.news.start.webview

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.subjects.PublishSubject
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.metadata.IListeningHistoryStore

/**
 * A use case which listens to the listening history and extracts the
 * programs which the user has listened to and collects their ids
 */
class StartPageListeningHistoryProgramsUseCase constructor(
    listeningHistoryStore: IListeningHistoryStore,
) {
    /**
     * Ids of the programs in the listening history
     */
    val listOfProgramsListened: MutableList<Int> = mutableListOf()

    /**
     * Fired when the listening history is updated
     */
    val listeningHistoryUpdated: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The subscription starts as soon as the use case is built and is held here; nothing in this
     * class disposes it.
     */
    private val disposable =
        listeningHistoryStore
            .listeningHistoryStream
            .map {
                // Several episodes can share one program, so duplicates are dropped before
                // placeholder programs are removed.
                it.map { episode -> episode.program }
                    .distinct()
                    .filter { program -> program != Program.EMPTY }
            }
            .distinctUntilChanged()
            .subscribe({
                // Each emission replaces the whole list rather than appending, so ids never
                // accumulate across updates.
                listOfProgramsListened.clear()
                listOfProgramsListened.addAll(it.map { program -> program.id })
                listeningHistoryUpdated.onNext(true)
            }, {
                // A stream error is only recorded; the list keeps its last contents and no update
                // is fired.
                FirebaseCrashlytics.getInstance().recordException(it)
            })
}
