// Stands in for ActiveAndroid's Delete query (Sebbia fork, served by no registry): new Delete().from(X.class).execute().
package com.activeandroid.sebbia.query;

import com.activeandroid.sebbia.Model;

public final class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
