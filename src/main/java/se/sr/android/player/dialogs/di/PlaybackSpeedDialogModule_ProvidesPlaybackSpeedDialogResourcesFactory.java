/*
 * Supplies PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources, a type nested in the view
 * model, by calling PlaybackSpeedDialogModule.providesPlaybackSpeedDialogResources with a Context.
 * It works like the sleep timer resources factory: the module is fixed at construction, and the
 * Context is read from its provider on every get.
 */
package se.sr.android.player.dialogs.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel;

public final class PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory implements Factory<PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources> {
  private final PlaybackSpeedDialogModule module;

  private final Provider<Context> contextProvider;

  public PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory(
      PlaybackSpeedDialogModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources get() {
    // The Context is resolved on each call, so every get triggers a fresh module call.
    return providesPlaybackSpeedDialogResources(module, contextProvider.get());
  }

  public static PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory create(
      PlaybackSpeedDialogModule module, Provider<Context> contextProvider) {
    return new PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory(module, contextProvider);
  }

  public static PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources providesPlaybackSpeedDialogResources(
      PlaybackSpeedDialogModule instance, Context context) {
    // Rejects a null resources object with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackSpeedDialogResources(context));
  }
}
