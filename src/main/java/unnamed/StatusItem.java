/*
 * Immutable value for one row of the reliability screen. Rows built from the same level, texts and
 * check are equal and hash alike, so they can be compared as plain values.
 */
package unnamed;

import app.telbevex.CheckId;

import java.util.Objects;

/**
 * One row of the reliability screen: its level, title, description and the check it belongs to.
 */
public final class StatusItem {
    public final StatusLevel status;
    public final String title;
    public final String description;
    public final CheckId kind;

    public StatusItem(StatusLevel status, String title, String description, CheckId kind) {
        this.status = status;
        this.title = title;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other type is never equal. Status and kind are compared by reference, the
        // two texts by content, so title and description must be non-null for equals to work.
        if (!(other instanceof StatusItem)) {
            return false;
        }
        StatusItem item = (StatusItem) other;
        return status == item.status && title.equals(item.title) && description.equals(item.description) && kind == item.kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, title, description, kind);
    }
}
