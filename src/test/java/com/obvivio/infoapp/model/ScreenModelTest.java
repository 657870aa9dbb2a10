/*
 * Tests the screen model end to end: designs and modules are built through setters, handles and
 * direct list edits, then checked for the XML they write, their handle types and identities, how
 * name clashes are settled, and how a visitor is dispatched. Each test builds its elements from
 * scratch on the session field. XML is compared after collapsing whitespace, so expected strings
 * are single-spaced and matched with contains, which leaves whatever surrounds the root element
 * outside the check.
 */
package com.obvivio.infoapp.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvivio.infoapp.model.api.ComponentDeclarationHandle;
import com.obvivio.infoapp.model.api.ResourceHandle;
import com.obvivio.infoapp.model.api.ScreenHandle;
import com.obvivio.infoapp.model.api.ScreenSetHandle;
import com.obvivio.infoapp.model.elements.ActionDeclaration;
import com.obvivio.infoapp.model.elements.ComponentDeclaration;
import com.obvivio.infoapp.model.elements.DataView;
import com.obvivio.infoapp.model.elements.ImageResource;
import com.obvivio.infoapp.model.elements.Resource;
import com.obvivio.infoapp.model.elements.Screen;
import com.obvivio.infoapp.model.elements.ScreenContent;
import com.obvivio.infoapp.model.elements.ScreenDesign;
import com.obvivio.infoapp.model.elements.ScreenElement;
import com.obvivio.infoapp.model.elements.ScreenModule;
import com.obvivio.infoapp.model.elements.ScreenSet;
import com.obvivio.infoapp.model.elements.ScreenSetModule;
import com.obvivio.infoapp.model.elements.StringResource;

import com.ibm.icu.util.ULocale;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.birt.report.model.api.command.ContentException;
import org.eclipse.birt.report.model.api.command.NameException;
import org.eclipse.birt.report.model.core.DesignElement;
import org.eclipse.birt.report.model.core.DesignSessionImpl;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.elements.ElementVisitor;
import org.junit.jupiter.api.Test;

public class ScreenModelTest {

	/**
	 * JUnit Jupiter creates a new test instance for each test method by default, so each test gets
	 * its own session.
	 */
	private final DesignSessionImpl session = new DesignSessionImpl( ULocale.ENGLISH );

	/**
	 * Sets the name and returns the same element, so elements can be named inline inside List.of
	 * and handle calls.
	 */
	private static <T extends ScreenElement> T named( T element, String name )
	{
		element.setName( name );
		return element;
	}

