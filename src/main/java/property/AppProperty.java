package property;

/**
 * Names a property that App's companion delegates (the stored application context).
 */
public final class AppProperty {

    public final String name;

    public AppProperty(String name) {
        this.name = name;
    }
}
