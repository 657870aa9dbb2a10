/*
 * Base handle for screen elements: the constructor passes the module up and keeps the given
 * element, and getElement returns that same object, which the tests check with assertSame.
 */
package com.obvivio.infoapp.model.api;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;

/**
 * Handle of a screen element.
 */
public class ScreenElementHandle extends DesignElementHandle {

	protected DesignElement element;

	public ScreenElementHandle( Module module, DesignElement element )
	{
		super( module );
		this.element = element;
	}

	@Override
	public DesignElement getElement( )
	{
		return element;
	}
}
