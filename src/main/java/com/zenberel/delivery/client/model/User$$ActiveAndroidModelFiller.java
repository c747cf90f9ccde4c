/*
 * Maps a User to and from its database row for ActiveAndroid, one column at a time.
 * fillContentValues and bindStatement write the same set of columns, the first into ContentValues
 * by name and the second into a prepared statement by index. loadFromCursor reads each of those
 * columns back into the fields. Each method first hands the model to the parent filler when one is
 * set, then handles only User's own columns. Strings, longs and booleans map directly, while
 * LocalDate, List and UserType go through ModelHelper whenever it reports the type as
 * serializable.
 */
package com.zenberel.delivery.client.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.sebbia.Model;
import com.activeandroid.sebbia.internal.ModelFiller;
import com.activeandroid.sebbia.internal.ModelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import ru.mibetec.client.model.shared.survey.UserType;

public class User$$ActiveAndroidModelFiller extends ModelFiller {
    /**
     * Writes every User column into values and puts an explicit null for each null reference, so
     * in an update that column becomes NULL rather than being left out.
     */
    @Override
    public void fillContentValues(Model model, ContentValues values) {
        if (this.superModelFiller != null) {
            this.superModelFiller.fillContentValues(model, values);
        }
        User user = (User) model;
        // passportIssueDate is written only through ModelHelper, so if LocalDate is not reported
        // as serializable the column gets null even when the field is set.
        if (user.passportIssueDate != null) {
            if (ModelHelper.isSerializable(LocalDate.class)) {
                ModelHelper.setSerializable(values, LocalDate.class, user.passportIssueDate, "passport_issue_date");
            } else {
                values.putNull("passport_issue_date");
            }
        } else {
            values.putNull("passport_issue_date");
        }
        // The payment list follows the same rule as the dates: it goes through ModelHelper or is
        // written as null.
        if (user.paymentMethods != null) {
            if (ModelHelper.isSerializable(List.class)) {
                ModelHelper.setSerializable(values, List.class, user.paymentMethods, "payment_methods");
            } else {
                values.putNull("payment_methods");
            }
        } else {
            values.putNull("payment_methods");
        }
        // Primitive booleans need no null branch and are always written.
        values.put("are_named_sms_disabled", Boolean.valueOf(user.areNamedSmsDisabled));
        if (user.middlename != null) {
            values.put("middle_name", user.middlename.toString());
        } else {
            values.putNull("middle_name");
        }
        if (user.email != null) {
            values.put("email", user.email.toString());
        } else {
            values.putNull("email");
        }
        values.put("email_news_enabled", Boolean.valueOf(user.emailNewsEnabled));
        if (user.senderNameForRecipients != null) {
            values.put("sender_name_for_recipients", user.senderNameForRecipients.toString());
        } else {
            values.putNull("sender_name_for_recipients");
        }
        values.put("is_person", Boolean.valueOf(user.isPerson));
        // Balances are strings in the model, so their text is stored exactly as it is.
        if (user.balance != null) {
            values.put("balance", user.balance.toString());
        } else {
            values.putNull("balance");
        }
        if (user.balanceAvailable != null) {
            values.put("balance_available", user.balanceAvailable.toString());
        } else {
            values.putNull("balance_available");
        }
        // userId is a primitive long and is always written, 0 included.
        values.put("userId", Long.valueOf(user.userId));
        values.put("buyoutAllowed", Boolean.valueOf(user.buyoutAllowed));
        if (user.passportSurname != null) {
            values.put("passport_surname", user.passportSurname.toString());
        } else {
            values.putNull("passport_surname");
        }
        values.put("stripe_token_required", Boolean.valueOf(user.stripeTokenRequired));
        if (user.surname != null) {
            values.put("surname", user.surname.toString());
        } else {
            values.putNull("surname");
        }
        if (user.phone != null) {
            values.put("phone", user.phone.toString());
        } else {
            values.putNull("phone");
        }
        // When UserType is not serializable, the enum's name() is stored instead; for example,
        // UNKNOWN is stored as the text UNKNOWN, and loadFromCursor reads it back with getEnum.
        if (user.userType != null) {
            if (ModelHelper.isSerializable(UserType.class)) {
                ModelHelper.setSerializable(values, UserType.class, user.userType, "user_type");
            } else {
                values.put("user_type", user.userType.name());
            }
        } else {
            values.putNull("user_type");
        }
        if (user.passportName != null) {
            values.put("passport_name", user.passportName.toString());
        } else {
            values.putNull("passport_name");
        }
        if (user.passportAddress != null) {
            values.put("passport_address", user.passportAddress.toString());
        } else {
            values.putNull("passport_address");
        }
        values.put("email_notifications_enabled", Boolean.valueOf(user.emailNotificationsEnabled));
        if (user.passportNumber != null) {
            values.put("passport_number", user.passportNumber.toString());
        } else {
            values.putNull("passport_number");
        }
        if (user.name != null) {
            values.put("name", user.name.toString());
        } else {
            values.putNull("name");
        }
        if (user.passportIssuer != null) {
            values.put("passport_issuer", user.passportIssuer.toString());
        } else {
            values.putNull("passport_issuer");
        }
        // birthDate is kept in the passport_birth_date column, the same name loadFromCursor reads
        // from.
        if (user.birthDate != null) {
            if (ModelHelper.isSerializable(LocalDate.class)) {
                ModelHelper.setSerializable(values, LocalDate.class, user.birthDate, "passport_birth_date");
            } else {
                values.putNull("passport_birth_date");
            }
        } else {
            values.putNull("passport_birth_date");
        }
    }

