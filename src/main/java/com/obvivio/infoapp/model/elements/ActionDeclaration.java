package com.obvivio.infoapp.model.elements;

/**
 * Action that a component declares.
 */
public class ActionDeclaration extends ScreenElement {

	@Override
	public String getElementName( )
	{
		return "screen.ActionDeclaration";
	}
}
