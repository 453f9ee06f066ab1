/*
 * Builds the non-editing preview for ProgramTitleDescriptionImageEditingCard; it mirrors the
 * editing preview except that both cards pass isEditing = false.
 */
package se.sr.designsystem.composables.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme

// Preview content: two editing cards outside editing mode, the first one keeping its last default argument.
internal object ComposableSingletonsProgramTitleDescriptionImageEditingCardKt2 {
  /**
   * Called through lambda_2 of the editing-card holder object.
   */
  @Composable
  operator fun invoke() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier =
        Modifier.background(color = StilTheme.colors.backgroundPrimary)) {
      // Both callback arguments are discarded, so clicking the card in the preview has no effect.
      ProgramTitleDescriptionImageEditingCard(0, title = "P3 Historia", description = "Maja Lindqvist pratar om olika saker", imageUrl = "https://via.placeholder.com/150", onClick = { _, _->}, isEditing = false)
      // Adding showGradient = false to otherwise identical arguments lets the two cards be
      // compared directly.
      ProgramTitleDescriptionImageEditingCard(0, title = "P3 Historia", description = "Maja Lindqvist pratar om olika saker", imageUrl = "https://via.placeholder.com/150", onClick = { _, _->}, isEditing = false, showGradient = false)
    }
  }
}
