package app;

/**
 * Which ad network the lists show ("ADMOB" or "MOPUB") and the ad unit ids.
 */
public class AdConfig {
    public static String adNetwork = "ADMOB";
    public static String admobNativeUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String mopubBannerUnitId = "b195f8dd8ded45fe847ad89ed1d016da";
}
