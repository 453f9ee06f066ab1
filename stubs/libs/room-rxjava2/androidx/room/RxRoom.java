// Stand-in for androidx.room.RxRoom (artifact androidx.room:room-rxjava2), which no registry here
// serves. Only createFlowable, which the generated EpisodeResponseDao_Impl calls, built on Room
// 2.6.1's InvalidationTracker and RxJava 2.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private static final Object TABLES_CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Runs the query on subscription and again each time one of the tables changes, on the
     * database's query executor (its transaction executor when inTransaction). A query that gives
     * null emits nothing for that round.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return tableChanges(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(signal -> query);
    }

    /** One signal at subscription, then one for each invalidation of the given tables. */
    private static Flowable<Object> tableChanges(final RoomDatabase database, final String[] tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(TABLES_CHANGED);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(TABLES_CHANGED);
            }
        }, BackpressureStrategy.LATEST);
    }
}
