package unnamed;

import java.util.List;

/**
 * One day of the connection journal: its label ("Aujourd'hui", "Hier" or a date) and its
 * LineEntry list.
 */
public final class JournalGroup {
    public final String label;
    public final List entries;

    public JournalGroup(String label, List entries) {
        this.label = label;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JournalGroup && label.equals(((JournalGroup) other).label) && entries.equals(((JournalGroup) other).entries);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + entries.hashCode();
    }
}
