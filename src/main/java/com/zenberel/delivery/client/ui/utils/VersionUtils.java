/*
 * Compares version strings part by part as integers and falls back to part count when the shared
 * prefix is equal.
 */
package com.zenberel.delivery.client.ui.utils;

public class VersionUtils {
    // Compares numeric versions separated by '.' or ':'; returns -1, 0 or 1.
    public static int compareVersions(String firstVersion, String secondVersion) {
        // The regex splits on either ':' or '.', so "1:2" and "1.2" produce the same parts.
        String[] firstSplit = firstVersion.split(":|\\.");
        String[] secondSplit = secondVersion.split(":|\\.");
        int compareLength = Math.min(firstSplit.length, secondSplit.length);
        int result = 0;

        for (int i = 0; i < compareLength; i++) {
            // Integer.valueOf throws NumberFormatException for any non-numeric part, including an
            // empty part from "1..2".
            int firstPart = Integer.valueOf(firstSplit[i]);
            int secondPart = Integer.valueOf(secondSplit[i]);
            if (firstPart < secondPart) {
                result = -1;
                break;
            } else if (firstPart > secondPart) {
                result = 1;
                break;
            }
        }

        // Equal prefixes are decided by length: "1.2" against "1.2.0" gives -1.
        if (result == 0) {
            if (firstSplit.length != secondSplit.length) {
                return firstSplit.length > secondSplit.length ? 1 : -1;
            }
        }
        return result;
    }
}
