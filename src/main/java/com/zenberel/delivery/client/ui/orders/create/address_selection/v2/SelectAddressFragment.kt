/*
 * Runs the address search step of order creation and passes user actions to a Moxy presenter,
 * which drives the screen back through the SelectAddressView methods. The screen must be made with
 * newInstance, because the lazily read parameters and the presenter built from them both need the
 * arguments Bundle. Typing, clear, map and list taps go to the presenter. The presenter then
 * updates results, the search text and the toolbar Done button, or ends the step. Ending the step
 * either hands an AddressSelection to the host activity, opens the map fragment, or finishes the
 * activity.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v2

import addressselection.AddressItemMapper
import addressselection.AddressSelectionAdapter
import addressselection.ListDividerDecoration
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AddressSelectBinding
import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelection
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.orders.create.address_selection.AnalyticsAddressSelectionTracker
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionCallback
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode
import com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionFragment
import com.zenberel.utils.KeyboardUtils
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.base.utils.setVisibleOrGone
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import app.ui.list.AddressListItem

/**
The address selection screen displays inside the order creation form, and allows searching for an address, and setting
object's address info: apartment, notes, contact name and phone number
 */
class SelectAddressFragment : BaseFragment(), SelectAddressView, AddressSelectionCallback {

    @Inject lateinit var phoneFormatUtils: PhoneFormatter
    @Inject lateinit var suggestionsProvider: AddressSuggestionsService
    //the done button shown on the right side of the toolbar
    private var doneButtonView: View? = null
    /**
     * Read once and cached on first access. The !! throws if the fragment was created without
     * newInstance or the Bundle lacks this key.
     */
    val parameters: AddressSelectionParameters by lazy { requireArguments().getParcelable<AddressSelectionParameters>(PARAMETERS_KEY)!! }

    @Inject lateinit var firebaseConfigProvider: FirebaseConfigProviderContract

    override fun getTitleText(): String =
        resources.getString(R.string.address_selection_fragment_title)

    override fun getNavigationIconRes(): Int? =
        R.drawable.ic_back_arrow

    override fun getAnalyticsScreenName(): String =
        "select_address_fragment"

    /**
     * The factory block builds the presenter from the parameters and from the address list held by
     * OrderComposingInfo.getInstance(). The tracker gets the index, id, form type and use context
     * so its analytics events carry them.
     */
    private val presenter: SelectAddressPresenter by MoxyKtxDelegate(mvpDelegate, SelectAddressPresenter::class.java.name + ".presenter") {
        val orderComposingInfo = OrderComposingInfo.getInstance()
        val addressList = orderComposingInfo.addressList
        val initialAddress = parameters.initialAddress
        val addressIndex = parameters.addressIndex
        val useContext = parameters.useContext
        val addressItemMapper = AddressItemMapper(phoneFormatUtils)
        val analyticsAddressSelectionTracker = AnalyticsAddressSelectionTracker(parameters.addressIndex, parameters.addressId, parameters.formType, parameters.useContext)
        SelectAddressPresenter(
            initialAddress,
            addressIndex,
            useContext,
            addressList,
            suggestionsProvider,
            firebaseConfigProvider,
            addressItemMapper,
            phoneFormatUtils,
            analyticsAddressSelectionTracker,
            parameters.formFillingId
        )
    }

