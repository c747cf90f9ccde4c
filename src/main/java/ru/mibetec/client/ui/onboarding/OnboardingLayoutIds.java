/*
 * Three fixed integer layout resource ids, named first, second and third, for onboarding.
 */
package ru.mibetec.client.ui.onboarding;

public final class OnboardingLayoutIds {
    public static final int first = 2131493322;

    public static final int second = 2131493324;

    public static final int third = 2131493325;
}
