/*
 * Holds a user profile that is fetched with a PROFILE request, parsed from the JSON response and
 * saved as a row of the user table. parse copies response keys into fields, turning some into
 * inverted booleans, dates, a payment method list and a user type taken from the survey.
 * parseAndSave runs parse and then save. The column fields are written and read by the matching
 * ActiveAndroid filler, while unreadNotificationsCategories and experiments have no column.
 * Payment methods read back from the database can hold strings, so getPaymentMethods converts them
 * before returning the list.
 */
package com.zenberel.delivery.client.model;

import static com.zenberel.delivery.client.ui.utils.JsonUtils.getBoolean;
import static com.zenberel.delivery.client.ui.utils.JsonUtils.getInteger;
import static com.zenberel.delivery.client.ui.utils.JsonUtils.getJSONArray;
import static com.zenberel.delivery.client.ui.utils.JsonUtils.getString;
import static com.zenberel.delivery.client.ui.utils.JsonUtils.toLong;

import android.text.TextUtils;

import com.activeandroid.sebbia.annotation.Column;
import com.activeandroid.sebbia.annotation.Table;
import com.zenberel.delivery.client.api.ApiRequest;
import com.zenberel.delivery.client.api.Method;

import app.logging.Logger2;

import notificationmodel.NotificationCategory;

import java.util.ArrayList;
import java.util.List;

import experiment.Experiment;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ApiResponse;

import ru.mibetec.client.model.shared.PaymentMethod;
import ru.mibetec.client.model.shared.survey.UserType;

@Table(name = "user")
@Deprecated
public class User extends UpdatableModel {
  private static final String TAG = User.class.getSimpleName();

  @Column(name = "userId")
  long userId;

  @Column(name = "name")
  String name;

  @Column(name = "surname")
  String surname;

  @Column(name = "phone")
  String phone;

  @Column(name = "middle_name")
  String middlename;

  @Column(name = "email")
  String email;

  @Column(name = "passport_number")
  String passportNumber;

  @Column(name = "passport_name")
  String passportName;

  @Column(name = "passport_surname")
  String passportSurname;

  /**
   * Filled from the response key passport_registration.
   */
  @Column(name = "passport_address")
  String passportAddress;

  @Column(name = "passport_issue_date")
  LocalDate passportIssueDate;

  /**
   * Stored in the passport_birth_date column but parsed from the birth_date key.
   */
  @Column(name = "passport_birth_date")
  LocalDate birthDate;

  @Column(name = "passport_issuer")
  String passportIssuer;

  @Column(name = "balance")
  String balance;

  @Column(name = "balance_available")
  String balanceAvailable;

  @Column(name = "payment_methods")
  List<PaymentMethod> paymentMethods;

  /**
   * Holds the inverse of the response's is_email_dnd flag.
   */
  @Column(name = "email_notifications_enabled")
  boolean emailNotificationsEnabled;

  @Column(name = "email_news_enabled")
  boolean emailNewsEnabled;

  @Column(name = "is_person")
  boolean isPerson;

  @Column(name = "sender_name_for_recipients")
  String senderNameForRecipients;

  @Column(name = "are_named_sms_disabled")
  boolean areNamedSmsDisabled;

  @Column(name = "user_type")
  UserType userType;

  /**
   * Starts as true and changes only when a response carries a non-null is_stripe_token_required.
   */
  @Column(name = "stripe_token_required")
  boolean stripeTokenRequired = true;

  /**
   * Устаревший флаг кнопки "Выкуп". Из ответа сервера не заполняется, но по-прежнему сохраняется в
   * базу.
   */
  @Column(name = "buyoutAllowed")
  @Deprecated
  boolean buyoutAllowed;

  List<NotificationCategory> unreadNotificationsCategories;
  List<Experiment> experiments;

  @Override
  protected long getUpdatePeriod() {
    return 0;
  }

  /**
   * Список, прочитанный из базы, может содержать строки вместо PaymentMethod.
   *
   * <p>Эта функция принимает на вход список, который должен содержать PaymentMethod, и проверяет -
   * если внутри строки, преобразует их в корректные элементы. Иначе - возвращает тот же список.
   *
   * @param objects список, возможно содержащий недесериализованные строки
   */
  private List<PaymentMethod> fixActiveAndroidConflict(List<PaymentMethod> objects) {
    // A null or empty list is returned unchanged. Any other list is copied into a new list even
    // when it holds no strings, so the result is never the same instance as a non-empty input.
    if (objects == null || objects.isEmpty()) {
      return objects;
    }

    List<PaymentMethod> methods = new ArrayList<PaymentMethod>();
    for (int i = 0; i < objects.size(); i++) {
      Object object = objects.get(i);
      // Generic types are erased at run time, so a String can sit inside a List<PaymentMethod>;
      // instanceof on the raw Object detects it, and valueOf converts it.
      if (object instanceof String) {
        methods.add(PaymentMethod.valueOf((String) object));
      } else {
        methods.add(objects.get(i));
      }
    }

    return methods;
  }

