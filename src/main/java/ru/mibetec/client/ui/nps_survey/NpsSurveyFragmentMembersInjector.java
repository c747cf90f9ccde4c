/*
 * Hands the fragment its presenter source by writing the given provider straight into the
 * fragment's presenterProvider field.
 */
package ru.mibetec.client.ui.nps_survey;

import javax.inject.Provider;

public final class NpsSurveyFragmentMembersInjector {
    public static void injectPresenter(NpsSurveyFragment instance, Provider<NpsSurveyPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
