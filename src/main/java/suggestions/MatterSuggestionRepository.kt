package suggestions

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R

/**
 * The ready answers offered under the order matter field. They come from one translated,
 * comma-separated list, so each country's translation sets its own items and their order.
 */
class MatterSuggestionRepository(private val strings: LocalizedStrings) {

    fun getSuggestions(): List<String> =
        strings.getString(R.string.order_form_matter_suggestions)
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
}
