/*
 * Binds a BIRT name context to one namespace of one element, both fixed by the constructor and
 * returned unchanged by the getters; ScreenElementNameHelper builds one for each namespace passed
 * to its createNameContext.
 */
package com.obvivio.infoapp.model.elements.namespace;

import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.namespace.ElementNameContext;

/**
 * Name context of one namespace inside a screen element.
 */
public class ScreenElementNameContext extends ElementNameContext {

	protected DesignElement element;
	protected String nameSpaceID;

	public ScreenElementNameContext( DesignElement element, String nameSpaceID )
	{
		this.element = element;
		this.nameSpaceID = nameSpaceID;
	}

	@Override
	public DesignElement getElement( )
	{
		return element;
	}

	@Override
	public String getNameSpaceID( )
	{
		return nameSpaceID;
	}
}
