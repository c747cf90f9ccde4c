/*
 * Shows the account deletion flow and reports its outcome as snackbars. The presenter comes from
 * presenterProvider through moxyPresenter. It drives navigation inside containerId and calls
 * showSuccess or showError. The layout is just the binding root. The fragment is also an
 * InstanceStore of password-restore result callbacks and removes itself from that store in
 * onCleared.
 */
package com.zenberel.delivery.client.profile_ui.account_delete

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract
import com.zenberel.delivery.client.ui.BaseActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.ui.databinding.TrivialFlowFragmentBinding
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.viewBinding
import moxy.ktx.moxyPresenter

/**
 * Flow entry fragment.
 */
class DeleteAccountFlowFragment :
  BaseMoxyFlowFragment<DeleteAccountFlowPresenter>(),
  DeleteAccountFlowView,
  InstanceStore<(ScreenFactoryContract.RestorePasswordResult) -> Unit> {

  /**
   * The presenter.
   */
  override val presenter by moxyPresenter { presenterProvider.get() }

  /**
   * Binding to the fragment view.
   */
  private val binding by viewBinding(TrivialFlowFragmentBinding::inflate)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = binding.root

  override val containerId = R.id.rootView

  override fun onCleared() {
    removeFromStore()
  }

  override fun showSuccess(text: String) {
    // The presenter calls router.exit() just before this. So the snackbar is posted to the main
    // looper 1000 ms later and shown on the activity that BaseActivity reports as current, not on
    // this fragment's activity.
    Handler(Looper.getMainLooper()).postDelayed({
      val activity = BaseActivity.getCurrentActivity()
      SnackbarPlus.make(activity, SnackbarPlus.Style.SUCCESS, text).show()
    }, 1000L)
  }

  override fun showError(text: String) {
    // requireActivity throws if the fragment is no longer attached when the error arrives.
    SnackbarPlus.make(
      requireActivity(),
      SnackbarPlus.Style.ERROR,
      text
    ).show()
  }

  companion object {
    fun newInstance(): DeleteAccountFlowFragment {
      return DeleteAccountFlowFragment()
    }
  }
}
