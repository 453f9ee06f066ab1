/*
 * Shows a full-screen list of alert messages from a message store and lets the user open a link or
 * start a channel from a message. Messages are subscribed to in onStart, a store refresh is then
 * requested, and the subscription ends in onStop, so each return to the foreground reads them
 * again. When no message is active, the store's last messages are listed, marked inactive. The
 * three main views become visible only after the enter transition, sliding in one after another.
 * Leaving sets their alpha to zero, and onResume restores it.
 */
package se.sr.android.views.vma

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.databinding.ActivityVmaBinding
import se.sr.android.usecases.channel.GetChannelUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.vma.VMAMessagesAdapter
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.toNewPlaylist
import se.sr.repo.stores.vma.VMAMessageStore
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class VMAMessagesActivity : Hilt_VMAMessagesActivity(), VMAMessagesAdapter.Callbacks {

    private lateinit var binding: ActivityVmaBinding
    /**
     * Created in onCreate and filled from the store subscription in onStart.
     */
    private var adapter: VMAMessagesAdapter? = null

    private var vmaMessagesDisposable: Disposable? = null
    private var getChannelDisposable: Disposable? = null
    /**
     * Resolved from the module registry on first use, which is the first onStart.
     */
    private val messageStore: VMAMessageStore by lazy { Modules.require(VMAMessageStore::class.java) }

    @Inject lateinit var playPlaylistUseCase: PlayPlaylistUseCase
    @Inject lateinit var getChannelUseCase: GetChannelUseCase
    @Inject lateinit var eventTracker: EventTracker

    companion object {
        private val TAG: String = VMAMessagesActivity::class.java.name
    }

    /**
     * Loads the animation resource and holds back its start by delay milliseconds.
     */
    private fun createAnimation(delay: Long, animationId: Int): Animation {
        return AnimationUtils.loadAnimation(this, animationId).apply {
            startOffset = delay
        }
    }

    private fun setAlpha(alpha: Float, vararg views: View) = views.forEach { it.alpha = alpha }

    private fun setVisibility(visibility: Int, vararg views: View) = views.forEach { it.visibility = visibility }

    /**
     * The three main views go transparent before the default back handling runs, and the close
     * button takes this path too.
     */
    override fun onBackPressed() = setAlpha(0f, binding.vmaActivityButton, binding.vmaActivityTop, binding.vmaActivityList).also {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVmaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = VMAMessagesAdapter(this, this)
        binding.vmaActivityList.adapter = adapter
        binding.vmaActivityList.layoutManager = LinearLayoutManager(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A status bar colour applies only while the system-bar-backgrounds flag set above is
        // present.
        window.statusBarColor = binding.root.context.getColor(R.color.vma_red)
        binding.vmaActivityButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Offsets of 200, 300 and 400 ms bring in the button first, then the header, then the list.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        binding.vmaActivityButton.animation =
            createAnimation(200L, R.anim.more_info_slide_in_from_above)
        binding.vmaActivityTop.animation =
            createAnimation(300L, R.anim.more_info_slide_in_from_left)
        binding.vmaActivityList.animation =
            createAnimation(400L, R.anim.more_info_slide_in_from_left)
        setVisibility(View.VISIBLE, binding.vmaActivityButton, binding.vmaActivityTop, binding.vmaActivityList)
    }

    /**
     * Any app that handles ACTION_VIEW for this URI can open it, and the new-task flag starts it
     * in its own task.
     */
    override fun onNavigateToUrl(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also(::startActivity)
    }

    override fun onPlayChannel(channelId: Int) {
        // A successful lookup is turned into a new playlist and played. Stream errors and Error
        // outcomes go to Crashlytics, and an Error outcome without an error object is dropped.
        getChannelDisposable = getChannelUseCase(channelId).subscribe({ outcome ->
            when (outcome) {
                is Outcome.Success -> playPlaylistUseCase(outcome.result.toNewPlaylist())
                is Outcome.Error -> outcome.error?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }, {
            FirebaseCrashlytics.getInstance().recordException(it)
        })
        // Closing starts at once; playback follows whenever the channel lookup completes.
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        setAlpha(1f, binding.vmaActivityButton, binding.vmaActivityTop, binding.vmaActivityList)
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Vma)))
        // The screen view is reported twice: to the event tracker and through the messaging bus.
        Messaging.send(Tracking.Screen("vma"))
    }

    override fun onStart() {
        super.onStart()
        // Store reads run on the io scheduler, and results come back on the main thread, where the
        // views and adapter are touched.
        vmaMessagesDisposable = messageStore.getActiveMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The header counts only active messages, so it reflects zero even when inactive
                // fallback messages are then listed.
                binding.vmaActivityTop.text = resources.getQuantityString(R.plurals.vma_important_message, it.size, it.size)
                if (it.isNotEmpty()) {
                    adapter?.addMessages(it) // Successfully fetched messages
                } else {
                    // onEach sets active to false on each returned message object and passes the
                    // same list on. The fallback is also recorded in Crashlytics as a non-fatal
                    // Error that lists the messages.
                    messageStore.getLastMessages()
                            .onEach {
                                it.active = false
                            }
                            .let {
                                adapter?.addMessages(it) // No active messages, show the last ones as inactive
                                Error("We are showing this message(s) as inactive: $it").also {
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                }
                            }
                }
            }, {
                // After a stream error, this subscription delivers nothing more until the next
                // onStart. Only a fixed-message Error is recorded.
                Error("We got error when subscribing to getActiveMessages()").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            })
        // The refresh is requested only once the subscription above is in place.
        messageStore.refresh()
    }

    override fun onStop() {
        super.onStop()
        // The messages subscription ends here; onStart subscribes again each time the activity
        // becomes visible. A channel lookup is kept when the activity is finishing.
        vmaMessagesDisposable?.dispose()
        if (!isFinishing) getChannelDisposable?.dispose()
    }
}
