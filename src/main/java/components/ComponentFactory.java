package components;

import com.google.firebase.components.ComponentContainer;

/**
 * Makes a component's instance from the components it depends on.
 */
public interface ComponentFactory {
    Object apply(ComponentContainer container);
}
