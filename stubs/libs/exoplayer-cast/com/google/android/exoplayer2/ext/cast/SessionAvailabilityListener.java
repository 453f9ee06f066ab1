// Stand-in for com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener (ExoPlayer
// extension-cast 2.19.1), which no registry here serves.
package com.google.android.exoplayer2.ext.cast;

/** Told when a cast session becomes available to the {@link CastPlayer} or stops being so. */
public interface SessionAvailabilityListener {

  void onCastSessionAvailable();

  void onCastSessionUnavailable();
}
