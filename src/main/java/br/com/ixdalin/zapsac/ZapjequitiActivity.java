/*
 * Root activity; all behavior is inherited unchanged from TiRootActivity.
 */
package br.com.ixdalin.zapsac;

import org.appcelerator.titanium.TiRootActivity;

public final class ZapjequitiActivity
    extends TiRootActivity
{
}
