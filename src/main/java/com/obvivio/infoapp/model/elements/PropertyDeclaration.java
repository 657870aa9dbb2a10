package com.obvivio.infoapp.model.elements;

/**
 * Property that a component declares.
 */
public class PropertyDeclaration extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.PropertyDeclaration";
	}
}
