/*
 * Supplies the Boolean key flag for the saved-episodes view model. get() boxes the static
 * provide(), which forwards to the KeyModule's provide(). create() hands back one shared instance,
 * built lazily.
 */
package se.sr.android.episodelists.editable;

import dagger.internal.Factory;

public final class SavedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedEpisodesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SavedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedEpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
