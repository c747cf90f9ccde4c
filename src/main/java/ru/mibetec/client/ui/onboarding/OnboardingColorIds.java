/*
 * Two fixed integer color resource ids, named first and second, for onboarding.
 */
package ru.mibetec.client.ui.onboarding;

public final class OnboardingColorIds {
    public static final int first = 2131034396;

    public static final int second = 2131034928;
}
