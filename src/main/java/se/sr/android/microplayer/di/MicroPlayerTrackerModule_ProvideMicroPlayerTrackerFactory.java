/*
 * Builds a MicroPlayerTracker for Dagger by resolving a FirebaseTracker and a Context from their
 * providers and passing both to MicroPlayerTrackerModule.provideMicroPlayerTracker. Each get()
 * resolves both providers afresh, and the static helper rejects a null result before returning it.
 */
package se.sr.android.microplayer.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.microplayer.MicroPlayerTracker;
import se.sr.tracker.firebase.FirebaseTracker;

public final class MicroPlayerTrackerModule_ProvideMicroPlayerTrackerFactory implements Factory<MicroPlayerTracker> {
  private final MicroPlayerTrackerModule module;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public MicroPlayerTrackerModule_ProvideMicroPlayerTrackerFactory(MicroPlayerTrackerModule module,
      Provider<FirebaseTracker> firebaseTrackerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MicroPlayerTracker get() {
    return provideMicroPlayerTracker(module, firebaseTrackerProvider.get(), contextProvider.get());
  }

  public static MicroPlayerTrackerModule_ProvideMicroPlayerTrackerFactory create(
      MicroPlayerTrackerModule module, Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<Context> contextProvider) {
    return new MicroPlayerTrackerModule_ProvideMicroPlayerTrackerFactory(module, firebaseTrackerProvider, contextProvider);
  }

  public static MicroPlayerTracker provideMicroPlayerTracker(MicroPlayerTrackerModule instance,
      FirebaseTracker firebaseTracker, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideMicroPlayerTracker(firebaseTracker, context));
  }
}
