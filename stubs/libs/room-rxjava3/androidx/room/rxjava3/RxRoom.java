// Stand-in for androidx.room.rxjava3.RxRoom (artifact androidx.room:room-rxjava3), which no registry
// here serves. Only the two factories the generated DAO code calls, built on Room 2.6.1's
// InvalidationTracker and RxJava 3.
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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

    /**
     * Runs the query once per subscription; a null result is an EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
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
            emitter.setDisposable(Disposable.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            if (!emitter.isCancelled()) {
                emitter.onNext(TABLES_CHANGED);
            }
        }, BackpressureStrategy.LATEST);
    }
}
