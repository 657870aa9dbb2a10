package com.obvivio.infoapp.model.elements;

/**
 * Event that a component declares.
 */
public class EventDeclaration extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.EventDeclaration";
	}
}
