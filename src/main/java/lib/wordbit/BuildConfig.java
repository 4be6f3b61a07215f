package lib.wordbit;

/** Build constants (what the Android build generates for the app module). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "lib.wordbit";
}
