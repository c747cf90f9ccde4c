/**
 * The build's own flags, in the form of a generated BuildConfig: this is the release build.
 */
package flags;

public final class BuildFlags {
  public static final boolean LOGCAT_ENABLED = false;
}
