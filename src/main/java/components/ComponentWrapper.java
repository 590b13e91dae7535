package components;

/**
 * A named component and the factory that makes its instance.
 */
public final class ComponentWrapper {
    public final String name;
    public final ComponentFactory factory;

    public ComponentWrapper(String name, ComponentFactory factory) {
        this.name = name;
        this.factory = factory;
    }
}
