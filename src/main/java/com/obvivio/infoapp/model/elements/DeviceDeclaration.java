package com.obvivio.infoapp.model.elements;

/**
 * Device that a design declares.
 */
public class DeviceDeclaration extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.DeviceDeclaration";
	}
}
