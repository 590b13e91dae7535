package functions;

import kotlin.Function;

/**
 * Marks an adapter that wraps a single function, so adapters are equal when their functions are.
 */
public interface FunctionWrapper {
    Function<?> getFunctionDelegate();
}
