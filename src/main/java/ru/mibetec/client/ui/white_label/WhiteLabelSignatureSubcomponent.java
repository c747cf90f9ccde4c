/*
 * Declares the Dagger Android subcomponent that injects a WhiteLabelSignatureFragment, with a
 * nested factory that creates its injector for each fragment.
 */
package ru.mibetec.client.ui.white_label;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WhiteLabelSignatureSubcomponent extends AndroidInjector<WhiteLabelSignatureFragment> {
            @Subcomponent.Factory
            public interface WhiteLabelSignatureSubcomponentBuilder extends AndroidInjector.Factory<WhiteLabelSignatureFragment> {
}

}
