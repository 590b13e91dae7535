package wrapper;

/**
 * A handle that stands for an object passed across the ads code's boundaries.
 */
public interface ObjectHandle {
    Object unwrap();
}
