/*
 * Dagger factory that obtains PlaylistViewModelResources by calling playlistViewModelResources on
 * a stored PlaylistViewModelResourcesModule. get resolves a Context from its provider on each call
 * and passes it to the static helper. The helper does the module call and rejects a null result.
 */
package se.sr.android.player.playlist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory implements Factory<PlaylistViewModelResources> {
  private final PlaylistViewModelResourcesModule module;

  private final Provider<Context> contextProvider;

  public PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory(
      PlaylistViewModelResourcesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaylistViewModelResources get() {
    // A new Context lookup and module call happen on every get; nothing is cached.
    return playlistViewModelResources(module, contextProvider.get());
  }

  public static PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory create(
      PlaylistViewModelResourcesModule module, Provider<Context> contextProvider) {
    return new PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory(module, contextProvider);
  }

  public static PlaylistViewModelResources playlistViewModelResources(
      PlaylistViewModelResourcesModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.playlistViewModelResources(context));
  }
}