  @Override
  protected ApiRequest getUpdateRequest() {
    return new ApiRequest(Method.PROFILE);
  }

  /**
   * Overwrites this user's fields from response.getJson(). Fields behind isNull checks keep their
   * previous values when their key is missing or null; the fields read with get do not.
   */
  public void parse(ApiResponse response) throws JSONException {
    JSONObject json = response.getJson();

    // json.get throws JSONException for a missing key, so user_id through balance_available are
    // all required. A throw here leaves the fields already assigned changed and every later field
    // untouched.
    userId = toLong(json.get("user_id"));
    name = getString(json.get("user_name"));
    surname = getString(json.get("user_surname"));
    middlename = getString(json.get("user_middlename"));
    email = getString(json.get("email"));
    passportNumber = getString(json.get("passport_number"));
    passportName = getString(json.get("passport_name"));
    passportSurname = getString(json.get("passport_surname"));
    passportIssuer = getString(json.get("passport_issuer"));
    phone = getString(json.get("phone"));
    passportAddress = getString(json.get("passport_registration"));
    // Inverted flag: is_email_dnd true gives emailNotificationsEnabled false.
    emailNotificationsEnabled = !getBoolean(json.get("is_email_dnd"));
    emailNewsEnabled = getBoolean(json.get("is_subscriber"));

    balance = getString(json.get("balance"));
    balanceAvailable = getString(json.get("balance_available"));

    if (!json.isNull("is_stripe_token_required")) {
      stripeTokenRequired = getBoolean(json.get("is_stripe_token_required"));
    }

    // Методы оплаты
    if (!json.isNull("payment_methods")) {
      JSONArray paymentMethodsArray = getJSONArray(json.get("payment_methods"));
      // An empty array leaves paymentMethods as it was rather than emptying it; a non-empty array
      // replaces the list.
      if (paymentMethodsArray != null && paymentMethodsArray.length() > 0) {
        paymentMethods = new ArrayList<>();
        for (int i = 0; i < paymentMethodsArray.length(); i++) {
          Object paymentMethodEntry = paymentMethodsArray.get(i);
          // Each entry goes through PaymentMethod.fromLabel, and one that throws is logged and
          // dropped. An array of three with one unknown label therefore gives a list of two.
          try {
            paymentMethods.add(PaymentMethod.fromLabel(getString(paymentMethodEntry)));
          } catch (Exception e) {
            Logger2.log(
                null, TAG, () -> "Unknown payment method: " + paymentMethodEntry);
          }
        }
      }
    }

    if (!json.isNull("unread_notification_categories")) {
      JSONArray unreadNotificationsCategoriesJSONArray =
          getJSONArray(json.get("unread_notification_categories"));
      // Each parse that finds this key builds a fresh list, replacing any earlier one.
      unreadNotificationsCategories = new ArrayList<NotificationCategory>();
      for (int i = 0; i < unreadNotificationsCategoriesJSONArray.length(); i++) {
        unreadNotificationsCategories.add(
            new NotificationCategory(getString(unreadNotificationsCategoriesJSONArray.get(i))));
      }
    }

    // Parse dates
    try {
      // Both dates share one try, so an exception on the issue date also skips the birth date; the
      // error is logged, not thrown. An empty string keeps the previous value, and toLocalDate
      // drops the time part of the parsed DateTime.
      String passportIssueDateStr = getString(json.get("passport_issue_date"));
      if (!TextUtils.isEmpty(passportIssueDateStr)) {
        passportIssueDate = DateTime.parse(passportIssueDateStr).toLocalDate();
      }

      String birthDateStr = getString(json.get("birth_date"));
      if (!TextUtils.isEmpty(birthDateStr)) {
        birthDate = DateTime.parse(birthDateStr).toLocalDate();
      }
    } catch (Exception e) {
      Logger2.log(e, TAG, () -> "error during parsing date");
    }

    if (!json.isNull("is_person")) {
      this.isPerson = getBoolean(json.get("is_person"));
    }

    // opt returns null for a missing key instead of throwing as get does, so this key is optional.
    senderNameForRecipients = getString(json.opt("sender_name_for_recipients"));

    // Reset first, so a response without sla, or with a null flag inside it, leaves the value
    // false instead of an earlier true.
    areNamedSmsDisabled = false;
    if (!json.isNull("sla")) {
      // getJSONObject throws JSONException if sla is present but not an object.
      JSONObject sla = json.getJSONObject("sla");
      if (!sla.isNull("are_named_sms_disabled")) {
        areNamedSmsDisabled = getBoolean(sla.get("are_named_sms_disabled"));
      }
    }

    // User type is determined by the answer to the survey's for_what question
    UserType userType = UserType.UNKNOWN;
    // Only the first answer object whose question_code is for_what counts, because of the break.
    // If there are no survey results or no such answer, the type stays UNKNOWN.
    JSONObject surveyResults = json.optJSONObject("survey_results");
    if (surveyResults != null) {
      JSONArray answers = surveyResults.optJSONArray("answers");
      if (answers != null) {
        for (int i = 0; i < answers.length(); i++) {
          // optJSONObject gives null for entries that are not objects, and those entries are
          // skipped.
          JSONObject answer = answers.optJSONObject(i);
          if (answer != null) {
            String question_code = answer.optString("question_code");
            if ("for_what".equals(question_code)) {
              String answer_code = answer.optString("answer_code");
              userType = UserType.fromSurveyAnswerCode(answer_code);
              break;
            }
          }
        }
      }
    }
    // The local variable shadows the field, so this assignment is what updates the stored type.
    this.userType = userType;

    if (!json.isNull("experiments")) {
      JSONArray experimentsJSON = getJSONArray(json.get("experiments"));
      // Each entry must have experiment_code and segment_id; the third Experiment argument is
      // always null here.
      experiments = new ArrayList<>();
      for (int i = 0; i < experimentsJSON.length(); i++) {
        JSONObject experimentJSON = experimentsJSON.optJSONObject(i);
        String code = getString(experimentJSON.get("experiment_code"));
        Integer segmentId = getInteger(experimentJSON.get("segment_id"));
        experiments.add(new Experiment(code, segmentId, null));
      }
    }
  }

