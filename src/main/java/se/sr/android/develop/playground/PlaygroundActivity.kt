/*
 * Hosts a Compose test screen whose buttons call view-model actions, open a campaign web view,
 * send fragment navigation requests and demonstrate Material 3 rich tooltips. Three coroutines
 * registered at construction call collectShowDialog, collectShowActivity and collectShowWebView
 * while the activity is at least STARTED. onCreate renders PlaygroundScreen inside StilTheme and
 * passes it onOpenWebView and closeActivity as callbacks. Navigation leaves the activity as
 * Navigation.FragmentRequest messages sent through Messaging. Each message carries a creator
 * lambda rather than a built fragment.
 */
package se.sr.android.develop.playground

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParseException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import se.sr.android.develop.playground.bridgetest.BridgeTestFragment
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.pod.CampaignWebViewContainerFragment
import se.sr.android.web.pod.composables.SummerCampaignButton
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.android.R
import se.sr.core.R as CoreR

/**
 * Activity for testing api:s
 */
@AndroidEntryPoint
class PlaygroundActivity() : Hilt_PlaygroundActivity() {
    /**
     * Hilt fills this in while the activity is being created. Because it is lateinit, reading it
     * from the constructor or init block throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var episodeRepository: EpisodeRepository

    @Inject
    lateinit var soundFileDownloadRepository: SoundFileDownloadRepository

    /**
     * The view model is resolved lazily on first access and is scoped to this activity, so the
     * same instance survives configuration changes.
     */
    internal val model: PlaygroundViewModel by viewModels()

    /**
     * lifecycleScope exists from construction, so the collectors can be registered here, before
     * onCreate. Each repeatOnLifecycle block starts when the activity reaches STARTED and is
     * cancelled when it drops back below it. It runs again from the beginning on the next start.
     * The three are separate launches, so a collector that suspends indefinitely does not keep the
     * others from running.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectShowDialog()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectShowActivity()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectShowWebView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The composition becomes the activity's content view. It is created again on each
        // onCreate, for example after a configuration change.
        setContent {
            StilTheme {
                // Function references are passed rather than lambdas that capture state. The
                // screen triggers the web view and finishing only through these two callbacks.
                PlaygroundScreen(model, ::onOpenWebView, ::closeActivity)
            }
        }
    }

    /**
     * Callers that send a navigation message before calling this rely on the message being sent
     * first. finish() only starts the activity's teardown.
     */
    internal fun closeActivity() {
        finish()
    }

