/*
 * Supplies TrackingDataLayer objects, which need no dependencies; get() constructs a new one on
 * every call.
 */
package se.sr.tracker.data;

import dagger.internal.Factory;

public final class TrackingDataLayer_Factory implements Factory<TrackingDataLayer> {
  @Override
  public TrackingDataLayer get() {
    return newInstance();
  }

  public static TrackingDataLayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingDataLayer newInstance() {
    return new TrackingDataLayer();
  }

  /**
   * Class initialization creates the single shared factory only when create() first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final TrackingDataLayer_Factory INSTANCE = new TrackingDataLayer_Factory();
  }
}
