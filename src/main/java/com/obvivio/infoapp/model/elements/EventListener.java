package com.obvivio.infoapp.model.elements;

/**
 * Listener of a screen event.
 */
public class EventListener extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.EventListener";
	}
}
