package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

// Holds the preview content of ProgramsGrid as a composable lambda.
internal object ComposableSingletonsProgramsGridKt {
  /**
   * Stored once so recomposition reuses the same lambda instance.
   */
  internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsProgramsGridKt1() }
}