    /**
     * Assigned in onCreateView. A showSearchResults call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AddressSelectionAdapter

    private val binding: AddressSelectBinding by viewBinding(AddressSelectBinding::inflate)

    // MARK: - Ui callbacks

    private fun setupListeners() {
        binding.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires for text set by setSearchKeyword, so the presenter sees programmatic changes
            // as well as typing. INVISIBLE keeps the button's space, so the field does not shift
            // when it toggles.
            override fun afterTextChanged(s: Editable?) {
                presenter.onTextEntered(s.toString())
                binding.clearButton.visibility = if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        // Clearing goes through the presenter, not straight to the field. Any change to the text
        // then comes back through setSearchKeyword and the watcher above.
        binding.clearButton.setOnClickListener { presenter.clearSelectedAddress() }
        binding.mapFrameLayout.setOnClickListener { presenter.onMapTapped() }
        // Tapping anywhere in the container, including around the field, focuses the field and
        // opens the keyboard.
        binding.addressEditTextContainer.setOnClickListener {
            binding.addressEditText.requestFocus()
            KeyboardUtils.showKeyboard(binding.addressEditText)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The bound references read the presenter property here. This creates the presenter at
        // this point if it does not exist yet. Recent address taps and geo suggestion taps go to
        // separate presenter methods.
        adapter = AddressSelectionAdapter(presenter::onRecentAddressTapped, presenter::onGeoSuggestionTapped)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed: inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SelectAddressFragment.adapter

            val dividerDecoration = ListDividerDecoration(resources.getColor(R.color.silver))
            addItemDecoration(dividerDecoration)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The button belonged to the old view's toolbar. Clearing it makes setDoneButtonVisibility build a
        // new one for the next view.
        doneButtonView = null
    }

    /**
     * Hides the soft keyboard using this view's window token, so it does not stay open after the
     * screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The presenter decides what back does. Returning true reports the press as handled in every
     * case.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Runs after setupListeners, so the field is focused with the keyboard up as soon as the
        // screen opens.
        binding.addressEditText.requestFocus()
        KeyboardUtils.showKeyboard(binding.addressEditText)
    }

    //forwards the chosen address to the host activity
    override fun onSelectionChosen(selection: AddressSelection) {
        (requireActivity() as AddressSelectionCallback).onSelectionChosen(selection)
    }

    //the user has chosen to enter manual address
    override fun returnSelectedAddressInfo(
        address: String?,
        phoneNumber: String?,
        note: String?,
        apartmentNumber: String?,
        contactName: String?,
        latitude: Double?,
        longitude: Double?
    ) {
        // A null address means nothing was chosen, so the activity finishes without passing a
        // selection.
        if (address != null) {
            val index = parameters.addressIndex
            val selectedType = AddressSelectionType.MANUAL_INPUT
            // Both coordinates are needed. For example, latitude 14.5 with a null longitude gives
            // a null location.
            val location = if (latitude != null && longitude != null) GeoLocation(latitude, longitude) else null
            val result = AddressSelection(
                index,
                selectedType,
                address,
                apartmentNumber = apartmentNumber,
                location = location,
                entranceNumber = null,
                floorNumber = null,
                contactName = contactName,
                phoneNumber = phoneNumber,
                note = note
            )
            // Goes to the host activity, which must implement AddressSelectionCallback or the
            // cast fails.
            onSelectionChosen(result)
        } else {
            closeView()
        }
    }

    // MARK: - Private methods

    private fun createDoneButton(): Button {
        // Inflated with no parent. The button is attached only when setRightToolbarView places it
        // in the host toolbar. The tag marks it as the Done button.
        val doneButtonView = LayoutInflater.from(context).inflate(R.layout.text_button, null) as Button
        doneButtonView.text = requireActivity().getString(R.string.done_maps)
        doneButtonView.tag = BUTTON_TAG_DONE
        doneButtonView.setOnClickListener { presenter.onAcceptTapped() }
        hostActivity.setRightToolbarView(doneButtonView)
        return doneButtonView
    }

    /**
     * The first visible=true call creates the button, which shows as inflated. Later calls only
     * toggle it. visible=false before the button exists does nothing.
     */
    override fun setDoneButtonVisibility(visible: Boolean) {
        if (visible) {
            // The local copy of the mutable property lets the null check smart cast.
            val doneButtonView = doneButtonView
            if (doneButtonView == null) {
                this.doneButtonView = createDoneButton()
            } else {
                doneButtonView.setVisibleOrGone(visible)
            }
        } else {
            doneButtonView?.setVisibleOrGone(visible)
        }
    }

    override fun closeView() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun setSearchKeyword(text: String?) {
        binding.addressEditText.setText(text)
        // Moves the cursor to the end of the new text. With null text the selection step is
        // skipped.
        text?.let { binding.addressEditText.setSelection(it.length) }
    }

    override fun openChooseOnMapUi() {
        // Opens the map fragment with the same parameters except for the mode, so the index, id
        // and form type carry over.
        val nextFragment = AddressSelectionFragment.newInstance(parameters.copy(mode = AddressSelectionMode.MAP))
        // Passes on this fragment's own target, so the map fragment reports to the same receiver
        // as this one.
        nextFragment.setTargetFragment(targetFragment, 0)
        hostActivity.replaceFragment(nextFragment, true, true)
    }

    override fun showSearchResults(searchResultList: List<AddressListItem>) {
        // Replaces the whole list and redraws every row.
        adapter.items = searchResultList
        adapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * The same key is used by newInstance to write the parameters and by the parameters
         * property to read them.
         */
        private const val PARAMETERS_KEY = "parameters"

        private const val BUTTON_TAG_DONE = "done"
        /**
         * Stores the parameters in the arguments Bundle. This Bundle is the only way the
         * parameters property gets its value.
         */
        fun newInstance(parameters: AddressSelectionParameters): SelectAddressFragment {
            val result = SelectAddressFragment()
            val args = Bundle()
            args.putParcelable(PARAMETERS_KEY, parameters)
            result.arguments = args
            return result
        }
    }
}
