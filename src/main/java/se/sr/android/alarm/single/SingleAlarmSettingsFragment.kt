/*
 * Shows the editable alarm and hands every input to SingleAlarmSettingsPresenter: two number
 * pickers for hour and minute, a channel field, a repeat switch and a turn-on button. The
 * presenter is fetched in onCreate and attached in onViewCreated. After it is attached, it pushes
 * the stored values back through setAlarmTime, setChannelName and setRepeating. The binding exists
 * only between onCreateView and onDestroyView, so those setters must not be called outside that
 * window.
 */
package se.sr.android.alarm.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import se.sr.android.R
import se.sr.android.databinding.AlarmOffLayoutBinding
import se.sr.android.structure.SRFragment
import se.sr.android.utils.extensions.getPresenter

class SingleAlarmSettingsFragment : SRFragment(), ISingleAlarmSettingsView {

  companion object {
    const val ID: Int = 2019
  }

  private lateinit var presenter: SingleAlarmSettingsPresenter
  override val fragmentId = ID
  private var _binding: AlarmOffLayoutBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  private val binding: AlarmOffLayoutBinding get() = _binding!!

  override fun toolbarTitle() = getString(R.string.settings_alarm)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = getPresenter(SingleAlarmSettingsPresenter::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    _binding = AlarmOffLayoutBinding.inflate(inflater, container, false)
    binding.apply {
      // The hour picker spans 0 to 23, since minValue stays at NumberPicker's default of 0. The
      // formatter pads single digits, so 7 shows as 07.
      alarmClockHours.maxValue = 23
      alarmClockHours.setFormatter { value -> String.format("%02d", value) }
      // Each picker sends both fields and reads the other picker's current value. Changing the
      // hour to 8 while the minutes show 30 calls setNewTime(8, 30).
      alarmClockHours.setOnValueChangedListener { _, _, newVal ->
        presenter.setNewTime(newVal, alarmClockMinutes.value)
      }

      alarmClockMinutes.maxValue = 59
      alarmClockMinutes.setFormatter { value -> String.format("%02d", value) }
      alarmClockMinutes.setOnValueChangedListener { _, _, newVal ->
        presenter.setNewTime(alarmClockHours.value, newVal)
      }
      alarmChannelTextArea.setOnClickListener { presenter.onChannelSelectionClicked() }
      alarmButtonTurnOn.setOnClickListener { presenter.activateAlarm() }
      alarmRepeat.setOnClickListener { presenter.onAlarmEnabled(alarmRepeat.isChecked) }
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not keep the view tree after it is destroyed.
    _binding = null
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    presenter.attachToView(this)
  }

  override fun setAlarmTime(hour: Int, minute: Int) {
    binding.apply {
      alarmClockHours.value = hour
      alarmClockMinutes.value = minute
    }
  }

  override fun setChannelName(channelName: String) {
    binding.alarmChannel.text = channelName
    // Skipped when the fragment has no context. The channel text is still set, and only the
    // accessibility description stays unchanged.
    context?.let { ctx ->
      binding.alarmChannel.contentDescription =
          String.format(ctx.getString(R.string.Accessibility_alarm_channel), channelName)
    }
  }

  override fun setRepeating(repeating: Boolean) {
    binding.alarmRepeat.isChecked = repeating
  }
}
