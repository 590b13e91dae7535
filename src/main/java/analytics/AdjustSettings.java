package analytics;

/**
 * Implemented by the application that owns the Adjust setup; the tracker and the dispatcher keep it
 * as their owner.
 */
public interface AdjustSettings {
}
