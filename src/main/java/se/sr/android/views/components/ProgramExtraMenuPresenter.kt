/*
 * Builds and shows a bottom sheet of actions for one program. show() loads the program by id and
 * moves to the main thread. It then adds an interact section (share, follow) and a link section
 * (web page) to contentLayout, creates the dialog and displays it. Each item's click tracks
 * analytics, delegates to ProgramExtraMenu and dismisses the sheet. The load subscription is held
 * in disposables until destroy() is called.
 */
package se.sr.android.views.components

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog

import se.sr.android.R
import se.sr.android.databinding.BottomsheetLinkBinding
import se.sr.core.Modules
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.programs.ProgramModule

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ProgramExtraMenuPresenter(private var programId: Int,
                                private val contentLayout: ViewGroup,
                                private val menu: ProgramExtraMenu) : ExtraMenuPresenter() {

  /**
   * Set in show's success callback after the click listeners are attached; the listeners only read
   * it on click, which happens after the dialog has been assigned and shown.
   */
  private lateinit var sheetDialog: BottomSheetDialog
  private val disposables = CompositeDisposable()

  companion object {
    private val TAG = ProgramExtraMenuPresenter::class.java.simpleName
  }

  private fun addInteractSection(context: Context, program: IProgram) {
    val section: ViewGroup = createSection(context)

    BottomSheetItemViewHelper.makeViewHolder(context, BottomSheetItem(
        title = getText(R.string.bottom_menu_program_share),
        image = R.drawable.icons_28x28_share_alt,
    ))
        .apply {
          binding.root.setOnClickListener {
            track("dela", "programsida_header", program.category.name)
            trackShareEventFirebase(program)
            menu.onShare(program)
            sheetDialog.dismiss()
          }
        }
        .also { section.addView(it.binding.root) }

    // Icon and label reflect the follow state at build time and stay the same until the sheet is
    // built again.
    BottomSheetItemViewHelper.makeViewHolder(context, BottomSheetItem(
        image = getFollowImage(program.id),
        title = getFollowLabel(program),
    ))
        .apply {
          binding.root.setOnClickListener {
            // Tracking is called before menu.onFollow changes the favorite state.
            trackFollow(program.id, "programsida_header", program.category.name)
            menu.onFollow(program)
            sheetDialog.dismiss()
          }
        }
        .also { section.addView(it.binding.root) }

    addDividers(section)

    contentLayout.addView(section)
  }

  private fun addLinkSection(context: Context, program: IProgram) {
    val section = createSection(context)

    // Inflated without a parent and attached to the section afterwards.
    BottomsheetLinkBinding.inflate(LayoutInflater.from(context))
        .apply {
          text.setText(getText(R.string.bottom_menu_program_more_on_web))
          root.setOnClickListener {
            track("programmet_på_webben", "programsida_header", program.category.name)
            menu.openInWeb(program)
            sheetDialog.dismiss()
          }
        }
        .also { section.addView(it.root) }

    contentLayout.addView(section)
  }

  fun destroy() {
    // Cancels a pending program load so its callback cannot add views after destroy. A later
    // show() would have its new subscription disposed at once, because the composite is already
    // disposed.
    disposables.dispose()
  }

  fun show() {
    val context = contentLayout.context

    val s = Modules
        .require(ProgramModule::class.java)
        .getProgram(programId)
        .observeOn(AndroidSchedulers.mainThread())
    // On failure only a log entry is written; no sections are added and no sheet is shown.
    val subscribe = s.subscribe({ program: IProgram ->
      addInteractSection(context, program)
      addLinkSection(context, program)

      // The dialog is created only after both sections are in contentLayout.
      sheetDialog = BottomSheetDialog(context)

      setupBottomsheetAndShow(sheetDialog, contentLayout)

      trackMenuActionEventFirebase(program)
    }, { e: Throwable ->
      Log.e(TAG, "Couldn't get program with id: $programId")
    })
    disposables.add(subscribe)
  }
}