    /**
     * Each call launches one more coroutine in lifecycleScope, and that coroutine lives until the
     * activity is destroyed. The launcher is built with this activity and then invoked with the
     * repeatOnLifecycle CoroutineScope. Anything it launches in that scope is cancelled when the
     * activity stops and repeated on the next start.
     */
    internal fun onOpenWebView() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                PlaygroundWebViewLauncher(this@PlaygroundActivity)(this)
            }
        }
    }

    /**
     * Only JsonParseException is caught here. Any other exception thrown while sending propagates
     * to the caller.
     */
    internal fun openWebView(url: String,  title: String) {
        try {

            // The fragment is handed over as a factory lambda, so it is built only when the
            // receiver of the message invokes creator, not at send time.
            Messaging.send(
                Navigation.FragmentRequest(creator = {
                    CampaignWebViewContainerFragment.newInstance(
                        OpenWebView(url = url, title = title)
                    )
                })
            )
        } catch (exception: JsonParseException) {
            // The parse failure is recorded as a non-fatal report and then swallowed. No
            // navigation happens, and the caller gets no signal.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * The opt-in is needed because TooltipBox, RichTooltip and rememberTooltipState are
     * experimental Material 3 APIs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PlaygroundScreen(
        viewModel: PlaygroundViewModel,
        onWebViewClicked: () -> Unit,
        onCloseActivity: () -> Unit
    ) {
        // TooltipState.show() is a suspend function, so click handlers launch it in this scope.
        // Coroutines in the scope are cancelled when PlaygroundScreen leaves the composition.
        val scope = rememberCoroutineScope()
        // isPersistent = true keeps a shown tooltip open until it is dismissed, instead of hiding
        // it after a timeout. Each TooltipBox below owns one of these states. Buttons inside one
        // tooltip can still show another tooltip by calling that tooltip's state.
        val tooltipState1 = rememberTooltipState(isPersistent = true)
        val tooltipState2 = rememberTooltipState(isPersistent = true)
        val tooltipState3 = rememberTooltipState(isPersistent = true)
        // The inner Column fills the whole box, so neither box alignment moves it. The content is
        // laid out top-down and centred horizontally.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "PLAYGROUND", fontSize = 30.sp)
                    Spacer(modifier = Modifier.size(16.dp))
                    Text(text = "(See log for result, filter on playground)", fontStyle = FontStyle.Italic)

                    // Method references are passed straight to onClick. Each view-model call runs
                    // on the main thread when the button is tapped.
                    Button(onClick = viewModel::showNPSDialog) {
                        Text("NPS screen")
                    }

                    Button(onClick = viewModel::getVma) {
                        Text("Get VMA")
                    }

                    Button(onClick = viewModel::showPromotion) {
                        Text("Promotions")
                    }

                    Button(onClick = {
                        viewModel.showWebView()
                    }) {
                        Text("WebView")
                    }

                    Button(onClick = {
                        viewModel.routeToChannelNavigate()
                    }) {
                        Text("Navigate")
                    }

                    // stringResource is read during composition, so the label follows the current
                    // locale and configuration.
                    val summerCampaignButtonText = stringResource(id = R.string.campaign_summer_button_label)

                    // The web-view launcher is registered first and finish() is requested second.
                    // Because the launcher coroutine waits for STARTED in this activity's
                    // lifecycleScope, its work only runs while this activity is still started.
                    SummerCampaignButton(
                        text = summerCampaignButtonText,
                        onClick = {
                            onWebViewClicked()
                            onCloseActivity()
                        }
                    )

                    Button(onClick = {
                        viewModel.routeToChannelOpen()
                    }) {
                        Text("Open")
                    }

                    Button(onClick = viewModel::playMixedPlaylist) {
                        Text("Play mix")
                    }

                    // These three buttons open the tooltips by calling their states from code.
                    // Tapping an anchor button in the row below does nothing by itself.
                    Button(onClick = { scope.launch { tooltipState1.show() } }) {
                        Text("Clickable large image")
                    }
                    Button(onClick = { scope.launch { tooltipState2.show() } }) {
                        Text("Un-Clickable small image")
                    }
                    Button(onClick = { scope.launch { tooltipState3.show() } }) {
                        Text("Old style")
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    // SpaceBetween places the three tooltip anchors at the left edge, centre and
                    // right edge. Each sits inside 16 dp of horizontal padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This is the tooltip for the BigImage anchor. Its action row can switch
                        // to the picture tooltip (tooltipState2) or show this same tooltip again.
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
                            state = tooltipState1,
                            tooltip = {
                                RichTooltip(
                                    title = { Text(text = "Info card title", color = StilTheme.colors.foregroundPrimaryStatic) },
                                    text = { Text("Provides details about the app content. This can be useful for when the content needs clarification or for explanatory content.") },
                                    action = {
                                        Row(modifier = Modifier.fillMaxWidth()) {
                                            // Despite its label, this button shows tooltipState2,
                                            // the tooltip holding the large image, which belongs
                                            // to the NoImg anchor.
                                            TextButton(
                                                onClick = {
                                                    scope.launch { tooltipState2.show() }
                                                },
                                                colors = ButtonDefaults.textButtonColors(contentColor = StilTheme.colors.foregroundPrimaryStatic)
                                            ) {
                                                Text("Move-big-but-not-clickable")
                                            }
                                            Spacer(modifier = Modifier.size(8.dp))
                                            // This button calls show() on tooltipState1, the state
                                            // of the tooltip that contains it.
                                            TextButton(
                                                onClick = {
                                                    scope.launch { tooltipState1.show() }
                                                },
                                                colors = ButtonDefaults.textButtonColors(contentColor = StilTheme.colors.foregroundPrimaryStatic)
                                            ) {
                                                Text("Move-small-and-clickable")
                                            }
                                        }
                                    }
                                )
                            }
                        ) {
                            // The empty onClick means a tap on the anchor does not open the
                            // tooltip. The tooltip is opened from the buttons above or from the
                            // first tooltip's action.
                            Button(
                                onClick = { }
                            ) {
                                Text(text = "BigImage")
                            }
                        }
                        // This tooltip uses a drawable as its title and has no action slot. No
                        // button inside it dismisses it or moves to another tooltip.
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
                            state = tooltipState2,
                            tooltip = {
                                RichTooltip(
                                    title = {Image(painter = painterResource(id = CoreR.drawable.big_image), contentDescription = null)},
                                    text = { Text(text = "Here is a picture for you. It really tells the story. Yes, yes it does.") },
                                )
                            }
                        ) {
                            Button(
                                onClick = { }
                            ) {
                                Text(text = "NoImg")
                            }
                        }
                        // This tooltip's title uses the inverted foreground colour, while the
                        // first tooltip uses the primary one.
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
                            state = tooltipState3,
                            tooltip = {
                                RichTooltip(
                                    title = { Text("Info card title", color = StilTheme.colors.foregroundPrimaryInvertedStatic) },
                                    text = { Text("Provides details about the app content. This can be useful for when the content needs clarification or for explanatory content.",) },
                                    action = {
                                        Row(modifier = Modifier.fillMaxWidth()) {
                                            // dismiss() is not a suspend function, so it is called
                                            // directly here instead of inside scope.launch.
                                            TextButton(
                                                onClick = {
                                                    tooltipState3.dismiss()
                                                }
                                            ) {
                                                Text("Move-back-to-big")
                                            }
                                            Spacer(modifier = Modifier.size(8.dp))
                                            // A ButtonColors instance is built directly from four
                                            // theme colours. The button is enabled by default, so
                                            // only contentColor and containerColor are visible.
                                            // The disabled pair applies only if enabled is set to
                                            // false.
                                            TextButton(
                                                onClick = { },
                                                colors =
                                                    ButtonColors(
                                                        contentColor = StilTheme.colors.highlightStatic,
                                                        disabledContentColor = StilTheme.colors.foregroundPrimaryStatic,
                                                        containerColor = StilTheme.colors.backgroundSecondaryStatic,
                                                        disabledContainerColor = StilTheme.colors.importantStatic
                                                    )
                                            ) {
                                                Text("This-is-the-end")
                                            }
                                        }
                                    }
                                )
                            }
                        ) {
                            Button(
                                onClick = { }
                            ) {
                                Text(text = "BeigeOrange")
                            }
                        }
                    }
                    // The request carries a creator, so BridgeTestFragment is only constructed
                    // when the message's receiver invokes it. The activity is then finished right
                    // after the message is sent.
                    Button(onClick = {
                        Messaging.send(
                            message = Navigation.FragmentRequest(
                                creator = {
                                    BridgeTestFragment()
                                }
                            )
                        )
                        onCloseActivity()
                    }) {
                        Text("Bridge")
                    }
                }
            }
        }
    }
}
