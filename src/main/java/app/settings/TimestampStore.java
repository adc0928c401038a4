/*
 * Contract for saving and reading three event timestamp strings, each with a matching getter and
 * setter pair.
 */
package app.settings;

public interface TimestampStore {
    String getSgCardTappedTimestamp();

    void setDashboardReachedTimestamp(String timestamp);

    void setPatternDetailsReachedTimestamp(String timestamp);

    void setSgCardTappedTimestamp(String timestamp);

    String getPatternDetailsReachedTimestamp();

    String getDashboardReachedTimestamp();
}
