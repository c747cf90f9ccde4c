/*
 * Field annotation kept at run time, carrying one required string value that reflection can read.
 */
package ru.mibetec.model.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AnalyticsField {
    String value();
}
