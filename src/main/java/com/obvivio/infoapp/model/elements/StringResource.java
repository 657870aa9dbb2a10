package com.obvivio.infoapp.model.elements;

/**
 * String of a resource.
 */
public class StringResource extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.StringResource";
	}
}
