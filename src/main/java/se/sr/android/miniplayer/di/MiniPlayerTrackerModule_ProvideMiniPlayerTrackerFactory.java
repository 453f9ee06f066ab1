/*
 * Supplies a MiniPlayerTracker to dependency injection by taking a FirebaseTracker and a Context
 * from two providers and passing them to the module's provideMiniPlayerTracker. get resolves both
 * providers on every call and then delegates to the static method, which also serves callers that
 * already hold the objects. create is only a static route to the constructor. Nothing is cached
 * here, so whether repeated get calls share one tracker depends on the module and the providers.
 */
package se.sr.android.miniplayer.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.android.miniplayer.MiniPlayerTracker;
import se.sr.tracker.firebase.FirebaseTracker;

public final class MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory implements Factory {
  /**
   * Stored without a null check, so a null module only fails once get or the static method calls
   * into it.
   */
  private final MiniPlayerTrackerModule module;

  private final Provider firebaseTrackerProvider;

  private final Provider contextProvider;

  public MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory(MiniPlayerTrackerModule module,
      Provider firebaseTrackerProvider, Provider contextProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniPlayerTracker get() {
    // The providers are raw, so a provider that returns the wrong type fails here with
    // ClassCastException rather than at compile time.
    return provideMiniPlayerTracker(module, (FirebaseTracker) firebaseTrackerProvider.get(), (Context) contextProvider.get());
  }

  public static MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory create(
      MiniPlayerTrackerModule module, Provider firebaseTrackerProvider,
      Provider contextProvider) {
    return new MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory(module, firebaseTrackerProvider, contextProvider);
  }

  /**
   * Static form that takes ready objects instead of providers. The module's result goes through
   * Preconditions.checkNotNullFromProvides before the cast.
   */
  public static MiniPlayerTracker provideMiniPlayerTracker(MiniPlayerTrackerModule instance,
      FirebaseTracker firebaseTracker, Context context) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMiniPlayerTracker(firebaseTracker, context));
  }
}
