/*
 * Moxy view state for a view with no methods, so it queues no commands.
 */
package com.zenberel.delivery.client.login_ui.restore.person;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class RestorePersonPasswordFlowViewState extends MvpViewState<MvpView>
    implements MvpView {
}
