/*
 * Typed handle for a component declaration; it only forwards module and element to
 * ScreenElementHandle, adding no behaviour.
 */
package com.obvivio.infoapp.model.api;

import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.Module;

/**
 * Handle of a ComponentDeclaration.
 */
public class ComponentDeclarationHandle extends ScreenElementHandle {

	public ComponentDeclarationHandle( Module module, DesignElement element )
	{
		super( module, element );
	}
}
