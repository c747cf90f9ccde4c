/*
 * An injector for ProfileEditFragment; its nested Factory makes one from each fragment instance it
 * is given.
 */
package profileedit;

import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment;

import dagger.android.AndroidInjector;

public interface ProfileEditComponent extends AndroidInjector<ProfileEditFragment> {
  interface Factory extends AndroidInjector.Factory<ProfileEditFragment> {}
}
