/*
 * A debug screen that lists every property of the remote-config contract, with its current value
 * and whether an override is set. Tapping a row opens a bottom panel to edit that value. onCreate
 * registers the result listener and onViewCreated prepares the list and reset button. After each
 * panel result or reset, a fresh adapter is built so every description is recomputed. Reads,
 * override checks and resets all go through the injected PropertyAccess, keyed by the reflected
 * KProperty.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenberel.delivery.client.ui.BaseFragment
import items.ButtonItem
import app.prefs.PropertyAccess
import app.ui.binding.OverrideConfigBinding
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.ui.list.ListItem
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class OverrideConfigFragment: BaseFragment() {

    companion object {
        fun newInstance() = OverrideConfigFragment()
    }

    private val binding by viewBinding(OverrideConfigBinding::inflate)

    @Inject
    lateinit var firebaseConfigProvider: FirebaseConfigProviderContract

    @Inject
    lateinit var fieldCustomizer: PropertyAccess

    override fun getAnalyticsScreenName(): String = "OverrideConfigFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is on childFragmentManager because openOverrideValueDialog shows the panel
        // there. It is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "OverrideValueResult",
            this,
            ::onOverrideResult
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topToolbar.title = "Override config fields"

        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.resetButton.setOnClickListener { resetOverrides() }

        setupAdapter()
    }

    /**
     * A new adapter with newly built items replaces the old one, rather than the existing items
     * being updated.
     */
    private fun setupAdapter() {
        binding.recyclerView.adapter = OverrideConfigAdapter(buildItems())
    }

    private fun onOverrideResult(key: String, result: Bundle) {
        // Only this key is registered above, so any other key is ignored.
        when (key) {
            "OverrideValueResult" -> {
                setupAdapter()
            }
        }
    }

    private fun resetOverrides() {
        // Every member of the contract is walked through reflection. Functions are skipped and
        // each property's override is reset before the list is rebuilt.
        FirebaseConfigProviderContract::class.members.forEach { field ->
            if (field is KProperty<*>) {
                fieldCustomizer.reset(field)
            }
        }
        setupAdapter()
    }

    private fun buildItems(): ArrayList<ListItem> {
        val array = arrayListOf<ListItem>()
        // This is the same reflective walk as resetOverrides, giving one row per property. The
        // description reads "syntethic" when fieldCustomizer holds an override for the property
        // and "natural" otherwise, followed by the value get returns. The click passes that value
        // with !!, so a null from get throws NullPointerException on tap.
        FirebaseConfigProviderContract::class.members.forEach { field ->
            if (field is KProperty<*>) {
                // Title and subtitle are evaluated lazily by the item
                val item = ButtonItem(
                    title = { field.name },
                    description = {
                        if (fieldCustomizer.isSet(field)) {
                            "syntethic, ${fieldCustomizer.get(field, firebaseConfigProvider)}"
                        } else {
                            "natural, ${fieldCustomizer.get(field, firebaseConfigProvider)}"
                        }
                    },
                    onClick = {
                        openOverrideValueDialog(
                            field = field,
                            currentValue = fieldCustomizer.get(field, firebaseConfigProvider)!!
                        )
                    }
                )
                array.add(item)
            }
        }
        return array
    }

    /**
     * The panel wraps an OverrideValueFragment built from the property name, the Java class of its
     * getter's return type and the current value. For an Int property, .java yields the primitive
     * int class. The cast to KClass throws ClassCastException if the classifier is a type
     * parameter.
     */
    private fun openOverrideValueDialog(field: KProperty<*>, currentValue: Any) {
        TrivialBottomPanelFlowFragment.create(
            {
                FragmentScreen.invoke(
                    fragmentCreator = Creator { fragmentManager ->
                        OverrideValueFragment.newInstance(
                            field.name,
                            (field.getter.returnType.classifier as KClass<*>).java,
                            currentValue
                        )
                    }
                )
            },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            true
        ).show(childFragmentManager, "OverrideValueFragment")
    }
}
