/*
 * Shows a Compose screen of debug features and starts the push service each time the view model
 * emits on onStartGCMService. The collector is set up in onCreate before the content is set.
 */
package se.sr.android.develop.debugfeature

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.sr.android.develop.debugfeature.composables.DebugFeaturesView
import se.sr.android.push.GCMService

@AndroidEntryPoint
class DebugFeaturesActivity : Hilt_DebugFeaturesActivity() {
    val model by viewModels<DebugFeaturesViewModel>()

    private fun startGCMService() {
        startService(Intent(this, GCMService::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so the service is only started while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.onStartGCMService.collect {
                    startGCMService()
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContent { DebugFeaturesView(model.debugFeatures) }
    }
}
