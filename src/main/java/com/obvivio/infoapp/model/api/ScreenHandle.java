/*
 * Typed handle for a screen, forwarding module and element to ScreenElementHandle with no added
 * behaviour.
 */
package com.obvivio.infoapp.model.api;

import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;

/**
 * Handle of a Screen.
 */
public class ScreenHandle extends ScreenElementHandle {

	public ScreenHandle( Module module, DesignElement element )
	{
		super( module, element );
	}
}
