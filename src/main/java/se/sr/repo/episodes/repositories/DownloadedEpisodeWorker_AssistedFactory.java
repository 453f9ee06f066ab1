/*
 * Lets the Hilt WorkManager integration create a DownloadedEpisodeWorker from a Context and
 * WorkerParameters.
 */
package se.sr.repo.episodes.repositories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DownloadedEpisodeWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
