/*
 * No-op push bottom sheet view model; every action does nothing.
 */
package se.sr.android.push

class PushBottomSheetViewModelFake : PushBottomSheetViewModel() {
    override fun accept(programId: Int, screenName: String) {}
    override fun close(screenName: String){}
    override fun dialogSeen(screenName: String){}
}
