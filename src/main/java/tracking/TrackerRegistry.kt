/*
 * Gives events.EventDispatcher a second name inside the tracking package.
 */
package tracking

typealias TrackerRegistry = events.EventDispatcher
