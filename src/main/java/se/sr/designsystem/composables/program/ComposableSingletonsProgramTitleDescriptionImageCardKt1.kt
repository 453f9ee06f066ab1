/*
 * Renders a preview of ProgramTitleDescriptionImageCard: a Column on the theme's primary
 * background stacks two cards with identical title, description and image, so the only difference
 * between them comes from showGradient.
 */
package se.sr.designsystem.composables.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme

// Preview content: two cards stacked on the primary background, the first one keeping its last default argument.
internal object ComposableSingletonsProgramTitleDescriptionImageCardKt1 {
  /**
   * Because this is an operator invoke, the holder lambda can call the object directly as if it
   * were a function.
   */
  @Composable
  operator fun invoke() {
    // Top arrangement with Start alignment stacks the cards downward from the top-left corner.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier =
        Modifier.background(color = StilTheme.colors.backgroundPrimary)) {
      ProgramTitleDescriptionImageCard(0, title = "P3 Historia", description = "Maja Lindqvist pratar om olika saker", imageUrl = "https://via.placeholder.com/150", onClick = {})
      // Adding showGradient = false contrasts this card with the default setting used above.
      ProgramTitleDescriptionImageCard(0, title = "P3 Historia", description = "Maja Lindqvist pratar om olika saker", imageUrl = "https://via.placeholder.com/150", onClick = {}, showGradient = false)
    }
  }
}
