/*
 * Lets the user pick an address either by dragging a map under a fixed pin or by typing into a
 * search list inside a draggable bottom panel. User actions go to the injected presenter, which
 * updates the screen through the overridden interface methods: tints, error texts, pin state, list
 * items and the keyboard. The presenter is attached in onResume and detached in onPause. The
 * panel's scroll percentage cross-fades the map-side views (at 0) with the list-side views (at 1),
 * and its settled position tells the presenter which mode is active. Two global layout listeners
 * track the soft keyboard and size the panel, and a chosen address is packed into an
 * AddressSelection and handed to the host activity.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

import app.ui.list.AddressListItem
import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.ui.binding.AddressSelectionBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelection
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionCallback
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragment
import javax.inject.Inject
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.base.utils.GeometryUtils
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.fadeIn
import ru.mibetec.base.utils.fadeOut
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.roundDpFloat
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.map.base.BaseMapWrapperFragment
import ru.mibetec.map.base.lazyMapWrapper
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class AddressSelectionFragment : AddressSelectionScreen, BaseFragment() {
    private val binding by viewBinding(AddressSelectionBinding::inflate)

    @Inject
    lateinit var presenter: AddressSelectionView

    @Inject
    lateinit var firebaseConfigProvider: FirebaseConfigProviderContract

    private lateinit var adapter: AddressSelectionAdapter

    /**
     * Starts as true, so a first setRecentAddressesVisible(true) changes nothing. Only the value
     * true lets the my-location button's click reach presenter.dismiss().
     */
    private var myLocationActive: Boolean? = true

    /**
     * Starts as true, matching the enabled tint, so only a first call with false animates the
     * accept container.
     */
    private var acceptEnabled: Boolean = true

    private var doneButtonVisible = false

    /**
     * The fragment's belief about whether the soft keyboard is shown. It is set at once when the
     * fragment asks for a change, and otherwise copied from layout measurements.
     */
    private var keyboardVisible = false

    /**
     * True between a requested keyboard change and the first layout pass whose measurement agrees
     * with it. While it is true, checkKeyboardVisibility does not overwrite keyboardVisible with
     * the stale measured state.
     */
    private var keyboardChangePending = false

    /**
     * Filled only by newInstance. If the arguments are missing, requireArguments throws, and if
     * the parcelable is missing, the !! throws, both on first access.
     */
    val parameters: AddressSelectionParameters by lazy {
        requireArguments().getParcelable<AddressSelectionParameters>(EXTRA_PARAMETERS)!!
    }

    private val mapFragment: BaseMapWrapperFragment by lazyMapWrapper(R.id.mapFragment)

    /**
     * Coordinates of the last ACTION_DOWN on the recycler view, used to measure drag distance in
     * later move events.
     */
    private var touchDownX = 0f

    private var touchDownY = 0f

    /**
     * Keeps the my-location button just above the panel. The margin is the panel height plus
     * intToPx(16).
     */
    private fun applyBottomMargin(value: Int) {
        (binding.myLocationButton.layoutParams as ViewGroup.MarginLayoutParams)
            .bottomMargin = value + intToPx(16)

        // Needed because changing a field of the existing layout params does not trigger a
        // relayout by itself.
        binding.myLocationButton.requestLayout()
    }

    /**
     * Runs a 100 ms ARGB animation that sets the view's background tint on every frame. An enable
     * call goes from primary to accent, and a disable call goes back.
     */
    private fun animateBackgroundTint(
        accent: Int,
        primary: Int,
        enable: Boolean,
        target: View
    ) {
        val anim = ValueAnimator.ofArgb()

        if (enable) {
            anim.duration = 100
            anim.setIntValues(primary, accent)
        } else {
            anim.duration = 100
            anim.setIntValues(accent, primary)
        }

        anim.setEvaluator(ArgbEvaluator())
        anim.addUpdateListener { animation ->
            target.backgroundTintList =
                ColorStateList.valueOf(animation.animatedValue as Int)
        }
        anim.start()
    }

    /**
     * Only recolors the my-location button: true animates toward gray_100 and false toward
     * gray_55. The call is skipped when the value equals myLocationActive, so repeated calls do
     * not restart the animation.
     */
    override fun setRecentAddressesVisible(value: Boolean) {
        // Changing My Location color
        if (myLocationActive != value) {
            val accent = resources.getColor(R.color.gray_100)
            val primary = resources.getColor(R.color.gray_55)
            animateBackgroundTint(accent, primary, value, binding.myLocationButton)
            myLocationActive = value
        }
    }

    /**
     * Clears and hides the inline input error, but only when some text is shown.
     */
    override fun showProgress() {
        if (!binding.inputErrorTextView.text.isNullOrEmpty()) {
            binding.inputErrorTextView.text = ""
            binding.inputErrorTextView.visibility = View.GONE
        }
    }

    /**
     * Shows the message inline under the input. An empty string hides the view instead.
     */
    override fun showToast(error: String) {
        binding.inputErrorTextView.text = error
        binding.inputErrorTextView.visibility = if (error.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Changes only the accept container's tint (main_color or gray_20). Its click listener still
     * calls presenter.openMap() in both states.
     */
    override fun setButtonEnabled(value: Boolean) {
        // Changing Accept button color
        if (acceptEnabled != value) {
            val accent = resources.getColor(R.color.main_color)
            val primary = resources.getColor(R.color.gray_20)
            animateBackgroundTint(accent, primary, value, binding.acceptContainer)
            acceptEnabled = value
        }
    }

    /**
     * Moves the panel with animation. Any other mode value is ignored.
     */
    override fun setScreenMode(mode: AddressSelectionMode) {
        when (mode) {
            AddressSelectionMode.MAP -> binding.bottomPanel.moveToCollapsed(true)
            AddressSelectionMode.TEXT_SEARCH -> binding.bottomPanel.moveToExpanded(true)
            else -> {
                // NOOP
            }
        }
    }

    override fun showAddressDetails(
        address: String,
        addressPosition: Int,
        addressSelectionType: AddressSelectionType,
        latitude: Double?,
        longitude: Double?,
        isExactAddress: Boolean?,
        suggestionProvider: AddressSuggestionsSource?,
        phoneNumber: String?,
        note: String?,
        apartmentNumber: String?,
        contactName: String?
    ) {
        // A location is built only when both coordinates are present; if either one is null, the
        // selection carries a null location.
        val location = if (latitude != null && longitude != null) GeoLocation(latitude, longitude) else null

        val addressSelection = AddressSelection(
            index = addressPosition,
            selectedType = addressSelectionType,
            address = address,
            apartmentNumber = apartmentNumber,
            location = location,
            isExactAddress = isExactAddress,
            suggestionProvider = suggestionProvider,
            contactName = contactName,
            phoneNumber = phoneNumber,
            note = note
        )

        // The host activity must implement AddressSelectionCallback. Otherwise this cast throws.
        val activity = requireActivity() as AddressSelectionCallback
        activity.onSelectionChosen(addressSelection)
    }

    /**
     * The adapter is created in onViewCreated, so a call before that throws
     * UninitializedPropertyAccessException. Every call refreshes the whole list.
     */
    override fun setItems(searchResultList: List<AddressListItem>) {
        adapter.setItems(searchResultList)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Shows the location-permission flow in a wrap-height bottom sheet under this fragment's child
     * fragment manager. Dismissing it does nothing.
     */
    override fun showEmptyState() {
        TrivialBottomPanelFlowFragment.create(
            createRootScreen = {
                FragmentScreen {
                    LocationPermissionFragment.newInstance(CallerType.FUSED_ADDRESS_PICKER)
                }
            },
            onDismissed = {
                // NOOP
            },
            heightMode = TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            showDragIndicator = true,
        ).show(childFragmentManager, "locationPermissionFragment")
    }

    /**
     * Checks fine location permission through Dexter on the host activity. If granted,
     * presenter.showRecentAddresses() runs; if denied, setSaveButtonEnabled receives the
     * permanently-denied flag.
     */
    override fun hideProgress() {
        Dexter.withActivity(hostActivity)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    presenter.setSaveButtonEnabled(response.isPermanentlyDenied)
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    presenter.showRecentAddresses()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continues straight to the system request without showing any rationale UI.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * Fades the done button in or out.
     */
    override fun setMapVisible(s: Boolean) {
        doneButtonVisible = s
        if (s) {
            binding.doneFrameLayout.fadeIn()
        } else {
            binding.doneFrameLayout.fadeOut()
        }
    }

    /**
     * Marks the keyboard as shown before it appears, then asks the host activity to toggle it
     * after 100 ms. When keyboardVisible is already true, nothing happens.
     */
    override fun finishScreen() {
        // The change stays pending until the layout listener observes the new keyboard state
        if (!keyboardVisible) {
            keyboardVisible = true
            keyboardChangePending = true
            Handler().postDelayed({
                (hostActivity as BaseActivity).toggleKeyboard()
            }, 100)
        }
    }

    /**
     * Records the hide and marks it pending before calling the host, so the next layout passes
     * cannot flip keyboardVisible back while the keyboard is still on screen.
     */
    override fun hideKeyboard() {
        if (keyboardVisible) {
            keyboardVisible = false
            keyboardChangePending = true
            (hostActivity as BaseActivity).hideKeyboard()
        }
    }

    override fun showTitle(text: String) {
        // setText also fires the text watcher registered in onViewCreated, so the presenter
        // receives this text through showMessage as if it had been typed.
        binding.addressEditText.setText(text)

        // Puts the caret after the last character.
        binding.addressEditText.setSelection(text.length)
    }

    /**
     * Each mode has its own error view. The view is touched only when the text differs, so a
     * repeated message keeps the visibility and alpha set by the scroll callback. An empty message
     * hides the view.
     */
    override fun showModeTitle(mode: AddressSelectionMode, error: String) {
        when (mode) {
            AddressSelectionMode.MAP ->
                if (binding.generalErrorMapModeTextView.text != error) {
                    binding.generalErrorMapModeTextView.text = error
                    binding.generalErrorMapModeTextView.visibility =
                        if (error.isNotEmpty()) View.VISIBLE else View.GONE
                }
            AddressSelectionMode.TEXT_SEARCH ->
                if (binding.generalErrorTextModeTextView.text != error) {
                    binding.generalErrorTextModeTextView.text = error
                    binding.generalErrorTextModeTextView.visibility =
                        if (error.isNotEmpty()) View.VISIBLE else View.GONE
                }
            else -> {
                // NOOP
            }
        }
    }

    override fun onPause() {
        super.onPause()

        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // Pairs with detachView in onPause, so the presenter holds this screen only between resume
        // and pause.
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before onResume, so the presenter is not attached yet when setUpMap calls
        // openRegionSelector.
        setUpMap()

        // Stays at 0 until updateBottomPanelHeight sets it equal to the minimum height.
        binding.bottomPanel.middleHeight = 0

        // A downward drag scrolls the list instead of moving the panel only when the touch lies
        // inside the recycler view and the list is not at its top.
        binding.bottomPanel.canChildScrollUpCallback = { _, ev -> canScrollRecyclerView(ev) }

        // Sets the starting panel position without animation. The caret is shown only in text
        // search mode.
        when (parameters.mode) {
            AddressSelectionMode.MAP -> {
                binding.bottomPanel.moveToCollapsed(false)
                binding.addressEditText.isCursorVisible = false
            }
            AddressSelectionMode.TEXT_SEARCH -> {
                binding.bottomPanel.moveToExpanded(false)
                binding.addressEditText.isCursorVisible = true
            }
            else -> {
                // NOOP
            }
        }

        // Checking keyboard visibility
        binding.mapFragment.viewTreeObserver.addOnGlobalLayoutListener {
            checkKeyboardVisibility()
        }

        // Observing current layout height
        binding.mapFragment.viewTreeObserver.addOnGlobalLayoutListener {
            updateBottomPanelHeight()
        }

        // Controlling views under bottom panel
        binding.bottomPanel.onScrollPercentageChange = { percentage ->
            binding.backCrossFrameLayout.visibility = if (percentage == 0f) View.VISIBLE else View.GONE
            binding.curtainConstraintLayout.visibility =
                if (percentage == 0f) View.GONE else View.VISIBLE
            binding.mapIconFrameLayout.visibility = if (percentage == 0f) View.GONE else View.VISIBLE
            binding.recyclerView.visibility = if (percentage == 0f) View.GONE else View.VISIBLE
            binding.acceptContainer.visibility = if (percentage == 1f) View.INVISIBLE else View.VISIBLE
            if (!binding.generalErrorMapModeTextView.text.isNullOrEmpty()) {
                // A percentage of 0 means collapsed (map) and 1 means expanded (list). The
                // map-mode error is hidden only at full expansion.
                binding.generalErrorMapModeTextView.visibility =
                    if (percentage == 1f) View.GONE else View.VISIBLE
                // 1 - 2p fades map-side views out over the first half of the drag: p = 0.25 gives
                // 0.5, and p = 0.5 gives 0.
                binding.generalErrorMapModeTextView.alpha = 1f - (percentage + percentage)
            }
            if (!binding.generalErrorTextModeTextView.text.isNullOrEmpty()) {
                binding.generalErrorTextModeTextView.visibility =
                    if (percentage == 0f) View.GONE else View.VISIBLE
                // 2p - 1 fades list-side views in over the second half of the drag: p = 0.75 gives
                // 0.5, and p = 1 gives 1.
                binding.generalErrorTextModeTextView.alpha = percentage - (1f - percentage)
            }
            if (!binding.inputErrorTextView.text.isNullOrEmpty()) {
                binding.inputErrorTextView.visibility = if (percentage == 1f) View.GONE else View.VISIBLE
                binding.inputErrorTextView.alpha = 1f - (percentage + percentage)
            }
            binding.curtainConstraintLayout.alpha = percentage
            binding.recyclerView.alpha = percentage - (1f - percentage)
            binding.mapIconFrameLayout.alpha = percentage - (1f - percentage)
            binding.acceptContainer.alpha = 1f - (percentage + percentage)

            if (percentage < 0.99f) {
                // Runs on every scroll update below 0.99, so a single drag can make many of these
                // calls.
                presenter.requestLocationPermission()
            }
            if (percentage == 1f) {
                // Runs only when the panel is fully expanded.
                presenter.showLoading()
            }
        }

        // Controlling this bottom button
        if (firebaseConfigProvider.shouldApplyExactAddress) {
            // The remote config flag sets only the starting visibility; setMapVisible can fade the
            // button in or out later.
            binding.doneFrameLayout.visibility = View.GONE
        } else {
            binding.doneFrameLayout.visibility = View.VISIBLE
        }
        binding.doneTextView.text = resources.getString(R.string.done)

        // Every change is sent to presenter.showMessage, and the clear button is shown only while
        // the query is non-empty.
        binding.addressEditText.addTextChangedListener(
            OnTextChangedWatcher { query ->
                presenter.showMessage(query)

                if (query.isEmpty()) {
                    binding.clearFrameLayout.fadeOut()
                } else {
                    binding.clearFrameLayout.fadeIn()
                }
            }
        )

        // Focus alone does not open the keyboard; finishScreen and hideKeyboard control it through
        // the host activity.
        binding.addressEditText.showSoftInputOnFocus = false
        binding.addressEditText.requestFocus()
        binding.addressEditText.hint = resources.getString(R.string.choose_address_input_field_hint)

        binding.addressEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.addressEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The search key resends the current text. Only that action returns true, so other actions
        // keep their default handling.
        binding.addressEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.showMessage(binding.addressEditText.text.toString())
                handled = true
            }

            handled
        }

        // Each of the three item kinds is routed to its own presenter method.
        adapter = AddressSelectionAdapter(
            onRecentAddressClicked = { address ->
                presenter.showRecentAddress(address)
            },
            onAddressSuggestionClicked = { address ->
                presenter.showGeoSuggestion(address)
            },
            onClientAddressClicked = { address ->
                presenter.showClientAddress(address)
            }
        )

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AddressSelectionFragment.adapter
        }

        // A drag farther than SEARCH_SWIPE_MINIMUM_THRESHOLD (8) from the down point hides the
        // caret and calls requestLocationPermission on each such move. Returning false leaves the
        // event to the RecyclerView, so scrolling still works.
        binding.recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val distance = GeometryUtils.distance(touchDownX, touchDownY, event.x, event.y).roundDpFloat()
                    if (distance > SEARCH_SWIPE_MINIMUM_THRESHOLD) {
                        presenter.requestLocationPermission()
                        binding.addressEditText.isCursorVisible = false
                    }
                }
                else -> {
                    // NOOP
                }
            }

            false
        }

        // Index 0 gets the departure title, and every other index gets the destination title.
        binding.titleTextView.text = if (parameters.addressIndex == 0) {
            resources.getText(R.string.departure_title)
        } else {
            resources.getText(R.string.destination_title)
        }

        // When the panel settles, EXPANDED puts the presenter in text search mode, and COLLAPSED
        // or MIDDLE puts it in map mode.
        binding.bottomPanel.onPositionChangedCallback =
            { position: BottomPanel.Position, _ ->
                when (position) {
                    BottomPanel.Position.EXPANDED -> {
                        binding.addressEditText.isCursorVisible = true
                        presenter.setMode(AddressSelectionMode.TEXT_SEARCH)
                    }

                    BottomPanel.Position.COLLAPSED, BottomPanel.Position.MIDDLE -> {
                        binding.addressEditText.isCursorVisible = false
                        presenter.setMode(AddressSelectionMode.MAP)
                    }
                }
            }

        setUpClickListeners()
    }

    private fun checkKeyboardVisibility() {
        // Layout callbacks can arrive after the view is destroyed, when the binding is no longer
        // usable.
        if (view == null) {
            return
        }

        val r = Rect()

        binding.mapFragment.getWindowVisibleDisplayFrame(r)

        val screenHeight = binding.mapFragment.rootView.height

        val keypadHeight: Double = (screenHeight - r.bottom).toDouble()

        // Counts the gap below the visible frame as the keyboard if it exceeds 15% of the root
        // height. For a 2000 px root, a bottom of 1200 gives 800 > 300 (visible), and a bottom of
        // 1950 gives 50 (hidden).
        val currentIsVisible = keypadHeight > screenHeight * 0.15

        // While a change is pending, wait until the measurement matches the requested state and
        // then clear the flag; otherwise adopt the measurement.
        if (keyboardChangePending) {
            if (currentIsVisible == keyboardVisible) {
                keyboardChangePending = false
            }
        } else {
            keyboardVisible = currentIsVisible
        }
    }

    private fun updateBottomPanelHeight() {
        if (view == null) {
            return
        }

        // For example, a top of 120 px and a bottom of 180 px give 300 px for both the minimum and
        // middle heights, plus the matching button margin.
        val newBottomPanelHeight =
            binding.addressPickerBottomContainer.height + binding.addressPickerTopContainer.height

        // Updates only on change, because applyBottomMargin requests a layout, which fires this
        // listener again.
        if (binding.bottomPanel.minHeight != newBottomPanelHeight) {
            binding.bottomPanel.minHeight = newBottomPanelHeight
            binding.bottomPanel.middleHeight = newBottomPanelHeight
            applyBottomMargin(newBottomPanelHeight)
        }
    }

    /**
     * Clears both mode error views; the inline input error is left unchanged.
     */
    override fun clearInput() {
        if (!binding.generalErrorTextModeTextView.text.isNullOrEmpty()) {
            binding.generalErrorTextModeTextView.text = null
            binding.generalErrorTextModeTextView.visibility = View.GONE
        }

        if (!binding.generalErrorMapModeTextView.text.isNullOrEmpty()) {
            binding.generalErrorMapModeTextView.text = null
            binding.generalErrorMapModeTextView.visibility = View.GONE
        }
    }

    /**
     * Each state swaps the pin drawable, and the progress bar is shown only in LOADING.
     */
    override fun setMapPinState(state: MapPinState) {
        when (state) {
            MapPinState.IDLE -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_idle))
                binding.fabProgressBar.visibility = View.GONE
            }
            MapPinState.LOADING -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_loading))
                binding.fabProgressBar.visibility = View.VISIBLE
            }
            MapPinState.MOVING -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_moving))
                binding.fabProgressBar.visibility = View.GONE
            }
            MapPinState.ERROR -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_error))
                binding.fabProgressBar.visibility = View.GONE
            }
        }
    }

    private fun canScrollRecyclerView(
        event: MotionEvent
    ): Boolean {
        return if (event.isEventInsideView(binding.recyclerView)) {
            // canScrollVertically(-1) is true while the list is not scrolled to its top.
            binding.recyclerView.canScrollVertically(-1)
        } else {
            false
        }
    }

    private fun setUpClickListeners() {
        binding.acceptContainer.setOnClickListener {
            presenter.openMap()
        }

        binding.backButton.setOnClickListener {
            presenter.onBackPressed()
        }

        binding.doneFrameLayout.setOnClickListener {
            presenter.openMap()
        }

        // Shows the caret. If the panel is not expanded, it expands with animation and the caret
        // moves to the end; if it is already expanded and the keyboard is believed hidden,
        // presenter.showLoading() runs.
        binding.addressEditText.setOnClickListener {
            binding.addressEditText.isCursorVisible = true

            if (binding.bottomPanel.position != BottomPanel.Position.EXPANDED) {
                binding.bottomPanel.moveToExpanded(true)
                binding.addressEditText.setSelection(binding.addressEditText.text.toString().length)
            } else {
                if (!keyboardVisible) {
                    presenter.showLoading()
                }
            }
        }

        // Tells the presenter, hides the keyboard through the host, then collapses the panel to
        // map mode.
        binding.mapIconFrameLayout.setOnClickListener {
            presenter.showNoResults()
            hostActivity.hideKeyboard()
            binding.bottomPanel.moveToCollapsed(true)
        }

        binding.backCrossFrameLayout.setOnClickListener {
            presenter.onBackPressed()
        }

        binding.clearFrameLayout.setOnClickListener {
            presenter.close()
        }

        // Tapping the dimmed curtain calls presenter.showSuggestions() and collapses the panel.
        binding.curtainConstraintLayout.setOnClickListener {
            presenter.showSuggestions()
            binding.bottomPanel.moveToCollapsed(true)
        }

        // Any touch on this view calls presenter.hideLoading(). Returning false leaves the touch
        // unconsumed by this listener.
        binding.mapClickHandlerView.setOnTouchListener { _, _ ->
            presenter.hideLoading()
            false
        }

        // Ignored unless myLocationActive is true.
        binding.myLocationButton.setOnClickListener {
            if (myLocationActive == true) {
                presenter.dismiss()
            }
        }

        // Setting a click listener makes these views clickable, so taps on them are consumed
        // instead of reaching the views underneath.
        binding.addressPickerTopContainer.setOnClickListener {
            // Intentionally empty
        }

        binding.recyclerView.setOnClickListener {
            // Intentionally empty
        }

        binding.bottomPanelConstraintLayout.setOnClickListener {
            // Intentionally empty
        }
    }

    private fun setUpMap() {
        // Camera movement calls presenter.showAddressBook(), and when the camera comes to rest its
        // target coordinates go to setCoordinates.
        mapFragment.onCameraMovedListener = {
            presenter.showAddressBook()
        }
        mapFragment.onCameraIdleListener = {
            presenter.setCoordinates(it.latitude, it.longitude)
        }
        presenter.openRegionSelector()
    }

    override fun showMap() {
        // Finishes the whole host activity, not just this fragment.
        hostActivity.finish()
    }

    override fun getAnalyticsScreenName() = ANALYTICS_SCREEN_NAME

    override fun onBackPressed(): Boolean {
        // The back press is always consumed; the presenter decides what it means.
        presenter.onBackPressed()
        return true
    }

    override fun moveMapTo(
        lat: Double,
        lon: Double,
        zoom: Float
    ) {
        mapFragment.moveCamera(lat, lon, zoom, false)
    }

    companion object {
        private const val EXTRA_PARAMETERS = "parameters"

        private const val ANALYTICS_SCREEN_NAME = "address_selection_screen"

        private const val SEARCH_SWIPE_MINIMUM_THRESHOLD = 8f

        /**
         * The only shown place where EXTRA_PARAMETERS is written, which the lazy parameters
         * property needs.
         */
        fun newInstance(parameters: AddressSelectionParameters): AddressSelectionFragment {
            val fragment = AddressSelectionFragment()
            val args = Bundle()

            args.putParcelable(EXTRA_PARAMETERS, parameters)

            fragment.arguments = args

            return fragment
        }
    }
}
