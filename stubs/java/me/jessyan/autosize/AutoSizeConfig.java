// Stand-in for AndroidAutoSize (me.jessyan.autosize): the Maven registry does not serve it.
// The app only switches off font scaling; no screen adaptation is done here, the layouts keep
// their own dp sizes.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** true: text sizes ignore the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        // Only stored; AndroidAutoSize applies it to its density adaptation.
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
