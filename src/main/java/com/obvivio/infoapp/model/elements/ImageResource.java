package com.obvivio.infoapp.model.elements;

/**
 * Image of a resource.
 */
public class ImageResource extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.ImageResource";
	}
}
