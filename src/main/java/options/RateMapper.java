package options;

/**
 * Turns the server's rating options into the ones the rate screen shows, none selected.
 */
public class RateMapper {
    public RateOption map(RateOptionData data) {
        return new RateOption(data.getId(), data.getName(), data.hasImage());
    }
}
