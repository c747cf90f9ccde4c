/*
 * Lets a tester choose which server the app talks to, from domains known for the current country
 * and build plus a custom entry typed into a dialog. The chosen domain, without protocol, is kept
 * in selectedUrl. List taps and the dialog update it, then re-mark or rebuild the adapter items so
 * only entries whose domain matches are shown as current. Nothing is applied until back is
 * pressed. If the selection differs from the domain in use, the app data directory is wiped except
 * lib, the session is cleared, the new url is stored as an override and the process restarts.
 */
package com.zenberel.delivery.client.ui.test_utils.api_url

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseApplication
import app.ui.binding.ApiUrlBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.jakewharton.processphoenix.ProcessPhoenix
import app.device.AppBuildConfig
import domain.DomainItem
import java.io.File
import javax.inject.Inject
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.ApiConsts
import ru.mibetec.base.model.session.SessionStore
import ru.mibetec.base.ui.alerts.AlertMessageBuilder
import ru.mibetec.base.ui.alerts.DAlertDialog
import ru.mibetec.base.utils.dp
import ru.mibetec.base.utils.viewBinding

/**
 * Экран для настройки и смены base url сервера.
 */
class ApiUrlFragment : BaseFragment() {
    @Inject
    lateinit var sessionProvider: SessionStore

    @Inject lateinit var country: Country

    /**
     * Domain returned by AppBuildConfig.domain; it decides https vs http in onBackPressed.
     */
    private val baseDomain by lazy {
        AppBuildConfig.domain
    }
    /**
     * An override set through ApiConsts takes priority over the country's default url.
     */
    private val currentUrl by lazy {
        ApiConsts.apiUrlOverride ?: country.baseApiUrl
    }
    private val currentDomain by lazy {
        // Убираем из адреса http
        "https?://".toRegex().replace(currentUrl, "")
    }
    /**
     * Domain picked on this screen, without protocol; onBackPressed compares it with currentDomain
     * to decide whether anything must change.
     */
    private var selectedUrl = ""
    private var adapter: ApiUrlAdapter? = null
    private val binding by viewBinding(ApiUrlBinding::inflate)

    override fun getAnalyticsScreenName(): String =
        "Base API url selection"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment instance rather than per view, so the selection is kept if the
        // view is recreated.
        selectedUrl = currentDomain
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topToolbar.setTitle("API base url")

        // Tapping the custom entry only opens the input dialog; tapping any other entry selects
        // its domain and re-marks the existing items in place.
        adapter = ApiUrlAdapter { url ->
            if (url.isCustomDomain()) {
                // ввод произвольного домена
                showEditDialog()
            } else {
                selectedUrl = url.getDomain()
                adapter!!.items.forEach {
                    if (it is DomainItem) {
                        it.setCurrent(it.getDomain() == selectedUrl)
                    }
                }
                // Needed because setCurrent changes items inside the current list, which the items
                // setter cannot notice.
                adapter!!.notifyDataSetChanged()
            }
        }

        // Items are marked against selectedUrl before being handed to the adapter, whose setter
        // then redraws the whole list.
        val items = buildDomainItems()
        items.forEach {
            it.setCurrent(it.getDomain() == selectedUrl)
        }
        adapter!!.items = items

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Gives the default result when the selection is unchanged; otherwise it applies the selection
     * and returns true, consuming the back press while the process restarts.
     */
    override fun onBackPressed(): Boolean {
        return if (selectedUrl == currentDomain) {
            super.onBackPressed()
        } else {
            // Пытаемся определить протокол по домену. Если это один из тестовых доменов robottestX,
            // https отпадает
            val protocol = if (selectedUrl.startsWith(baseDomain)) {
                "https"
            } else {
                "http"
            }
            val newUrl = "$protocol://$selectedUrl"
            // сбрасываем кеш
            clearCache()
            // Runs after clearCache, and the restart follows so the whole app starts again with
            // the new url and an empty session.
            saveBaseUrl(newUrl)

            // Перезапускаем приложение
            ProcessPhoenix.triggerRebirth(requireContext())
            true
        }
    }

