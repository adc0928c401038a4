/*
 * Contract for reading and writing one stored monitoring token string.
 */
package app.settings;

import kotlin.Unit;

public interface DataDogStore {
    String getDataDogToken();

    Unit setDataDogToken(String dataDogToken);
}
