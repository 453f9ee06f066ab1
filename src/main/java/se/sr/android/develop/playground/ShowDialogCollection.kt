/*
 * Suspends forever collecting showDialog; each true opens a new NPS sheet.
 */
package se.sr.android.develop.playground

internal suspend fun PlaygroundActivity.collectShowDialog(): Nothing = model.showDialog.collect(NpsBottomSheetCollector(this))
