package com.obvivio.infoapp.model.elements;

/**
 * Item of the layout contents of a screen or a component.
 */
public class ScreenContent extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.ScreenContent";
	}
}
