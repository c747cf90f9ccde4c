/*
 * Reads a whole byte stream into a String as UTF-8 and closes the stream after both success and
 * failure. Read errors are logged and turn into a null result instead of an exception.
 */
package com.zenberel.utils;

import app.logging.Logger2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class StreamUtils {
    public static String readToString(InputStream inputStream) {
        Writer stringWriter = new StringWriter();
        // Characters are copied in 8192-char chunks until read returns -1 at end of stream.
        char[] buffer = new char[8192];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int read;
            while ((read = reader.read(buffer)) != -1) {
                stringWriter.write(buffer, 0, read);
            }

        } catch (Exception e) {
            // Callers must handle null, and any text already read before the error is discarded.
            Logger2.error(e, null, StreamUtils::getReadErrorMessage);
            return null;
        } finally {
            // This runs even after the return in the catch block, and errors from close are
            // swallowed.
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }

        return stringWriter.toString();
    }

    private static String getReadErrorMessage() {
        return "Failed to read from stream";
    }
}
