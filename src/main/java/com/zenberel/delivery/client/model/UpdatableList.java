/*
 * Base for updatable models whose content is exposed as a typed list of items.
 */
package com.zenberel.delivery.client.model;

import java.util.List;

public abstract class UpdatableList<T> extends UpdatableModel {
    public abstract List<T> getItems();
}
