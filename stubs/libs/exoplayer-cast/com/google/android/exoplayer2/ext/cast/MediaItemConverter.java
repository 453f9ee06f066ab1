// Stand-in for com.google.android.exoplayer2.ext.cast.MediaItemConverter (ExoPlayer
// extension-cast 2.19.1), which no registry here serves.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.MediaQueueItem;

/** Converts between the player's media items and the items of the cast receiver's queue. */
public interface MediaItemConverter {

  MediaItem toMediaItem(MediaQueueItem mediaQueueItem);

  MediaQueueItem toMediaQueueItem(MediaItem mediaItem);
}
