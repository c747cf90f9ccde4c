// Stands in for ActiveAndroid's @Column (Sebbia fork, served by no registry): the column a Model field is stored in.
package com.activeandroid.sebbia.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /** Empty means the field's own name. */
    String name() default "";
}
