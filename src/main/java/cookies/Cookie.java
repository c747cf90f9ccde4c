/*
 * Read-only access to a cookie's name, domain, path and expiry test.
 */
package cookies;

import androidx.annotation.NonNull;

import java.util.Date;

public interface Cookie {
  String getName();

  String getDomain();

  String getPath();

  boolean isExpired(@NonNull Date currentTime);
}
