/*
 * Typed handle for a screen set, forwarding module and element to ScreenElementHandle with no
 * added behaviour.
 */
package com.obvivio.infoapp.model.api;

import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;

/**
 * Handle of a ScreenSet.
 */
public class ScreenSetHandle extends ScreenElementHandle {

	public ScreenSetHandle( Module module, DesignElement element )
	{
		super( module, element );
	}
}
