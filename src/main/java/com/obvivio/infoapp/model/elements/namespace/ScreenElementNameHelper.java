package com.obvivio.infoapp.model.elements.namespace;

import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.namespace.AbstractNameHelper;
import org.eclipse.birt.report.model.core.namespace.INameContext;

/**
 * Name helper of a screen element that is a name container: each namespace is a context over that
 * element.
 */
public class ScreenElementNameHelper extends AbstractNameHelper {

	protected DesignElement element;

	public ScreenElementNameHelper( DesignElement element )
	{
		this.element = element;
	}

	@Override
	protected INameContext createNameContext( String namespace )
	{
		return new ScreenElementNameContext( element, namespace );
	}

	@Override
	public void addContentName( String id, String name )
	{
	}

	@Override
	public DesignElement getElement( )
	{
		return element;
	}
}
