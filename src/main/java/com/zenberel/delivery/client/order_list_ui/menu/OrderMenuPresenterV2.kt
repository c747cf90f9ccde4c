/*
 * Drives the order menu. On first attach it labels all five buttons from localized strings and
 * hides those whose action is absent from the allowed list. Each button tap goes to the parent
 * listener, and then the panel collapses. Closing takes two steps: the view collapses, and the
 * panel's report of a non-expanded position comes back through onCloseRequested to dismiss.
 */
package com.zenberel.delivery.client.order_list_ui.menu

import app.localization.LocalizedStrings
import moxy.InjectViewState
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter

@InjectViewState
class OrderMenuPresenterV2(
    private val availableActions: List<OrderMenuViewV2.Action>,
    private val strings: LocalizedStrings,
    private val listener: OrderMenuListenerV2
) : BaseMvpPresenter<OrderMenuViewV2>() {

	/**
	 * The listener is notified before the collapse, so the parent acts on the choice while the
	 * menu is still showing.
	 */
	fun onCallCourierClick() {
		listener.onCallCourierClicked()
		viewState.collapsePanel()
	}

	fun onCancelClick() {
		listener.onCancelClicked()
		viewState.collapsePanel()
	}

	fun onDetailsClick() {
		listener.onDetailsClicked()
		viewState.collapsePanel()
	}

	fun onEditClick() {
		listener.onEditClicked()
		viewState.collapsePanel()
	}

	fun onRepeatClick() {
		listener.onRepeatClicked()
		viewState.collapsePanel()
	}

	/**
	 * Runs once per presenter, not once per view recreation; Moxy's AddToEndSingle strategy
	 * replays these commands to a recreated view.
	 */
	override fun onFirstViewAttach() {
        with(viewState) {
            setDetailsText(strings.getString(R.string.orders_list_menu_details))
            setEditText(strings.getString(R.string.orders_list_menu_edit))
            setRepeatText(strings.getString(R.string.orders_list_menu_repeat))
            setCallCourierText(strings.getString(R.string.orders_list_menu_call_courier))
            setCancelText(strings.getString(R.string.orders_list_menu_call_cancel))

            // For example, actions [EDIT, CANCEL] leave only the edit and cancel buttons visible,
            // and an empty list hides all five.
            if(!availableActions.contains(OrderMenuViewV2.Action.DETAILS))       hideDetailsButton()
            if(!availableActions.contains(OrderMenuViewV2.Action.EDIT))          hideEditButton()
            if(!availableActions.contains(OrderMenuViewV2.Action.REPEAT))        hideRepeatButton()
            if(!availableActions.contains(OrderMenuViewV2.Action.CALL_COURIER))  hideCallCourierButton()
            if(!availableActions.contains(OrderMenuViewV2.Action.CANCEL))        hideCancelButton()
        }
    }

    fun onCloseRequested() {
        viewState.close()
    }

    fun onCloseButtonClick() {
        viewState.collapsePanel()
    }
}
