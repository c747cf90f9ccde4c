/*
 * Runs the app report screen, where the user picks a topic, writes a comment and may attach a
 * gallery image. The fragment keeps no report state of its own. Clicks and comment edits go to
 * AppReportPresenter, which calls back the AppReportView methods here to set texts, show or clear
 * errors, toggle visibility and render the attached image. An image travels from the gallery
 * picker through parseResult as a Base64 string into attachScreenshot, and comes back through
 * showScreenshot to be decoded and cropped for the preview. The picker opens only when the
 * presenter calls showDefaultState.
 */
package ru.mibetec.client.ui.app_report.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.ViewCompat

import java.io.FileNotFoundException

import moxy.ktx.moxyPresenter

import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.ItemListDialog
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setScrollShadowListeners
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.setVisibleOrGone
import ru.mibetec.base.utils.viewBinding
import ui.image.CircleTransformation
import ru.mibetec.client.ui.app_report.databinding.FragmentAppReportBinding

class AppReportFragment : BaseMoxyFragment<AppReportPresenter>(), AppReportView {

  override val presenter: AppReportPresenter by moxyPresenter { presenterProvider.get() }

  // Picks an image from the gallery and returns it Base64-encoded
  private val imagePickerLauncher = registerForActivityResult(
    object : ActivityResultContract<Unit, String?>() {
      override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(
          Intent.ACTION_PICK,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        )
      }

      // Yields null if the result is not RESULT_OK, if there is no data URI, or if the stream
      // cannot be opened because of FileNotFoundException or SecurityException. Otherwise it reads
      // the whole file into memory, closes the stream through use, and encodes the bytes with
      // Base64.DEFAULT, the same flag that showScreenshot decodes with.
      override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return intent
          ?.takeIf { resultCode == Activity.RESULT_OK }
          ?.data
          ?.let { uri ->
            try {
              requireContext().contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
              null
            } catch (e: SecurityException) {
              null
            }
          }
          ?.use { it.readBytes() }
          ?.let { Base64.encodeToString(it, Base64.DEFAULT) }
      }
    }
  ) { image ->
    if (image != null) {
      // A null result, from a cancelled pick or an unreadable file, leaves any screenshot that is
      // already attached in place.
      presenter.attachScreenshot(image)
    }
  }

  /**
   * The binding is built from FragmentAppReportBinding::inflate, and onCreateView returns its root
   * as the fragment's view.
   */
  private val binding by viewBinding(FragmentAppReportBinding::inflate)

  override fun setTitle(title: String) {
    binding.pageTitle.text = title
  }

  override fun showTopics(topics: List<String>) {
    // Each topic string becomes one dialog item. The value that the selection callback passes is
    // handed unchanged to selectTopic, and the presenter then answers with setSelectedTopic or an
    // error.
    ItemListDialog(
      context = requireContext(),
      items = topics.map { topic ->
        ItemListDialog.Item(topic, null, false)
      },
      onItemCodeSelected = { selectedTopic ->
        presenter.selectTopic(selectedTopic)
      },
    ).show()
  }

  override fun showTopicError(text: String) {
    with(binding.topicError) {
      setVisible()
      binding.topicError.text = text
    }
  }

  override fun clearTopicError() {
    with(binding.topicError) {
      setGone()
    }
  }

  override fun setSelectedTopic(topic: String) {
    binding.topic.text = topic
  }

  override fun setCommentHint(hint: String) {
    binding.commentView.hint = hint
  }

  override fun setSubmitButtonSecondaryText(comment: String) {
    // This writes into binding.comment, not into commentView, the field whose edits are reported
    // to the presenter.
    binding.comment.setText(comment)
  }

  override fun showCommentError(error: String) {
    with(binding.commentError) {
      setVisible()
      binding.commentError.text = error
    }
  }

  override fun clearCommentError() {
    with(binding.commentError) {
      setGone()
    }
  }

  override fun setScreenshotTitle(title: String) {
    binding.screenshotButtonTextView.text = title
  }

  override fun showScreenshotButton() {
    with(binding.screenshotButtonTextView) {
      setVisible()
    }
  }

  override fun hideScreenshotButton() {
    with(binding.screenshotButtonTextView) {
      setGone()
    }
  }

  override fun showScreenshotPreview() {
    with(binding.screenshotContainer) {
      setVisible()
    }
  }

  override fun hideScreenshotPreview() {
    with(binding.screenshotContainer) {
      setGone()
    }
  }

  override fun showScreenshot(base64Image: String) {
    // The string is expected to be the Base64 produced by parseResult. The bitmap is passed
    // through CircleTransformation with a 32 dp radius, converted to pixels for this device,
    // before it is shown in the preview.
    val screenshotBytes = Base64.decode(base64Image, Base64.DEFAULT)
    val srcBmp = BitmapFactory.decodeByteArray(screenshotBytes, 0, screenshotBytes.size)
    val circleBmp = CircleTransformation(
      radius = dpToPx(requireContext(), 32).toFloat(),
    ).transform(srcBmp)
    binding.attachmentPreview.setImageBitmap(circleBmp)
  }

  override fun setSubmitButtonText(text: String) {
    binding.submitButton.text = text
  }

  override fun setSubmitEnabled(isEnabled: Boolean) {
    with(binding.submitButton) {
      // A false value removes the button from the layout instead of showing it disabled.
      setVisibleOrGone(isEnabled)
    }
  }

  override fun setLoading(isLoading: Boolean) {
    with(binding.submitProgress) {
      setVisibleOrGone(isLoading)
    }
  }

  override fun showError(error: String) {
    SnackbarPlus.makeFromView(binding.root, SnackbarPlus.Style.ERROR, error).show()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // No inflation happens here because the view comes from the binding, so inflater and container
    // go unused.
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.topicSelector.setOnClickListener {
      presenter.topicClick()
    }
    binding.submitButton.setOnClickListener {
      presenter.submitClick()
    }
    // This button goes through the presenter's intro screen, not straight to the picker. The
    // picker only opens when the presenter calls showDefaultState().
    binding.screenshotButtonTextView.setOnClickListener {
      presenter.showIntroScreen()
    }
    binding.attachmentRemove.setOnClickListener {
      presenter.clearScreenshot()
    }
    binding.backButton.setOnClickListener {
      presenter.close()
    }

    // After every edit the full current text goes to setComment. The other two TextWatcher
    // callbacks do nothing.
    binding.commentView.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        presenter.setComment(s.toString())
      }
    })
    // The scroll callbacks switch the elevation of bottomShadow and of bottomButtonsContainer
    // between 8 dp and 0, giving a shadow at each edge of the scrolling content.
    binding.scrollView.setScrollShadowListeners(
      showTopShadow = {
        ViewCompat.setElevation(binding.bottomShadow, dpToPx(requireContext(), 8).toFloat())
      },
      hideTopShadow = {
        ViewCompat.setElevation(binding.bottomShadow, 0f)
      },
      showBottomShadow = {
        binding.bottomButtonsContainer.elevation = dpToPx(requireContext(), 8).toFloat()
      },
      hideBottomShadow = {
        binding.bottomButtonsContainer.elevation = 0f
      }
    )
  }

  override fun showDefaultState() {
    // Opens the gallery picker with no input. The picked image is handled by the result callback
    // declared on imagePickerLauncher above.
    imagePickerLauncher.launch(Unit)
  }

  companion object {
    /**
     * Takes no arguments, so the new fragment carries no arguments bundle, and everything it shows
     * comes from the presenter.
     */
    fun createFragment(): AppReportFragment {
      return AppReportFragment()
    }
  }
}
