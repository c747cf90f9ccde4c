/*
 * Base activity for Moxy screens that injects itself through Dagger Android and then acts as the
 * injector host for its own children.
 */
package ru.mibetec.base.ui.base

import android.os.Bundle
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatActivity

abstract class BaseMoxyActivity<P : BaseMoxyPresenter<*>> : MvpAppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var daggerInjector: DispatchingAndroidInjector<Any>

    lateinit var presenterProvider: Provider<P>

    abstract val presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are ready when restored
        // fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = daggerInjector
}
