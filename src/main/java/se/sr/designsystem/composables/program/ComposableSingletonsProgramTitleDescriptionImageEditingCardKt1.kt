/*
 * Builds the editing-mode preview for ProgramTitleDescriptionImageEditingCard, stacking two cards
 * with the same content on the primary background so they differ only in showGradient.
 */
package se.sr.designsystem.composables.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme

// Preview content: two editing cards in editing mode, the first one keeping its last default argument.
internal object ComposableSingletonsProgramTitleDescriptionImageEditingCardKt1 {
  @Composable
  operator fun invoke() {
    // Column stacks the cards from the top-left on StilTheme's backgroundPrimary color.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier =
        Modifier.background(color = StilTheme.colors.backgroundPrimary)) {
      // onClick takes two parameters, and both are ignored here; isEditing = true separates this
      // preview from the one reached through lambda_2.
      ProgramTitleDescriptionImageEditingCard(0, title = "P3 Historia", description = "Maja Lindqvist pratar om olika saker", imageUrl = "https://via.placeholder.com/150", onClick = { _, _->}, isEditing = true)
      // Only showGradient = false differs from the card above.
      ProgramTitleDescriptionImageEditingCard(0, title = "P3 Historia", description = "Maja Lindqvist pratar om olika saker", imageUrl = "https://via.placeholder.com/150", onClick = { _, _->}, isEditing = true, showGradient = false)
    }
  }
}
