/*
 * Declares a Dagger Android subcomponent that injects a WhiteLabelPromotionFragment; its nested
 * factory interface creates that injector for a given fragment instance.
 */
package ru.mibetec.client.ui.white_label;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment;

@Subcomponent
public interface WhiteLabelPromotionSubcomponent extends AndroidInjector<WhiteLabelPromotionFragment> {
            @Subcomponent.Factory
            public interface WhiteLabelPromotionSubcomponentBuilder extends AndroidInjector.Factory<WhiteLabelPromotionFragment> {
}

}