    private fun showEditDialog() {
        // The field is pre-filled with the domain currently in use, not the pending selection, and
        // the cursor is placed at its end.
        val input = EditText(context)
        with(input) {
            id = R.id.editText
            with(currentDomain) {
                setText(this, TextView.BufferType.EDITABLE)
                setSelection(length)
            }
            setPadding(4.dp, 10.dp, 4.dp, 10.dp)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text_primary))
            setHighlightColor(ContextCompat.getColor(requireContext(), R.color.primary))
            requestFocus()
            setEms(4)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        }

        val context = requireContext()
        val message = AlertMessageBuilder(requireContext()).apply {
            setTitle("Enter domain name")
            setMessage("For example, 'robotapitest.service.example' or '192.168.0.55:3000'")
            setPrimaryOption("Ok") { _, _ ->
                selectedUrl = input.text.toString()
                // The accepted text becomes the selection exactly as typed, and the list is
                // rebuilt rather than re-marked so the custom entry shows the new value.
                val items = buildDomainItems()
                items.forEach {
                    it.setCurrent(it.getDomain() == selectedUrl)
                }
                adapter!!.items = items
            }
            setSecondaryOption("Cancel", null)
        }.build()

        // Clearing these window flags after show() lets the soft keyboard appear for the text
        // field.
        DAlertDialog(context, message, input)
            .apply {
                show()
                // показываем клавиатуру
                window!!.clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                            or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
    }

    /**
     * Формирует список доменов
     */
    private fun buildDomainItems() =
        mutableListOf<DomainItem>().apply {
            // Every listed domain has its protocol stripped with the same regex as currentDomain,
            // so equality checks against selectedUrl can match.
            if (AppBuildConfig.isGlobalBuild) {
                // для глобальной сборки стандартные домены - глобальные адреса страны
                add(DomainItem("Production", "https?://".toRegex().replace(country.getGlobalApiUrl("robot"), "")))
                add(DomainItem("Test", "https?://".toRegex().replace(country.getGlobalApiUrl("robottest"), "")))
            } else {
                // для локальной - локальные адреса страны и их тестовые версии
                add(DomainItem("Production", "https?://".toRegex().replace(country.getLocalApiUrl("robot"), "")))
                add(DomainItem("Test", "https?://".toRegex().replace(country.getLocalApiUrl("robottest"), "")))
                add(DomainItem("API Test", "https?://".toRegex().replace(country.getLocalApiUrl("robotapitest"), "")))
            }

            // These extra entries begin with "robottest" rather than baseDomain, so onBackPressed
            // picks http for them.
            if (country == Country.RU) {
                // Дополнительно для русской версии стандартными являются домены тестовых серверов
                // от 2ого до 10ого
                addAll(
                    listOf(
                        DomainItem("Test 2", "robottest2.$baseDomain"),
                        DomainItem("Test 3", "robottest3.$baseDomain"),
                        DomainItem("Test 4", "robottest4.$baseDomain"),
                        DomainItem("Test 5", "robottest5.$baseDomain"),
                        DomainItem("Test 6", "robottest6.$baseDomain"),
                        DomainItem("Test 7", "robottest7.$baseDomain"),
                        DomainItem("Test 8", "robottest8.$baseDomain"),
                        DomainItem("Test 9", "robottest9.$baseDomain"),
                        DomainItem("Test 10", "robottest10.$baseDomain")
                    )
                )
            }

            // Appended in every build and country, just before the custom entry.
            add(DomainItem("Localhost", "localhost:4088"))

            // элемент для ввода произвольного домена
            // Если текущий домен есть в списке - выводим "<any domain>", иначе сам домен
            val customDomainValue = if (find { it.getDomain() == selectedUrl } != null) {
                "<any domain>"
            } else {
                // When the selection matches none of the entries above, the custom entry carries
                // that value, so a typed domain stays visible after the list is rebuilt.
                selectedUrl
            }
            add(DomainItem("Custom domain", customDomainValue, isCustomDomain = true))
        }

    /**
     * Очищаем кеш локального хранилище объектов.
     */
    private fun clearCache() {
        // The parent of cacheDir is the app's private data directory, so the wipe reaches
        // everything stored there, not only the cache.
        val internalPath = BaseApplication.getApplication().cacheDir.parent

        // Every entry except "lib" is deleted; a null result from listFiles() would throw here.
        File(internalPath).listFiles()!!.filter {
            it.name != "lib"
        }.onEach {
            it.deleteRecursively()
        }

        // The session held by SessionStore is cleared along with the files.
        sessionProvider.setSession(null)
    }

    /**
     * Удаляет файл или рекрсивно папку
     */
    private fun File.deleteRecursively() {
        // Children are deleted first because File.delete() fails on a directory that is not empty.
        if (this.isDirectory) {
            listFiles()!!.forEach {
                it.deleteRecursively()
            }
        }
        delete()
    }

    private fun saveBaseUrl(url: String) {
        ApiConsts.setApiUrlOverride(url)
    }

    companion object {
        fun newInstance(): ApiUrlFragment {
            return ApiUrlFragment()
        }
    }
}
