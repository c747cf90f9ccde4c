package html;

import dagger.internal.Factory;

/**
 * The formatter takes nothing, so one shared factory serves every request with a new instance.
 */
public final class HtmlFormatter_Factory implements Factory<HtmlFormatter> {
    private static final HtmlFormatter_Factory INSTANCE = new HtmlFormatter_Factory();

    @Override
    public HtmlFormatter get() {
        return newInstance();
    }

    public static HtmlFormatter_Factory create() {
        return INSTANCE;
    }

    public static HtmlFormatter newInstance() {
        return new HtmlFormatter();
    }
}
