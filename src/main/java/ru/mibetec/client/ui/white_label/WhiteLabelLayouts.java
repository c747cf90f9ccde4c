/*
 * Holds two named int constants, promotionLayout and signatureLayout, with fixed values.
 */
package ru.mibetec.client.ui.white_label;

public final class WhiteLabelLayouts {
   public static final int promotionLayout =  2131493090;

   public static final int signatureLayout =  2131493091;
}
