package utils;

/**
 * Settings the app reads while it runs.
 */
public class AppConfig {
    /** The server's base URL; points at this machine, where the stand-in server listens. */
    public static String baseUrl = "http://127.0.0.1:18080/";
    /** The current network type, set by LibNetWorkStateReceiver. */
    public static String networkState;
    /** 1: the mine tab offers the penny trial. */
    public static int vipMode;
    /** 1: the VIP centre offers the try-out combo. */
    public static int storeStatus;
}
