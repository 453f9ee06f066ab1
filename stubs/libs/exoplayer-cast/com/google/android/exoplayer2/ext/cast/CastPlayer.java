// Stand-in for com.google.android.exoplayer2.ext.cast.CastPlayer (ExoPlayer extension-cast
// 2.19.1), which no registry here serves. There is no cast device here, so it plays nothing: it
// follows the cast context's session (available while a cast session is connected), keeps the
// queue it is given as the receiver's queue (items numbered from 1, each period's uid is its item
// id, as in the cast timeline) and answers seeks, repeat mode and play/pause with its own state.
// The position does not advance and the playback state stays idle.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A player whose media would play on a cast receiver. */
public final class CastPlayer extends SimpleBasePlayer {

  private static final Commands AVAILABLE_COMMANDS =
      new Commands.Builder()
          .addAll(
              COMMAND_PLAY_PAUSE,
              COMMAND_PREPARE,
              COMMAND_STOP,
              COMMAND_SEEK_TO_DEFAULT_POSITION,
              COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
              COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
              COMMAND_SEEK_TO_PREVIOUS,
              COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
              COMMAND_SEEK_TO_NEXT,
              COMMAND_SEEK_TO_MEDIA_ITEM,
              COMMAND_SET_REPEAT_MODE,
              COMMAND_GET_CURRENT_MEDIA_ITEM,
              COMMAND_GET_TIMELINE,
              COMMAND_SET_MEDIA_ITEM,
              COMMAND_CHANGE_MEDIA_ITEMS,
              COMMAND_RELEASE)
          .build();

  private final SessionManager sessionManager;
  private final MediaItemConverter mediaItemConverter;
  private final SessionManagerListener<CastSession> sessionManagerListener;
  private final Map<Integer, MediaQueueItem> queueItems = new HashMap<>();

  @Nullable private SessionAvailabilityListener sessionAvailabilityListener;
  private ImmutableList<MediaItemData> playlist = ImmutableList.of();
  private int nextItemId = 1;
  private int currentMediaItemIndex;
  private long contentPositionMs;
  private boolean playWhenReady;
  private @RepeatMode int repeatMode = REPEAT_MODE_OFF;

  public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
    super(Looper.getMainLooper());
    this.sessionManager = castContext.getSessionManager();
    this.mediaItemConverter = mediaItemConverter;
    this.sessionManagerListener = new SessionListener();
    sessionManager.addSessionManagerListener(sessionManagerListener, CastSession.class);
  }

  /** The listener is told of later changes only, not of the session's state when it is set. */
  public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
    sessionAvailabilityListener = listener;
  }

  public boolean isCastSessionAvailable() {
    CastSession session = sessionManager.getCurrentCastSession();
    return session != null && session.isConnected();
  }

  /** The receiver's queue item whose item id is {@code periodId}, or null if there is none. */
  @Nullable
  public MediaQueueItem getItem(int periodId) {
    return queueItems.get(periodId);
  }

  @Override
  protected State getState() {
    return new State.Builder()
        .setAvailableCommands(AVAILABLE_COMMANDS)
        .setPlaybackState(STATE_IDLE)
        .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        .setRepeatMode(repeatMode)
        .setPlaylist(playlist)
        .setCurrentMediaItemIndex(playlist.isEmpty() ? C.INDEX_UNSET : currentMediaItemIndex)
        .setContentPositionMs(contentPositionMs)
        .build();
  }

  @Override
  protected ListenableFuture<?> handleSetMediaItems(
      List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
    // The library's CastPlayer loads the queue onto the receiver through the connected session and
    // does nothing when there is none, with item ids given by the receiver; this stub stores the
    // queue whether or not a session is connected. Its ids come from a counter that is never
    // reset, so a call with two items and then a call with three gives ids 1 and 2, then 3, 4 and
    // 5.
    queueItems.clear();
    List<MediaItemData> items = new ArrayList<>();
    for (MediaItem mediaItem : mediaItems) {
      int itemId = nextItemId++;
      queueItems.put(itemId, mediaItemConverter.toMediaQueueItem(mediaItem));
      items.add(new MediaItemData.Builder(itemId).setMediaItem(mediaItem).build());
    }
    playlist = ImmutableList.copyOf(items);
    currentMediaItemIndex = startIndex == C.INDEX_UNSET || playlist.isEmpty() ? 0 : startIndex;
    contentPositionMs = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
    if (mediaItemIndex != C.INDEX_UNSET && mediaItemIndex < playlist.size()) {
      currentMediaItemIndex = mediaItemIndex;
    }
    contentPositionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleSetRepeatMode(@RepeatMode int repeatMode) {
    this.repeatMode = repeatMode;
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handlePrepare() {
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleStop() {
    playWhenReady = false;
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleRelease() {
    // The library's CastPlayer also ends the current cast session on release; this stub only stops
    // listening to the session manager.
    sessionManager.removeSessionManagerListener(sessionManagerListener, CastSession.class);
    return Futures.immediateVoidFuture();
  }

  private void onSessionAvailabilityChanged(boolean available) {
    SessionAvailabilityListener listener = sessionAvailabilityListener;
    if (listener == null) {
      return;
    }
    if (available) {
      listener.onCastSessionAvailable();
    } else {
      listener.onCastSessionUnavailable();
    }
  }

  private final class SessionListener implements SessionManagerListener<CastSession> {

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
      onSessionAvailabilityChanged(true);
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
      onSessionAvailabilityChanged(true);
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
      onSessionAvailabilityChanged(false);
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
      onSessionAvailabilityChanged(false);
    }

    @Override
    public void onSessionStarting(CastSession session) {}

    @Override
    public void onSessionStartFailed(CastSession session, int error) {}

    @Override
    public void onSessionEnding(CastSession session) {}

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {}

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {}
  }
}
