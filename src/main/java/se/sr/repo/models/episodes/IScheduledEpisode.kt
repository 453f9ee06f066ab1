/*
 * Marks scheduled episodes; it adds nothing beyond IEpisode.
 */
package se.sr.repo.models.episodes

interface IScheduledEpisode : IEpisode
