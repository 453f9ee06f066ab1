package se.sr.android.views.vma

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.usecases.vma.GetActiveVmaMessagesUseCase
import se.sr.domain.usecases.vma.MarkVmaAsSeenUseCase
import se.sr.domain.util.Resource

@HiltViewModel
class VmaViewModel @Inject constructor(
    private val getActiveVmaMessagesUseCase: GetActiveVmaMessagesUseCase,
    private val markVmaAsSeenUseCase: MarkVmaAsSeenUseCase,
    private val vmaTracker: VmaTracker
) : ViewModel() {

    private val _state = MutableStateFlow<Resource<List<VmaMessage>>>(Resource.Initial())
    val state = _state.asStateFlow()

    init {
        // Loading is emitted first, so the view can leave Initial before the fetch returns.
        // Dispatchers.IO is used as it stands.
        viewModelScope.launch(Dispatchers.IO) {
            _state.emit(Resource.Loading())

            // Non-success results go out unchanged. The fetch is never retried, because init runs
            // once for each ViewModel instance.
            when (val value = getActiveVmaMessagesUseCase()) {
                is Resource.Loading, is Resource.Error, is Resource.Initial -> _state.emit(value)
                is Resource.Success -> {
                    // Every fetched message is marked as seen before the result is published
                    value.data.forEach { message ->
                        markVmaAsSeenUseCase(message)
                    }

                    // Success is published only after every message has gone through
                    // markVmaAsSeenUseCase. A failure there means the list is never shown.
                    _state.emit(value)
                }
            }
        }
    }

    fun trackScreen() {
        vmaTracker.trackScreen()
    }
}
