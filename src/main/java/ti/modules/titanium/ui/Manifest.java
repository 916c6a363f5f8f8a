package ti.modules.titanium.ui;

/**
 * Same permission string as br.com.ixdalin.zapsac.Manifest; change both together.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "br.com.ixdalin.zapsac.permission.C2D_MESSAGE";
    }
}
