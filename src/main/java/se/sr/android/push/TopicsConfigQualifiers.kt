package se.sr.android.push

import javax.inject.Qualifier

/**
 * Marks the topics config of the local channels.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocalChannelsTopicsConfig

/**
 * Marks the topics config of the general (national) topics.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GeneralTopicsConfig