    /**
     * Binds the same columns into a prepared statement at the positions columnIndexes gives for
     * each column name. Every directly bound column name must be in the map, because a missing
     * entry would fail when intValue() is called on it.
     */
    @Override
    public void bindStatement(Model model, SQLiteStatement statement, Map<String, Integer> columnIndexes) {
        if (this.superModelFiller != null) {
            this.superModelFiller.bindStatement(model, statement, columnIndexes);
        }
        User user = (User) model;
        // Unlike fillContentValues, a null or non-serializable value binds nothing here, so no
        // explicit null is bound at this index.
        if (user.passportIssueDate != null && ModelHelper.isSerializable(LocalDate.class)) {
            ModelHelper.setSerializable(statement, columnIndexes, LocalDate.class, user.passportIssueDate, "passport_issue_date");
        }
        if (user.paymentMethods != null && ModelHelper.isSerializable(List.class)) {
            ModelHelper.setSerializable(statement, columnIndexes, List.class, user.paymentMethods, "payment_methods");
        }
        // Booleans are bound as 1 or 0, and loadFromCursor tests these values against zero.
        statement.bindLong(columnIndexes.get("are_named_sms_disabled").intValue(), user.areNamedSmsDisabled ? 1 : 0);
        // A null string is skipped instead of being bound with bindNull.
        if (user.middlename != null) {
            statement.bindString(columnIndexes.get("middle_name").intValue(), user.middlename.toString());
        }
        if (user.email != null) {
            statement.bindString(columnIndexes.get("email").intValue(), user.email.toString());
        }
        statement.bindLong(columnIndexes.get("email_news_enabled").intValue(), user.emailNewsEnabled ? 1 : 0);
        if (user.senderNameForRecipients != null) {
            statement.bindString(columnIndexes.get("sender_name_for_recipients").intValue(), user.senderNameForRecipients.toString());
        }
        statement.bindLong(columnIndexes.get("is_person").intValue(), user.isPerson ? 1 : 0);
        if (user.balance != null) {
            statement.bindString(columnIndexes.get("balance").intValue(), user.balance.toString());
        }
        if (user.balanceAvailable != null) {
            statement.bindString(columnIndexes.get("balance_available").intValue(), user.balanceAvailable.toString());
        }
        statement.bindLong(columnIndexes.get("userId").intValue(), user.userId);
        statement.bindLong(columnIndexes.get("buyoutAllowed").intValue(), user.buyoutAllowed ? 1 : 0);
        if (user.passportSurname != null) {
            statement.bindString(columnIndexes.get("passport_surname").intValue(), user.passportSurname.toString());
        }
        statement.bindLong(columnIndexes.get("stripe_token_required").intValue(), user.stripeTokenRequired ? 1 : 0);
        if (user.surname != null) {
            statement.bindString(columnIndexes.get("surname").intValue(), user.surname.toString());
        }
        if (user.phone != null) {
            statement.bindString(columnIndexes.get("phone").intValue(), user.phone.toString());
        }
        // Same choice as in fillContentValues: the serialized form, or else the enum name as a
        // string.
        if (user.userType != null) {
            if (ModelHelper.isSerializable(UserType.class)) {
                ModelHelper.setSerializable(statement, columnIndexes, UserType.class, user.userType, "user_type");
            } else {
                statement.bindString(columnIndexes.get("user_type").intValue(), user.userType.name());
            }
        }
        if (user.passportName != null) {
            statement.bindString(columnIndexes.get("passport_name").intValue(), user.passportName.toString());
        }
        if (user.passportAddress != null) {
            statement.bindString(columnIndexes.get("passport_address").intValue(), user.passportAddress.toString());
        }
        statement.bindLong(columnIndexes.get("email_notifications_enabled").intValue(), user.emailNotificationsEnabled ? 1 : 0);
        if (user.passportNumber != null) {
            statement.bindString(columnIndexes.get("passport_number").intValue(), user.passportNumber.toString());
        }
        if (user.name != null) {
            statement.bindString(columnIndexes.get("name").intValue(), user.name.toString());
        }
        if (user.passportIssuer != null) {
            statement.bindString(columnIndexes.get("passport_issuer").intValue(), user.passportIssuer.toString());
        }
        if (user.birthDate != null && ModelHelper.isSerializable(LocalDate.class)) {
            ModelHelper.setSerializable(statement, columnIndexes, LocalDate.class, user.birthDate, "passport_birth_date");
        }
    }

