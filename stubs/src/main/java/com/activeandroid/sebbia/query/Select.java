// Stands in for ActiveAndroid's Select query (Sebbia fork, served by no registry): new Select().from(X.class).execute().
package com.activeandroid.sebbia.query;

import com.activeandroid.sebbia.Model;

public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
