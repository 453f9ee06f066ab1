/*
 * Dagger factory for the Boolean key that enters TranscriptViewModelImp into Hilt's set of
 * ViewModel keys. provide returns whatever TranscriptViewModelImp_HiltModules.KeyModule.provide
 * returns, which is always true. The factory holds no state, so create hands out one shared
 * instance held in InstanceHolder.
 */
package se.sr.android.player.transcript;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranscriptViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static TranscriptViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranscriptViewModelImp_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create call, and class initialization runs once,
  // so every caller gets the same instance.
  private static final class InstanceHolder {
    private static final TranscriptViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranscriptViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
