/*
 * Hosts the profile edit screen as Compose content inside a fragment and turns one-off view model
 * events into UI actions. The view model and the injected phone transformation go to
 * ProfileEditLayout. Events come back through handleEffect, which shows snackbars or starts
 * navigation.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.view

import ru.mibetec.base.ui.snackbar.showSnackbar
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zenberel.delivery.client.profile_ui.account_delete.DeleteAccountActivity
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModel
import com.zenberel.delivery.client.profile_ui.personal_data.viewmodel.ProfileEditViewModel.ViewEvent
import com.zenberel.delivery.client.ui.service.ServiceActivity
import javax.inject.Inject
import ru.mibetec.base.ui.base.BaseMvvmFragment

class ProfileEditFragment : BaseMvvmFragment<ProfileEditViewModel, ViewEvent>() {

    /**
     * Must be injected before onCreateView runs, because the layout reads it while the view is
     * built.
     */
    @Inject
    lateinit var phoneVisualTransformation: PhoneNumberVisualTransformation

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView =
        createComposeView { 
            // viewModel is supplied by BaseMvvmFragment and is the same instance that sends events
            // to handleEffect.
            ProfileEditLayout(viewModel, phoneVisualTransformation)
        }

    /**
     * The when has no else branch, so each ViewEvent case needs its own branch here.
     */
    override fun handleEffect(eff: ViewEvent) {
        when (eff) {
            is ViewEvent.ShowErrorMessage -> showSnackbar(
                eff.text,
                ru.mibetec.base.ui.snackbar.SnackbarPlus.Style.ERROR
            )

            is ViewEvent.ShowSuccessMessage -> showSnackbar(
                eff.text,
                ru.mibetec.base.ui.snackbar.SnackbarPlus.Style.SUCCESS
            )

            is ViewEvent.NavigateRestorePassword -> {
                val intent = Intent(context, ServiceActivity::class.java)

                // The service type is sent as its ordinal Int, so reordering ServiceType entries
                // changes which type this number means.
                intent.putExtra(
                    "SERVICE_TYPE",
                    ServiceActivity.ServiceType.PERSON_RESTORE_PASSWORD.ordinal
                )
                // Passes the phone number from the event to the restore password screen.
                intent.putExtra("PHONE", eff.phone)
                requireActivity().startActivity(intent)
            }

            ViewEvent.NavigateBack -> {
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back action.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            ViewEvent.NavigateDeleteAccount -> {
                DeleteAccountActivity.start(requireContext())
                // Finishing the host activity after starting deletion means back does not return
                // to this profile screen.
                requireActivity().finish()
            }
        }
    }
    companion object {
        fun newInstance() = ProfileEditFragment()
    }
}
