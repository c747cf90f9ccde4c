/*
 * Holds three int constants, each assigned once in the static initializer below.
 */
package ru.mibetec.client.ui.bank_card_binding;

public final class BankCardBindingIds {
  public static final int layoutId;
  public static final int titleId;
  public static final int buttonId;

  static {
    layoutId = 2131493037;
    buttonId = 2131493039;
    titleId = 2131493038;
  }
}
