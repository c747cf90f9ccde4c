/*
 * Shows a map with a fixed center pin under a draggable bottom panel, where the user searches for
 * an address, picks a list entry, fills entrance, floor, apartment and instruction fields, and
 * confirms. Every user input is forwarded to a Moxy presenter: text edits, taps, map camera and
 * drag events, panel position changes and permission results. The presenter drives the screen back
 * through the view interface methods, which set texts, alphas, panel position, pin state and
 * loading colors. Layout state is shared among several listeners: panel minimum and middle heights
 * measured from content, the last keyboard height, and the keyboard visibility flag. These
 * listeners all end by repositioning the floating confirm button. The finished selection goes to
 * the hosting activity.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import app.address.AddressListAdapter
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.ui.binding.AddressSelectionV4FragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType
import com.zenberel.delivery.client.ui.permission_dialog.location.LocationPermissionFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelection
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionCallback
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.GeometryUtils
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.fadeIn
import ru.mibetec.base.utils.fadeOut
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.isDarkTheme
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.roundDpFloat
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.map.base.lazyMapWrapper
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import javax.inject.Provider

class AddressSelectionV4Fragment : BaseFragment(), AddressSelectionV4View {

    /**
     * Read only inside the moxyPresenter factory below, so injection must happen before the
     * presenter is first touched.
     */
    @Inject
    lateinit var presenterProvider: Provider<AddressSelectionV4Presenter>
    private val presenter: AddressSelectionV4Presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Lazy, and it throws if the arguments lack the parcelable stored by Factory.create, so the
     * fragment must be built through that factory.
     */
    val parameters: AddressSelectionParameters by lazy {
        requireArguments().getParcelable<AddressSelectionParameters>(ARG_PARAMETERS)!!
    }

    private val binding by viewBinding(AddressSelectionV4FragmentBinding::inflate)
    private val mapWrapper by lazyMapWrapper(R.id.mapFragment)

    /**
     * The three callbacks route taps on a client address, a recent address and a search suggestion
     * to their own presenter handlers.
     */
    private val adapter = AddressListAdapter(
        { presenter.onClientAddressSelected(it) },
        { presenter.onRecentAddressSelected(it) },
        { presenter.onSuggestionSelected(it) },
    )

    /**
     * Height of the top buttons from a dimension resource, set once in onViewCreated and used as
     * the map's top padding and the pin's top margin.
     */
    private var topButtonsHeight = 0
    /**
     * Middle panel height measured at view creation; later size changes update the panel but not
     * this value, so updateMyLocationOffset measures against it.
     */
    private var baseHeight = 0
    /**
     * Starts as a 250dp estimate and is replaced only while the keyboard is detected as shown, so
     * it keeps the last measured height after the keyboard hides.
     */
    private var keyboardHeight = 0
    /**
     * Written by the global layout listener; focusCheck reads it to decide whether to retry
     * opening the keyboard.
     */
    private var isKeyboardVisible = false

    /**
     * Set around programmatic setText in showContactName so the address watcher does not send that
     * text back to the presenter as a search, nor toggle the clear button.
     */
    private var isSettingText = false
    /**
     * Null means no state has been applied yet, so the first setLoadingState call always animates;
     * reset in onDestroyView so a new view animates again.
     */
    private var lastLoadingState: Boolean? = null
    /**
     * Kept so a new loading animation can cancel the running one, and so onDestroyView can stop
     * it.
     */
    private var confirmButtonAnimator: Animator? = null

    /**
     * Posted 100 ms after scrollFieldIntoView. If an EditText still has focus but the keyboard is
     * not detected, it calls scrollFieldIntoView again, which posts this runnable again. The retry
     * repeats until the keyboard shows or focus leaves the field; hideKeyboard removes the pending
     * callback.
     */
    private val focusCheck = Runnable {
        val focusedView = view?.findFocus()
        if (focusedView is EditText && !isKeyboardVisible) {
            scrollFieldIntoView(focusedView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    /**
     * Heights are measured before the panel and map are set up because both take them as
     * arguments; the initial middle height doubles as baseHeight and the map's bottom padding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val minHeight = computeMinHeight()
        val middleHeight = computeContentHeight()
        topButtonsHeight = resources.getDimensionPixelSize(R.dimen.address_picker_top_buttons_height)
        baseHeight = middleHeight

        setupBottomPanel(minHeight, middleHeight)
        setupBottomPanelContentSizeTracking()
        setupKeyboardVisibilityListener()
        setupMap(topButtonsHeight, baseHeight)
        setupAddressInput()
        setupAddressDetailsBlock()
        setupRecyclerView()
        setupMapControls()

        // The done button restores edited text instead of confirming; confirmation goes through
        // confirmButton in setupMapControls.
        binding.backButton.setOnClickListener { presenter.onBackPressed() }
        binding.doneButton.setOnClickListener { presenter.restoreEditedText() }

        binding.mapButton.setOnClickListener { presenter.onMapIconTapped() }
        binding.clearButton.setOnClickListener { presenter.onSearchCleared() }
        binding.curtainConstraintLayout.setOnClickListener { presenter.onDarkAreaTapped() }
    }

    override fun onDestroyView() {
        // Stops color updates from reaching a button whose view is being destroyed.
        confirmButtonAnimator?.cancel()
        lastLoadingState = null
        super.onDestroyView()
    }

    private fun setupMap(topMargin: Int, bottomMargin: Int) {
        mapWrapper.setMyLocationEnabled(false)
        // Any camera move reports the start, and each idle reports the center coordinates so the
        // presenter can resolve the address under the pin.
        mapWrapper.onCameraMovedListener = { center -> presenter.onMapMoveStarted() }
        mapWrapper.onCameraIdleListener = { center -> presenter.onMapIdle(center.latitude, center.longitude) }
        mapWrapper.setPadding(topMargin, bottomMargin)

        // Pin position.
        val pinParams = binding.pinImageView.layoutParams as ConstraintLayout.LayoutParams
        // The pin may not be laid out yet, so it is measured with unspecified specs to get its
        // natural height for the margin below.
        binding.pinImageView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val size = binding.pinImageView.measuredHeight
        val defaultPadding = dpToPx(20)

        pinParams.topMargin = topMargin
        // Bottom margin is the map's bottom padding plus the pin height minus 20dp; e.g. padding
        // 400px, pin 48px and 20dp = 40px give 408px.
        pinParams.bottomMargin = bottomMargin + size - defaultPadding
        binding.pinImageView.layoutParams = pinParams

        // Returns false so the map still gets every gesture. The up or cancel is posted so
        // onMapDragFinished runs after the current event has been dispatched.
        binding.mapClickHandlerView.touchInterceptor = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> presenter.onMapDragStarted()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.post { presenter.onMapDragFinished() }
                }
            }
            false
        }


        binding.myLocationButton.setOnClickListener { presenter.onMyLocationTapped() }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Down position captured by the touch lambda below and kept between events.
        var lastPressedX = 0f
        var lastPressedY = 0f
        // Hides the keyboard once the finger has moved far enough over the list.
        binding.recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastPressedX = event.x
                    lastPressedY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val movedDistance = GeometryUtils.distance(lastPressedX, lastPressedY, event.x, event.y)
                    // Movement under the 8 threshold counts as a tap and leaves the keyboard open;
                    // returning false keeps the list scrolling and clicks working.
                    if (movedDistance.roundDpFloat() > 8f) {
                        hideKeyboard()
                    }
                }
            }
            false
        }
    }

    private fun setupMapControls() {
        binding.confirmButton.setOnClickListener { presenter.confirmAddress() }
        // The middle content's bottom padding tracks the confirm button's height plus three times
        // intToPx(16); e.g. a 96px button with 32px gives 192px, so the last fields can scroll
        // above the floating button.
        binding.confirmButton.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.middleContainer.setPadding(
                binding.middleContainer.paddingLeft,
                binding.middleContainer.paddingTop,
                binding.middleContainer.paddingRight,
                binding.confirmButton.height + intToPx(16) * 3
            )
        }

        // The button follows the scroll position, so every scroll recomputes its translation.
        binding.middleScrollContainer.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                updateConfirmButtonTranslation()
            }
        )
        // Places the button once before any scroll or panel event arrives.
        updateConfirmButtonTranslation()
    }

    private fun setupKeyboardVisibilityListener() {
        // A placeholder until the first real measurement.
        keyboardHeight = dpToPx(250)
        // Local previous state, so the presenter hears only transitions and not every layout pass.
        var wasKeyboardVisible = false
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // View is gone, we don't need this anymore.
            if (view == null) return@addOnGlobalLayoutListener

            val r = Rect()
            binding.rootLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.rootLayout.height
            // Root height minus visible frame height; e.g. root 2000px and visible 1200px give
            // 800px, above the 300px (15%) limit, so the keyboard counts as shown.
            val keypadHeight = screenHeight - (r.bottom - r.top)
            // The keyboard counts as shown when it covers more than 15% of the root height.
            isKeyboardVisible = keypadHeight > screenHeight * 0.15

            // While shown, the wrapper gets bottom padding equal to the keyboard so its content
            // can scroll above it, and the confirm button is moved with the new keyboardHeight.
            if (isKeyboardVisible) {
                keyboardHeight = keypadHeight
                updateConfirmButtonTranslation()
                binding.middleContainerWrapper.setPadding(
                    binding.middleContainerWrapper.paddingLeft,
                    binding.middleContainerWrapper.paddingTop,
                    binding.middleContainerWrapper.paddingRight,
                    keypadHeight
                )
            } else {
                // Animate back to (0, 0)
                if (wasKeyboardVisible) binding.middleScrollContainer.smoothScrollTo(0, 0)

                binding.middleContainerWrapper.setPadding(
                    binding.middleContainerWrapper.paddingLeft,
                    binding.middleContainerWrapper.paddingTop,
                    binding.middleContainerWrapper.paddingRight,
                    0
                )
            }

            // Keyboard appearing maps to showDetailsProgress and disappearing maps to
            // onDetailsShown; unchanged states call neither.
            if (isKeyboardVisible && !wasKeyboardVisible) {
                presenter.showDetailsProgress()
            } else if (!isKeyboardVisible && wasKeyboardVisible) {
                presenter.onDetailsShown()
            }
            wasKeyboardVisible = isKeyboardVisible
        }
    }

    private fun setupAddressInput() {
        // Every user edit goes to the presenter as a search query, and the clear button fades in
        // or out by whether text remains.
        binding.addressEditText.addTextChangedListener(OnTextChangedWatcher {
            if (isSettingText) return@OnTextChangedWatcher
            presenter.onSearchTextChanged(it)

            if (it.isEmpty()) {
                binding.clearButton.fadeOut()
            } else {
                binding.clearButton.fadeIn()
            }
        })
        // Focus and click both open text search; the click covers taps on a field that already has
        // focus, where no focus change fires.
        binding.addressEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.showTextSearch()
            }
        }

        binding.addressEditText.setOnClickListener {
            presenter.showTextSearch()
        }

        binding.addressEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.addressEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The search key resends the current text and consumes the action; other actions fall
        // through to default handling.
        binding.addressEditText.setOnEditorActionListener { view, action, keyEvent ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                presenter.onSearchTextChanged(binding.addressEditText.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun setupAddressDetailsBlock() {
        // These watchers have no isSettingText guard, so programmatic setText from the presenter's
        // show methods is also sent back through these setters.
        binding.entranceEditText.addTextChangedListener(OnTextChangedWatcher {
            presenter.setEntranceNumber(it)
        })
        binding.floorEditText.addTextChangedListener(OnTextChangedWatcher {
            presenter.setFloorNumber(it)
        })
        binding.apartmentEditText.addTextChangedListener(OnTextChangedWatcher {
            presenter.setApartmentNumber(it)
        })
        binding.invisibleMileNavigationInstructionsEditText.addTextChangedListener(OnTextChangedWatcher {
            presenter.setInvisibleMileInstructions(it)
        })
        // Checked means the apartment number is not required; setSubmitEnabled also changes this
        // switch, which fires the listener when the state changes.
        binding.apartmentNumberAvailableSwitch.setOnCheckedChangeListener { _, checked ->
            presenter.setApartmentNumberNotRequired(checked)
        }

        // Focus or click on any of the four detail fields switches the presenter to details input;
        // click covers a field that already has focus.
        listOf(
            binding.entranceEditText,
            binding.floorEditText,
            binding.apartmentEditText,
            binding.invisibleMileNavigationInstructionsEditText
        ).forEach { editText ->
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.showDetailsInput()
                }
            }

            editText.setOnClickListener {
                presenter.showDetailsInput()
            }
        }
    }

    /**
     * Enables a third, middle stop between collapsed and expanded, using the heights measured in
     * onViewCreated.
     */
    private fun setupBottomPanel(minHeight: Int, middleHeight: Int) {
        binding.bottomPanel.setMiddlePositionEnabled(true)
        binding.bottomPanel.minHeight = minHeight
        binding.bottomPanel.middleHeight = middleHeight
        // Decides whether a drag inside the panel belongs to scrolling content instead of moving
        // the panel.
        binding.bottomPanel.canChildScrollUpCallback = { _, motionEvent ->
            canChildScrollUp(motionEvent)
        }
        // Each finished move reports its target: expanded restores the UI mode, middle requests
        // map mode and collapsed forces it; other positions are ignored.
        binding.bottomPanel.onPositionChangeAnimationEndedCallback = { position ->
            when (position) {
                BottomPanel.Position.EXPANDED -> presenter.restoreUiMode()
                BottomPanel.Position.MIDDLE -> presenter.onMapModeRequested()
                BottomPanel.Position.COLLAPSED -> presenter.onMapModeForced()
                else -> {}
            }
        }
        // On every slide step the presenter is told first, then the location button and the
        // confirm button are moved to match.
        binding.bottomPanel.onScrollPercentageChange = { it ->
            presenter.onSheetSlide(it)
            updateMyLocationOffset()
            updateConfirmButtonTranslation()
        }
    }

    /**
     * Recomputes the panel heights whenever the address or middle container changes size, so the
     * stops follow the real content. The location button margin and confirm button follow as well.
     */
    private fun setupBottomPanelContentSizeTracking() {
        val onSignificantSizeChange = {
            binding.bottomPanel.minHeight = computeMinHeight()
            val middleHeight = computeContentHeight()
            binding.bottomPanel.middleHeight = middleHeight
            setMyLocationBottomMargin(middleHeight)
            updateMyLocationOffset()
            updateConfirmButtonTranslation()
        }
        binding.addressContainer.addSizeChangeListener { _, _ -> onSignificantSizeChange() }
        binding.middleContainer.addSizeChangeListener { _, _ -> onSignificantSizeChange() }
        // Runs at once if the panel layout is already measured, otherwise after its next layout
        // pass through a listener that removes itself, so it runs once.
        if (binding.bottomPanelConstraintLayout.isLaidOut && !binding.bottomPanelConstraintLayout.isLayoutRequested) {
            onSignificantSizeChange()
        } else {
            binding.bottomPanelConstraintLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    onSignificantSizeChange()
                }
            })
        }
    }

    /**
     * Above half scroll the location button stays put; below it, it follows the panel's distance
     * from the middle stop.
     */
    private fun updateMyLocationOffset() {
        val offset =
            if (binding.bottomPanel.currentScrollPercentage > 0.5f) {
                0f
            } else {
                binding.bottomPanel.distanceFromMiddlePositionPx
            }
        binding.myLocationButton.translationY = offset

        val middle = binding.bottomPanel.middleHeight
        val distanceFromMiddle = baseHeight - middle
        // The sum of the button offset and baseHeight minus the current middle height; e.g. base
        // 600px, middle 650px and offset 20px give -30.
        val fraction = (offset + distanceFromMiddle)
        mapWrapper.setZoom(fraction)
    }

    private fun setMyLocationBottomMargin(middleHeight: Int) {
        val bottomMargin = intToPx(16)
        val params = binding.myLocationButton.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the location button intToPx(16) above the top of the panel at its middle height;
        // requestLayout applies the in-place change to the params.
        params.bottomMargin = bottomMargin + middleHeight
        binding.myLocationButton.requestLayout()
    }

    /**
     * Forward animates start to end and backward end to start. It begins from the color currently
     * on the view when the provider gives one, so a reversal mid-way continues from the mixed
     * color.
     */
    private fun createColorAnimator(
        startRes: Int,
        endRes: Int,
        currentProvider: () -> Int?,
        onUpdate: (Int) -> Unit,
        isForward: Boolean
    ): ValueAnimator {
        val animator = ValueAnimator.ofArgb()
        animator.setIntValues(
            currentProvider()
                ?: resources.getColor(if (isForward) startRes else endRes),
            resources.getColor(if (isForward) endRes else startRes)
        )
        animator.setEvaluator(ArgbEvaluator())
        animator.addUpdateListener { onUpdate(it.animatedValue as Int) }
        return animator
    }

    /**
     * Laid-out views report their real height. Others are measured at full screen width with
     * unspecified height, which assumes they span the screen width. forceLayout makes the next
     * layout pass measure again with the real constraints.
     */
    private fun measureViewHeight(view: View): Int {
        return if (view.isLaidOut) {
            view.height
        } else {
            // Force full width so we can measure height even when not laid out yet.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                resources.displayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY,
            )
            view.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
            val measuredHeight = view.measuredHeight
            view.forceLayout()
            measuredHeight
        }
    }

    /**
     * Middle stop height: title, address block and middle container stacked.
     */
    private fun computeContentHeight(): Int {
        val titleHeight = measureViewHeight(binding.bottomPanelTitleContainer)
        val addressHeight = titleHeight + measureViewHeight(binding.addressContainer)
        return addressHeight + measureViewHeight(binding.middleContainer)
    }

    /**
     * Collapsed height: title plus address block, with 4dp extra.
     */
    private fun computeMinHeight(): Int {
        val titleHeight = measureViewHeight(binding.bottomPanelTitleContainer)
        val addressHeight = titleHeight + measureViewHeight(binding.addressContainer)
        return addressHeight + dpToPx(4)
    }

    override fun focusSearchField() {
        // Keeps the field already focused in the middle container, and falls back to the entrance
        // field when none is.
        val focusOnContainer = binding.middleContainer.findFocus()
        (focusOnContainer as? EditText ?: binding.entranceEditText).let { view ->
            scrollFieldIntoView(view)
        }
    }

    override fun focusEntranceField() {
        scrollFieldIntoView(binding.invisibleMileNavigationInstructionsEditText)
    }

    override fun focusNoteField() {
        scrollFieldIntoView(binding.addressEditText)
    }

    /**
     * Opens the keyboard on the field once it is laid out, either on the next frame or after its
     * next layout. The listener removes itself after one use. The attachment check is repeated
     * inside because the callback may run after the fragment is removed.
     */
    private fun scrollFieldIntoView(field: EditText) {
        if (!isDetached && isAdded) {
            if (field.isLaidOut && !field.isLayoutRequested) {
                if (!isDetached && isAdded) {
                    field.post { showKeyboard(field) }
                }
            } else {
                field.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (!isDetached && isAdded) {
                            field.post { showKeyboard(field) }
                        }
                    }
                })
            }
        }
        // Re-checks shortly after whether the keyboard has actually appeared.
        binding.rootLayout.postDelayed(focusCheck, 100)
    }

    // Focuses the field and opens the soft keyboard for it.
    private fun showKeyboard(field: EditText) {
        field.requestFocus()
        val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun showMapCenter(lat: Double, lng: Double, zoom: Float, animate: Boolean) {
        mapWrapper.moveCamera(lat, lng, zoom, animate)
    }

    /**
     * Always reports the press as handled; the presenter decides whether to close.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun closeScreen() {
        // Finishes the whole hosting activity, not just this fragment.
        hostActivity.finish()
    }

    override fun getAnalyticsScreenName() = "address_selection_screen"

    /**
     * Fills the map-mode error line, skipping identical text and hiding the line for an empty
     * string.
     */
    override fun showCity(error: String) {
        if (binding.generalErrorMapModeTextView.text != error) {
            binding.generalErrorMapModeTextView.text = error
            binding.generalErrorMapModeTextView.visibility = if (error.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun showStreet(title: String) {
        binding.floorTitleView.text = title
    }

    override fun showHouseNumber(title: String) {
        binding.mapButton.text = title
    }

    override fun showPostalCode(invisibleMileInstructions: String) {
        binding.invisibleMileNavigationInstructionsEditText.setText(
            invisibleMileInstructions,
            TextView.BufferType.NORMAL
        )
    }

    override fun showCountry(hint: String) {
        binding.addressEditText.hint = hint
    }

    /**
     * Clears whichever error lines are showing; empty ones are left untouched.
     */
    override fun showCurrentLocation() {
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
     * Asks for fine location through Dexter. A denial reports whether it is permanent, a grant
     * reports success, and the rationale step continues straight to the system request.
     */
    override fun showSuggestionsDialog() {
        Dexter.withActivity(hostActivity)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(
                object : PermissionListener {

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        presenter.handleLocationPermissionResult(response.isPermanentlyDenied)
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        presenter.onLocationPermissionGranted()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }

                }
            ).check()
    }

    /**
     * Opens the location permission screen inside a bottom panel flow in the child fragment
     * manager, with an empty close callback.
     */
    override fun navigateBack() {
        TrivialBottomPanelFlowFragment.create(
            { FragmentScreen { LocationPermissionFragment.newInstance(CallerType.FUSED_ADDRESS_PICKER) } },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            true
        ).show(childFragmentManager, "locationPermissionFragment")
    }

    override fun showAddressText(title: String) {
        binding.doneButton.text = title
    }

    override fun showSearchQuery(hint: String) {
        binding.apartmentNumberAvailableText.text = hint
    }

    override fun showAddressError(hint: String) {
        binding.invisibleMileNavigationInstructionsEditText.hint = hint
    }

    override fun showSuggestions(searchResultList: List<AdapterItem>) {
        // Replaces the list contents with the given items.
        adapter.items = searchResultList
    }

    override fun showErrorMessage(error: String) {
        if (binding.generalErrorTextModeTextView.text != error) {
            binding.generalErrorTextModeTextView.text = error
            binding.generalErrorTextModeTextView.visibility = if (error.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Unlike the general error lines, this one is set on every call without a change check.
     */
    override fun showApartmentNumber(error: String) {
        binding.inputErrorTextView.text = error
        binding.inputErrorTextView.visibility = if (error.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showComment(title: String) {
        binding.entranceTitleView.text = title
    }

    override fun showLandmark(title: String) {
        binding.titleTextView.text = title
    }

    override fun showContactName(text: String) {
        // Guards the address watcher during the programmatic edit, then places the cursor at the
        // end of the new text.
        isSettingText = true
        binding.addressEditText.setText(text)
        binding.addressEditText.setSelection(text.length)
        isSettingText = false
    }

    override fun showPhoneNumber(entrance: String) {
        binding.entranceEditText.setText(entrance, TextView.BufferType.NORMAL)
    }

    override fun showNote(title: String) {
        binding.apartmentTitleView.text = title
    }

    /**
     * Below 0.05 alpha the confirm button turns INVISIBLE, which keeps its space but stops it from
     * taking taps.
     */
    override fun setMapMarkerAlpha(newAlpha: Float) {
        binding.confirmButton.alpha = newAlpha
        if (newAlpha < 0.05f) {
            binding.confirmButton.visibility = View.INVISIBLE
        } else {
            binding.confirmButton.visibility = View.VISIBLE
        }
    }

    override fun moveMapToZoom(position: Float, animated: Boolean) {
        // Skips work when the done button already has the target alpha.
        if (binding.doneButton.alpha == position) return
        val update = {
            if (binding.doneButton.alpha < 0.05f) {
                binding.doneButton.visibility = View.INVISIBLE
            } else {
                binding.doneButton.visibility = View.VISIBLE
            }
        }
        // Animated changes take 300 ms and recheck visibility on each frame; e.g. fading from 1 to
        // 0 keeps the button visible until alpha drops under 0.05.
        if (animated) {
            binding.doneButton.animate().apply {
                duration = 300
                alpha(position)
                setUpdateListener {
                    update()
                }
            }.start()
        } else {
            binding.doneButton.alpha = position
            update()
        }
    }

    override fun setApartmentFieldVisible(isChecked: Boolean) {
        if (isChecked) {
            binding.apartmentNumberRequiredGroup.setVisible()
        } else {
            binding.apartmentNumberRequiredGroup.setGone()
        }
    }

    /**
     * Fades the middle container; under 0.05 it becomes INVISIBLE but keeps its layout space.
     */
    override fun setMapZoom(newBearing: Float) {
        binding.middleContainer.alpha = newBearing
        if (newBearing < 0.05f) {
            binding.middleContainer.visibility = View.INVISIBLE
        } else {
            binding.middleContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Same fade rule for the address list.
     */
    override fun setMapBearing(newBearing: Float) {
        binding.recyclerView.alpha = newBearing
        if (newBearing < 0.05f) {
            binding.recyclerView.visibility = View.INVISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Curtain and map button go GONE under 0.05, which also removes them from layout.
     */
    override fun setMapPadding(newPadding: Float) {
        binding.curtainConstraintLayout.alpha = newPadding
        binding.mapButton.alpha = newPadding
        if (newPadding < 0.05f) {
            binding.curtainConstraintLayout.visibility = View.GONE
            binding.mapButton.visibility = View.GONE
        } else {
            binding.curtainConstraintLayout.visibility = View.VISIBLE
            binding.mapButton.visibility = View.VISIBLE
        }
    }

    /**
     * The three panel moves pass the flag through unchanged.
     */
    override fun setMapEnabled(isEnabled: Boolean) {
        binding.bottomPanel.moveToCollapsed(isEnabled)
    }

    override fun setAddressEditable(isEnabled: Boolean) {
        binding.bottomPanel.moveToMiddle(isEnabled)
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.bottomPanel.moveToExpanded(isEnabled)
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // True disables and dims the apartment title and field and checks the switch; false
        // restores both to full opacity.
        binding.apartmentTitleView.setEnabled(!isEnabled)
        binding.apartmentEditText.setEnabled(!isEnabled)
        if (isEnabled) {
            binding.apartmentTitleView.alpha = 0.3f
            binding.apartmentEditText.alpha = 0.7f
        } else {
            binding.apartmentTitleView.alpha = 1f
            binding.apartmentEditText.alpha = 1f
        }
        binding.apartmentNumberAvailableSwitch.isChecked = isEnabled
    }

    override fun hideMapLoading() {
        // Clears the input error line only when it shows text.
        if (!binding.inputErrorTextView.text.isNullOrEmpty()) {
            binding.inputErrorTextView.setText("")
            binding.inputErrorTextView.visibility = View.GONE
        }
    }

    override fun hideKeyboard() {
        // Cancels a pending focusCheck so it cannot reopen the keyboard right after hiding it.
        binding.rootLayout.removeCallbacks(focusCheck)

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var focusedView = binding.rootLayout.findFocus()
        // Falls back to the root when nothing has focus, so a window token is always available.
        if (focusedView == null) focusedView = binding.rootLayout
        focusedView.clearFocus()
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    override fun showEntranceNumber(floor: String) {
        binding.floorEditText.setText(floor, TextView.BufferType.NORMAL)
    }

    override fun showFloorNumber(apartment: String) {
        binding.apartmentEditText.setText(apartment, TextView.BufferType.NORMAL)
    }

    override fun showInvisibleMileInstructions(title: String) {
        binding.confirmButton.text = title
    }

    override fun setMapPinState(state: MapPinState) {
        // The progress bar shows only in the loading state; every state swaps the pin drawable.
        when (state) {
            MapPinState.IDLE -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_idle_new))
                binding.fabProgressBar.visibility = View.GONE
            }
            MapPinState.MOVING -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_moving_new))
                binding.fabProgressBar.visibility = View.GONE
            }
            MapPinState.LOADING -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_loading_new))
                binding.fabProgressBar.visibility = View.VISIBLE
            }
            MapPinState.ERROR -> {
                binding.pinImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_map_pin_error_new))
                binding.fabProgressBar.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Builds the selection in AddressSelection's own argument order, which differs from this
     * parameter list. The host activity must implement AddressSelectionCallback, or the cast
     * throws.
     */
    override fun returnSuccess(
        address: String,
        addressLocation: GeoLocation?,
        entranceNumber: String?,
        floorNumber: String?,
        apartmentNumberAvailable: Boolean?,
        apartmentNumber: String?,
        invisibleMileNavigationInstructions: String?,
        addressPosition: Int,
        addressSelectionType: AddressSelectionType,
        isExactAddress: Boolean?,
        suggestionProvider: AddressSuggestionsSource?,
        phoneNumber: String?,
        note: String?,
        contactName: String?,
    ) {
        (requireActivity() as AddressSelectionCallback).onSelectionChosen(
            AddressSelection(
                addressPosition,
                addressSelectionType,
                address,
                entranceNumber,
                floorNumber,
                apartmentNumberAvailable,
                apartmentNumber,
                invisibleMileNavigationInstructions,
                addressLocation,
                isExactAddress,
                suggestionProvider,
                contactName,
                phoneNumber,
                note
            )
        )
    }

    override fun setLoadingState(isLoading: Boolean) {
        // Repeated calls with the same state are ignored, so the colors animate only on real
        // changes.
        if (isLoading == lastLoadingState) return
        lastLoadingState = isLoading

        // A running transition is cancelled; the new one starts from the button's current colors.
        confirmButtonAnimator?.cancel()

        val animator = AnimatorSet()
        animator.duration = 100

        // Loading runs forward, from gray toward primary; not loading runs back toward gray.
        val backgroundAnimator = createColorAnimator(
            startRes = R.color.gray_20,
            endRes = R.color.primary,
            currentProvider = { binding.confirmButton.backgroundTintList?.defaultColor },
            onUpdate = { binding.confirmButton.backgroundTintList = ColorStateList.valueOf(it) },
            isForward = isLoading
        )

        val textColorAnimator = createColorAnimator(
            startRes = R.color.text_secondary,
            endRes = if (requireContext().isDarkTheme) R.color.text_primary else R.color.text_inverse,
            currentProvider = { binding.confirmButton.textColors?.defaultColor },
            onUpdate = { binding.confirmButton.setTextColor(it) },
            isForward = isLoading
        )

        animator.playTogether(backgroundAnimator, textColorAnimator)
        animator.start()
        confirmButtonAnimator = animator
    }

    /**
     * Checks regions in order and the first match wins. The middle scroll area and list count only
     * when visible and able to scroll up. The two text fields count when they can scroll in either
     * direction.
     */
    private fun canChildScrollUp(event: MotionEvent) =
        if (binding.middleContainer.visibility == View.VISIBLE &&
            event.isEventInsideView(binding.middleScrollContainer)
        ) {
            binding.middleScrollContainer.canScrollVertically(-1)
        } else if (event.isEventInsideView(binding.addressEditText)) {
            binding.addressEditText.canScrollVertically(-1) || binding.addressEditText.canScrollVertically(1)
        } else if (
            binding.invisibleMileNavigationInstructionsEditText.visibility == View.VISIBLE &&
            event.isEventInsideView(binding.invisibleMileNavigationInstructionsEditText)
        ) {
            binding.invisibleMileNavigationInstructionsEditText.canScrollVertically(-1) ||
                binding.invisibleMileNavigationInstructionsEditText.canScrollVertically(1)
        } else if (binding.recyclerView.visibility == View.VISIBLE &&
            event.isEventInsideView(binding.recyclerView)
        ) {
            binding.recyclerView.canScrollVertically(-1)
        } else {
            false
        }

    /**
     * Places the confirm button at the bottom of the visible middle content, moving with its
     * scroll. Past half scroll it slides down toward the expanded panel's free space.
     */
    private fun updateConfirmButtonTranslation() {
        val currentScrollPercentage = binding.bottomPanel.currentScrollPercentage
        val middleHeightPx = binding.middleContainer.height
        val confirmButtonHeightPx = binding.confirmButton.height
        val paddingPx = intToPx(16)
        val scrollYPx = binding.middleScrollContainer.scrollY

        // e.g. middle 600px, button 100px, padding 32px and scroll 0 give 468px.
        var translationY = middleHeightPx - confirmButtonHeightPx - paddingPx - scrollYPx.toFloat()

        val confirmButton = binding.confirmButton
        if (currentScrollPercentage >= 0.5f) {
            val contentHeight = computeContentHeight()
            // Uses the last keyboardHeight even when the keyboard is hidden. E.g. panel 2000px,
            // content 900px and keyboard 500px give diff 600px; at 0.75 scroll that adds 300px,
            // for 768px in total.
            val diff = binding.bottomPanelConstraintLayout.height - contentHeight - keyboardHeight
            if (diff > 0) {
                translationY += (currentScrollPercentage - 0.5f) * 2 * (diff)
            }
        }

        confirmButton.translationY = translationY
    }

    /**
     * create stores the parameters in the arguments under ARG_PARAMETERS, where the lazy
     * parameters property reads them back.
     */
    companion object Factory {
        private const val ARG_PARAMETERS = "parameters"

        fun create(parameters: AddressSelectionParameters) = AddressSelectionV4Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAMETERS, parameters)
            }
        }
    }

}
