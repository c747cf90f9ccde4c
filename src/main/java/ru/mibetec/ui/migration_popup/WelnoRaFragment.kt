/*
 * Shows the migration popup as a full-screen dialog that holds a bottom panel, and passes clicks,
 * back presses and panel moves to WelnoRaPresenter, which drives the popup back through
 * WelnoRaView. A host opens it through one of the show overloads, which store the WelnoRa in the
 * arguments. onCreate gives the presenter the host as its listener, onStart attaches the view and
 * onStop detaches it. The panel starts collapsed and a delayed timer expands it; that subscription
 * lives in compositeDisposable until the view is destroyed.
 */
package ru.mibetec.ui.migration_popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import base.BaseDialogFragment
import app.core.Schedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import welnora.WelnoRa
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.ui.migration_popup.databinding.WelnoRaFragmentBinding
import java.util.concurrent.TimeUnit

class WelnoRaFragment : BaseDialogFragment(), WelnoRaView {

    /**
     * Must be assigned before onCreate runs, because onCreate calls setListener on it and reading
     * an unset lateinit throws.
     */
    lateinit var presenter: WelnoRaPresenter
    private val binding by viewBinding(WelnoRaFragmentBinding::inflate)

    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Activity overload: the dialog goes into the activity's supportFragmentManager, so
        // parentFragment is null in onCreate and the activity becomes the listener; the bound T :
        // WelnoRaListener makes that cast succeed.
        fun <T> show(
            parent: T,
            tag: String,
            welnoRa: WelnoRa,
        ): WelnoRaFragment where T : AppCompatActivity, T : WelnoRaListener {
            val fragment = WelnoRaFragment()
            val bundle = Bundle()
            // The "welnoRa" key must match the one WelnoRaPresenterFactory reads, or
            // creating the presenter throws.
            bundle.putParcelable("welnoRa", welnoRa)
            fragment.arguments = bundle

            val ft = parent.supportFragmentManager
            fragment.show(ft, tag)
            return fragment
        }

        // Fragment overload: uses the host's childFragmentManager, so the host is parentFragment
        // in onCreate and is chosen as listener ahead of the activity.
        fun <T> show(
            parent: T,
            tag: String,
            welnoRa: WelnoRa,
        ): WelnoRaFragment where T : Fragment, T : WelnoRaListener {
            val fragment = WelnoRaFragment()
            val bundle = Bundle()
            bundle.putParcelable("welnoRa", welnoRa)
            fragment.arguments = bundle

            val ft = parent.childFragmentManager
            fragment.show(ft, tag)
            return fragment
        }
    }

    private fun onPrimaryButtonClick(v: View) {
        presenter.handlePrimaryClick()
    }

    private fun onSecondaryButtonClick(v: View) {
        presenter.handleActionClick()
    }

    /**
     * The presenter calls this only in the REQUIRED phase.
     */
    override fun setupBottomPanel() {
        binding.dragIndicator.setGone()
        binding.bottomPanel.setBackgroundResource(R.color.migration_popup_background)
        binding.bottomPanel.expandAndLock()
    }

    override fun setTitleAndDescription(title: String, description: String) {
        binding.title.text = title
        binding.description.text = description
    }

    override fun showHeaderText(title: CharSequence) {
        binding.headerText.visibility = View.VISIBLE
        binding.headerText.text = title
    }

    override fun hideFooterText() {
        binding.footerText.visibility = View.GONE
    }

    override fun showFooterText(title: CharSequence) {
        binding.footerText.visibility = View.VISIBLE
        binding.footerText.text = title
    }

    override fun showImage(url: String?) {
        Picasso.with(context)
            .load(url)
            .transform(WelnoRaImageTransform())
            .into(binding.image)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomPanel {
        val binding = binding
        // Starts collapsed; this runs before onViewCreated installs the position callback, so this
        // move cannot reach handleDragDismiss.
        binding.bottomPanel.moveToCollapsed(false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parent fragment wins over the activity; if neither implements WelnoRaListener the
        // presenter keeps no listener, and its listener calls do nothing.
        val parentFragment = parentFragment as? WelnoRaListener
        if (parentFragment != null) {
            presenter.setListener(parentFragment)
            return
        }

        val listener = requireActivity() as? WelnoRaListener
        if (listener != null) {
            presenter.setListener(listener)
            return
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // The presenter fills the view and logs its shown event on every start.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()

        presenter.detachView()
    }

    override fun onDestroyView() {
        // clear() disposes a pending expand timer so it never touches a destroyed view, and it
        // leaves the container usable for a later view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header text acts as the primary button and the footer text as the secondary one.
        binding.headerText.setOnClickListener { onPrimaryButtonClick(it) }
        binding.footerText.setOnClickListener { onSecondaryButtonClick(it) }
        binding.bottomPanel.canChildScrollUpCallback = { _, _ -> false }
        // Any position other than EXPANDED dismisses the popup; a move with byTouch true passes
        // false, so no DRAG analytics event is logged.
        binding.bottomPanel.onPositionChangedCallback = { position, byTouch ->
            if (position != BottomPanel.Position.EXPANDED) {
                presenter.handleDragDismiss(!byTouch)
            }
        }

        // Expands the panel shortly after the view appears
        Single.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.getMainScheduler())
            .subscribe { binding.bottomPanel.moveToExpanded(animate = true) }
            .addTo(compositeDisposable)
    }

    override fun close() {
        dismiss()
    }

    override fun getTheme(): Int = R.style.WelnoRaTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        val theme = theme
        return object : AppCompatDialog(context, theme) {
            /**
             * Replaces the default back handling without calling super, so the presenter decides:
             * REQUIRED closes the app, other phases close the popup.
             */
            override fun onBackPressed() {
                presenter.handleBackPressed()
            }
        }
    }

    override fun closeApp() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        requireActivity().finishAffinity()
    }

}
