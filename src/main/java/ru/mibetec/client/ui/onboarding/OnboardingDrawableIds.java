/*
 * Two fixed integer drawable resource ids, named first and second, for onboarding.
 */
package ru.mibetec.client.ui.onboarding;

public final class OnboardingDrawableIds {
    public static final int first = 2131230720;

    public static final int second = 2131230721;
}
