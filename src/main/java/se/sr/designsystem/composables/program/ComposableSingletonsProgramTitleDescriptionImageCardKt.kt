package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

// Holds the preview content of ProgramTitleDescriptionImageCard as a composable lambda.
internal object ComposableSingletonsProgramTitleDescriptionImageCardKt {
  /**
   * Kept as a stored value so the same lambda instance is reused on every call.
   */
  internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsProgramTitleDescriptionImageCardKt1() }
}
