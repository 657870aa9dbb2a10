package com.obvivio.infoapp.model.elements;

/**
 * Screen imported into a design.
 */
public class ImportScreen extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.ImportScreen";
	}
}