  /**
   * save runs only if parse returns normally, so a parse that throws is not saved, although the
   * fields it already set stay changed in memory.
   */
  @Override
  protected void parseAndSave(ApiResponse response) throws JSONException {
    parse(response);
    save();
  }

  public boolean areNamedSmsDisabled() {
    return areNamedSmsDisabled;
  }

  public String getBalance() {
    return balance;
  }

  public String getBalanceAvailable() {
    return balanceAvailable;
  }

  public LocalDate getBirthDate() {
    return birthDate;
  }

  public String getEmail() {
    return email;
  }

  public List<Experiment> getExperiments() {
    return experiments;
  }

  public String getMiddlename() {
    return middlename;
  }

  public String getName() {
    return name;
  }

  public String getPassportAddress() {
    return passportAddress;
  }

  public LocalDate getPassportIssueDate() {
    return passportIssueDate;
  }

  public String getPassportIssuer() {
    return passportIssuer;
  }

  public String getPassportName() {
    return passportName;
  }

  public String getPassportNumber() {
    return passportNumber;
  }

  public String getPassportSurname() {
    return passportSurname;
  }

  /**
   * Writes the converted copy back into the field, so later reads and a later save see
   * PaymentMethod elements rather than strings.
   */
  public List<PaymentMethod> getPaymentMethods() {
    return paymentMethods = fixActiveAndroidConflict(paymentMethods);
  }

  public String getPhone() {
    return phone;
  }

  public String getSenderNameForRecipients() {
    return senderNameForRecipients;
  }

  public String getSurname() {
    return surname;
  }

  public List<NotificationCategory> getUnreadNotificationsCategories() {
    return unreadNotificationsCategories;
  }

  public long getUserId() {
    return userId;
  }

  public UserType getUserType() {
    return userType;
  }

  public boolean isEmailNewsEnabled() {
    return emailNewsEnabled;
  }

  public boolean isEmailNotificationsEnabled() {
    return emailNotificationsEnabled;
  }

  public boolean isPerson() {
    return isPerson;
  }

  public boolean isStripeTokenRequired() {
    return stripeTokenRequired;
  }
}
