package syvevia

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import icons.TariffIconMapper
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.tariff_details.local.SyveViaIcon

/** The picture of a tariff details row's icon; a type with none of its own shows the info sign. */
@DrawableRes
fun iconFor(type: SyveViaIcon.Type): Int = TariffIconMapper.resFor(type, false) ?: R.drawable.ic_alert_info

/** A tariff details row's HTML text shows its links in the app's primary colour. */
fun TextView.style() {
    setLinkTextColor(ContextCompat.getColor(context, R.color.primary))
}
