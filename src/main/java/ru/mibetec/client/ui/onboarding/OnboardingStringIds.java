/*
 * Three fixed integer string resource ids, named first, second and third, for onboarding.
 */
package ru.mibetec.client.ui.onboarding;

public final class OnboardingStringIds {
    public static final int first = 2131623947;

    public static final int second = 2131623948;

    public static final int third = 2131623949;
}
