package com.obvivio.infoapp.model.elements;

/**
 * View of data shown by a screen, a screen set or a design.
 */
public class DataView extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.DataView";
	}
}
