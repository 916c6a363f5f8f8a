/*
 * Exposes the app's C2D_MESSAGE permission name as a nested string constant.
 */
package br.com.ixdalin.zapsac;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "br.com.ixdalin.zapsac.permission.C2D_MESSAGE";
    }
}
