/*
 * Dagger subcomponent contract that injects a SyveViaPageFragment, created through its nested
 * injector factory.
 */
package syvevia;

import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment;

import dagger.android.AndroidInjector;

public interface SyveViaPageComponent extends AndroidInjector<SyveViaPageFragment> {
  interface Factory extends AndroidInjector.Factory<SyveViaPageFragment> {}
}
