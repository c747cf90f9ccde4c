/*
 * Android fragment for one address block of the order form, driven by a Moxy presenter that is
 * built from an injected provider. The presenter pushes the block's state through showViewModel
 * and requests dialogs, pickers, permission prompts and other screens through the view callbacks.
 * The fragment sends every click, edit, picker choice and result back to the presenter. Results
 * from other activities and from permission requests come back keyed by the companion's request
 * codes. The time pickers and the courier instructions screen call back through the listener
 * interfaces the class implements, and permissionDialog keeps the one alert dialog so hideProgress
 * can close it.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.fragment.FragmentListener
import app.ui.binding.ComposeOrderAddressBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions.CourierInstructionsListener
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelection
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionActivity
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import moxy.ktx.moxyPresenter
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.views.CustomTextInputLayout
import ru.mibetec.base.utils.BottomPanelSelectionDialog
import ru.mibetec.base.utils.viewBinding
import javax.inject.Provider

/**
 * The block of one order address: the address field, its contact, time, comment and courier
 * instructions. It renders the presenter's view model and hands every edit back to the presenter.
 */
class ComposeOrderAddressFragment : ComposeOrderBlockFragment<ComposeOrderBlock.Address>(),
    ComposeOrderAddressView,
    TimePickerFragment.TimePickerListener,
    SameDayTimePickerFragment.PickerCallbacks,
    CourierInstructionsListener {

    /**
     * Must be assigned before Moxy first asks the delegate below for its presenter. The delegate's
     * factory lambda reads it, and an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<ComposeOrderAddressPresenter>

    lateinit var phoneFormatUtils: PhoneFormatter

    lateinit var systemSettingsNavigation: FragmentListener

    /**
     * The lambda is only the factory handed to Moxy's delegate. Reading the property returns the
     * presenter the delegate holds.
     */
    private val presenter: ComposeOrderAddressPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(ComposeOrderAddressBinding::inflate)

    /**
     * Holds the dialog last shown by showLoading or showAddressDetails, so that hideProgress can
     * dismiss it and drop the reference.
     */
    private var permissionDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the viewBinding delegate, and the inflater argument is not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // One tap makes two presenter calls in this order: onAddressFieldClick first, then
            // openAddressSearch.
            addressPicker.setOnClickListener {
                presenter.onAddressFieldClick()
                presenter.openAddressSearch()
            }
            chooseOnMapButton.setOnClickListener { presenter.openAddressOnMap() }
            currentPositionButton.setOnClickListener { presenter.onLocationButtonClick() }
            // The clock button and the date container both lead to presenter.openTimePicker. What
            // comes back is either showTimePicker or showSameDayTimePicker.
            clockButton.setOnClickListener { presenter.openTimePicker() }
            datePickerContainer.setOnClickListener { presenter.openTimePicker() }
            courierInstructionsHeader.setOnClickListener { presenter.onCourierInstructionsClick() }
            // This calls the same presenter method that onCancel uses when the courier
            // instructions screen is dismissed.
            courierInstructionsDeleteClickArea.setOnClickListener { presenter.clearPendingInstructions() }
            removeAddressButton.setOnClickListener { presenter.showInstructionsEditor() }
            // hideError in this fragment requests READ_CONTACTS. The answer arrives in
            // onRequestPermissionsResult under REQUEST_CONTACTS_PERMISSION.
            choseFromContactsButton.setOnClickListener { presenter.onCallClick(); hideError() }
            // Android checked-change listeners also fire when showViewModel sets isChecked to a
            // different value, so a bound change is reported back to the presenter too.
            contactlessDeliverySwitch.setOnCheckedChangeListener { _, checked -> presenter.setBuyoutEnabled(checked) }
            apartmentEnabledState.setOnCheckedChangeListener { _, checked -> presenter.setApartmentRequired(checked) }
            phoneEditText.setOnTextChangedByUser { presenter.setPhoneNumber(it) }
            contactPersonEditText.setOnTextChangedByUser { presenter.setContactPerson(it) }
            clientOrderIdEditText.setOnTextChangedByUser { presenter.setClientOrderId(it) }
            apartmentEditText.setOnTextChangedByUser { presenter.setBuildingNumber(it) }
            invisibleMileNavigationInstructionsEditText.setOnTextChangedByUser { presenter.setAddressComment(it) }
        }
    }

    override fun showViewModel(viewModel: ComposeOrderAddressViewModel) = with(binding) {
        // Every field is rewritten on each call, so a view model must carry the whole state of the
        // block. Nothing is merged with what is already shown.
        pointNumberTextView.text = viewModel.position.toString()
        pointHeaderTextView.text = viewModel.pointHeaderText
        addressInputLayout.hint = viewModel.addressHint
        addressPicker.setText(viewModel.address)
        // A null error clears the message and turns the error area off, through the showError
        // extension below.
        addressInputLayout.showError(viewModel.addressError)
        currentPositionButton.isVisible = viewModel.isCurrentLocationButtonVisible

        entranceView.text = viewModel.entranceNumberText
        floorView.text = viewModel.floorNumberText
        apartmentView.text = viewModel.apartmentNumberText
        apartmentNumberLinearLayout.isVisible = viewModel.isOldApartmentNumberInputEnabled
        apartmentTextInputLayout.hint = viewModel.apartmentHint
        apartmentEditText.setPlainText(viewModel.apartmentNumber)
        apartmentTextInputLayout.showError(viewModel.apartmentNumberError)
        apartmentSwitcherLabel.text = viewModel.apartmentSwitcherText
        apartmentEnabledState.isChecked = viewModel.isApartmentNumberAvailable

        invisibleMileNavigationInstructionsInputLayout.isVisible = !viewModel.isInvisibleMileNavigationInstructionsHidden
        invisibleMileNavigationInstructionsInputLayout.hint = viewModel.invisibleMileNavigationInstructionsHint
        invisibleMileNavigationInstructionsEditText.setPlainText(viewModel.invisibleMileNavigationInstructions)
        invisibleMileNavigationInstructionsInputLayout.showError(viewModel.invisibleMileNavigationInstructionsError)

        phoneInputLayout.hint = viewModel.phoneHint
        phoneEditText.setPlainText(viewModel.contactPhone)
        phoneInputLayout.showError(viewModel.contactPhoneError)
        choseFromContactsButton.isVisible = viewModel.isSelectPhoneFromContractEnabled

        dateTimeLinearLayout.isVisible = viewModel.isDateSelectionVisible
        datePickerHint.text = viewModel.datePickerHint
        datePickerTextView.text = viewModel.dateTimeText
        dateTimeErrorsTextView.text = viewModel.timeError
        // A null timeError hides the error row.
        dateTimeErrorsTextView.isVisible = viewModel.timeError != null

        additionalServicesLabel.text = viewModel.additionalServicesLabel
        additionalDetailsContainer.setExpanded(viewModel.isAdditionalDetailsExpanded)
        contactPersonInputLayout.hint = viewModel.contactPersonHint
        contactPersonEditText.setPlainText(viewModel.contactPersonName)
        contactPersonInputLayout.showError(viewModel.contactPersonNameError)
        clientOrderIdInputLayout.hint = viewModel.clientOrderHint
        clientOrderIdEditText.setPlainText(viewModel.clientOrderId)
        clientOrderIdInputLayout.showError(viewModel.clientOrderIdError)

        // Like the time error, the ETA row and each optional courier instruction field below are
        // hidden exactly when their value is null.
        etaContainer.isVisible = viewModel.etaText != null
        etaTextView.text = viewModel.etaText

        courierInstructionsTitle.text = viewModel.courierInstructionsTitle
        courierInstructionsDescription.text = viewModel.courierInstructionsDescription
        courierInstructionsDescription.isVisible = viewModel.courierInstructionsDescription != null
        // The card number and money amount are shown through their value property. The view is
        // hidden when the wrapper itself is null.
        courierInstructionCardNumber.text = viewModel.courierInstructionsCardNumber?.value
        courierInstructionCardNumber.isVisible = viewModel.courierInstructionsCardNumber != null
        courierInstructionMoneyAmount.text = viewModel.courierInstructionsMoneyAmount?.value
        courierInstructionMoneyAmount.isVisible = viewModel.courierInstructionsMoneyAmount != null
        courierInstructionError.text = viewModel.courierInstructionsError
        courierInstructionError.isVisible = viewModel.courierInstructionsError != null
        courierInstructionDelete.text = viewModel.courierInstructionDeleteText
        // A disabled header does not pass clicks on to onCourierInstructionsClick.
        courierInstructionsHeader.isEnabled = viewModel.isCourierInstructionsEditable

        removeAddressContainer.isVisible = viewModel.isDeleteButtonVisible
        removeAddressButton.text = viewModel.removeAddressButtonText

        contactlessDeliveryContainer.isVisible = viewModel.shouldShowContactlessDelivery
        contactlessDeliveryLabel.text = viewModel.contactlessDeliveryLabel
        contactlessDeliverySwitch.isChecked = viewModel.isContactlessDelivery
        // The separator under the block is hidden only for the last address.
        bottomSeparatorView.isVisible = !viewModel.isLastAddress
    }

    /**
     * A null text clears the message and disables error display. Any non-null text enables it and
     * shows that text.
     */
    private fun CustomTextInputLayout.showError(text: String?) {
        error = text
        isErrorEnabled = text != null
    }

    /** Asks before the whole address is removed. */
    override fun showLoading() {
        // The message reuses the remove button's current text, which is whatever showViewModel
        // last set there. OK calls presenter.resetDeliveryTime, and Cancel only closes the dialog.
        permissionDialog = AlertDialog.Builder(requireContext())
            .setMessage(binding.removeAddressButton.text)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.resetDeliveryTime() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showContent() {
        // Opens the courier instructions screen with this fragment as listener and with the
        // block's index. Its answer comes back in onConfirm or onCancel.
        CourierInstructionsFragment.create(this, TAG_COURIER_INSTRUCTIONS, block.index)
    }

    override fun onConfirm() {
        presenter.clearBuyoutContactless()
    }

    override fun onCancel() {
        presenter.clearPendingInstructions()
    }

    /** Picks a phone number from the contacts. */
    override fun showEmptyState() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        // ActivityNotFoundException is thrown when no installed app handles ACTION_PICK for phone
        // numbers. The presenter is told instead of the exception escaping.
        try {
            startActivityForResult(intent, REQUEST_CONTACT)
        } catch (e: ActivityNotFoundException) {
            presenter.showPhonePickerError()
        }
    }

    /** Closes the explanation of the denied contacts permission. */
    override fun hideProgress() {
        // Closes whichever dialog is stored, and does nothing when none is.
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    override fun showError(message: String?, isWarning: Boolean) {
        // isWarning is not read. Every message lands on the address field's error.
        binding.addressInputLayout.showError(message)
    }

    /** Asks for the contacts permission. */
    override fun hideError() {
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS_PERMISSION)
    }

    override fun clearAddressField() {
        binding.addressPicker.setText("")
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showAddressSelection(parameters: AddressSelectionParameters) {
        AddressSelectionActivity.start(this, REQUEST_ADDRESS_SELECTION, parameters)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data stop here, so a cancelled contact pick does
        // not reach showPhonePickerError.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_ADDRESS_SELECTION ->
                data.getParcelableExtra<AddressSelection>(EXTRA_ADDRESS_SELECTION)?.let(presenter::onAddressSelected)
            // The elvis branch reports an error when readPickedPhone yields null. A number that
            // was read goes to onPhonePicked.
            REQUEST_CONTACT -> readPickedPhone(data.data)?.let(presenter::onPhonePicked) ?: presenter.showPhonePickerError()
        }
    }

    private fun readPickedPhone(uri: Uri?): String? {
        // A null URI, a null cursor or a cursor with no rows all give null. The projection has one
        // column, so index 0 is the NUMBER, and use closes the cursor in every case.
        uri ?: return null
        return requireContext().contentResolver
            .query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, counts as denied, and so does
        // any single denied entry.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when (requestCode) {
            REQUEST_CONTACTS_PERMISSION -> {
                presenter.onContactsPermissionResult(granted)
                if (!granted) {
                    // After a denial, shouldShowRequestPermissionRationale returns false when the
                    // user chose not to be asked again, so true is passed in that case. The
                    // location branch below passes the flag without negation.
                    presenter.onPhonePermissionResult(!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS))
                }
            }
            REQUEST_LOCATION_PERMISSION ->
                if (granted) {
                    presenter.onLocationPermissionGranted()
                } else {
                    presenter.onLocationPermissionRequest(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                }
        }
    }

    override fun showTimePicker(parameters: TimePickerFragment.Parameters) {
        // Both picker kinds use TAG_TIME_PICKER, so showTimeInterval finds whichever one is open.
        TimePickerFragment.show(this, parameters, TAG_TIME_PICKER)
    }

    override fun showSameDayTimePicker(parameters: SameDayTimePickerFragment.Parameters) {
        SameDayTimePickerFragment.create(this, parameters, TAG_TIME_PICKER)
    }

    override fun onTimeSelected(date: LocalDate?, start: LocalTime?, end: LocalTime?, addressPosition: Int) {
        // addressPosition is not used. The chosen time goes to this block's presenter.
        presenter.setDeliveryTime(date, start, end)
    }

    override fun onTimePickerCancelled(visibleAddressPosition: Int) {
        // Cancelling keeps the time and calls applyDeliveryTimes, whereas a reset sends three
        // nulls.
        presenter.applyDeliveryTimes()
    }

    override fun onTimePickerReset(visibleAddressPosition: Int) {
        presenter.setDeliveryTime(null, null, null)
    }

    override fun onIntervalPicked(deliverInterval: SameDayQuaneDex, addressPosition: Int) {
        presenter.onSamedayInterval(deliverInterval)
    }

    override fun onDatePicked(addressPosition: Int) {
        presenter.doNothing()
    }

    /** Opens the app's system settings, where a denied permission can be granted. */
    override fun closeScreen() {
        // The package URI built from this app's package name opens the details screen of this app.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        )
    }

    override fun showHint(hint: String?) {
        // A null hint shows nothing. Otherwise the hint becomes a long toast.
        hint?.let { showMessage(it) }
    }

    /** Asks for the location permission. */
    override fun clearFocus() {
        // Focus is cleared before the request. The answer comes back in onRequestPermissionsResult
        // under REQUEST_LOCATION_PERMISSION.
        binding.root.clearFocus()
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }

    override fun hideKeyboard() {
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        // When the service is unavailable nothing happens. The root's window token selects this
        // window's keyboard.
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** The earliest time the open time picker may offer changed: the picker is shown anew. */
    override fun showTimeInterval(from: LocalDateTime?, to: LocalDateTime?) {
        // from and to are not read. If no picker is open under the shared tag nothing happens;
        // otherwise the picker is dismissed and presenter.openTimePicker is asked to show it
        // again.
        val picker = childFragmentManager.findFragmentByTag(TAG_TIME_PICKER) as? DialogFragment ?: return
        picker.dismiss()
        presenter.openTimePicker()
    }

    /** The contacts permission was denied: explains why it is needed and offers the app settings. */
    override fun showAddressDetails(addressString: String, fromPoint: String, apartment: String) {
        // addressString is the message, fromPoint labels the button that opens the app settings
        // through closeScreen, and apartment labels the button that only closes the dialog.
        permissionDialog = AlertDialog.Builder(requireContext())
            .setMessage(addressString)
            .setPositiveButton(fromPoint) { _, _ -> closeScreen() }
            .setNegativeButton(apartment, null)
            .show()
    }

    override fun showSelectionDialog(title: String, items: List<BottomPanelSelectionDialog.Item>) {
        // The item the user taps is passed to presenter.selectWeight.
        BottomPanelSelectionDialog(requireContext(), title, items) { presenter.selectWeight(it) }.show()
    }

    companion object {
        /**
         * The request codes must differ from one another, because both result callbacks dispatch
         * on them. A result with any other code is ignored.
         */
        private const val REQUEST_ADDRESS_SELECTION = 301
        private const val REQUEST_CONTACT = 302
        private const val REQUEST_CONTACTS_PERMISSION = 303
        private const val REQUEST_LOCATION_PERMISSION = 304
        private const val EXTRA_ADDRESS_SELECTION = "address_selection"
        private const val TAG_TIME_PICKER = "time_picker"
        private const val TAG_COURIER_INSTRUCTIONS = "courier_instructions"

        fun newInstance(block: ComposeOrderBlock.Address): ComposeOrderAddressFragment {
            return ComposeOrderAddressFragment().apply {
                // The block travels in the arguments so that it survives recreation.
                arguments = createArguments(block)
            }
        }
    }
}
