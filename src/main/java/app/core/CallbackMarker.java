/*
 * Declares an empty interface: implementing types gain a type but no methods.
 */
package app.core;

public interface CallbackMarker {
}
