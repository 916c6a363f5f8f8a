package ti.cloudpush;

/** Stand-in for the Cloudpush push-notification module bootstrap; the service is not rebuilt. */
public class CloudpushBootstrap {
}
