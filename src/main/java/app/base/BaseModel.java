package app.base;

/**
 * Marker for the model (service) type a presenter works with.
 */
public interface BaseModel {
}
