package com.zenberel.delivery.client.order_list_ui

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.client.model.auth.AuthProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OrderListJobsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun j36BrowseMyOrders() {
        println("LOGIN " + AuthProvider.requireInstance().loginByPhone("639171234567", "secret12").blockingGet())
        println("USER0 " + AuthProvider.requireInstance().currentUser)
        val main = Start.main()
        println("USER1 " + AuthProvider.requireInstance().currentUser)
        println("LOAD " + AuthProvider.requireInstance().loadUser().blockingGet().value)
        Start.settle(2000)
        println("USER2 " + AuthProvider.requireInstance().currentUser)
        Start.settle(3000)
        println("TEXTS " + Start.texts(main))
        println("ANSWERED " + Start.backend.answered)
        println("FRAGS " + main.supportFragmentManager.fragments)
        println("USER " + AuthProvider.requireInstance().currentUser + " SESSION " + ru.mibetec.base.model.session.SessionProvider.getInstance().getSession())
        Start.settle(5000)
        println("FRAGS2 " + main.supportFragmentManager.fragments + Start.texts(main))
        val orders = main.supportFragmentManager.fragments.first() as OrdersFragment
        println("CHILD " + orders.childFragmentManager.fragments)
        val vp = orders.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(ph.speedy.express.delivery.client.R.id.viewPager)
        vp.currentItem = 1
        Start.settle(3000)
        println("TEXTS2 " + Start.texts(main))
        println("ANSWERED2 " + Start.backend.answered)
        vp.currentItem = 2
        Start.settle(3000)
        println("TEXTS3 " + Start.texts(main))
        println("ANSWERED3 " + Start.backend.answered)
    }
}
