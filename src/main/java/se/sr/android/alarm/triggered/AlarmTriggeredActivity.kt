/*
 * Shows the screen that appears when an alarm fires. The activity reads the alarm id from the
 * launching intent's action and passes it to a presenter inside a bundle. The presenter then fills
 * in the greeting, time, program and blurred image through the view methods. Button taps are
 * forwarded to the presenter. The binding is inflated before attachToView so that any view
 * callback finds it set.
 */
package se.sr.android.alarm.triggered

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import se.sr.android.databinding.AlarmWakeupLayoutBinding
import se.sr.android.images.BlurTransformation
import se.sr.android.images.CoilImageFetcher
import se.sr.core.notifications.NotificationUtils
import se.sr.core.utils.ImageUrl
import se.sr.domain.usecases.channel.GetChannelUseCaseOld

@AndroidEntryPoint
class AlarmTriggeredActivity : Hilt_AlarmTriggeredActivity(), IAlarmTriggeredView {

    private lateinit var binding: AlarmWakeupLayoutBinding
    private lateinit var presenter: AlarmTriggeredPresenter
    private var disposable: Disposable? = null
    @Inject lateinit var getChannelUseCaseOld: GetChannelUseCaseOld
    @Inject lateinit var notificationUtils: NotificationUtils

    companion object {
        /**
         * Bundle key under which the alarm id is passed to the presenter.
         */
        const val ALARM_ID_STRING = "AlarmID"
        val TAG: String = AlarmTriggeredActivity::class.java.simpleName
        private const val ALPHA = 0.5f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //inflate UI
        binding = AlarmWakeupLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action string is parsed as the alarm id: a missing action throws
        // NullPointerException, and a non-numeric one throws NumberFormatException.
        val alarmId = intent.action?.toInt()!!

        //instantiate presenter
        presenter = AlarmTriggeredPresenter(getChannelUseCaseOld, notificationUtils)

        //set buttons listener
        binding.alarmButtonSnooze.setOnClickListener { presenter.onSnoozeClicked() }
        // Keep listening and turn off both notify the presenter and then close the screen, while
        // snooze leaves it open.
        binding.alarmButtonDismissPlay.setOnClickListener { presenter.onKeepListeningClicked(); finish() }
        binding.alarmButtonDismissStop.setOnClickListener { presenter.onTurnOffAlarmClicked(); finish() }

        val intentBundle = Bundle()
        intentBundle.putInt(ALARM_ID_STRING, alarmId)
        presenter.attachToView(this, intentBundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onAlarmActivityDestroyed()
        disposable?.dispose()
    }

    override fun setGreeting(greeting: String) {
        binding.alarmGoodMorningText.setText(greeting)
    }

    /**
     * The alpha is set even when the URL is null, so the image view is dimmed to half either way.
     */
    override fun setImage(imageUrl: String?) {
        imageUrl?.let {
            val url = ImageUrl.getImageUrl(it, ImageUrl.Preset.LARGE)
            CoilImageFetcher.fetchImageInto(url, binding.alarmImage, transformation = BlurTransformation(this, url))
        }
        binding.alarmImage.alpha = ALPHA
    }

    /**
     * A null program leaves the current text unchanged.
     */
    override fun setProgram(program: String?) {
        program?.let {
            binding.alarmCurrentProgram.setText(program)
        }
    }

    override fun setTime(alarmTimeText: String) {
        binding.currentTime.setText(alarmTimeText)
    }
}
