/*
 * Suspends forever collecting showActivity; each true launches the sample promotion.
 */
package se.sr.android.develop.playground

internal suspend fun PlaygroundActivity.collectShowActivity(): Nothing = model.showActivity.collect(ProgramPromotionCollector(this))
