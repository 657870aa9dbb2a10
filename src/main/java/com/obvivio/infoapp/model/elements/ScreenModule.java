/*
 * Module that wraps one Screen together with its resources and component declarations, all kept in
 * the inherited propValues map. Element definitions are loaded in a static initializer. The
 * constructor sets up slots and calls onCreate before installing a ScreenNameHelper. getSlotIndex
 * maps slot IDs to positions in definition order, and handle caches one ScreenModuleHandle. Output
 * goes through the same ScreenDesignWriter that ScreenDesign uses.
 */
package com.obvivio.infoapp.model.elements;

import com.obvivio.infoapp.model.api.ScreenModuleHandle;
import com.obvivio.infoapp.model.writer.ScreenDesignWriter;

import java.util.Iterator;
import java.util.List;

import org.eclipse.birt.report.model.api.DesignElementHandle;
import org.eclipse.birt.report.model.api.metadata.ISlotDefn;
import org.eclipse.birt.report.model.core.DesignSessionImpl;
import org.eclipse.birt.report.model.core.Module;
import org.eclipse.birt.report.model.core.namespace.ModuleNameHelper;
import org.eclipse.birt.report.model.elements.ElementVisitor;
import org.eclipse.birt.report.model.metadata.ElementDefn;
import org.eclipse.birt.report.model.writer.ModuleWriter;

public class ScreenModule extends Module {


	public static final String NAMESPACE_COMPONENT_DECLARATION = "screen.component.ns";
	public static final String NAMESPACE_SCREEN = "screen.screen.ns";


	public static final String PROP_RESOURCES = "resources";
	public static final String PROP_COMPONENTS = "components";
	public static final String PROP_SCREEN = "screen";

	static
	{
		// Class initialization runs this before any ScreenModule is constructed.
		ScreenElement.loadDefinitions( );
	}

	public ScreenModule( DesignSessionImpl theSession ){
		super( theSession );
		initSlots();
		onCreate();		
		// Assigned after onCreate, replacing any helper set by the earlier steps.
		nameHelper = new ScreenNameHelper( this );
	}


	protected int getSlotCount( ){
		return getDefn( ).getSlotCount( );
	}

	public int getSlotIndex( int slotID )
	{
		ElementDefn elementDefn = (ElementDefn) getDefn( );

		Iterator<ISlotDefn> iter = elementDefn.slotsIterator( );
		// If the definition lists slot IDs 0 and 2, slotID 2 yields 1; an ID that is not listed
		// falls through to -1.
		int index = 0;
		while ( iter.hasNext( ) )
		{
			ISlotDefn slotDefn = iter.next( );
			if( slotDefn.getSlotID( ) == slotID )
				return index;
			index += 1;
		}
		return -1;
	}

	public ModuleWriter getWriter( )
	{
		return new ScreenDesignWriter( this );
	}
	public void apply( ElementVisitor visitor )
	{
		// Only the generic design-element visit is invoked for this module.
		visitor.visitDesignElement( this );
	}

	public String getElementName()
	{
		return "screen.ScreenModule";
	}

	public DesignElementHandle getHandle( Module module )
	{
		return handle( module );
	}

	/**
	 * Returns the handle of the design.
	 * 
	 * @return the handle of the design.
	 */

	public ScreenModuleHandle handle( Module module )
	{
		// Built on the first call and cached in the inherited field, so every later call returns
		// the same handle object.
		if ( handle == null )
			handle = new ScreenModuleHandle( this );
		return (ScreenModuleHandle) handle;
	}


	private static class ScreenNameHelper extends ModuleNameHelper {

		public ScreenNameHelper( Module module ){
			super( module );
		}

	}



	public List<Resource> getResources( ){
		return (List) propValues.get( PROP_RESOURCES );
	}

	public void setResources( List<Resource> resources ){
		propValues.put( PROP_RESOURCES, resources );
	}

	public List<ComponentDeclaration> getComponentDeclarations( ){
		return (List) propValues.get( PROP_COMPONENTS );
	}

	public void setComponentDeclarations( List<ComponentDeclaration> components ){
		propValues.put( PROP_COMPONENTS, components );
	}
	
	public void setScreen( Screen screen){
		// Holds a single Screen rather than a list, so each call replaces the previous screen.
		propValues.put( PROP_SCREEN, screen );
	}
	
	public Screen getScreen(){
		// The cast fails with ClassCastException if something other than a Screen was stored under
		// this key.
		return (Screen) propValues.get( PROP_SCREEN );
	}
}
