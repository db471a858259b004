package unnamed;

import java.util.Objects;

/**
 * Everything the home screen shows: the computer's name, its details line, the connection
 * display, the last-exchange line (null when none) and the reliability summary.
 */
public final class HomeState {
    public final String name;
    public final String subtitle;
    public final StatusDisplay status;
    public final String exchangeText;
    public final CheckSummary summary;

    public HomeState(String name, String subtitle, StatusDisplay status, String exchangeText, CheckSummary summary) {
        this.name = name;
        this.subtitle = subtitle;
        this.status = status;
        this.exchangeText = exchangeText;
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HomeState)) {
            return false;
        }
        HomeState state = (HomeState) other;
        return name.equals(state.name) && subtitle.equals(state.subtitle) && status.equals(state.status)
                && Objects.equals(exchangeText, state.exchangeText) && summary.equals(state.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, subtitle, status, exchangeText, summary);
    }
}
