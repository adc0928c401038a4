/*
 * Empty final class with no members, used as the second type of the pair PredictionEventLogger
 * receives.
 */
package app.dashboard.domain;

public final class PredictionBatch {
}
