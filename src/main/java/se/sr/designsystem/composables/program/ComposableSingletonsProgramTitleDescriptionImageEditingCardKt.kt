/*
 * Exposes two preview lambdas for ProgramTitleDescriptionImageEditingCard, each calling an
 * object's invoke; lambda_1 shows editing mode and lambda_2 non-editing mode.
 */
package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

// Holds the preview contents of ProgramTitleDescriptionImageEditingCard as composable lambdas.
internal object ComposableSingletonsProgramTitleDescriptionImageEditingCardKt {
  internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsProgramTitleDescriptionImageEditingCardKt1() }
  internal val lambda_2: @Composable () -> Unit = { ComposableSingletonsProgramTitleDescriptionImageEditingCardKt2() }
}