	/**
	 * Writes the module through its own writer into memory, decodes the bytes as UTF-8 and turns
	 * each whitespace run into one space; a line break plus tabs between two tags, for example,
	 * becomes a single space.
	 */
	private static String xml( Module module ) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream( );
		module.getWriter( ).write( out );
		return out.toString( "UTF-8" ).replaceAll( "\\s+", " " );
	}

	/**
	 * Fills the whole tree mostly through list setters and expects the nested XML, one XML element
	 * per design element.
	 */
	@Test
	public void writesDesignFilledThroughSetters( ) throws Exception
	{
		ScreenDesign design = new ScreenDesign( session );
		design.setMainScreen( "home" );
		ScreenSet phone = named( new ScreenSet( ), "phone" );
		// Each list is copied into an ArrayList so the element holds a modifiable list rather than
		// the immutable one List.of returns.
		phone.setScreens( new ArrayList<>( List.of( named( new Screen( ), "home" ),
				named( new Screen( ), "details" ) ) ) );
		design.setScreenSets( new ArrayList<>( List.of( phone ) ) );
		Resource english = named( new Resource( ), "english" );
		english.setLocale( "en" );
		design.setResources( new ArrayList<>( List.of( english ) ) );
		// The strings list has no setter call here; the string resource goes in through the
		// resource's handle once the resource sits in the design.
		english.getHandle( design ).add( Resource.PROP_STRINGS,
				named( new StringResource( ), "title" ).getHandle( design ) );
		ComponentDeclaration button = named( new ComponentDeclaration( ), "button" );
		button.setActions( new ArrayList<>( List.of( named( new ActionDeclaration( ), "press" ) ) ) );
		design.setComponentDeclarations( new ArrayList<>( List.of( button ) ) );

		String xml = xml( design );
		// The screen set's device is never set and so writes nothing, and each name appears as an
		// attribute rather than a property element because visitDesignElement skips the name
		// property.
		assertTrue( xml.contains( "<screen-design> <property name=\"mainScreen\">home</property>"
				+ " <property name=\"screenSets\"> <screen-set name=\"phone\"> <property name=\"screens\">"
				+ " <screen name=\"home\"/> <screen name=\"details\"/> </property> </screen-set> </property>"
				+ " <property name=\"resources\"> <resource name=\"english\">"
				+ " <property name=\"locale\">en</property> <property name=\"strings\">"
				+ " <string-resource name=\"title\"/> </property> </resource> </property>"
				+ " <property name=\"components\"> <component-declaration name=\"button\">"
				+ " <property name=\"actions\"> <action-declaration name=\"press\"/> </property>"
				+ " </component-declaration> </property> </screen-design>" ), xml );
	}

	@Test
	public void modulesAreFilledThroughSettersAndHandles( ) throws Exception
	{
		ScreenDesign design = new ScreenDesign( session );
		// A module's getHandle returns the same handle as handle(itself) whatever module is
		// passed, null here and the design for the other modules below.
		assertSame( design.handle( design ), design.getHandle( null ) );
		DataView view = named( new DataView( ), "orders" );
		// Adding through the design handle puts the view into the list that getDataViews returns.
		design.handle( design ).add( ScreenDesign.PROP_DATAVIEWS, view.getHandle( design ) );
		assertEquals( List.of( view ), design.getDataViews( ) );
		assertSame( view, view.getHandle( design ).getElement( ) );

		ScreenModule screenModule = new ScreenModule( session );
		Screen screen = named( new Screen( ), "home" );
		// The single screen is set directly, while the component list is filled through the
		// module's handle.
		screenModule.setScreen( screen );
		ComponentDeclaration button = named( new ComponentDeclaration( ), "button" );
		screenModule.handle( screenModule ).add( ScreenModule.PROP_COMPONENTS,
				button.getHandle( screenModule ) );
		assertSame( screenModule.handle( screenModule ), screenModule.getHandle( design ) );
		assertSame( screen, screenModule.getScreen( ) );
		assertEquals( List.of( button ), screenModule.getComponentDeclarations( ) );
		// Screens and component declarations get their typed handle subclasses, and the cast
		// handle still wraps the very same element.
		assertTrue( screen.getHandle( screenModule ) instanceof ScreenHandle );
		assertSame( button, ( (ComponentDeclarationHandle) button.getHandle( screenModule ) ).getElement( ) );
		// components is written before screen although screen was set first: the output follows
		// the writer's walk over property definitions, not the order of the calls.
		assertTrue( xml( screenModule ).contains( "<screen-module> <property name=\"components\">"
				+ " <component-declaration name=\"button\"/> </property>"
				+ " <property name=\"screen\"> <screen name=\"home\"/> </property> </screen-module>" ) );

		ScreenSetModule setModule = new ScreenSetModule( session );
		ScreenSet phone = named( new ScreenSet( ), "phone" );
		setModule.setScreenSet( phone );
		Resource english = named( new Resource( ), "english" );
		setModule.handle( setModule ).add( ScreenSetModule.PROP_RESOURCES, english.getHandle( setModule ) );
		assertSame( setModule.handle( setModule ), setModule.getHandle( design ) );
		assertSame( phone, setModule.getScreenSet( ) );
		assertEquals( List.of( english ), setModule.getResources( ) );
		assertTrue( phone.getHandle( setModule ) instanceof ScreenSetHandle );
		assertTrue( english.getHandle( setModule ) instanceof ResourceHandle );
		// As above, resources comes before screenSet regardless of the order of the calls.
		assertTrue( xml( setModule ).contains( "<screen-set-module> <property name=\"resources\"> <resource name=\"english\"/>"
				+ " </property> <property name=\"screenSet\"> <screen-set name=\"phone\"/> </property>"
				+ " </screen-set-module>" ) );
	}

	/**
	 * Adds "home" through the container's handle, then a second "home" straight into the list.
	 */
	private <T extends ScreenElement> T clash( ScreenDesign design, ScreenElement container, String prop,
			T first, T second ) throws Exception
	{
		// The first element goes through the handle, which checks names; the second is appended to
		// the raw local list, so two elements named home end up side by side.
		container.getHandle( design ).add( prop, named( first, "home" ).getHandle( design ) );
		( (List) container.getLocalProperty( design, prop ) ).add( named( second, "home" ) );
		// Appending to the list alone leaves the child's container unset, so it is linked by hand
		// before the container is asked to settle the clash.
		second.setContainer( container, prop );
		return second;
	}

	/**
	 * Screen sets, screens, resources and component declarations each settle a clash the same way:
	 * home is already taken, so the second home becomes home1, through makeUniqueName or rename
	 * alike.
	 */
	@Test
	public void containersMakeClashingNamesUnique( ) throws Exception
	{
		ScreenDesign design = new ScreenDesign( session );
		ScreenSet phone = named( new ScreenSet( ), "phone" );
		design.handle( design ).add( ScreenDesign.PROP_SCREENSETS, phone.getHandle( design ) );
		Screen second = clash( design, phone, ScreenSet.PROP_SCREENS, new Screen( ), new Screen( ) );
		phone.makeUniqueName( second );
		assertEquals( "home1", second.getName( ) );

		ScreenContent content = clash( design, phone.getScreens( ).get( 0 ), Screen.PROP_CONTENTS,
				new ScreenContent( ), new ScreenContent( ) );
		phone.getScreens( ).get( 0 ).rename( content );
		assertEquals( "home1", content.getName( ) );

		Resource english = named( new Resource( ), "english" );
		design.handle( design ).add( ScreenDesign.PROP_RESOURCES, english.getHandle( design ) );
		ImageResource image = clash( design, english, Resource.PROP_IMAGES, new ImageResource( ),
				new ImageResource( ) );
		english.rename( image );
		assertEquals( "home1", image.getName( ) );

		ComponentDeclaration button = named( new ComponentDeclaration( ), "button" );
		design.handle( design ).add( ScreenDesign.PROP_COMPONENTS, button.getHandle( design ) );
		ScreenContent inner = clash( design, button, ComponentDeclaration.PROP_CONTENTS, new ScreenContent( ),
				new ScreenContent( ) );
		button.makeUniqueName( inner );
		assertEquals( "home1", inner.getName( ) );
		ScreenContent unnamed = new ScreenContent( );
		button.getLayoutContents( ).add( unnamed );
		unnamed.setContainer( button, ComponentDeclaration.PROP_CONTENTS );
		// An element with no name keeps no name after rename; nothing is made up for it.
		button.rename( unnamed );
		assertNull( unnamed.getName( ) );

		// Through the handle a duplicate name is refused with NameException instead of being
		// renamed, and an element of the wrong kind for the list, a data view among screens, is
		// refused with ContentException.
		assertThrows( NameException.class, ( ) -> phone.getHandle( design ).add( ScreenSet.PROP_SCREENS,
				named( new Screen( ), "home" ).getHandle( design ) ) );
		assertThrows( ContentException.class, ( ) -> phone.getHandle( design ).add( ScreenSet.PROP_SCREENS,
				named( new DataView( ), "orders" ).getHandle( design ) ) );
	}

	/**
	 * Each module's apply reaches visitDesignElement, the only method this visitor overrides, in
	 * the order the modules are visited.
	 */
	@Test
	public void visitorSeesModulesAsDesignElements( )
	{
		List<DesignElement> seen = new ArrayList<>( );
		ElementVisitor visitor = new ElementVisitor( ) {

			@Override
			public void visitDesignElement( DesignElement obj )
			{
				seen.add( obj );
			}
		};
		ScreenDesign design = new ScreenDesign( session );
		ScreenModule screenModule = new ScreenModule( session );
		ScreenSetModule setModule = new ScreenSetModule( session );
		design.apply( visitor );
		screenModule.apply( visitor );
		setModule.apply( visitor );
		assertEquals( List.of( design, screenModule, setModule ), seen );
	}
}
