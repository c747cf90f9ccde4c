/*
 * Dagger subcomponent contract that injects a SyveViaFragment, created through its nested injector
 * factory.
 */
package syvevia;

import ru.mibetec.ui.tariff_details.details.SyveViaFragment;

import dagger.android.AndroidInjector;

public interface SyveViaComponent extends AndroidInjector<SyveViaFragment> {
  interface Factory extends AndroidInjector.Factory<SyveViaFragment> {}
}
