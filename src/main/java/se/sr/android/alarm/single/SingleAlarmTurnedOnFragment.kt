/*
 * Shows an alarm that is switched on, with a button that asks SingleAlarmTurnedOnPresenter to turn
 * it off. Unlike the settings screen, this fragment attaches the presenter in onCreateView, right
 * after the binding is inflated. It detaches the presenter in onDestroyView before clearing the
 * binding. The presenter is therefore attached only while the binding behind setChannelString,
 * setCurrentTime and setTimeLeft exists.
 */
package se.sr.android.alarm.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import se.sr.android.R
import se.sr.android.databinding.AlarmOnLayoutBinding
import se.sr.android.structure.SRFragment
import se.sr.android.utils.extensions.getPresenter

class SingleAlarmTurnedOnFragment : SRFragment(), ISingleAlarmTurnedOnView {

  companion object {
    const val ID: Int = 2020
  }

  private lateinit var presenter: SingleAlarmTurnedOnPresenter
  override val fragmentId = ID
  override fun getBackStackTag(): String = SingleAlarmTurnedOnFragment::class.java.simpleName

  private var _binding: AlarmOnLayoutBinding? = null
  /**
   * Throws if read while _binding is null, outside the onCreateView to onDestroyView window.
   */
  private val binding: AlarmOnLayoutBinding get() = _binding!!
  override fun toolbarTitle() = getString(R.string.settings_alarm)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = getPresenter(SingleAlarmTurnedOnPresenter::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    _binding = AlarmOnLayoutBinding.inflate(inflater, container, false)
    binding.apply {
      alarmButtonTurnOff.setOnClickListener { presenter.turnOffAlarm() }
    }
    // Attached only after _binding is set, since the presenter may push text into the view
    // straight away.
    presenter.attachToView(this)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detached before _binding is cleared, so a later presenter update cannot reach a null binding
    // through this view.
    presenter.detachFromView()
    _binding = null
  }

  override fun setChannelString(channelString: String) {
    binding.alarmTextAndTime.text = channelString
  }

  override fun setCurrentTime(currentTime: String) {
    binding.alarmCurrentTime.text = currentTime
  }

  override fun setTimeLeft(timeLeft: String) {
    binding.alarmTimeLeft.text = timeLeft
  }
}
