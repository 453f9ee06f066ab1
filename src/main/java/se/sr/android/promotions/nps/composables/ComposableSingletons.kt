package se.sr.android.promotions.nps.composables

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda showing a [MultipleButtonSelector] with a no-op selection callback.
 * */
internal object `ComposableSingletons$MultipleButtonSelectorKt` {
  /**
   * Selection callback does nothing, so picking a value has no effect here.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    MultipleButtonSelector(itemSelectedAction = {

    })
  }
}
/**
 * Shared composable lambda showing an [NPSDialog] with fixed texts and no-op callbacks.
 * */
internal object `ComposableSingletons$NPSDialogKt` {
  /**
   * Texts are fixed Swedish strings and cancel and submit do nothing, so this dialog shows layout
   * only.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    NPSDialog(title = "Hur sannolikt är det att du skulle rekommendera Exempelbolagets app till någon du känner?",
          explanation = "1 är inte sannolikt och 10 är högst sannolikt", cancel = "Stäng", send = "Skicka in svar", error = "Välj en siffra för att kunna skicka ditt svar", onCancel = {

          }, onSend = {

          })
  }
}
