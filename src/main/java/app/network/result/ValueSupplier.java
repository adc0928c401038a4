package app.network.result;

/**
 * Supplies a value.
 *
 * @param <T> the type of the value to be supplied
 */
public interface ValueSupplier<T> {
  /**
   * Returns a value.
   *
   * @return the value
   */
  T getValue();
}
