/*
 * Six abstract methods do the work, and every default method forwards to one of them under another
 * name. getCountry backs currentCountry, getCurrentCountry and getLocaleProvider. loadCountry
 * backs savedCountry, getCachedCountry and getSelectedCountry, and detectCountry backs
 * defaultCountry.
 */
package ru.mibetec.base.model.country;

/**
 * The country the app works in: the stored choice, the detected one and whether the user
 * confirmed it.
 */
public interface CountryRepository {

    Country getCountry();

    Country loadCountry();

    void saveCountry(Country value);

    void setCountrySelectionConfirmed(boolean value);

    Country detectCountry();

    boolean isCountrySelectionConfirmed();

    default Country currentCountry() {
        return getCountry();
    }

    default Country getCurrentCountry() {
        return getCountry();
    }

    default Country defaultCountry() {
        return detectCountry();
    }

    default Country savedCountry() {
        return loadCountry();
    }

    default Country getCachedCountry() {
        return loadCountry();
    }

    default Country getSelectedCountry() {
        return loadCountry();
    }

    default void setSelectedCountry(Country value) {
        saveCountry(value);
    }

    default boolean isCountryConfirmed() {
        return isCountrySelectionConfirmed();
    }

    default void setCountryConfirmed(boolean value) {
        setCountrySelectionConfirmed(value);
    }

    /**
     * This is the one default that changes its value: it is true exactly when the selection is not
     * confirmed.
     */
    default boolean hasToChooseCountry() {
        return !isCountrySelectionConfirmed();
    }

    default Country getLocaleProvider() {
        return getCountry();
    }
}
