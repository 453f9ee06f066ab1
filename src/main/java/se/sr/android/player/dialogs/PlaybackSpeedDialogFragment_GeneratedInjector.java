package se.sr.android.player.dialogs;

/**
 * Declares the injection entry point for PlaybackSpeedDialogFragment. The fragment component implements it.
 */
public interface PlaybackSpeedDialogFragment_GeneratedInjector {
  void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment playbackSpeedDialogFragment);
}
