/*
 * Supplies the ActiveAndroid content provider with its database setup: a named database at a fixed
 * schema version, custom type serializers for money, date-time, date, phone, payment-method,
 * template and string-list values, and the model classes that become tables. getConfiguration
 * builds a new Configuration from the provider's context on each call.
 */
package com.zenberel.delivery.client;

import com.activeandroid.sebbia.Configuration;
import com.activeandroid.sebbia.content.ContentProvider;
import com.zenberel.delivery.client.localization.money.MoneySerializer;
import com.zenberel.delivery.client.model.CancelReasonsList;
import com.zenberel.delivery.client.model.OrderComposingInfo;
import com.zenberel.delivery.client.model.OrderMatter;
import com.zenberel.delivery.client.model.RecentAddress;
import com.zenberel.delivery.client.model.Statistics;
import com.zenberel.delivery.client.model.StatisticsItem;
import com.zenberel.delivery.client.model.TopUpBalanceProvider;
import com.zenberel.delivery.client.model.User;
import com.zenberel.delivery.client.model.tariff.DoorToDoorFee;
import com.zenberel.delivery.client.model.tariff.WeightFeeSetting;
import com.zenberel.utils.serializer.ApiTemplateSerializer;
import com.zenberel.utils.serializer.DateTimeTypeSerializer;
import com.zenberel.utils.serializer.LocalDateTypeSerializer;
import com.zenberel.utils.serializer.PaymentMethodArraySerializer;
import com.zenberel.utils.serializer.PaymentMethodSerializer;
import com.zenberel.utils.serializer.PhoneSerializer;
import com.zenberel.utils.serializer.StringListSerializer;

public class DatabaseContentProvider extends ContentProvider {
    @Override
    protected Configuration getConfiguration() {
        Configuration.Builder builder = new Configuration.Builder(getContext());

        builder.addTypeSerializers(MoneySerializer.class);
        builder.addTypeSerializer(ApiTemplateSerializer.class);
        builder.addTypeSerializer(DateTimeTypeSerializer.class);
        builder.addTypeSerializer(LocalDateTypeSerializer.class);
        builder.addTypeSerializer(PaymentMethodSerializer.class);
        builder.addTypeSerializer(PaymentMethodArraySerializer.class);
        builder.addTypeSerializer(StringListSerializer.class);
        builder.addTypeSerializer(PhoneSerializer.class);
        // ActiveAndroid compares this version with the stored database's version to decide on
        // upgrades, so changes to a listed model's columns go with a higher number.
        builder.setDatabaseName("mibetec_client").setDatabaseVersion(89).
                addModelClass(User.class).
                addModelClass(RecentAddress.class).
                addModelClass(OrderMatter.class).
                addModelClass(Statistics.class).
                addModelClass(StatisticsItem.class).
                addModelClass(User.class).
                addModelClass(OrderComposingInfo.class).
                addModelClass(CancelReasonsList.class).
                addModelClass(DoorToDoorFee.class).
                addModelClass(TopUpBalanceProvider.class).
                addModelClass(WeightFeeSetting.class);  // добавляем классы моделей БД

        return builder.create();
    }
}
