/*
 * Moxy view state for a plain MvpView that records no commands.
 */
package com.zenberel.delivery.client.login_ui;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class EmptyLoginViewState extends MvpViewState<MvpView> implements MvpView {
}
