/*
 * Declares the injector for TopUpEmailFragment and a factory that creates one for a given fragment
 * instance.
 */
package ru.mibetec.client.ui.top_up;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.top_up.email.TopUpEmailFragment;

public interface TopUpEmailFragmentSubcomponent extends AndroidInjector<TopUpEmailFragment> {

    interface Factory extends AndroidInjector.Factory<TopUpEmailFragment> {
    }
}
