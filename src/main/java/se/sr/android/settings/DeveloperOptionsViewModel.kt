/*
 * Shows the Remote Config keys as a sorted list of rows for a developer screen, plus two one-shot
 * popup signals. fetchFirebaseValuesToList rebuilds the whole list from firebaseRemoteConfig. It
 * runs again after each toggle and after the clear button. Values that look like booleans become
 * toggles; the others become rows that publish a popup event carrying their key and value. The
 * view observes the popup LiveData and calls the WasCreated methods to reset them once a popup is
 * shown.
 */
package se.sr.android.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.sr.android.views.lists.ListItemViewData
import se.sr.android.views.lists.ListItemViewData.ActionableViewData
import se.sr.android.views.lists.ListItemViewData.ToggleableViewData
import se.sr.core.FirebaseRemoteConfig

class DeveloperOptionsViewModel(private val firebaseRemoteConfig: FirebaseRemoteConfig) :
    ViewModel() {

    private val _list = MutableLiveData<List<ListItemViewData>>()
    private val _shouldPopupTextFieldEvent =
        MutableLiveData<DeveloperOptionsBoolKeyValue>()
    private val _shouldPopupNewKeyValuePairInput = MutableLiveData<Boolean>()

    /**
     * Clears developer-set values in the config, then rebuilds the list so the rows show the
     * values that remain.
     */
    private val button = ActionableViewData(
        title = "\ud83d\udea8 \u00c5terst\u00e4ll v\u00e4rden",
        onClick = {
            firebaseRemoteConfig.clearDeveloperValues() // clear developer values
            fetchFirebaseValuesToList()
        })

    /**
     * Only raises the popup flag; this class does not itself add a key.
     */
    private val addCustomButton = ActionableViewData(
        title = "\u2795 L\u00e4gg till nytt v\u00e4rde",
        onClick = { _shouldPopupNewKeyValuePairInput.value = true })

    /**
     * Resets both popup signals first, so observers start with no popup pending, and then builds
     * the first list.
     */
    init {
        popupInputFieldWasCreated()
        popupInputAddKeyValueWasCreated()

        fetchFirebaseValuesToList()
    }

    // Fetches the current values from Firebase Remote Config and publishes them as list items
    fun fetchFirebaseValuesToList() {
        // The two action buttons always head the list, ahead of the config rows.
        val displayList: MutableList<ListItemViewData> = mutableListOf()
        displayList.add(button)
        displayList.add(addCustomButton)

        // Keys are sorted so row order stays stable between rebuilds. Keys of 27 characters or
        // fewer are shown whole. A 30-character key becomes its first 10 characters, then three
        // dots, then its last 15, for 28 characters in all.
        val tempList = firebaseRemoteConfig.getKeys().sortedBy { it }.map { key ->
            val value = firebaseRemoteConfig.getString(key, false)
            // long keys keep only their start and end
            val displayKey = if (key.length > 27) {
                "${key.subSequence(0, 10)}...${key.subSequence(key.length - 15, key.length)}"
            } else {
                key
            }
            // Only the exact lowercase strings count as booleans, so "True" or "1" falls through
            // to an editable row.
            if (listOf("true", "false")
                    .contains(value)
            ) {
                // The toggle writes the inverse of this captured value, not whatever state the
                // switch reports, and then rebuilds the list so the stored value is read back.
                val boolValue = value.toBoolean()
                // toggleable value
                ToggleableViewData(
                    title = displayKey,
                    toggled = boolValue,
                    onToggled = {
                        firebaseRemoteConfig.setDeveloperOptionsValue(key, (!boolValue).toString())
                        fetchFirebaseValuesToList()
                    }
                )
            } else {
                //editable value
                ActionableViewData(displayKey, value,
                    onClick = {
                        _shouldPopupTextFieldEvent.value =
                            DeveloperOptionsBoolKeyValue(
                                true,
                                key,
                                value
                            )
                    })

            }
        }

        displayList.addAll(tempList)

        // setValue replaces the list as a whole and must run on the main thread.
        _list.value = displayList
    }

    val list: LiveData<List<ListItemViewData>>
        get() = _list

    val shouldPopupNewKeyValuePairInput: LiveData<Boolean>
        get() = _shouldPopupNewKeyValuePairInput

    val shouldPopupTextFieldEvent: LiveData<DeveloperOptionsBoolKeyValue>
        get() = _shouldPopupTextFieldEvent

    /**
     * Called after the add popup is shown, so a true flag is not acted on again when the LiveData
     * is observed later, for example after a configuration change.
     */
    fun popupInputAddKeyValueWasCreated() {
        _shouldPopupNewKeyValuePairInput.value = false
    }

    /**
     * Resets the edit event to a false flag so an edit popup that was already shown is not
     * reopened when the LiveData is observed again.
     */
    fun popupInputFieldWasCreated() {
        _shouldPopupTextFieldEvent.value =
            DeveloperOptionsBoolKeyValue(
                false,
                "",
                "")
    }
}
