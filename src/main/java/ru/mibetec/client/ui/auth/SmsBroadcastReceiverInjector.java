/*
 * Assigns the given TokenStore to the receiver's otpRetriever field, replacing whatever it held
 * before.
 */
package ru.mibetec.client.ui.auth;

import ru.mibetec.client.model.auth.TokenStore;

public final class SmsBroadcastReceiverInjector {
  public static void injectOtpRetriever(SmsBroadcastReceiver instance, TokenStore otpRetriever) {
    instance.otpRetriever = otpRetriever;
  }
}
