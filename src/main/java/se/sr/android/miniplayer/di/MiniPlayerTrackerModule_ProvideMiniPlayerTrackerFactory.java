package se.sr.android.miniplayer.di;

import F3.a_2;

import Y2.b_2;
import Y2.e_2;

import android.content.Context;

import se.sr.android.miniplayer.MiniPlayerTracker;
import se.sr.tracker.firebase.FirebaseTracker;

/**
 * Builds a MiniPlayerTracker from a FirebaseTracker and a Context, both taken from the providers
 * passed in.
 */
public final class MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory implements b_2 {
  private final MiniPlayerTrackerModule module;

  private final a_2 firebaseTrackerProvider;

  private final a_2 contextProvider;

  public MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory(MiniPlayerTrackerModule module,
      a_2 firebaseTrackerProvider, a_2 contextProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniPlayerTracker get() {
    // Each get() asks both providers again, so this factory keeps no tracker of its own between
    // calls. The casts throw if a provider was wired to the wrong type.
    return provideMiniPlayerTracker(module, (FirebaseTracker) firebaseTrackerProvider.get(), (Context) contextProvider.get());
  }

  public static MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory create(
      MiniPlayerTrackerModule module, a_2 firebaseTrackerProvider,
      a_2 contextProvider) {
    return new MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory(module, firebaseTrackerProvider, contextProvider);
  }

  /**
   * Static form that takes ready objects instead of providers. The module's result goes through
   * e_2.d before the cast.
   */
  public static MiniPlayerTracker provideMiniPlayerTracker(MiniPlayerTrackerModule instance,
      FirebaseTracker firebaseTracker, Context context) {
    return (MiniPlayerTracker) e_2.d(instance.provideMiniPlayerTracker(firebaseTracker, context));
  }
}
