/*
 * Declares a final class with no members, so it holds no state.
 */
package ru.mibetec.base.model.session;

public final class SessionConstants {}