   /**
    * Reads the row at the cursor's current position into the User, overwriting every column field;
    * the cursor must already sit on a row.
    */
   @Override
   public void loadFromCursor(Model model, Cursor cursor) {
        if (this.superModelFiller != null) {
            this.superModelFiller.loadFromCursor(model, cursor);
        }
        // Positions are looked up by name in the cursor's own column list, so the order of columns
        // in the query does not matter.
        List<String> columnNames = new ArrayList(Arrays.asList(cursor.getColumnNames()));
        User user = (User) model;
        // Without a LocalDate serializer the field is set to null rather than read.
        if (ModelHelper.isSerializable(LocalDate.class)) {
            user.passportIssueDate = (LocalDate) ModelHelper.getSerializable(cursor, LocalDate.class, columnNames.indexOf("passport_issue_date"));
        } else {
            user.passportIssueDate = null;
        }
        if (ModelHelper.isSerializable(List.class)) {
            user.paymentMethods = (List) ModelHelper.getSerializable(cursor, List.class, columnNames.indexOf("payment_methods"));
        } else {
            user.paymentMethods = null;
        }
        // z is reused for each boolean: it is reset to false, then set to true for any nonzero
        // stored int, so a stored 1 reads as true and a stored 0 reads as false.
        boolean z = false;
        if (cursor.getInt(columnNames.indexOf("are_named_sms_disabled")) != 0) {
            z = true;
        }
        user.areNamedSmsDisabled = z;
        user.middlename = cursor.getString(columnNames.indexOf("middle_name"));
        user.email = cursor.getString(columnNames.indexOf("email"));
        z = false;
        if (cursor.getInt(columnNames.indexOf("email_news_enabled")) != 0) {
            z = true;
        }
        user.emailNewsEnabled = z;
        user.senderNameForRecipients = cursor.getString(columnNames.indexOf("sender_name_for_recipients"));
        z = false;
        if (cursor.getInt(columnNames.indexOf("is_person")) != 0) {
            z = true;
        }
        user.isPerson = z;
        user.balance = cursor.getString(columnNames.indexOf("balance"));
        user.balanceAvailable = cursor.getString(columnNames.indexOf("balance_available"));
        // userId comes back as the long that bindLong or ContentValues wrote.
        user.userId = cursor.getLong(columnNames.indexOf("userId"));
        z = false;
        if (cursor.getInt(columnNames.indexOf("buyoutAllowed")) != 0) {
            z = true;
        }
        user.buyoutAllowed = z;
        user.passportSurname = cursor.getString(columnNames.indexOf("passport_surname"));
        z = false;
        if (cursor.getInt(columnNames.indexOf("stripe_token_required")) != 0) {
            z = true;
        }
        user.stripeTokenRequired = z;
        user.surname = cursor.getString(columnNames.indexOf("surname"));
        user.phone = cursor.getString(columnNames.indexOf("phone"));
        // Mirrors the write side: the serialized form if UserType is serializable, otherwise a
        // lookup by name through getEnum.
        if (ModelHelper.isSerializable(UserType.class)) {
            user.userType = (UserType) ModelHelper.getSerializable(cursor, UserType.class, columnNames.indexOf("user_type"));
        } else {
            user.userType = (UserType) ModelHelper.getEnum(cursor, UserType.class, columnNames.indexOf("user_type"));
        }
        user.passportName = cursor.getString(columnNames.indexOf("passport_name"));
        user.passportAddress = cursor.getString(columnNames.indexOf("passport_address"));
        z = false;
        if (cursor.getInt(columnNames.indexOf("email_notifications_enabled")) != 0) {
            z = true;
        }
        user.emailNotificationsEnabled = z;
        user.passportNumber = cursor.getString(columnNames.indexOf("passport_number"));
        user.name = cursor.getString(columnNames.indexOf("name"));
        user.passportIssuer = cursor.getString(columnNames.indexOf("passport_issuer"));
        // birthDate is read from passport_birth_date, the column both write methods use for it.
        if (ModelHelper.isSerializable(LocalDate.class)) {
            user.birthDate = (LocalDate) ModelHelper.getSerializable(cursor, LocalDate.class, columnNames.indexOf("passport_birth_date"));
        } else {
            user.birthDate = null;
        }
    }
}
