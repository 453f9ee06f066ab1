package se.sr.android.develop.remoteconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import se.sr.android.views.lists.ListItemViewData
import se.sr.android.views.lists.ListItemViewData.ActionableViewData
import se.sr.android.views.lists.ListItemViewData.ToggleableViewData
import se.sr.core.FirebaseRemoteConfig

class DeveloperOptionsViewModel(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ViewModel() {

    // Firebase values to be shown, or created
    private var _list = MutableLiveData<List<ListItemViewData>>()

    // Key-value pair to edit in the text field popup; bool tells whether the popup should show
    private var _shouldPopupTextFieldEvent = MutableLiveData<DeveloperOptionsBoolKeyValue>()

    // Whether the popup for a new key-value pair should show
    private var _shouldPopupNewKeyValuePairInput = MutableLiveData<Boolean>()

    // Settings button to allow us to clear all remote config values
    private val button = ActionableViewData("🚨 Återställ värden") {
        // Rebuild after clearing so the list no longer shows the removed developer values.
        firebaseRemoteConfig.clearDeveloperValues()
        fetchFirebaseValuesToList()
    }

    // Settings button to allow us to input a key-value pair manually
    private val addCustomButton = ActionableViewData("➕ Lägg till nytt värde") {
        _shouldPopupNewKeyValuePairInput.value = true
    }

    init {
        // Set both popup events to their hidden state before the first observer attaches, so
        // neither popup opens on start.
        popupInputFieldWasCreated()
        popupInputAddKeyValueWasCreated()
        fetchFirebaseValuesToList()
    }

    /**
     * Fetch Firebase values and convert to list items to be shown, then this is used when
     * clicking the values to be shown as dialogs
     */
    fun fetchFirebaseValuesToList() {
        // The two buttons always come first; config keys follow in sorted order.
        val list = mutableListOf<ListItemViewData>()
        list.add(button)
        list.add(addCustomButton)
        val firebaseItems = firebaseRemoteConfig
            .keys
            .sortedBy { it }
            .map { key ->
                val stringValue = firebaseRemoteConfig.getString(key, false)
                when (stringValue) {
                    "true", "false" -> {
                        // Only the exact lowercase strings reach here, so toBoolean never sees
                        // other text.
                        val boolValue = stringValue.toBoolean()
                        ToggleableViewData(key, boolValue) {
                            // Stores the inverse of the value captured when this list was built,
                            // then rebuilds so the next tap captures the new state.
                            firebaseRemoteConfig.setDeveloperOptionsValue(key, (!boolValue).toString())
                            fetchFirebaseValuesToList()
                        }
                    }
                    else -> ActionableViewData(key, stringValue) {
                        _shouldPopupTextFieldEvent.value = DeveloperOptionsBoolKeyValue(
                            bool = true,
                            key = key,
                            value = stringValue
                        )
                    }
                }
            }

        list.addAll(firebaseItems)
        // Replaces the whole list on every call, so toggles and resets are redrawn from fresh
        // reads.
        _list.value = list
    }

    /**
     * Used to show the items in the list through the VM
     */
    fun getList() = _list as LiveData<List<ListItemViewData>>

    /**
     * Used to control when we're going to popup the input that lets the user add a new key-value pair
     */
    fun getShouldPopupNewKeyValuePairInput() = _shouldPopupNewKeyValuePairInput as LiveData<Boolean>

    /**
     * Used to control when we're going to popup the text field where a developer can input a new value
     */
    fun getShouldPopupTextFieldEvent() = _shouldPopupTextFieldEvent as LiveData<DeveloperOptionsBoolKeyValue>

    /**
     * Resets the new key-value pair popup event
     */
    fun popupInputAddKeyValueWasCreated() {
        _shouldPopupNewKeyValuePairInput.value = false
    }

    /**
     * Resets the text field popup event
     */
    fun popupInputFieldWasCreated() {
        // Must be called after the popup is shown, or a re-subscribing observer gets the last
        // event again.
        _shouldPopupTextFieldEvent.value = DeveloperOptionsBoolKeyValue(
            bool = false,
            key = "",
            value = "",
        )
    }
}
