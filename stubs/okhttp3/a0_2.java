/*
 * Stand-in for OkHttp (served, 4.12.0) Headers in R8's form (see okhttp3.d0_2): name/value pairs in
 * order; a(name) is the last value of that name (case-insensitive), or null.
 */
package okhttp3;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    /** Names at even indexes, each followed by its value. */
    public final List<String> namesAndValues;

    public a0_2(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public String a(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    /** Headers.Builder in R8's form: a adds a header, g removes every header of a name. */
    public static final class Builder {
        final List<String> namesAndValues = new ArrayList<>();

        public Builder a(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public Builder g(String name) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    namesAndValues.remove(i);
                    namesAndValues.remove(i);
                    i -= 2;
                }
            }
            return this;
        }
    }
}
