/*
 * Typed handle for a resource element; its constructor only forwards module and element to
 * ScreenElementHandle.
 */
package com.obvivio.infoapp.model.api;

import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;

/**
 * Handle of a Resource.
 */
public class ResourceHandle extends ScreenElementHandle {

	public ResourceHandle( Module module, DesignElement element )
	{
		super( module, element );
	}
}
