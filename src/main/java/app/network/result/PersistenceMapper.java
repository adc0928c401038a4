package app.network.result;

/**
 * Interface that dictates how a network result should be converted to a persistence entity.
 *
 * @param <T> The type of the persistence entity.
 */
public interface PersistenceMapper<T> {

  /**
   * Maps the network result to a persistence entity.
   *
   * @return The mapped persistence entity.
   */
  T mapToPersistenceEntity();
}
