package facebook;

/** Stand-in for the Facebook sign-in module bootstrap; the service is not rebuilt. */
public class FacebookBootstrap {
}
