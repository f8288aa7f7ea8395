package app.res;

/**
 * Holds a single compiled resource id in a one-element array.
 */
public final class ResourceIds {
  /**
   * Resource id array.
   */
  public static final int[] ids = {2130969386};
}
