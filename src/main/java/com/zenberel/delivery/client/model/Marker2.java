/*
 * Declares an empty interface with no methods, fields or constants.
 */
package com.zenberel.delivery.client.model;

public interface Marker2 {
}
