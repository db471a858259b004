// Stand-in for a restored named value with an optional list of settings.
package unnamed;

import java.util.List;

public final class FontVariation {
    public final List settings;
    public final String name;

    public FontVariation(List settings, String name) {
        this.settings = settings;
        this.name = name;
    }
}
