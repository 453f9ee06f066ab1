/*
 * Declares a binding that exposes DownloadedEpisodeWorker_AssistedFactory under the general
 * WorkerAssistedFactory type.
 */
package se.sr.repo.episodes.repositories;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DownloadedEpisodeWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadedEpisodeWorker_AssistedFactory factory);
}
