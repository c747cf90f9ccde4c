/*
 * Dagger Android injector for OnBoardingFragment, whose nested Builder serves as its injector
 * factory.
 */
package ru.mibetec.client.ui.onboarding;

import dagger.android.AndroidInjector;

public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {
    interface Builder extends AndroidInjector.Factory<OnBoardingFragment> {

    }
}
