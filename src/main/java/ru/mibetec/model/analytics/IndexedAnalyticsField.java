/*
 * Field annotation kept at run time like AnalyticsField, with a required int startIndex beside the
 * string value.
 */
package ru.mibetec.model.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IndexedAnalyticsField {
    String value();
    int startIndex();
}
