package com.obvivio.infoapp.model;

import com.obvivio.infoapp.model.elements.ComponentDeclaration;
import com.obvivio.infoapp.model.elements.Resource;
import com.obvivio.infoapp.model.elements.Screen;
import com.obvivio.infoapp.model.elements.ScreenDesign;
import com.obvivio.infoapp.model.elements.ScreenSet;
import com.obvivio.infoapp.model.elements.StringResource;

import com.ibm.icu.util.ULocale;

import java.io.File;

import org.eclipse.birt.report.model.core.DesignSessionImpl;

/**
 * Builds a small screen design and writes it as XML to standard output, or to the file named by
 * the first argument.
 */
public class Example {

	public static void main( String[] args ) throws Exception
	{
		ScreenDesign design = new ScreenDesign( new DesignSessionImpl( ULocale.ENGLISH ) );
		design.setMainScreen( "home" );

		ScreenSet phone = new ScreenSet( );
		phone.setName( "phone" );
		phone.setDevice( "phone" );
		design.handle( design ).add( ScreenDesign.PROP_SCREENSETS, phone.getHandle( design ) );
		Screen home = new Screen( );
		home.setName( "home" );
		phone.getHandle( design ).add( ScreenSet.PROP_SCREENS, home.getHandle( design ) );

		// A second screen named "home" is put in the list and gets a free name from the screen set.
		Screen details = new Screen( );
		details.setName( "home" );
		phone.getScreens( ).add( details );
		details.setContainer( phone, ScreenSet.PROP_SCREENS );
		phone.makeUniqueName( details );

		Resource resource = new Resource( );
		resource.setName( "english" );
		resource.setLocale( "en" );
		design.handle( design ).add( ScreenDesign.PROP_RESOURCES, resource.getHandle( design ) );
		StringResource title = new StringResource( );
		title.setName( "title" );
		resource.getHandle( design ).add( Resource.PROP_STRINGS, title.getHandle( design ) );

		ComponentDeclaration button = new ComponentDeclaration( );
		button.setName( "button" );
		design.handle( design ).add( ScreenDesign.PROP_COMPONENTS, button.getHandle( design ) );

		if ( args.length > 0 )
			design.getWriter( ).write( new File( args[0] ) );
		else
			design.getWriter( ).write( System.out );
	}
}
