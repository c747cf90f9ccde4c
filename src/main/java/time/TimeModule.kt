package time

import dagger.Module
import dagger.Provides
import testutils.TestUtilsProvider

/**
 * Binds the developer menu's settings that the compose order provider keeps; it reads none of
 * their members, so the binding carries none.
 */
@Module
class TimeModule {

    @Provides
    fun provideTestUtilsProvider(): TestUtilsProvider = object : TestUtilsProvider {}
}
